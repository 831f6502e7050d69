package net.minecraft;

// Stand-in for Minecraft's scoreboard objective.
public record class_266(String name) {
}
