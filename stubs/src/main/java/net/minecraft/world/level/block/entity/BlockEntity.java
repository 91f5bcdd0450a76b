// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    protected final BlockPos worldPosition;

    /**
     * Type and state are dropped here.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) { worldPosition = pos; }
}
