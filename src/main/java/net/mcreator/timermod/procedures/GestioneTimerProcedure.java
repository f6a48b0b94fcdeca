/*
 * Runs a countdown from the end phase of each level tick, driven entirely by world variables.
 * While timer_attivo is set and seconds remain, it counts ticks, removes one second every
 * twentieth tick, splits the remaining total into minutes and seconds, and renames the
 * minecraft:timer bossbar to an mm:ss label by running a server command. Once the total is zero or
 * below, it runs config_command and optionally config_command2 from the map variables, then clears
 * timer_attivo so they fire once. The class never sets timer_attivo to true. Each write is
 * followed by syncData.
 */
package net.mcreator.timermod.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.timermod.network.TimermodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GestioneTimerProcedure {
	/**
	 * Forge posts each level tick in a START and an END phase, so reacting only to END advances
	 * the countdown once per tick for every level the event is posted for.
	 */
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Lets callers without an event run one tick of the same logic; the private body never reads
	 * the event, so passing null changes nothing.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Assigned only in the scoreboard branch, so it stays 0 everywhere else.
		double numero_estratto = 0;
		// With timer_attivo false the method does nothing, so the total and tick counter keep
		// their values until the flag is set again.
		if (TimermodModVariables.WorldVariables.get(world).timer_attivo) {
			// A total of zero or below skips counting and fires the end actions on this same tick.
			if (TimermodModVariables.WorldVariables.get(world).timer_tot_sec > 0) {
				// Count ticks until one second has passed, then decrement the timer and update the bossbar
				if (TimermodModVariables.WorldVariables.get(world).timer_tick_counter >= 0 && TimermodModVariables.WorldVariables.get(world).timer_tick_counter < 19) {
					// The counter climbs from 0 to 19 over 19 ticks and the decrement comes on the
					// following tick, so one timer second spans 20 ticks. A negative counter
					// matches neither branch, and the timer does not advance.
					TimermodModVariables.WorldVariables.get(world).timer_tick_counter = TimermodModVariables.WorldVariables.get(world).timer_tick_counter + 1;
					TimermodModVariables.WorldVariables.get(world).syncData(world);
				} else if (TimermodModVariables.WorldVariables.get(world).timer_tick_counter >= 19) {
					// Example: with a total of 1, this tick leaves 0, the bar shows 00:00, and
					// since the counter is reset below, the next tick falls into the expiry
					// branch.
					TimermodModVariables.WorldVariables.get(world).timer_tot_sec = TimermodModVariables.WorldVariables.get(world).timer_tot_sec - 1;
					TimermodModVariables.WorldVariables.get(world).syncData(world);
					// Minutes come from the already-decremented total, e.g. 125 seconds gives
					// floor(125 / 60) = 2.
					TimermodModVariables.WorldVariables.get(world).timer_min = Math.floor((TimermodModVariables.WorldVariables.get(world).timer_tot_sec) / 60);
					TimermodModVariables.WorldVariables.get(world).syncData(world);
					// For 125 seconds this gives 125 % 60 = 5, so the label becomes 02:05.
					TimermodModVariables.WorldVariables.get(world).timer_restanti_sec = TimermodModVariables.WorldVariables.get(world).timer_tot_sec % 60;
					TimermodModVariables.WorldVariables.get(world).syncData(world);
					// DecimalFormat("##") adds no leading zeros, so the four branches below paste
					// a literal "0" before minutes and/or seconds under ten to keep the mm:ss
					// shape.
					if (TimermodModVariables.WorldVariables.get(world).timer_restanti_sec >= 10) {
						if (TimermodModVariables.WorldVariables.get(world).timer_min >= 10) {
							// The bossbar name is a JSON text component, a white bold label with
							// the time as an aqua bold extra part, and the command runs from a
							// permission-level-4 source at the world origin.
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_,
										_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										("bossbar set minecraft:timer name {\"text\":\"Tempo rimasto: \",\"color\":\"white\",\"bold\":true,\"extra\":[{\"text\":\""
												+ new DecimalFormat("##").format((TimermodModVariables.WorldVariables.get(world).timer_min)) + ":"
												+ new DecimalFormat("##").format((TimermodModVariables.WorldVariables.get(world).timer_restanti_sec)) + "\",\"color\":\"aqua\",\"bold\":true}]}"));
							// With debug on and a server present, a copy of the command text is
							// also sent as chat; it concatenates the raw doubles, so 2 minutes 5
							// seconds appears as 2.0:5.0 rather than 02:05.
							if (TimermodModVariables.WorldVariables.get(world).debug && !world.m_5776_() && world.m_7654_() != null)
								world.m_7654_().m_6846_()
										.m_240416_(
												Component
														.m_237113_(
																("bossbar set minecraft:timer name \\\"§f§lTempo rimanente: §b§l\"" + TimermodModVariables.WorldVariables.get(world).timer_min + ":" + TimermodModVariables.WorldVariables.get(world).timer_restanti_sec + "\\\"")),
												false);
						} else if (TimermodModVariables.WorldVariables.get(world).timer_min <= 9) {
							// Minutes under ten get the "0" prefix, e.g. 3 minutes 42 seconds
							// renders as 03:42.
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_,
										_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										("bossbar set minecraft:timer name {\"text\":\"Tempo rimasto: \",\"color\":\"white\",\"bold\":true,\"extra\":[{\"text\":\"0"
												+ new DecimalFormat("##").format((TimermodModVariables.WorldVariables.get(world).timer_min)) + ":"
												+ new DecimalFormat("##").format((TimermodModVariables.WorldVariables.get(world).timer_restanti_sec)) + "\",\"color\":\"aqua\",\"bold\":true}]}"));
							if (TimermodModVariables.WorldVariables.get(world).debug && !world.m_5776_() && world.m_7654_() != null)
								world.m_7654_().m_6846_()
										.m_240416_(Component.m_237113_(("bossbar set minecraft:timer name \\\"§f§lTempo rimanente: §b§l0\"" + TimermodModVariables.WorldVariables.get(world).timer_min + ":"
												+ TimermodModVariables.WorldVariables.get(world).timer_restanti_sec + "\\\"")), false);
						}
					} else if (TimermodModVariables.WorldVariables.get(world).timer_restanti_sec < 10) {
						// Seconds under ten get a "0" after the colon, e.g. 12 minutes 7 seconds
						// renders as 12:07.
						if (TimermodModVariables.WorldVariables.get(world).timer_min >= 10) {
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_,
										_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										("bossbar set minecraft:timer name {\"text\":\"Tempo rimasto: \",\"color\":\"white\",\"bold\":true,\"extra\":[{\"text\":\""
												+ new DecimalFormat("##").format((TimermodModVariables.WorldVariables.get(world).timer_min)) + ":0"
												+ new DecimalFormat("##").format((TimermodModVariables.WorldVariables.get(world).timer_restanti_sec)) + "\",\"color\":\"aqua\",\"bold\":true}]}"));
							if (TimermodModVariables.WorldVariables.get(world).debug && !world.m_5776_() && world.m_7654_() != null)
								world.m_7654_().m_6846_()
										.m_240416_(
												Component
														.m_237113_(
																("bossbar set minecraft:timer name \\\"§f§lTempo rimanente: §b§l\"" + TimermodModVariables.WorldVariables.get(world).timer_min + ":0" + TimermodModVariables.WorldVariables.get(world).timer_restanti_sec + "\\\"")),
												false);
						} else if (TimermodModVariables.WorldVariables.get(world).timer_min <= 9) {
							if (world instanceof ServerLevel _level)
								_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_,
										_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
										("bossbar set minecraft:timer name {\"text\":\"Tempo rimasto: \",\"color\":\"white\",\"bold\":true,\"extra\":[{\"text\":\"0"
												+ new DecimalFormat("##").format((TimermodModVariables.WorldVariables.get(world).timer_min)) + ":0"
												+ new DecimalFormat("##").format((TimermodModVariables.WorldVariables.get(world).timer_restanti_sec)) + "\",\"color\":\"aqua\",\"bold\":true}]}"));
							if (TimermodModVariables.WorldVariables.get(world).debug && !world.m_5776_() && world.m_7654_() != null)
								world.m_7654_().m_6846_()
										.m_240416_(
												Component
														.m_237113_(("bossbar set minecraft:timer name \\\"§f§lTempo rimanente: §b§l0\"" + TimermodModVariables.WorldVariables.get(world).timer_min + ":0"
														+ TimermodModVariables.WorldVariables.get(world).timer_restanti_sec + "\\\"")),
												false);
						}
					}
					// Reset only after a second has been consumed, which starts the next 20-tick
					// cycle.
					TimermodModVariables.WorldVariables.get(world).timer_tick_counter = 0;
					TimermodModVariables.WorldVariables.get(world).syncData(world);
				}
			} else {
				// Timer expired: run the configured commands, optionally appending a scoreboard value
				if (TimermodModVariables.MapVariables.get(world).config_objective.isEmpty() && TimermodModVariables.MapVariables.get(world).config_fake_player.isEmpty()) {
					// Reached only when both the objective and the fake player are empty; the
					// command string runs unchanged.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level,
								4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), TimermodModVariables.MapVariables.get(world).config_command);
					// The second command is optional and runs after the first, in the same tick.
					if (!TimermodModVariables.MapVariables.get(world).config_command2.isEmpty()) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level,
									4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), TimermodModVariables.MapVariables.get(world).config_command2);
					}
				} else {
					// Taken when either field is set; the scoreboard value for config_fake_player
					// in config_objective is appended after a space with no decimals, e.g. a value
					// of 7 gives "<config_command> 7".
					numero_estratto = ((Level) world).m_6188_()
							.m_83471_(TimermodModVariables.MapVariables.get(world).config_fake_player,
									((Level) world).m_6188_().m_83469_(TimermodModVariables.MapVariables.get(world).config_objective))
							.m_83400_();
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level,
								4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								(TimermodModVariables.MapVariables.get(world).config_command + " " + new DecimalFormat("0").format((numero_estratto))));
					// config_command2 never gets the value appended, only config_command does.
					if (!TimermodModVariables.MapVariables.get(world).config_command2.isEmpty()) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level,
									4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), TimermodModVariables.MapVariables.get(world).config_command2);
					}
				}
				// The total stays at zero or below, so setting timer_attivo again without adding
				// seconds fires the end commands on the very next tick.
				TimermodModVariables.WorldVariables.get(world).timer_attivo = false;
				TimermodModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
