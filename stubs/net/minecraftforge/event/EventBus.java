// Stand-in for Forge's event bus (host library, not rebuilt): hands each event to the listeners
// registered for its class and reports whether one cancelled it.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<Object[]>();

    public <T extends Event> void register(Class<T> type, Consumer<T> listener) {
        listeners.add(new Object[] {type, listener});
    }

    public boolean post(Event event) {
        for (Object[] entry : listeners) {
            if (((Class<?>) entry[0]).isInstance(event)) {
                ((Consumer<Event>) entry[1]).accept(event);
            }
        }
        return event.isCanceled();
    }
}
