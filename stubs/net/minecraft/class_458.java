// Stands in for Minecraft's Controls screen: it lists each key binding by its category and name in words.
package net.minecraft;

import net.fabricmc.loader.Loader;

public class class_458 extends class_437 {
    private final class_437 parent;

    public class_458(class_437 parent, class_315 options) {
        super(class_2561.method_43470("Controls"));
        this.parent = parent;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27534(field_22793, field_22785, field_22789 / 2, 20, 0xFFFFFF);
        for (class_304 k : class_304.ALL) {
            System.out.println("  " + Loader.LANG.getOrDefault(k.category, k.category) + ": " + Loader.LANG.getOrDefault(k.name, k.name) + " = " + (char) k.code);
        }
    }

    public void method_25419() { field_22787.method_1507(parent); }
}
