/*
 * Builds the timer command tree with five subcommands, set, add, stop, start and get, each ending
 * in one timer procedure. set and add take a double named secondi and pass the command context on
 * so the procedure can read it. stop, start and get pass only the level, and set alone also passes
 * the source position. Each branch repeats the same entity and fake-player setup before its call.
 */
package net.mcreator.timermod.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.timermod.procedures.TimeraddProcedure;
import net.mcreator.timermod.procedures.TimergetProcedure;
import net.mcreator.timermod.procedures.TimersetProcedure;
import net.mcreator.timermod.procedures.TimerstartProcedure;
import net.mcreator.timermod.procedures.TimerstopProcedure;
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
public class TimercommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The requires predicate sits on the root timer node, so its level-2 check covers all five
		// branches at once; moving it onto a single child would leave the other four reachable by
		// any source.
		event.getDispatcher()
				.register(Commands.m_82127_("timer").requires(s -> s.m_6761_(2))
						.then(Commands.m_82127_("set").then(Commands.m_82129_("secondi", DoubleArgumentType.doubleArg()).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							// x, y and z come from the source position and are read before the
							// entity fallback, so they do not depend on whether a fake player is
							// created.
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							Direction direction = Direction.DOWN;
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							if (entity != null)
								direction = entity.m_6350_();
							TimersetProcedure.execute(world, x, y, z, arguments);
							return 0;
						})))
						.then(Commands.m_82127_("add").then(Commands.m_82129_("secondi", DoubleArgumentType.doubleArg()).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							Direction direction = Direction.DOWN;
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							if (entity != null)
								direction = entity.m_6350_();
							TimeraddProcedure.execute(world, arguments);
							return 0;
						})))
						.then(Commands.m_82127_("stop").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							Direction direction = Direction.DOWN;
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							if (entity != null)
								direction = entity.m_6350_();
							TimerstopProcedure.execute(world);
							return 0;
						}))
						.then(Commands.m_82127_("start").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							Direction direction = Direction.DOWN;
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							if (entity != null)
								direction = entity.m_6350_();
							TimerstartProcedure.execute(world);
							return 0;
						}))
						.then(Commands.m_82127_("get").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							Direction direction = Direction.DOWN;
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							if (entity != null)
								direction = entity.m_6350_();
							TimergetProcedure.execute(world);
							return 0;
						})));
	}
}
