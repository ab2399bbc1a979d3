/*
 * Network payload with no fields, registered under the id spawnermod:packet.toggle_compass. The
 * codec writes no bytes, and decoding simply creates a new instance, so only the payload's type
 * carries meaning.
 */
package com.draritor.spawnermod.networking.packet;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

// carries no data
public record ToggleCompassPacket() implements CustomPacketPayload {
    public static final Type<ToggleCompassPacket> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath("spawnermod", "packet.toggle_compass"));

    public static final StreamCodec<RegistryFriendlyByteBuf, ToggleCompassPacket> STREAM_CODEC = StreamCodec.of(
            (buffer, packet) -> {
            },
            buffer -> new ToggleCompassPacket());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        // Returns the shared TYPE constant, which lets the networking layer match this payload to
        // its codec.
        return TYPE;
    }
}
