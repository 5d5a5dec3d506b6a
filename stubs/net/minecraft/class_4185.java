// Stand-in for Minecraft's ButtonWidget.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 action;

    private class_4185(class_2561 message, class_4241 action) {
        super(message);
        this.action = action;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 action) { return new class_7840(new class_4185(message, action)); }
    public void onPress() { action.onPress(this); }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    /**
     * Holds one button made up front, so build returns that same object, unlike Minecraft's
     * builder, which makes a new button.
     */
    public record class_7840(class_4185 method_46431) {
        public class_7840 method_46433(int x, int y) { method_46431.x = x; method_46431.y = y; return this; }
        public class_7840 method_46437(int width, int height) { method_46431.width = width; method_46431.height = height; return this; }
    }
}
