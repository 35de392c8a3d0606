// Stand-in for Forge's event base (host library, not rebuilt): an event that may be cancelled.
package net.minecraftforge.event;

public class Event {
    public enum Result {
        DENY, DEFAULT, ALLOW
    }

    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        canceled = cancel;
    }
}
