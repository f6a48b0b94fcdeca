/*
 * Registers the bbc command, which takes one boolean argument named bossbar_esiste. Only sources
 * that pass the level-2 check in requires can run it. The command hands the level and the whole
 * command context to BbcpProcedure.
 */
package net.mcreator.timermod.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.timermod.procedures.BbcpProcedure;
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
public class BbcCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The boolean is not read here, because the context is passed on whole, so bossbar_esiste
		// is the key under which any reader of the context finds the value.
		event.getDispatcher().register(Commands.m_82127_("bbc").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("bossbar_esiste", BoolArgumentType.bool())
				.executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					Direction direction = Direction.DOWN;
					// When the source has no entity, a server level supplies a fake player, so
					// entity is non-null when the direction is read.
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					if (entity != null)
						direction = entity.m_6350_();
					BbcpProcedure.execute(world, arguments);
					// The command always reports 0, whatever the procedure did.
					return 0;
				})));
	}
}
