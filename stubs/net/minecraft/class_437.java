// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public final class_2561 field_22785;
    public final List<class_339> buttons = new ArrayList<>();
    public final class_327 field_22793 = new class_327();
    public class_310 field_22787;
    public int field_22789, field_22790;

    protected class_437(class_2561 title) { this.field_22785 = title; }

    public final void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        buttons.clear();
        method_25426();
    }

    protected void method_25426() {}
    protected <T extends class_339> T method_37063(T widget) { buttons.add(widget); return widget; }
    /**
     * Draws nothing, whereas Minecraft's Screen renders its widgets here.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}
    public void method_25419() { field_22787.method_1507(null); }
}
