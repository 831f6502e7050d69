package unlimited.vsbcore.mixin;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_2535;
import net.minecraft.class_2596;
import net.minecraft.class_2658;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_3326;
import net.minecraft.class_8709;
import net.minecraft.class_8792;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import unlimited.vsbcore.managers.playerManager;

@Mixin(class_3324.class)
public abstract class PlayerManagerMixin {
    /**
     * These two fields are never read here, and the counter is held per player list instance.
     */
    private int counter = 0;

    // Create shadowed variables to share in this class
    private Object PacketByteBuf;
    @Shadow
    @Final
    private List<class_3222> field_14351;
    @Shadow
    @Final
    private MinecraftServer field_14360;
    @Shadow
    @Final
    private Map<UUID, class_3222> field_14354;
    @Shadow
    @Final
    public static File field_14364;
    @Shadow
    @Final
    private class_3326 field_14353;

    // Create shadowed references to the methods I'll be using
    @Shadow
    public abstract void method_14581(class_2596<?> packet);

    @Shadow
    public abstract int method_14574();

    @Shadow
    public abstract MinecraftServer method_14561();

    // Method is injected right in the end of the onPlayerConnect function
    @Inject(at = @At("TAIL"), method = "method_14570")

    // The injected method itself, which has access to the content of the player
    // tries to login to this server and the cancallbale of it
    private void onPlayerConnected(class_2535 connection, class_3222 player, class_8792 clientData, CallbackInfo ci) {

        // Call to the playerManager handler, passing the variables
        playerManager.onConnect(connection, player, method_14574(), clientData, ci);

        // Send the server brand to the joining client
        connection.method_10743(new class_2658(new class_8709("vanillasandbox")));

    }

}
