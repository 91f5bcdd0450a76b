/*
 * Carries a client's request to flip one setting of the machine at a position. The handler finds
 * the block entity there in the sending player's level and toggles that bit.
 */
package com.example.actuallyadditionsaddon.network;

import com.example.actuallyadditionsaddon.ActuallyAdditionsAddon;
import com.example.actuallyadditionsaddon.block.CompactEmpowererBlockEntity;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ToggleAutoSettingPayload(BlockPos pos, int settingId) implements CustomPacketPayload {

    /**
     * The handler registered in the mod class is keyed by this type.
     */
    public static final Type<ToggleAutoSettingPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath(ActuallyAdditionsAddon.MOD_ID, "toggle_auto_setting"));

    /**
     * Writes the position and then the id, and reads them back in the same order into the
     * constructor.
     */
    public static final StreamCodec<ByteBuf, ToggleAutoSettingPayload> STREAM_CODEC = StreamCodec.composite(
            BlockPos.STREAM_CODEC, ToggleAutoSettingPayload::pos,
            ByteBufCodecs.VAR_INT, ToggleAutoSettingPayload::settingId,
            ToggleAutoSettingPayload::new);

    @Override
    public Type<ToggleAutoSettingPayload> type() {
        return TYPE;
    }

    public static void handle(ToggleAutoSettingPayload payload, IPayloadContext context) {
        // A position that holds no compact empowerer is ignored.
        if (context.player().level().getBlockEntity(payload.pos()) instanceof CompactEmpowererBlockEntity blockEntity) {
            blockEntity.toggleSetting(payload.settingId());
        }
    }
}
