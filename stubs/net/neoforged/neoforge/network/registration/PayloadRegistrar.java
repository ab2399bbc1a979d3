// Stand-in for NeoForge's payload registrar.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {
    public static final Map<CustomPacketPayload.Type<?>, Consumer<Object>> TO_SERVER = new HashMap<>();
    public static IPayloadContext server;

    @SuppressWarnings("unchecked")
    public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        // Each payload goes through the codec and straight to the handler with the static server
        // context, not over a network.
        TO_SERVER.put(type, payload -> {
            RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
            codec.encode().accept(buffer, (T) payload);
            handler.accept(codec.decode().apply(buffer), server);
        });
    }
}
