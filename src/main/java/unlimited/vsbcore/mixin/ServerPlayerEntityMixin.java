/*
 * Mixin into class_3222 with two injections. The tail of method_5773 runs four server-wide
 * routines in order, all with the shadowed server: tpbed's scoreboard teleport, TickCounter,
 * TabHUD and PlayerCounter. Every call on any class_3222 instance reruns all four, so with several
 * players online they run several times.
 */
package unlimited.vsbcore.mixin;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import unlimited.vsbcore.helpers.tpbed;
import unlimited.vsbcore.tablist.TabHUD;
import unlimited.vsbcore.utils.PlayerCounter;
import unlimited.vsbcore.utils.TickCounter;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin extends class_1657 {

    /**
     * Needed only so the abstract class compiles against class_1657's constructor, which takes a
     * world and a profile.
     */
    public ServerPlayerEntityMixin(class_1937 world, GameProfile profile) {
        super(world, profile);
    }

    /**
     * Shadow of the target's server field. playerTick passes it to every routine it calls.
     */
    @Shadow
    @Final

    private MinecraftServer field_13995;

    @Shadow
    public abstract void method_7353(class_2561 message, boolean overlay);

    @Inject(method = "method_14206", at = @At("HEAD"), cancellable = true)
    private void onGetName(CallbackInfoReturnable<class_2561> cir) {

        String displayName = "" + method_7334().name(); // add your rank prefix logic here

    }

    // Getting server from serverPlayerEntity
    @Inject(at = @At("TAIL"), method = "method_5773")
    public void playerTick(CallbackInfo ci) {
        // findBed loops over all online players itself, so one call handles every pending
        // teleport. A successful check resets that player's score to 0, so later calls in the same
        // tick skip them.
        tpbed.findBed(field_13995);

        TickCounter.onTick(field_13995);

        TabHUD.DisplayTabInfo(field_13995);

        PlayerCounter.onTickPlayer(field_13995);
    }

}
