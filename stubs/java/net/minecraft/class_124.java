package net.minecraft;

// Stand-in for Minecraft's text formatting codes.
public enum class_124 {
    field_1060("§a"), field_1061("§c"), field_1079("§4");

    private final String code;

    class_124(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
