package com.mojang.brigadier;

// Stand-in for Brigadier's command dispatcher: one literal a command, no arguments.
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, Command<S>> commands = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        commands.put(command.literal, command.command);
    }

    /**
     * An unregistered input throws NullPointerException here, while Brigadier throws
     * CommandSyntaxException.
     */
    public int execute(String input, S source) {
        return commands.get(input).run(new CommandContext<>(source));
    }
}
