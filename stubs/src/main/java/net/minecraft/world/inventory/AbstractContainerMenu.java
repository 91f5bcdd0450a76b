// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    private final MenuType<?> menuType;
    private SimpleContainerData data;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
    public MenuType<?> getType() { return menuType; }
    protected void addSlot(Slot slot) { slots.add(slot); }
    /**
     * Keeps only the last data given, unlike Minecraft, which adds one tracked slot per value.
     */
    protected void addDataSlots(SimpleContainerData data) { this.data = data; }

    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    /** Copies this server menu's data and items to the client's menu. */
    public void copyTo(AbstractContainerMenu clientMenu) {
        for (int i = 0; i < data.getCount(); i++) {
            clientMenu.data.set(i, data.get(i));
        }
        for (int i = 0; i < slots.size(); i++) {
            clientMenu.slots.get(i).set(slots.get(i).getItem());
        }
    }
}
