/*
 * Holds one setting, whether the mode is Hold or Toggle, in a static field. load reads it from
 * config/360freelook.properties, relative to the working directory, and save writes it back there.
 */
package welmetor.freelook.config;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/** The mod's settings, in a properties file under the game folder's config directory. */
public class ModConfig {

    private static final Path FILE = Path.of("config", "360freelook.properties");

    /** false = Hold, true = Toggle. */
    public static boolean toggleMode = false;

    public static void load() {
        Properties props = new Properties();
        try (Reader in = Files.newBufferedReader(FILE)) {
            props.load(in);
        } catch (IOException e) {
            // A missing file means the defaults.
        }
        // A missing file or key reads as false, and parseBoolean turns anything but "true" in any
        // letter case into false, so "yes" also gives Hold.
        toggleMode = Boolean.parseBoolean(props.getProperty("toggleMode", "false"));
    }

    public static void save() {
        Properties props = new Properties();
        props.setProperty("toggleMode", Boolean.toString(toggleMode));
        try {
            // Making the config directory first lets a save succeed where the folder does not
            // exist yet.
            Files.createDirectories(FILE.getParent());
            try (Writer out = Files.newBufferedWriter(FILE)) {
                props.store(out, "360 Freelook");
            }
        } catch (IOException e) {
            System.err.println("[360Freelook] Could not save the config: " + e);
        }
    }
}
