/*
 * Provides a proxy command that disconnects an online player by name, showing the sender's name
 * and a reason built from the remaining arguments; any other input prints usage.
 */
package the.valentak.BetaKick;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class BetaKick extends Command {
    public BetaKick(String name, String perm) {
        super(name, perm);
    }
    @Override
    public void execute(CommandSender sender, String[] args) {
        if(args.length == 0) {
            sender.sendMessage("§8[§6Kick§8] §6/betakick (nick) (reason)");
            return;
        } else if(args.length >= 2) {
            ProxiedPlayer target = BungeeCord.getInstance().getPlayer(args[0]);
            StringBuilder builder = new StringBuilder();
            // Starting at index 1 skips the nick; args {"Bob","spam","bots"} build "spam bots "
            // before trim drops the trailing space.
            for(int i = 1; i<args.length; i++) {
                builder.append(args[i]).append(" ");
            }
            String reason = builder.toString().trim();
            // An unknown or offline nick ends silently, with nothing sent back to the sender.
            if(target != null) {
                target.disconnect("§8[§6Ban§8]§7\r\nYou were kicked from the server!" +
                        " \n \n" + "§7By: §e" + sender.getName() + "\n§7Reason: §c" + reason
                        + "\n "
                                + "\n"
                                + "§7You were kicked? Contact us TS3: §6ts3.server.example");
            }
            return;
        }
        // Reached only with exactly one argument, so a nick without a reason is rejected.
        sender.sendMessage("§8[§6Kick§8] §6/betakick (nick) (reason)");
    }
}
