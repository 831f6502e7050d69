package net.minecraft;

// Stand-in for Minecraft's command source: the player who runs a command, null for the console.
public record class_2168(class_3222 method_44023) {
}
