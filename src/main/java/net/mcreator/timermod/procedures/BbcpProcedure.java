/*
 * Copies the boolean command argument "bossbar_esiste" into the world variable timer_creato, then
 * syncs; Brigadier throws if the context holds no argument of that name, leaving the flag
 * unchanged.
 */
package net.mcreator.timermod.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.timermod.network.TimermodModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class BbcpProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		TimermodModVariables.WorldVariables.get(world).timer_creato = BoolArgumentType.getBool(arguments, "bossbar_esiste");
		TimermodModVariables.WorldVariables.get(world).syncData(world);
	}
}
