package unlimited.vsbcore.helpers;

import java.util.Set;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_267;
import net.minecraft.class_269;
import net.minecraft.class_2709;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_9015;
import net.minecraft.server.MinecraftServer;

public class tpbed {
    /**
     * Called from every player's tick, so each call walks all online players; a score of 1 is
     * handled once per tick at most.
     */
    public static void findBed(MinecraftServer server) {
        // For every player online
        for (class_3222 player : server.method_3760().method_14571()) {

            class_269 scoreboard = server.method_3845();
            // The "tpbed" objective is looked up by name each pass; if it is absent nothing
            // happens for anyone.
            class_266 obj = scoreboard.method_1170("tpbed");

            // If no scoreboard exists, skip this player
            if (obj != null) {

                // Get player score
                class_267 score = (class_267) scoreboard.method_55430(class_9015.method_55422(player.method_5820()), obj);

                // If the score for the player is equal to 1, execute the tpbed event
                if (score != null && score.method_55397() == 1) {
                    System.out.println(score.method_55397());
                    // Teleports to the bed spawn (if not null)
                    if (player.method_67564() != null) {
                        // Sends the player to the centre of the stored spawn block, in the
                        // dimension held with that spawn.
                        class_2338 spawnPos = player.method_67564().comp_4913().method_74897();
                        class_5321<class_1937> spawnDim = player.method_67564().comp_4913().method_74894();
                        class_3218 world = server.method_3847(spawnDim);
                        // Skipping here leaves this player's score at 1, so the check repeats on
                        // the next tick; the remaining players are still handled.
                        if (world == null)
                            continue;

                        // With no relative flags all three coordinates are absolute, and the
                        // player's current yaw and pitch are kept.
                        Set<class_2709> flags = Set.of();

                        player.method_48105(
                                world,
                                spawnPos.method_10263() + 0.5,
                                spawnPos.method_10264() + 0.5,
                                spawnPos.method_10260() + 0.5,
                                flags,
                                player.method_36454(),
                                player.method_36455(),
                                false);

                        // Stops the teleport if there is no bed spawn set up
                    } else {
                        // The score is still reset below, so a player without a spawn has to
                        // trigger again.
                        player.method_7353(class_2561.method_30163("§cNo bed spawn set!"), false);
                    }

                    // Sets the player score for the scoreboard back to 0
                    score.method_55401(0);
                }
            }
        }
    }
}
