package net.minecraft;

// Stand-in for the Minecraft class that the player list keeps in field_14353.
public class class_3326 {
}
