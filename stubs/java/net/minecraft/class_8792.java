package net.minecraft;

// Stand-in for Minecraft's connected client data.
public class class_8792 {
}
