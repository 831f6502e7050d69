package net.minecraft;

// Stand-in for Minecraft's registry key, such as a dimension's id.
public record class_5321<T>(String id) {
}
