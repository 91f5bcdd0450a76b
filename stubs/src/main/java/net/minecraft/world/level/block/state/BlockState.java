// Stand-in for Minecraft: asks its block when used.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public record BlockState(Block getBlock) {
    /**
     * Minecraft takes a hit result here instead of a position.
     */
    public InteractionResult useWithoutItem(Level level, BlockPos pos, Player player) {
        return getBlock.useWithoutItem(this, level, pos, player, new BlockHitResult());
    }
}
