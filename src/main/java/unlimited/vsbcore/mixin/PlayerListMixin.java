/*
 * Accessor mixin on class_2772. Casting an instance to this interface lets code overwrite its
 * comp_2282 and comp_2283 fields, which are named header and footer here.
 */
package unlimited.vsbcore.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2772;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2772.class)
public interface PlayerListMixin extends class_2596<class_2602> {

    @Accessor("comp_2283")
    void setFooter(class_2561 footer);

    @Accessor("comp_2282")
    void setHeader(class_2561 header);
}
