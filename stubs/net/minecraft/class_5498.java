// Stands in for Minecraft's camera perspective.
package net.minecraft;

public enum class_5498 {
    field_26664("first person"), field_26665("third person back"), field_26666("third person front");

    private final String label;

    class_5498(String label) { this.label = label; }

    /**
     * Minecraft's Perspective prints its constant name.
     */
    public String toString() { return label; }
}
