// Stand-in for Forge's world events.
package net.minecraftforge.event.world;

import net.minecraftforge.event.Event;

import unnamed.iz;

public class WorldEvent extends Event {
    public final iz world;

    public WorldEvent(iz world) {
        this.world = world;
    }

    public static class Load extends WorldEvent {
        public Load(iz world) {
            super(world);
        }
    }

    public static class Unload extends WorldEvent {
        public Unload(iz world) {
            super(world);
        }
    }
}
