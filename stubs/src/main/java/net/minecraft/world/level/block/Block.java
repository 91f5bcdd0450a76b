// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    private final BlockState defaultBlockState = new BlockState(this);

    /**
     * Properties are ignored here.
     */
    public Block(Properties properties) {}
    public BlockState defaultBlockState() { return defaultBlockState; }
}
