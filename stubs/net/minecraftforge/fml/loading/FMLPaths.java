// Stand-in for Forge (not to be had here): the game folder's paths.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public enum FMLPaths {
	CONFIGDIR;

	/** Set by the launcher. */
	public static Path gameDir = Path.of("");

	/** The folder, made when missing. */
	public Path get() {
		try {
			return Files.createDirectories(gameDir.resolve("config"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
