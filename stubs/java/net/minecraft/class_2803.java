package net.minecraft;

// Stand-in for Minecraft's custom payload packet sent by a client.
public record class_2803(class_8709 payload) {
}
