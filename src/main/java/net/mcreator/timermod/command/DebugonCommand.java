/*
 * Registers the timer_debug command, which takes no arguments and passes the current level to
 * OndebugProcedure for sources that pass the level-2 check in requires.
 */
package net.mcreator.timermod.command;

import net.mcreator.timermod.procedures.OndebugProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DebugonCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("timer_debug").requires(s -> s.m_6761_(2)).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			Direction direction = Direction.DOWN;
			// With no source entity, a server level supplies a fake player; the direction taken
			// from it is not handed on, since the procedure gets only the level.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			if (entity != null)
				direction = entity.m_6350_();
			OndebugProcedure.execute(world);
			// Every run reports 0 as its result.
			return 0;
		}));
	}
}
