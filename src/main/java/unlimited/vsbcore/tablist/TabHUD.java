/*
 * Builds two text lines, one with the player count from server.method_3788() and one with
 * TickCounter's TPS and MSPT strings, and passes a new class_2772 made from them to the
 * field_13987 of every player returned by server.method_3760().method_14571().
 */
package unlimited.vsbcore.tablist;

import net.minecraft.class_2561;
import net.minecraft.class_2772;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import unlimited.vsbcore.utils.TickCounter;

public class TabHUD {

    public static void DisplayTabInfo(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            // Read again for each player, so one call can give different players different counts
            // if it changes mid-loop.
            int playerCount = server.method_3788();
            // TickCounter's values only change on every 20th onTick, so calls in between show the
            // same numbers.
            player.field_13987.method_14364(new class_2772(class_2561.method_43470("§5§lMCSB §8§l| §aOnline§8: §f" + playerCount), class_2561.method_43470("§3TPS§8:§f " + TickCounter.getTps() + " §8§l| §3MSPT§8: §f" + TickCounter.getMsptColored())));
        }
    }

}
