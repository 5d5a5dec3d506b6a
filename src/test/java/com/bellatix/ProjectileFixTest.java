package com.bellatix;

import static org.junit.jupiter.api.Assertions.*;

import com.bellatix.gui.Config;
import com.bellatix.gui.OptionsScreen;
import com.bellatix.util.ProjectileVelocityStore;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.junit.jupiter.api.*;

class ProjectileFixTest {
    static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("bellatix.json");
    /**
     * The spawn packet carries COARSE and the velocity update carries PRECISE, so the velocity an
     * entity ends with shows which packet won.
     */
    static final class_243 COARSE = new class_243(0, 0.125, 1.5), PRECISE = new class_243(0.0123, 0.1357, 1.5317);
    static class_310 client;
    static Config atStart;

    @BeforeAll
    static void start() throws Exception {
        // Written before the client singleton is first fetched below, because creating it runs the
        // mod's client entrypoints, which are expected to read this file.
        Files.writeString(FILE, "{\"forceRender\": false}");
        client = class_310.method_1551();
        // Kept aside because defaults() swaps in a fresh Config before every test.
        atStart = Config.INSTANCE;
    }

    @BeforeEach
    void defaults() throws Exception {
        Files.deleteIfExists(FILE);
        Config.INSTANCE = new Config();
        client.singleplayer = true;
    }

    /**
     * Returns the first button on the current screen whose label starts with the prefix, or null.
     * Matching on a prefix lets "Force Render" find the button whether or not its label carries a
     * ": Off" suffix.
     */
    static class_4185 button(String label) {
        return (class_4185) client.currentScreen.buttons.stream().filter(b -> b.method_25369().getString().startsWith(label)).findFirst().orElse(null);
    }

    @Test
    void startLoadsTheConfigFile() {
        assertFalse(atStart.forceRender);
    }

    @Test
    void configFileEmptyOrMalformedGivesDefaults() throws Exception {
        for (String text : List.of("", "{")) {
            Files.writeString(FILE, text);
            // Set to false first, so that only Config.load can bring back the default true.
            Config.INSTANCE.forceRender = false;
            Config.load();
            assertTrue(Config.INSTANCE.forceRender);
        }
    }

    @Test
    void pauseMenuButtonOpensSettingsOverTheMenu() {
        client.method_1507(new class_433(true));
        class_437 menu = client.currentScreen;
        class_4185 settings = button("Projectile Fix Settings");
        assertEquals(List.of(client.width - 165, 10, 150, 20), List.of(settings.x, settings.y, settings.width, settings.height));
        settings.onPress();
        // Exit on the settings screen must return to this exact pause menu object, not to a new
        // one.
        button("Exit").onPress();
        assertSame(menu, client.currentScreen);
    }

    @Test
    void pauseMenuButtonOnlyBesideQuitOrDisconnect() {
        client.singleplayer = false;
        var english = class_1074.language;
        // Multiplayer with a non-English disconnect label, so the button must still appear when
        // the label is not English.
        class_1074.language = Map.of("menu.disconnect", "Trennen");
        client.method_1507(new class_433(true));
        assertNotNull(button("Projectile Fix Settings"));
        // A game menu built without its buttons gets no settings button, and neither does the
        // settings screen itself.
        client.method_1507(new class_433(false));
        assertNull(button("Projectile Fix Settings"));
        client.method_1507(new OptionsScreen(null));
        assertNull(button("Projectile Fix Settings"));
        class_1074.language = english;
    }

    @Test
    void settingsScreenTogglesSavesAndCloses() {
        class_437 parent = new class_433(false);
        client.method_1507(new OptionsScreen(parent));
        class_332 context = new class_332();
        client.currentScreen.method_25394(context, 0, 0, 0);
        assertEquals(List.of("Dragon's Projectile Fix"), context.drawn);
        // Both settings start on, so one press of each turns it off and relabels its button.
        button("Force Render").onPress();
        button("Projectile Desync Fix").onPress();
        assertNotNull(button("Force Render: Off"));
        assertNotNull(button("Projectile Desync Fix: Off"));
        // Reloading from disk shows that each press was saved at once.
        Config.load();
        assertFalse(Config.INSTANCE.forceRender || Config.INSTANCE.projectileDesyncFix);
        client.currentScreen.method_25419();
        assertSame(parent, client.currentScreen);
    }

    @Test
    void modMenuOpensSettingsOverItsScreen() {
        class_437 mods = new class_433(false);
        // Builds the screen from the first modmenu entrypoint in fabric.mod.json, with the mods
        // screen as its parent.
        client.method_1507(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(mods));
        button("Exit").onPress();
        assertSame(mods, client.currentScreen);
    }

    @Test
    void projectileTypesAreTrackedEveryTick() {
        assertEquals(1, class_1299.field_6122.method_18388());
    }

    /**
     * Spawns with COARSE, sends PRECISE as a velocity update, then spawns the same id again, with
     * the desync flag set separately for the update and for the second spawn. The world keeps the
     * second entity under that id, and its velocity is returned.
     */
    static class_243 spawnUpdateSpawn(int id, boolean fixOnUpdate, boolean fixOnSpawn) {
        class_634 network = new class_634();
        network.onEntitySpawn(new class_2604(id, class_1299.field_6068, COARSE));
        Config.INSTANCE.projectileDesyncFix = fixOnUpdate;
        network.method_11132(new class_2743(id, PRECISE));
        Config.INSTANCE.projectileDesyncFix = fixOnSpawn;
        network.onEntitySpawn(new class_2604(id, class_1299.field_6068, COARSE));
        return network.method_2890().method_8469(id).velocity;
    }

    @Test
    void spawnTakesVelocityFromTheVelocityUpdate() {
        assertEquals(PRECISE, spawnUpdateSpawn(1, true, true));
        class_634 network = new class_634();
        network.method_11132(new class_2743(6, PRECISE));
        network.onEntitySpawn(new class_2604(6, class_1299.field_6068, COARSE));
        assertEquals(PRECISE, network.method_2890().method_8469(6).velocity);
    }

    @Test
    void desyncFixOffNeitherStoresNorApplies() {
        // With the fix off during the update, nothing is stored. With it off during the spawn, the
        // stored value goes unused. Both cases keep the spawn packet's COARSE.
        assertEquals(COARSE, spawnUpdateSpawn(2, false, true));
        assertEquals(COARSE, spawnUpdateSpawn(3, true, false));
    }

    @Test
    void storedVelocityIsHandedOutOnceAndExpires() throws Exception {
        ProjectileVelocityStore.put(4, PRECISE);
        // The first take removes the entry, so a second take finds nothing.
        ProjectileVelocityStore.take(4);
        assertNull(ProjectileVelocityStore.take(4));
        ProjectileVelocityStore.put(5, PRECISE);
        // The entry must be gone within 250 ms.
        Thread.sleep(250);
        assertNull(ProjectileVelocityStore.take(5));
    }

    @Test
    void youngProjectilesRenderNearTheCameraOnlyWithForceRender() {
        class_1682 snowball = new class_1682();
        class_8956 windCharge = new class_8956();
        snowball.field_6012 = windCharge.field_6012 = 1;
        assertTrue(snowball.method_5640(2) && windCharge.method_5640(2));
        Config.INSTANCE.forceRender = false;
        assertFalse(snowball.method_5640(2) || windCharge.method_5640(2));
    }
}
