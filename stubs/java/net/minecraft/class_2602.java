package net.minecraft;

// Stand-in for Minecraft's client play packet listener.
public interface class_2602 {
}
