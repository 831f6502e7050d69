package net.minecraft;

// Stand-in for Minecraft's tab list header and footer packet.
public class class_2772 implements class_2596<class_2602> {
    class_2561 comp_2282;
    class_2561 comp_2283;

    public class_2772(class_2561 header, class_2561 footer) {
        comp_2282 = header;
        comp_2283 = footer;
    }
}
