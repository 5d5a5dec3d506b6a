// Stand-in for Minecraft's GameMenuScreen.
package net.minecraft;

public class class_433 extends class_437 {
    private final boolean showMenu;

    public class_433(boolean showMenu) {
        super(class_2561.method_43470("Game Menu"));
        this.showMenu = showMenu;
    }

    @Override
    protected void method_25426() {
        if (!showMenu) return;
        String quit = class_1074.method_4662(field_22787.singleplayer ? "menu.returnToMenu" : "menu.disconnect");
        // Adds only the quit or disconnect button, unlike Minecraft's game menu, which has many
        // more.
        method_37063(class_4185.method_46430(class_2561.method_43470(quit), b -> method_25419()).method_46431());
    }
}
