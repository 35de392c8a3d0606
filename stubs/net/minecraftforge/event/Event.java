// Stand-in for Forge's event base: with no listeners, no event is cancelled.
package net.minecraftforge.event;

public class Event {
    public enum Result {
        DENY, DEFAULT, ALLOW
    }

    public boolean isCanceled() {
        return false;
    }
}
