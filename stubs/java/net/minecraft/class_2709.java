package net.minecraft;

// Stand-in for Minecraft's relative teleport flags.
public enum class_2709 {
}
