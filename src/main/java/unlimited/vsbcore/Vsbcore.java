/*
 * Mod entry point: on startup it prints a log line and adds TpsCommand.register to Fabric's
 * command registration event, so the tps command is registered whenever commands are built.
 */
package unlimited.vsbcore;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

import unlimited.vsbcore.commands.TpsCommand;

public class Vsbcore implements ModInitializer {

    public void onInitialize() {
        System.out.println("Vanilla Sandbox Core has initialized!");
        CommandRegistrationCallback.EVENT.register(TpsCommand::register);
    }
}
