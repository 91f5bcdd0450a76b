// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

public class Inventory extends net.minecraft.world.SimpleContainer {
    /**
     * 36 slots; Minecraft's has 41.
     */
    public Inventory() { super(36); }
}
