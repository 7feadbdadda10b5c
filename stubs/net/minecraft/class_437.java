// Stands in for Minecraft's Screen: the renderer is not rebuilt, so drawing blurs the background (once a frame) and prints each button.
package net.minecraft;

import java.util.*;

public class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793 = new class_327();
    public int field_22789, field_22790;
    public final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) { field_22785 = title; }

    protected void method_25426() {}

    protected <T extends class_4185> T method_37063(T button) {
        buttons.add(button);
        return button;
    }

    protected void method_37067() { buttons.clear(); }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_4185 b : buttons) System.out.println("  button [" + b.message + "] at " + b.x + "," + b.y + " size " + b.width + "x" + b.height);
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        if (context.blurred) throw new IllegalStateException("Can only blur once per frame");
        context.blurred = true;
    }

    public void method_25419() { field_22787.method_1507(null); }
}
