package net.minecraft;

// Stand-in for Minecraft's server world: one loaded dimension.
public class class_3218 extends class_1937 {
    public final class_5321<class_1937> key;

    public class_3218(class_5321<class_1937> key) {
        this.key = key;
    }
}
