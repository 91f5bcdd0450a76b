/*
 * A block that carries a CompactEmpowererBlockEntity and opens that entity's menu when used
 * without an item.
 */
package com.example.actuallyadditionsaddon.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class CompactEmpowererBlock extends Block implements EntityBlock {

    public CompactEmpowererBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CompactEmpowererBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Only the server opens the menu, and pos goes into the extra data that the client's menu
        // reads. If no matching block entity is at pos, nothing opens, yet the use is still
        // reported as handled.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof CompactEmpowererBlockEntity blockEntity) {
            player.openMenu(blockEntity, pos);
        }
        return InteractionResult.sidedSuccess(level.isClientSide());
    }
}
