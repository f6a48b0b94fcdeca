/*
 * Once the server has started, reads the end-of-timer settings and copies them into the world's
 * map variables, then syncs them. On a first run it writes a default timer-config.toml into the
 * config directory. The file is then parsed as Java Properties, one key = value per line, with
 * lines starting with # skipped. Because the two scoreboard keys are written commented out, they
 * load as empty strings unless a user uncomments them. Values read from the file replace whatever
 * the map variables held, on every server start.
 */
package net.mcreator.timermod.custom;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

import net.mcreator.timermod.network.TimermodModVariables;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod.EventBusSubscriber(modid = "timermod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Config {

    @SubscribeEvent
    public static void onServerStart(ServerStartedEvent event) {
        File configFile = new File(FMLPaths.CONFIGDIR.get().toFile(), "timer-config.toml");
        Properties props = new Properties();

        // An existing file is never overwritten, so user edits survive restarts; deleting it
        // restores these defaults on the next start.
        if (!configFile.exists()) {
            try (FileWriter writer = new FileWriter(configFile)) {
                writer.write("# ==============================================================\n");
                writer.write("# CONFIGURAZIONE BASE DEL TIMER (SENZA SPAZI!)\n");
                writer.write("# PS: il secondo comando è opzionale\n");
                writer.write("# ==============================================================\n");
                writer.write("comando_fine_timer = title @a title {\"text\":\"Il tempo è scaduto!\",\"color\":\"red\",\"bold\":true}\n");
                // Properties trims the blanks around the equals sign, so this line loads as the
                // value gamemode spectator @a.
                writer.write("comando_fine_timer2 = gamemode spectator @a\n\n");

                writer.write("# ==============================================================\n");
                writer.write("# COMPILA QUESTI CAMPI SOLO SE NECESSARI\n");
                writer.write("# Se non ti servono per la modalita' corrente, puoi tranquillamente\n");
                writer.write("# CANCELLARLI o lasciarli vuoti. (\"\").\n");
                writer.write("# ==============================================================\n");
                writer.write("# obiettivo_scoreboard = asta_corrente\n");
                writer.write("# nome_giocatore_fittizio = #ServerData\n");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try (FileReader reader = new FileReader(configFile)) {
            props.load(reader);

            TimermodModVariables.MapVariables worldVars = TimermodModVariables.MapVariables.get(event.getServer().m_129783_());

            // Each getProperty default applies only when the key is absent. A key that is present
            // but has nothing after the equals sign yields an empty string, not the default.
            worldVars.config_command = props.getProperty("comando_fine_timer", "title @a title Il tempo è scaduto!");
            worldVars.config_command2 = props.getProperty("comando_fine_timer2", "gamemode spectator @a");
            worldVars.config_objective = props.getProperty("obiettivo_scoreboard", "");
            worldVars.config_fake_player = props.getProperty("nome_giocatore_fittizio", "");

            // The sync runs only after all four fields are set, so clients receive one consistent
            // set of values.
            worldVars.syncData(event.getServer().m_129880_(Level.f_46428_));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
