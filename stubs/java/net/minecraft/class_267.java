package net.minecraft;

// Stand-in for Minecraft's score.
public class class_267 {
    private int value;

    public int method_55397() {
        return value;
    }

    public void method_55401(int value) {
        this.value = value;
    }
}
