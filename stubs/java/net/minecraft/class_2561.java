package net.minecraft;

// Stand-in for Minecraft's chat text.
public record class_2561(String string) {
    public static class_2561 method_30163(String string) {
        return new class_2561(string);
    }

    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    /**
     * Plain string, unlike Minecraft's literal{...} form.
     */
    @Override
    public String toString() {
        return string;
    }
}
