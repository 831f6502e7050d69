package net.minecraft;

// Stand-in for Minecraft's block position.
public record class_2338(int method_10263, int method_10264, int method_10260) {
}
