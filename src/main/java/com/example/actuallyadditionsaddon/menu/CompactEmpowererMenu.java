/*
 * Lays out the compact empowerer's slots and reads its state for the screen. The server builds it
 * on the block entity's own container and data. The client builds it from extra data with a fresh
 * 8-slot container and one data value, which stay empty until synced. Menu slots 0-7 are the
 * machine, 8-34 the main inventory and 35-43 the hotbar.
 */
package com.example.actuallyadditionsaddon.menu;

import com.example.actuallyadditionsaddon.ActuallyAdditionsAddon;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;

public class CompactEmpowererMenu extends AbstractContainerMenu {

    // In the order of the machine's container.
    private static final int[][] MACHINE_SLOTS = {{64, 35}, {64, 17}, {82, 35}, {64, 53}, {46, 35}, {116, 35}, {10, 22}, {10, 48}};

    private final BlockPos blockPos;
    private final SimpleContainerData data;

    public CompactEmpowererMenu(int containerId, Inventory playerInventory, RegistryFriendlyByteBuf extraData) {
        // Only the block position comes in the extra data.
        this(containerId, playerInventory, new SimpleContainer(8), extraData.readBlockPos(), new SimpleContainerData(1));
    }

    public CompactEmpowererMenu(int containerId, Inventory playerInventory, SimpleContainer container, BlockPos blockPos,
            SimpleContainerData data) {
        super(ActuallyAdditionsAddon.COMPACT_EMPOWERER_MENU.get(), containerId);
        this.blockPos = blockPos;
        this.data = data;
        for (int i = 0; i < MACHINE_SLOTS.length; i++) {
            addSlot(new Slot(container, i, MACHINE_SLOTS[i][0], MACHINE_SLOTS[i][1]));
        }
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Player container indices 9-35 are the main inventory; for example, row 1, col 2
                // is index 20, drawn at 44, 102.
                addSlot(new Slot(playerInventory, 9 + row * 9 + col, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            addSlot(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
        // Registers the setting bits so that they are synced to the client's menu.
        addDataSlots(data);
    }

    public BlockPos getBlockPos() { return blockPos; }

    private boolean isSettingOn(int settingId) {
        return (data.get(0) & 1 << settingId) != 0;
    }

    public boolean isAutoInput() { return isSettingOn(0); }
    public boolean isAutoOutput() { return isSettingOn(1); }
    public boolean isRoundRobin() { return isSettingOn(2); }
    public boolean isSingleItemMode() { return isSettingOn(3); }
    /**
     * Menu slots 6 and 7 are the machine's container slots 6 and 7, because the machine slots are
     * added first and in container order.
     */
    public int getSpeedUpgradeCount() { return slots.get(6).getItem().getCount(); }
    public int getEfficiencyUpgradeCount() { return slots.get(7).getItem().getCount(); }

    // The machine has no energy buffer and no crafting.
    public int getEnergy() { return 0; }
    public int getMaxEnergy() { return 0; }
    public int getScaledEnergy(int height) { return 0; }
    public int getEnergyPerTick() { return 0; }
    public int getTotalEnergyCost() { return 0; }
    public int getScaledProgress(int width) { return 0; }

    @Override
    public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }

    @Override
    public boolean stillValid(Player player) { return player.canInteractWithBlock(blockPos, 4.0); }
}
