/*
 * Marks the timer as stopped by setting the shared timer_attivo world flag to false and syncing.
 */
package net.mcreator.timermod.procedures;

import net.mcreator.timermod.network.TimermodModVariables;
import net.minecraft.world.level.LevelAccessor;

public class TimerstopProcedure {
	public static void execute(LevelAccessor world) {
		TimermodModVariables.WorldVariables.get(world).timer_attivo = false;
		TimermodModVariables.WorldVariables.get(world).syncData(world);
	}
}
