// Stand-in for Minecraft: opens the menu and its screen; every block is in reach.
package net.minecraft.world.entity.player;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public class Player {
    private final Level level;
    public AbstractContainerMenu containerMenu;
    public AbstractContainerScreen<?> screen;

    public Player(Level level) { this.level = level; }
    public Level level() { return level; }
    public boolean canInteractWithBlock(BlockPos pos, double distance) { return true; }

    public void openMenu(MenuProvider provider, BlockPos pos) {
        // The container id is always 1 here, whereas Minecraft counts ids up with each opening.
        containerMenu = provider.createMenu(1, new Inventory(), this);
        var extraData = new RegistryFriendlyByteBuf();
        extraData.writeBlockPos(pos);
        var inventory = new Inventory();
        var clientMenu = containerMenu.getType().create(1, inventory, extraData);
        var screenConstructor = (RegisterMenuScreensEvent.ScreenConstructor) RegisterMenuScreensEvent.SCREENS.get(clientMenu.getType());
        screen = screenConstructor.create(clientMenu, inventory, provider.getDisplayName());
        net.neoforged.neoforge.network.PacketDistributor.player = this;
    }
}
