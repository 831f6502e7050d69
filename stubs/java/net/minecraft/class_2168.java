package net.minecraft;

// Stand-in for Minecraft's command source: the player who runs a command, null for the console.
public record class_2168(class_3222 player) {
    public class_3222 method_9207() {
        // Minecraft throws a CommandSyntaxException here instead.
        if (player == null)
            throw new IllegalStateException("A player is required to run this command here");
        return player;
    }
}
