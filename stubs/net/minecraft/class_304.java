// Stands in for Minecraft's key binding; each one made is listed in ALL.
package net.minecraft;

import java.util.*;

public class class_304 {
    public static final List<class_304> ALL = new ArrayList<>();
    public final String name, category;
    public final int code;
    public boolean pressed;

    public class_304(String name, class_3675.class_307 type, int code, String category) {
        this.name = name;
        this.code = code;
        this.category = category;
        ALL.add(this);
    }

    public boolean method_1434() { return pressed; }
}
