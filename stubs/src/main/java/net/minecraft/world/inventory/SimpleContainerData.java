// Stand-in for Minecraft.
package net.minecraft.world.inventory;

public class SimpleContainerData {
    private final int[] ints;

    public SimpleContainerData(int size) { ints = new int[size]; }
    public int get(int index) { return ints[index]; }
    public void set(int index, int value) { ints[index] = value; }
    public int getCount() { return ints.length; }
}
