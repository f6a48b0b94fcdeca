/*
 * Adds the double argument "secondi" to timer_tot_sec and syncs; a negative value shortens the
 * timer, e.g. 30 plus -40 leaves -10, so a running timer fires its end commands next tick.
 */
package net.mcreator.timermod.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.timermod.network.TimermodModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class TimeraddProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		TimermodModVariables.WorldVariables.get(world).timer_tot_sec = TimermodModVariables.WorldVariables.get(world).timer_tot_sec + DoubleArgumentType.getDouble(arguments, "secondi");
		TimermodModVariables.WorldVariables.get(world).syncData(world);
	}
}
