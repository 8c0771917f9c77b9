/*
 * Checks that the plugin descriptor names Main, and that Main, enabled against a mocked proxy with
 * a real PluginManager, handles betakick commands and clears its static instance on disable. The
 * mock proxy is installed with ProxyServer.setInstance before onEnable, so any code reaching the
 * static proxy sees these stubs.
 */
package the.valentak.BetaKick;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.util.logging.Logger;
import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.*;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.*;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class BetaKickTest {
    @Test
    public void proxyLoadsPluginAndKicks() {
        PluginDescription description = new Yaml().loadAs(
                getClass().getResourceAsStream("/bungee.yml"), PluginDescription.class);
        assertEquals(Main.class.getName(), description.getMain());

        BungeeCord proxy = mock(BungeeCord.class);
        ProxyServer.setInstance(proxy);
        when(proxy.getLogger()).thenReturn(Logger.getLogger("proxy"));
        when(proxy.getConfig()).thenReturn(mock(ProxyConfig.class));
        PluginManager pluginManager = new PluginManager(proxy);
        when(proxy.getPluginManager()).thenReturn(pluginManager);
        ProxiedPlayer steve = mock(ProxiedPlayer.class);
        // Only "Steve" is stubbed, so any other name, such as Alex, gets Mockito's default null.
        when(proxy.getPlayer("Steve")).thenReturn(steve);

        // A real-method mock yields a Main without running its constructor, while onEnable and
        // onDisable still execute their real code.
        Main main = mock(Main.class, CALLS_REAL_METHODS);
        main.onEnable();
        assertSame(main, Main.getInstance());

        CommandSender admin = mock(CommandSender.class);
        when(admin.getName()).thenReturn("Admin");
        when(admin.hasPermission("valentak.betakick")).thenReturn(true);
        pluginManager.dispatchCommand(admin, "betakick Steve broke the rules");
        // contains matches a substring, so text around the sender and reason may vary.
        verify(steve).disconnect(contains("Admin\n§7Reason: §cbroke the rules\n"));

        pluginManager.dispatchCommand(admin, "betakick");
        pluginManager.dispatchCommand(admin, "betakick Steve");
        pluginManager.dispatchCommand(admin, "betakick Alex hello there");
        // Three bad calls but exactly two usage lines are expected, and Steve must see no further
        // calls.
        verify(admin, times(2)).sendMessage("§8[§6Kick§8] §6/betakick (nick) (reason)");
        verifyNoMoreInteractions(steve);

        main.onDisable();
        assertNull(Main.getInstance());
    }
}
