package net.minecraft;

// Stand-in for Minecraft's brand payload.
public record class_8709(String brand) {
}
