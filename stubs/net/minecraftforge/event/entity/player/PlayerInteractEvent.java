// Stand-in for Forge's player interact event.
package net.minecraftforge.event.entity.player;

import net.minecraftforge.event.Event;

import unnamed.jc;

public class PlayerInteractEvent extends Event {
    public enum Action {
        RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK
    }

    public final jc entityPlayer;
    public final Action action;
    /**
     * There is no useBlock and no coordinates, which Forge's event carries.
     */
    public Result useItem = Result.DEFAULT;

    public PlayerInteractEvent(jc player, Action action) {
        entityPlayer = player;
        this.action = action;
    }
}
