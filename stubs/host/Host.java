// Stand-in host for the loader and the game: boots Mixin, starts the mod, plays one command a line.
package host;

import com.draritor.spawnermod.SpawnerMod;
import com.draritor.spawnermod.client.SpawnerModClient;
import com.draritor.spawnermod.spawner.CompassTrackingAccess;
import java.io.*;
import java.lang.instrument.*;
import java.security.ProtectionDomain;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Host extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static IMixinTransformer transformer;

    public static void main(String[] args) throws IOException {
        run(new BufferedReader(new InputStreamReader(System.in)), System.out);
    }

    public static synchronized void run(BufferedReader in, PrintStream out) throws IOException {
        // the event bus logs through Log4j
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        if (transformer == null) {
            MixinBootstrap.init();
            Mixins.addConfiguration("spawnermod.mixins.json");
            transformer = ((Host) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
            // Mixin runs here from a Java agent and only on classes under Minecraft's block entity
            // package, whereas NeoForge applies it during its own class loading to every mixin
            // target.
            net.bytebuddy.agent.ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
                public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
                    try {
                        return name.startsWith("net/minecraft/world/level/block/entity/")
                                ? transformer.transformClassBytes(name, name.replace('/', '.'), bytes) : null;
                    } catch (Throwable failure) { // else the JVM loads the class untransformed
                        failure.printStackTrace();
                        Runtime.getRuntime().halt(1);
                        return null;
                    }
                }
            });
        }
        new Game(out).play(in);
    }

    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    public String getName() { return "stand-in host"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return Host.class.getClassLoader().getResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

    /**
     * The transform flag is ignored, so the node always comes from the unchanged class file on the
     * class path.
     */
    public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
        return node;
    }

    record Key(String name) implements IPropertyKey {}

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key, fallback); }
    public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(PROPERTIES.get(key), fallback); }
}

class Game {
    final PrintStream out;
    final Level server = new Level();
    final Player player = new Player(server);
    final Map<BlockPos, Map<String, Object>> saved = new LinkedHashMap<>();
    RegisterKeyMappingsEvent keys;

    Game(PrintStream out) {
        this.out = out;
        server.client = new Level();
        PayloadRegistrar.server = () -> player;
        ModList.get().loaded.add("spawnermod");
        start();
    }

    /**
     * A restart re-runs both mod constructors on fresh buses in the same JVM, so static state such
     * as the loaded-mod set and the registered payload handlers carries over; a real restart would
     * not keep it.
     */
    void start() {
        IEventBus modBus = BusBuilder.builder().build();
        NeoForge.EVENT_BUS = BusBuilder.builder().build();
        new SpawnerMod(modBus);
        new SpawnerModClient(modBus);
        modBus.post(new RegisterPayloadHandlersEvent());
        keys = modBus.post(new RegisterKeyMappingsEvent());
        saved.forEach(this::place);
        out.println("Loaded mods: " + ModList.get().loaded);
    }

    void play(BufferedReader in) throws IOException {
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = (line.trim() + " 0 0 0").split(" +");
            if (words[0].equals("key")) {
                keys.mappings.stream().filter(key -> key.name.equals("key.spawnermod." + words[1])).findFirst().orElseThrow().clickCount++;
                NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
            } else if (words[0].equals("restart")) {
                // The same level and player are kept and spawners are rebuilt from these saved
                // maps, rather than a world being reloaded from disk.
                saved.replaceAll((pos, data) -> server.getBlockEntity(pos).saveWithoutMetadata());
                start();
            } else {
                BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                switch (words[0]) {
                    case "spawner" -> place(pos, new HashMap<>());
                    case "player" -> player.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
                    case "look" -> player.lookAt(pos);
                    default -> out.println("unknown command");
                }
            }
            saved.keySet().forEach(pos -> out.println("spawner " + pos.getX() + " " + pos.getY() + " " + pos.getZ()
                    + ": server " + tracked(server, pos) + ", client " + tracked(server.client, pos)));
        }
    }

    void place(BlockPos pos, Map<String, Object> data) {
        SpawnerBlockEntity spawner = new SpawnerBlockEntity(pos);
        spawner.loadWithComponents(data);
        server.setBlockEntity(spawner);
        server.client.setBlockEntity(new SpawnerBlockEntity(pos));
        server.sendBlockUpdated(pos, null, null, 3);
        saved.putIfAbsent(pos, data);
    }

    static String tracked(Level level, BlockPos pos) {
        return ((CompassTrackingAccess) level.getBlockEntity(pos)).spawnermod$isCompassTracking() ? "tracked" : "untracked";
    }
}
