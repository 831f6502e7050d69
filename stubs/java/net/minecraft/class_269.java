package net.minecraft;

// Stand-in for Minecraft's scoreboard.
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_269 {
    public final Map<String, class_266> objectives = new HashMap<>();
    public final Map<List<Object>, class_267> scores = new HashMap<>();

    public class_266 method_1170(String name) {
        return objectives.get(name);
    }

    public class_267 method_55430(class_9015 holder, class_266 objective) {
        return scores.get(List.of(holder, objective));
    }
}
