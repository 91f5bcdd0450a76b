// Stand-in for Minecraft.
package net.minecraft.world.item;

/**
 * Two stacks with the same item and count are equal here, unlike Minecraft's ItemStack, which does
 * not override equals.
 */
public record ItemStack(Item item, int getCount) {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
}
