// Stand-in for Minecraft's ClickableWidget.
package net.minecraft;

public abstract class class_339 {
    public int x, y, width = 150, height = 20;
    private class_2561 message;

    protected class_339(class_2561 message) { this.message = message; }
    public class_2561 method_25369() { return message; }
    public void method_25355(class_2561 message) { this.message = message; }
}
