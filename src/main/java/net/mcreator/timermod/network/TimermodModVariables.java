/*
 * Each class copies its public fields to and from a CompoundTag under keys equal to the field
 * names: load reads them back, m_7176_ writes them out. On a server level, get hands every caller
 * the one instance kept in that level's data storage, creating it through load or the constructor
 * on first use. Callers change fields directly and then call syncData; without that call the
 * storage is not told the data changed.
 */
package net.mcreator.timermod.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

/**
 * The timer's state, saved with the world: WorldVariables per level, MapVariables once for the
 * save, in the overworld. No client reads them, so syncData only marks them to be saved.
 */
public class TimermodModVariables {
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "timermod_worldvars";
		/**
		 * get returns this for any level that is not a ServerLevel; nothing here puts it in a data
		 * storage, so its values stay in memory.
		 */
		private static final WorldVariables clientSide = new WorldVariables();
		public boolean timer_creato = false;
		public boolean timer_attivo = false;
		public boolean debug = false;
		/**
		 * What TimergetProcedure prints: in the tests, 125.0 after "timer set 125", then 135.0
		 * after "timer add 10".
		 */
		public double timer_tot_sec = 0;
		public double timer_min = 0;
		public double timer_restanti_sec = 0;
		public double timer_tick_counter = 0;

		/**
		 * A key missing from the tag reads as false or 0, so a save that lacks some field loads it
		 * at its default.
		 */
		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.timer_creato = tag.m_128471_("timer_creato");
			data.timer_attivo = tag.m_128471_("timer_attivo");
			data.debug = tag.m_128471_("debug");
			data.timer_tot_sec = tag.m_128459_("timer_tot_sec");
			data.timer_min = tag.m_128459_("timer_min");
			data.timer_restanti_sec = tag.m_128459_("timer_restanti_sec");
			data.timer_tick_counter = tag.m_128459_("timer_tick_counter");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag tag) {
			tag.m_128379_("timer_creato", timer_creato);
			tag.m_128379_("timer_attivo", timer_attivo);
			tag.m_128379_("debug", debug);
			tag.m_128347_("timer_tot_sec", timer_tot_sec);
			tag.m_128347_("timer_min", timer_min);
			tag.m_128347_("timer_restanti_sec", timer_restanti_sec);
			tag.m_128347_("timer_tick_counter", timer_tick_counter);
			return tag;
		}

		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.m_8895_().m_164861_(WorldVariables::load, WorldVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "timermod_mapvars";
		private static final MapVariables clientSide = new MapVariables();
		public String config_command = "";
		public String config_command2 = "";
		public String config_objective = "";
		public String config_fake_player = "";

		/**
		 * A missing key reads as an empty string, which equals the field defaults.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.config_command = tag.m_128461_("config_command");
			data.config_command2 = tag.m_128461_("config_command2");
			data.config_objective = tag.m_128461_("config_objective");
			data.config_fake_player = tag.m_128461_("config_fake_player");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag tag) {
			tag.m_128359_("config_command", config_command);
			tag.m_128359_("config_command2", config_command2);
			tag.m_128359_("config_objective", config_objective);
			tag.m_128359_("config_fake_player", config_fake_player);
			return tag;
		}

		public void syncData(LevelAccessor world) {
			this.m_77762_();
		}

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}
}
