package net.md_5.bungee;

import net.md_5.bungee.api.ProxyServer;

// Stand-in for the proxy program's own class, which the running proxy supplies; not served by any registry.
public abstract class BungeeCord extends ProxyServer {
    public static BungeeCord getInstance() {
        return (BungeeCord) ProxyServer.getInstance();
    }
}
