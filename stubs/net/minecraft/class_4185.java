// Stands in for Minecraft's ButtonWidget, which here is also its own builder.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 {
    public final class_2561 message;
    public final Consumer<class_4185> onPress;
    public int x, y, width, height;

    private class_4185(class_2561 message, Consumer<class_4185> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static class_4185 method_46430(class_2561 message, Consumer<class_4185> onPress) { return new class_4185(message, onPress); }

    public class_4185 method_46434(int x, int y, int width, int height) {
        this.x = x; this.y = y; this.width = width; this.height = height;
        return this;
    }

    /**
     * Build gives back this same button, where Minecraft's builder makes a new one.
     */
    public class_4185 method_46431() { return this; }
}
