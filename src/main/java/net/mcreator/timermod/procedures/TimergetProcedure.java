package net.mcreator.timermod.procedures;

import net.mcreator.timermod.network.TimermodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;

public class TimergetProcedure {
	/**
	 * Sends the seconds left, as a message when on the server side.
	 */
	public static void execute(LevelAccessor world) {
		if (!world.m_5776_() && world.m_7654_() != null)
			world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("" + TimermodModVariables.WorldVariables.get(world).timer_tot_sec)), false);
	}
}
