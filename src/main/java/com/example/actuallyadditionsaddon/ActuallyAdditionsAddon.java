/*
 * Registers the mod's block, block entity type and menu type, each named compact_empowerer in its
 * own registry, and attaches them to the mod bus. Getting the block entity type builds the block,
 * and the block entity and menu constructors fetch their types from these suppliers. The
 * constructor also registers the client-to-server settings payload and pairs the menu type with
 * its screen.
 */
package com.example.actuallyadditionsaddon;

import com.example.actuallyadditionsaddon.block.*;
import com.example.actuallyadditionsaddon.menu.CompactEmpowererMenu;
import com.example.actuallyadditionsaddon.network.ToggleAutoSettingPayload;
import com.example.actuallyadditionsaddon.screen.CompactEmpowererScreen;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(ActuallyAdditionsAddon.MOD_ID)
public class ActuallyAdditionsAddon {
    /**
     * This is also the namespace of the payload type's id.
     */
    public static final String MOD_ID = "actuallyadditionsaddon";

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK, MOD_ID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, MOD_ID);
    public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(BuiltInRegistries.MENU, MOD_ID);

    public static final Supplier<CompactEmpowererBlock> COMPACT_EMPOWERER =
            BLOCKS.register("compact_empowerer", () -> new CompactEmpowererBlock(BlockBehaviour.Properties.of()));
    /**
     * Getting this also creates the block through COMPACT_EMPOWERER.get(), so the type is bound to
     * that one block instance.
     */
    public static final Supplier<BlockEntityType<CompactEmpowererBlockEntity>> COMPACT_EMPOWERER_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("compact_empowerer",
                    () -> BlockEntityType.Builder.of(CompactEmpowererBlockEntity::new, COMPACT_EMPOWERER.get()).build(null));
    /**
     * The factory is the constructor that reads the block position from extra data, which is the
     * one used to build the menu on the receiving side.
     */
    public static final Supplier<MenuType<CompactEmpowererMenu>> COMPACT_EMPOWERER_MENU =
            MENU_TYPES.register("compact_empowerer", () -> IMenuTypeExtension.create(CompactEmpowererMenu::new));

    public ActuallyAdditionsAddon(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
        BLOCK_ENTITY_TYPES.register(modEventBus);
        MENU_TYPES.register(modEventBus);
        // The protocol version is "1", and the handler gets the sending player through its
        // context.
        modEventBus.addListener(RegisterPayloadHandlersEvent.class, event -> event.registrar("1")
                .playToServer(ToggleAutoSettingPayload.TYPE, ToggleAutoSettingPayload.STREAM_CODEC, ToggleAutoSettingPayload::handle));
        modEventBus.addListener(RegisterMenuScreensEvent.class,
                event -> event.register(COMPACT_EMPOWERER_MENU.get(), CompactEmpowererScreen::new));
    }
}
