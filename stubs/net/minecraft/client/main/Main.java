// Stand-in for the game's start, playing a short session through the mod's jobs.
package net.minecraft.client.main;

import net.minecraft.*;

public class Main {
    static final class_310 client = class_310.method_1551();

    /**
     * Plays a fixed scripted session, where the game's main starts the game.
     */
    public static void main(String[] args) {
        client.method_1507(new class_433(true));
        for (String label : new String[] {"Projectile Fix Settings", "Force Render", "Force Render", "Exit"}) {
            System.out.println(client.currentScreen.field_22785.getString() + ": " + client.currentScreen.buttons.stream().map(b -> b.method_25369().getString()).toList() + ", press " + label);
            client.currentScreen.buttons.stream().filter(b -> b.method_25369().getString().startsWith(label)).map(b -> (class_4185) b).findFirst().orElseThrow().onPress();
        }
        class_634 network = new class_634();
        network.method_11132(new class_2743(7, new class_243(0.0123, 0.1357, 1.5317)));
        network.onEntitySpawn(new class_2604(7, class_1299.field_6068, new class_243(0, 0.125, 1.5)));
        class_1682 snowball = (class_1682) network.method_2890().method_8469(7);
        snowball.field_6012 = 1;
        System.out.println("Snowball velocity " + snowball.velocity + ", renders at age 1: " + snowball.method_5640(2) + "; arrow trackTickInterval: " + class_1299.field_6122.method_18388());
    }
}
