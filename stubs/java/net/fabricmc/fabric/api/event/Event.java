package net.fabricmc.fabric.api.event;

// Stand-in for the Fabric API's event: the callbacks registered on it.
import java.util.ArrayList;
import java.util.List;

public class Event<T> {
    public final List<T> handlers = new ArrayList<>();

    public void register(T handler) {
        handlers.add(handler);
    }
}
