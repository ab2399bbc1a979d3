// Stand-in for NeoForge's key mapping registration.
package net.neoforged.neoforge.client.event;

public class RegisterKeyMappingsEvent extends net.neoforged.bus.api.Event {
    public final java.util.List<net.minecraft.client.KeyMapping> mappings = new java.util.ArrayList<>();

    /**
     * Only collects mappings for the host to read; NeoForge adds them to the game's key options.
     */
    public void register(net.minecraft.client.KeyMapping mapping) { mappings.add(mapping); }
}
