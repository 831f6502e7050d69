package net.minecraft;

// Stand-in for Minecraft's server play network handler of one player.
public class class_3244 {
    private final class_2535 connection;

    public class_3244(class_2535 connection) {
        this.connection = connection;
    }

    /**
     * This is empty here, unlike Minecraft's handler.
     */
    public void method_12069(class_2803 packet) {
    }

    public void method_14364(class_2596<?> packet) {
        connection.method_10743(packet);
    }
}
