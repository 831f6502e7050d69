package com.mojang.brigadier;

// Stand-in for Brigadier's command.
import com.mojang.brigadier.context.CommandContext;

public interface Command<S> {
    /**
     * Brigadier's run also declares CommandSyntaxException, but this one declares none.
     */
    int run(CommandContext<S> context);
}
