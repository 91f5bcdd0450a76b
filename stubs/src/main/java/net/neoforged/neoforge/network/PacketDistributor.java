// Stand-in for NeoForge: hands a payload to its handler, from the last player to open a menu.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    public static Player player;

    public static void sendToServer(CustomPacketPayload payload) {
        PayloadRegistrar.TO_SERVER.get(payload.type()).accept(payload, () -> player);
    }
}
