package host;

import static org.junit.jupiter.api.Assertions.*;

import com.draritor.spawnermod.config.*;
import java.io.*;
import java.nio.file.*;
import net.neoforged.fml.loading.FMLPaths;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpawnerModTest {
    @TempDir
    Path gameDir;

    String play(String commands) throws IOException {
        FMLPaths.gameDir = gameDir;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Host.run(new BufferedReader(new StringReader(commands)), new PrintStream(out));
        return out.toString();
    }

    @Test
    void keyTogglesTheSpawnerLookedAtAndTheFlagSurvivesARestart() throws IOException {
        String other = "\nspawner 0 64 -3: server untracked, client untracked\n", on = "spawner 0 64 3: server tracked, client tracked" + other;
        assertTrue(play("spawner 0 64 3\nspawner 0 64 -3\nplayer 0 64 0\nlook 0 64 3\nkey toggle_compass\nrestart\nkey toggle_compass\n")
                .endsWith(on + "Loaded mods: [spawnermod]\n" + on + "spawner 0 64 3: server untracked, client untracked" + other));
    }

    @Test
    void keyChangesNothingOnAirOrOutOfReach() throws IOException {
        assertFalse(play("spawner 0 64 -5\nplayer 0 64 0\nlook 0 64 -2\nkey toggle_compass\nlook 0 64 -5\nkey toggle_compass\n").contains(" tracked"));
    }

    @Test
    void startLoadsTheConfigFile() throws IOException {
        ConfigValues.put("compass_hud_anchor", 4);
        play("");
        assertEquals(0, ConfigValues.get("compass_hud_anchor"));
        ConfigValues.put("compass_hud_anchor", 4);
        ModConfigManager.saveConfigToFile();
        ConfigValues.put("compass_hud_anchor", 1);
        play("");
        assertEquals(4, ConfigValues.get("compass_hud_anchor"));
    }
}
