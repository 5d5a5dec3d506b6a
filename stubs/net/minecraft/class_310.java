// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final int width = 427, height = 240;
    public boolean singleplayer = true;
    public class_437 currentScreen;

    private class_310() {
        class_1299.field_6122.method_18388(); // bootstrap: entity types first, then the mods
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static class_310 method_1551() { return INSTANCE; }

    public void method_1507(class_437 screen) {
        currentScreen = screen;
        // A null screen just leaves nothing shown here, whereas Minecraft may open the title
        // screen instead.
        if (screen == null) return;
        screen.init(this, width, height);
        ScreenEvents.AFTER_INIT.forEach(listener -> listener.afterInit(this, screen, width, height));
    }
}
