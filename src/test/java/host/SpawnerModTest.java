/*
 * Drives Host with command scripts, one command a line, and checks the spawner states it prints;
 * each run's config directory sits in a fresh temporary game folder. Further tests check config
 * loading, Jade tooltip bounds and HUD placement directly.
 */
package host;

import static com.draritor.spawnermod.client.CompassHudAnchor.*;
import static org.junit.jupiter.api.Assertions.*;
import static snownee.jade.overlay.OverlayRenderer.*;

import com.draritor.spawnermod.client.*;
import com.draritor.spawnermod.client.CompassHudPlacement.Box;
import com.draritor.spawnermod.config.*;
import java.io.*;
import java.nio.file.*;
import java.util.Arrays;
import net.neoforged.fml.ModList;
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
        // From eyes at 0.5, 65.62, 0.5, the spawner center at 0.5, 64.5, 3.5 is at squared
        // distance 9 + 1.2544 ≈ 10.25, within 4.5² = 20.25, so the first press tracks it. It still
        // reads tracked after the restart, the second press clears it, and the spawner behind
        // never changes.
        String other = "\nspawner 0 64 -3: server untracked, client untracked\n", on = "spawner 0 64 3: server tracked, client tracked" + other;
        assertTrue(play("spawner 0 64 3\nspawner 0 64 -3\nplayer 0 64 0\nlook 0 64 3\nkey toggle_compass\nrestart\nkey toggle_compass\n")
                .endsWith(on + "Loaded mods: [spawnermod]\n" + on + "spawner 0 64 3: server untracked, client untracked" + other));
    }

    @Test
    void keyChangesNothingOnAirOrOutOfReach() throws IOException {
        // 0 64 -2 holds no spawner, so the ray misses, and the spawner at z -5 lies at squared
        // distance 25 + 1.2544 ≈ 26.25, past 20.25. The leading space keeps "untracked" from
        // matching.
        assertFalse(play("spawner 0 64 -5\nplayer 0 64 0\nlook 0 64 -2\nkey toggle_compass\nlook 0 64 -5\nkey toggle_compass\n").contains(" tracked"));
    }

    @Test
    void startLoadsTheConfigFile() throws IOException {
        // With no file yet, the first start clears the 4 back to 0; once 4 is saved, the next
        // start replaces the in-memory 1 with it.
        ConfigValues.put("compass_hud_anchor", 4);
        play("");
        assertEquals(0, ConfigValues.get("compass_hud_anchor"));
        ConfigValues.put("compass_hud_anchor", 4);
        ModConfigManager.saveConfigToFile();
        ConfigValues.put("compass_hud_anchor", 1);
        play("");
        assertEquals(4, ConfigValues.get("compass_hud_anchor"));
    }

    @Test
    void jadeTooltipBoxWhileJadeIsLoadedAndShowsIt() {
        // Bounds come back only while jade is in the mod list, the tooltip is shown and its alpha
        // is not as low as 0.04.
        shown = true;
        alpha = 1;
        rect.rect = new Rect(100, 0, 120, 30);
        assertNull(JadeHudBounds.current());
        ModList.get().loaded.add("jade");
        assertEquals(new Box(100, 0, 120, 30), JadeHudBounds.current());
        alpha = 0.04F;
        assertNull(JadeHudBounds.current());
        alpha = 1;
        shown = false;
        assertNull(JadeHudBounds.current());
        // ModList is shared static state, so jade is taken out again for the tests that follow.
        ModList.get().loaded.remove("jade");
    }

    /**
     * Places a 100 by 20 HUD on a 320 by 240 screen and prints the two numbers place returns.
     */
    static String place(CompassHudAnchor anchor, int offsetX, int offsetY, Box... boxes) {
        return Arrays.toString(CompassHudPlacement.place(anchor, 320, 240, 100, 20, offsetX, offsetY, Arrays.asList(boxes)));
    }

    @Test
    void trackerTakesAnchorAndOffsetThenClearsBoxesAndStaysOnScreen() {
        // Centered x is (320 - 100) / 2 = 110, so offset 5 gives 115. Boxes are cleared with a gap
        // of 4 (30 + 4 = 34, 180 - 20 - 4 = 156, 50 + 4 = 54, 270 - 100 - 4 = 166), and the
        // top-left corner sits 2 from the edges. Offsets of 1000 and -50 end at 220 and 0, and a
        // null or zero-width box changes nothing.
        assertEquals("[115, 195]", place(BOTTOM_CENTER, 5, 7));
        assertEquals("[110, 34]", place(TOP_CENTER, 0, 0, new Box(100, 0, 120, 30)));
        assertEquals("[110, 156]", place(BOTTOM_CENTER, 0, 0, new Box(100, 180, 120, 30)));
        assertEquals("[54, 2]", place(TOP_LEFT, 0, 0, new Box(0, 0, 50, 240)));
        assertEquals("[166, 2]", place(TOP_RIGHT, 0, 0, new Box(270, 0, 50, 240)));
        assertEquals("[220, 0]", place(TOP_LEFT, 1000, -50));
        assertEquals("[2, 2]", place(TOP_LEFT, 0, 0, null, new Box(0, 0, 0, 20)));
    }
}
