/*
 * Marks the timer as running by setting the shared timer_attivo world flag to true and syncing.
 */
package net.mcreator.timermod.procedures;

import net.mcreator.timermod.network.TimermodModVariables;
import net.minecraft.world.level.LevelAccessor;

public class TimerstartProcedure {
	public static void execute(LevelAccessor world) {
		TimermodModVariables.WorldVariables.get(world).timer_attivo = true;
		TimermodModVariables.WorldVariables.get(world).syncData(world);
	}
}
