/*
 * Holds the machine's eight item slots and one int of setting bits, and hands both to every menu
 * it creates. Server menus therefore read and write this state directly, while the network payload
 * flips bits through toggleSetting.
 */
package com.example.actuallyadditionsaddon.block;

import com.example.actuallyadditionsaddon.ActuallyAdditionsAddon;
import com.example.actuallyadditionsaddon.menu.CompactEmpowererMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CompactEmpowererBlockEntity extends BlockEntity implements MenuProvider {

    // Center, modifiers above, right, below and left of it, output, speed and efficiency upgrades.
    private final SimpleContainer container = new SimpleContainer(8);
    // Bit n is setting n: auto input, auto output, round robin, single item.
    private final SimpleContainerData data = new SimpleContainerData(1);

    public CompactEmpowererBlockEntity(BlockPos pos, BlockState state) {
        super(ActuallyAdditionsAddon.COMPACT_EMPOWERER_BLOCK_ENTITY.get(), pos, state);
    }

    public void toggleSetting(int settingId) {
        // Shift binds tighter than XOR, so only bit settingId flips: 0b0001 with id 2 becomes
        // 0b0101, and a second toggle gives 0b0001 again. Java keeps only the low five bits of the
        // shift, so id 35 flips bit 3.
        data.set(0, data.get(0) ^ 1 << settingId);
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        return new CompactEmpowererMenu(containerId, playerInventory, container, worldPosition, data);
    }

    @Override
    public Component getDisplayName() {
        return Component.literal("Compact Empowerer");
    }
}
