/*
 * Sends the welcome lines a player sees on joining. PlayerManagerMixin calls it after a connection
 * completes; it sends four chat lines in order, including the player count it is given and the
 * current TPS from TickCounter.
 */
package unlimited.vsbcore.managers;

import net.minecraft.class_2535;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_8792;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unlimited.vsbcore.utils.TickCounter;

public class playerManager {
    /**
     * currentPlayerCount is printed exactly as the caller passes it. connection, clientData and ci
     * are not read here.
     */
    public static void onConnect(
            class_2535 connection,
            class_3222 player,
            int currentPlayerCount,
            class_8792 clientData,
            CallbackInfo ci) {

        player.method_7353(class_2561.method_30163("§5§lMCSB §f§l| §aConnected!"), false);
        player.method_7353(class_2561.method_30163("§3Players online: §e" + currentPlayerCount), false);
        player.method_7353(class_2561.method_30163("§3TPS: " + "§a" + TickCounter.getTps()), false);
        player.method_7353(class_2561.method_30163("§7/trigger discord for news and updates."), false);

    }
}
