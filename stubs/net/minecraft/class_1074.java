// Stand-in for Minecraft's I18n: the game's language.
package net.minecraft;

import java.util.Map;

public class class_1074 {
    public static Map<String, String> language = Map.of("menu.returnToMenu", "Save and Quit to Title", "menu.disconnect", "Disconnect");

    public static String method_4662(String key) { return language.getOrDefault(key, key); }
}
