// Stands in for Minecraft's DrawContext: the renderer is not rebuilt, so drawing prints a line.
package net.minecraft;

public class class_332 {
    boolean blurred;

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        System.out.println("  text \"" + text + "\" centred at " + centerX + "," + y);
    }
}
