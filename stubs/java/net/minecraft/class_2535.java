package net.minecraft;

// Stand-in for Minecraft's client connection: prints what the client receives.
public class class_2535 {
    private final String client;
    private String tab;

    public class_2535(String client) {
        this.client = client;
    }

    public void method_10743(class_2596<?> packet) {
        if (packet instanceof class_2658 custom) {
            System.out.println("[" + client + "] brand: " + custom.payload().brand());
        } else if (packet instanceof class_2772 list) {
            String shown = list.comp_2282 + " / " + list.comp_2283;
            // Unchanged tab text isn't printed, though Minecraft sends every packet.
            if (!shown.equals(tab)) {
                System.out.println("[" + client + "] tab: " + (tab = shown));
            }
        }
    }
}
