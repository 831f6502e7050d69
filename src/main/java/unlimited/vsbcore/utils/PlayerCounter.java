/*
 * Keeps the last value of server.method_3788() in a static field, updated whenever onTickPlayer is
 * called and read through getPlayersOnline.
 */
package unlimited.vsbcore.utils;

import net.minecraft.server.MinecraftServer;

import unlimited.vsbcore.mixin.ServerPlayerEntityMixin;

public class PlayerCounter {

    private static ServerPlayerEntityMixin player;
    /**
     * Static initialization reads playersOnline while it is still 0, so this stays 0 until
     * onTickPlayer first runs.
     */
    private static int playersOnline = getPlayersOnline();


    public static void onTickPlayer(MinecraftServer minecraftServer) {
        playersOnline = minecraftServer.method_3788();
    }

    public static int getPlayersOnline() {
        return playersOnline;
    }
}
