// Stand-in for NeoForge's client packet sender.
package net.neoforged.neoforge.client.network;

public class ClientPacketDistributor {
    /**
     * Runs the registered server handler at once on the same thread instead of sending over the
     * connection.
     */
    public static void sendToServer(net.minecraft.network.protocol.common.custom.CustomPacketPayload payload) {
        net.neoforged.neoforge.network.registration.PayloadRegistrar.TO_SERVER.get(payload.type()).accept(payload);
    }
}
