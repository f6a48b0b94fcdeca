/*
 * Handles the timer-setting command: it reads the "secondi" argument, stores it in the shared
 * world variables as total seconds, whole minutes and leftover seconds, and shows that time as an
 * mm:ss label on the minecraft:timer boss bar. The first time it runs (timer_creato false), it
 * creates the bar with bossbar add. On later runs, the same label renames the existing bar with
 * bossbar set … name. Either way the bar is then filled to 100 of 100, shown to every player and
 * coloured yellow. timer_creato is set last, so the next call takes the rename path.
 */
package net.mcreator.timermod.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.text.DecimalFormat;

import net.mcreator.timermod.network.TimermodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class TimersetProcedure {

	/**
	 * x, y and z serve only as the source position for the four bossbar set commands, and
	 * arguments must hold a double argument named "secondi". timer_attivo is not touched here, so
	 * the running state set by the start and stop procedures carries over.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments) {
		// Picks between creating the bar and renaming it; the flag read here is the one written at
		// the end of this method.
		if (TimermodModVariables.WorldVariables.get(world).timer_creato == false) {
			// The total is stored before the minutes and seconds are computed, because both are
			// read back from timer_tot_sec rather than from the argument.
			TimermodModVariables.WorldVariables.get(world).timer_tot_sec = (DoubleArgumentType.getDouble(arguments, "secondi"));
			TimermodModVariables.WorldVariables.get(world).syncData(world);
			// Whole minutes, for example floor(125 / 60) = 2.
			TimermodModVariables.WorldVariables.get(world).timer_min = (Math.floor((TimermodModVariables.WorldVariables.get(world).timer_tot_sec) / 60));
			TimermodModVariables.WorldVariables.get(world).syncData(world);
			// Java's % on doubles keeps any fraction, so 125 gives 5 and 65.5 gives 5.5.
			TimermodModVariables.WorldVariables.get(world).timer_restanti_sec = (TimermodModVariables.WorldVariables.get(world).timer_tot_sec % 60);
			TimermodModVariables.WorldVariables.get(world).syncData(world);
			// DecimalFormat("##") writes no leading zero and no fraction digits, so 5 prints as
			// "5". Each field below 10 therefore gets a literal "0" added in front of it, and the
			// four branches cover every pairing of short or long minutes and seconds.
			if (TimermodModVariables.WorldVariables.get(world).timer_restanti_sec >= 10) {
				if (TimermodModVariables.WorldVariables.get(world).timer_min >= 10) {
					// The command only runs when the world is a ServerLevel; on any other
					// LevelAccessor the variables are still updated but no bar appears. The source
					// is built with permission level 4 and no entity.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"bossbar add minecraft:timer {\"text\":\"Tempo rimasto: \",\"color\":\"white\",\"bold\":true,\"extra\":[{\"text\":\"" + new DecimalFormat("##").format(TimermodModVariables.WorldVariables.get(world).timer_min) + ":" + new DecimalFormat("##").format(TimermodModVariables.WorldVariables.get(world).timer_restanti_sec)
										+ "\",\"color\":\"aqua\",\"bold\":true}]}");
				} else {
					// Because timer_min is floored to a whole number, <= 9 is exactly the other
					// side of >= 10.
					if (TimermodModVariables.WorldVariables.get(world).timer_min <= 9) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"bossbar add minecraft:timer {\"text\":\"Tempo rimasto: \",\"color\":\"white\",\"bold\":true,\"extra\":[{\"text\":\"0" + new DecimalFormat("##").format(TimermodModVariables.WorldVariables.get(world).timer_min) + ":" + new DecimalFormat("##").format(TimermodModVariables.WorldVariables.get(world).timer_restanti_sec)
											+ "\",\"color\":\"aqua\",\"bold\":true}]}");
					}
				}
			} else if (TimermodModVariables.WorldVariables.get(world).timer_restanti_sec < 10) {
				// Two-digit minutes with padded seconds: 605 seconds gives 10 and 5, shown as
				// "10:05".
				if (TimermodModVariables.WorldVariables.get(world).timer_min >= 10) {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"bossbar add minecraft:timer {\"text\":\"Tempo rimasto: \",\"color\":\"white\",\"bold\":true,\"extra\":[{\"text\":\"" + new DecimalFormat("##").format(TimermodModVariables.WorldVariables.get(world).timer_min) + ":0" + new DecimalFormat("##").format(TimermodModVariables.WorldVariables.get(world).timer_restanti_sec)
										+ "\",\"color\":\"aqua\",\"bold\":true}]}");
				} else {
					// Both fields padded: 125 seconds gives 2 and 5, shown as "02:05".
					if (TimermodModVariables.WorldVariables.get(world).timer_min <= 9) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"bossbar add minecraft:timer {\"text\":\"Tempo rimasto: \",\"color\":\"white\",\"bold\":true,\"extra\":[{\"text\":\"0" + new DecimalFormat("##").format(TimermodModVariables.WorldVariables.get(world).timer_min) + ":0" + new DecimalFormat("##").format(TimermodModVariables.WorldVariables.get(world).timer_restanti_sec)
											+ "\",\"color\":\"aqua\",\"bold\":true}]}");
					}
				}
			}
			// These four steps run after the add in every case, so a newly created bar starts full
			// at 100 out of 100.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "bossbar set minecraft:timer max 100");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "bossbar set minecraft:timer value 100");
			// @a is resolved when the command runs, so only players online at that moment are
			// added to the bar.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "bossbar set minecraft:timer players @a");
			// Yellow is applied on every set, so any colour change made elsewhere is undone each
			// time the time is set again.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "bossbar set minecraft:timer color yellow");
		} else {
			// Same split of the total into minutes and seconds as the creation path; only the
			// command verb that follows differs.
			TimermodModVariables.WorldVariables.get(world).timer_tot_sec = (DoubleArgumentType.getDouble(arguments, "secondi"));
			TimermodModVariables.WorldVariables.get(world).syncData(world);
			TimermodModVariables.WorldVariables.get(world).timer_min = (Math.floor((TimermodModVariables.WorldVariables.get(world).timer_tot_sec) / 60));
			TimermodModVariables.WorldVariables.get(world).syncData(world);
			TimermodModVariables.WorldVariables.get(world).timer_restanti_sec = (TimermodModVariables.WorldVariables.get(world).timer_tot_sec % 60);
			TimermodModVariables.WorldVariables.get(world).syncData(world);
			if (TimermodModVariables.WorldVariables.get(world).timer_restanti_sec >= 10) {
				if (TimermodModVariables.WorldVariables.get(world).timer_min >= 10) {
					// bossbar set … name replaces the label of the bar created earlier instead of
					// adding a second bar with the same id.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"bossbar set minecraft:timer name {\"text\":\"Tempo rimasto: \",\"color\":\"white\",\"bold\":true,\"extra\":[{\"text\":\"" + new DecimalFormat("##").format(TimermodModVariables.WorldVariables.get(world).timer_min) + ":" + new DecimalFormat("##").format(TimermodModVariables.WorldVariables.get(world).timer_restanti_sec)
										+ "\",\"color\":\"aqua\",\"bold\":true}]}");
				} else {
					if (TimermodModVariables.WorldVariables.get(world).timer_min <= 9) {
						// Single-digit minutes with seconds of 10 or more: 130 seconds gives
						// "02:10".
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"bossbar set minecraft:timer name {\"text\":\"Tempo rimasto: \",\"color\":\"white\",\"bold\":true,\"extra\":[{\"text\":\"0" + new DecimalFormat("##").format(TimermodModVariables.WorldVariables.get(world).timer_min) + ":" + new DecimalFormat("##").format(TimermodModVariables.WorldVariables.get(world).timer_restanti_sec)
											+ "\",\"color\":\"aqua\",\"bold\":true}]}");
					}
				}
			} else if (TimermodModVariables.WorldVariables.get(world).timer_restanti_sec < 10) {
				if (TimermodModVariables.WorldVariables.get(world).timer_min >= 10) {
					// Padded seconds with two-digit minutes: 1200 seconds gives "20:00".
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"bossbar set minecraft:timer name {\"text\":\"Tempo rimasto: \",\"color\":\"white\",\"bold\":true,\"extra\":[{\"text\":\"" + new DecimalFormat("##").format(TimermodModVariables.WorldVariables.get(world).timer_min) + ":0" + new DecimalFormat("##").format(TimermodModVariables.WorldVariables.get(world).timer_restanti_sec)
										+ "\",\"color\":\"aqua\",\"bold\":true}]}");
				} else {
					if (TimermodModVariables.WorldVariables.get(world).timer_min <= 9) {
						// The same "02:05" style label as the creation path, applied as a rename.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"bossbar set minecraft:timer name {\"text\":\"Tempo rimasto: \",\"color\":\"white\",\"bold\":true,\"extra\":[{\"text\":\"0" + new DecimalFormat("##").format(TimermodModVariables.WorldVariables.get(world).timer_min) + ":0" + new DecimalFormat("##").format(TimermodModVariables.WorldVariables.get(world).timer_restanti_sec)
											+ "\",\"color\":\"aqua\",\"bold\":true}]}");
					}
				}
			}
			// Resetting max and value here refills the bar to 100 whenever a new time is set,
			// whatever value it had reached before.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "bossbar set minecraft:timer max 100");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "bossbar set minecraft:timer value 100");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "bossbar set minecraft:timer players @a");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "bossbar set minecraft:timer color yellow");
		}
		// Set after both branches, so every call after the first renames the existing bar instead
		// of adding another one.
		TimermodModVariables.WorldVariables.get(world).timer_creato = true;
		TimermodModVariables.WorldVariables.get(world).syncData(world);
	}
}
