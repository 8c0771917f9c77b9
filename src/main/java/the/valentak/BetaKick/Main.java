/*
 * Plugin entry point that keeps itself in a static field and, on enable, registers the betakick
 * command with its permission node.
 */
package the.valentak.BetaKick;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.plugin.Plugin;

public class Main extends Plugin {
    public static Main plugin;

    public static Main getInstance() {
        return plugin;
    }

    @Override
    public void onEnable() {
        plugin = this;
        BungeeCord.getInstance().getPluginManager()
                .registerCommand(this, new BetaKick("betakick", "valentak.betakick"));
    }
    @Override
    public void onDisable() {
        // Clearing the field makes getInstance return null after disable.
        plugin = null;
    }
}
