// Stand-in for the game's start, playing a short session through the mod's jobs.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.nio.file.Files;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class Main {
    static final class_310 client = class_310.method_1551();

    public static void main(String[] args) throws Exception {
        client.method_1507(new class_433(true));
        show();
        press("Projectile Fix Settings");
        press("Force Render");
        System.out.println("bellatix.json: " + Files.readString(FabricLoader.getInstance().getConfigDir().resolve("bellatix.json")));
        press("Exit");
        ModMenuApi modMenu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
        client.method_1507(modMenu.getModConfigScreenFactory().create(new class_437(class_2561.method_43470("Mod Menu")) {}));
        show();
        press("Force Render");
        press("Exit");

        class_634 network = new class_634();
        class_2604 spawn = new class_2604(7, class_1299.field_6068, new class_243(0, 0.125, 1.5));
        network.onEntitySpawn(spawn);
        network.method_11132(new class_2743(7, new class_243(0.0123, 0.1357, 1.5317)));
        network.onEntitySpawn(spawn);
        class_1682 snowball = (class_1682) network.method_2890().method_8469(7);
        System.out.println("Snowball spawned at " + spawn.velocity() + ", velocity update, spawned again: " + snowball.velocity);
        class_8956 windCharge = new class_8956();
        snowball.field_6012 = windCharge.field_6012 = 1;
        System.out.println("One tick old at distance 2, snowball renders: " + snowball.method_5640(2) + ", wind charge renders: " + windCharge.method_5640(2));
        System.out.println("Arrow trackTickInterval: " + class_1299.field_6122.method_18388());
    }

    static void show() {
        System.out.println("Screen \"" + client.currentScreen.field_22785.getString() + "\": " + client.currentScreen.buttons.stream().map(b -> b.method_25369().getString()).toList());
    }

    static void press(String label) {
        System.out.println("Press " + label);
        client.currentScreen.buttons.stream().filter(b -> b.method_25369().getString().startsWith(label)).map(b -> (class_4185) b).findFirst().orElseThrow().onPress();
        show();
    }
}
