/*
 * Registers a literal tps command. When run, it sends the sender's player four lines in a fixed
 * order: JVM uptime from the runtime start time, TPS averages and colored MSPT from TickCounter,
 * and heap memory in megabytes.
 */
package unlimited.vsbcore.commands;

import com.mojang.brigadier.CommandDispatcher;

import java.lang.management.ManagementFactory;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

import unlimited.vsbcore.utils.DateHelper;
import unlimited.vsbcore.utils.TickCounter;

public class TpsCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 commandRegistryAccess,
            class_2170.class_5364 registrationEnvironment) {
        dispatcher.register(class_2170.method_9247("tps").executes(context -> {
            class_3222 playerEntity = context.getSource().method_9207();
            // A sender that is no player, such as the console, gets an error before any send.

            // Uptime data:
            String uptime = "§5Uptime: " + DateHelper.formatDateDiff(ManagementFactory.getRuntimeMXBean().getStartTime());
            playerEntity.method_64398(class_2561.method_30163(uptime));

            // Tps data:
            String tps = TickCounter.getTpsAverages();
            String mspt = TickCounter.getMsptColored();

            // Display:
            playerEntity.method_64398(class_2561.method_30163("§5TPS: " + tps));
            playerEntity.method_64398(class_2561.method_30163("§5MSPT: " + mspt));

            // Ram:
            long freeMemory = Runtime.getRuntime().freeMemory() / 1024L / 1024L;
            long totalMemory = Runtime.getRuntime().totalMemory() / 1024L / 1024L;
            String memory = String.format("§5Memory:§e %s/%s MB", freeMemory, totalMemory);
            playerEntity.method_7353(class_2561.method_30163(memory), false);

            // Returning 1 reports a count of one success to Brigadier as the command's result.
            return 1;
        }));

    }
}
