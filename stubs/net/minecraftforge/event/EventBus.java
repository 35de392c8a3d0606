// Stand-in for Forge's event bus: no mod listens here, so posting an
// event only reports whether it was cancelled.
package net.minecraftforge.event;

public class EventBus {

    public boolean post(Event event) {
        return event.isCanceled();
    }
}
