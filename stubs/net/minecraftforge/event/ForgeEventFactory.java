// Stand-in for Forge's event factory: posts the interact event.
package net.minecraftforge.event;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import unnamed.jc;

public class ForgeEventFactory {
    public static PlayerInteractEvent onPlayerInteract(jc player, PlayerInteractEvent.Action action, int x, int y, int z, int face) {
        // The x, y, z and face are ignored, unlike in Forge.
        PlayerInteractEvent event = new PlayerInteractEvent(player, action);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }
}
