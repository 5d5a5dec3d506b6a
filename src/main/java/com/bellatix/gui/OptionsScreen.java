/*
 * Settings screen with two toggles and an exit button: each toggle flips its field on
 * Config.INSTANCE, relabels itself from the new value and saves at once, while exit and closing
 * both reopen the parent screen it was created with.
 */
package com.bellatix.gui;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class OptionsScreen extends class_437 {
    private final class_437 parent;

    public OptionsScreen(class_437 parent) {
        super(class_2561.method_43470("Dragon's Projectile Fix"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Buttons are 200 wide and centred at centerX - 100; rows fall at startY, startY + 30 and
        // startY + 70, so a height of 480 gives 160, 190 and 230.
        int centerX = this.field_22789 / 2;
        int startY = this.field_22790 / 2 - 80;
        int spacing = 30;

        // Force Render Toggle
        this.method_37063(class_4185.method_46430(getOptionText("Force Render", Config.INSTANCE.forceRender), (button) -> {
            // Label is rebuilt after the flip so it shows the new value, and saving right away
            // keeps the change across restarts.
            Config.INSTANCE.forceRender = !Config.INSTANCE.forceRender;
            button.method_25355(getOptionText("Force Render", Config.INSTANCE.forceRender));
            Config.save();
        }).method_46433(centerX - 100, startY).method_46437(200, 20).method_46431());

        // Projectile Desync Fix Toggle
        this.method_37063(class_4185.method_46430(getOptionText("Projectile Desync Fix", Config.INSTANCE.projectileDesyncFix), (button) -> {
            Config.INSTANCE.projectileDesyncFix = !Config.INSTANCE.projectileDesyncFix;
            button.method_25355(getOptionText("Projectile Desync Fix", Config.INSTANCE.projectileDesyncFix));
            Config.save();
        }).method_46433(centerX - 100, startY + spacing).method_46437(200, 20).method_46431());

        // Exit Button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Exit"), (button) -> {
            this.field_22787.method_1507(this.parent);
        }).method_46433(centerX - 100, startY + (spacing * 2) + 10).method_46437(200, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Title goes 110 px above centre, 30 px above the first row, and is drawn before super
        // renders the widgets.
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, this.field_22790 / 2 - 110, 0xFFFFFF);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        this.field_22787.method_1507(this.parent);
    }

    private class_2561 getOptionText(String name, boolean value) {
        return class_2561.method_43470(name + ": " + (value ? "On" : "Off"));
    }
}
