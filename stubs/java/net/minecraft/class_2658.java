package net.minecraft;

// Stand-in for Minecraft's custom payload packet sent to a client.
public record class_2658(class_8709 payload) implements class_2596<class_2602> {
}
