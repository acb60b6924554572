/*
 * A Bukkit plugin that logs when it is enabled and disabled, and starts a repeating main-thread
 * task that sends players with the av.tp permission or operator status back to their world's spawn
 * once they reach y=0 or below.
 */
package me.maz0.antivoid;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Antivoid extends JavaPlugin implements Listener {
	Permission permission = new Permission("av.tp");
	public void onEnable(){
		getServer().getLogger().info(ChatColor.GREEN + "AntiVoid is on!");
		getServer().getPluginManager().registerEvents(this, this);
		BukkitScheduler scheduler = getServer().getScheduler();
        // Every 5 ticks, send permitted players at or below y=0 back to the world spawn
        scheduler.scheduleSyncRepeatingTask(this, new Runnable() {

            @Override
            public void run() {
                for(Player player: Bukkit.getServer().getOnlinePlayers()){
                    // Either the av.tp permission or operator status qualifies; all other players
                    // are left to fall.
                    if(player.hasPermission("av.tp") || player.isOp()){
                        // The check is inclusive, so a player standing at exactly y=0.0 is also
                        // moved.
                        if(player.getLocation().getY() <=0){
                            player.teleport(player.getWorld().getSpawnLocation());
                            // The location is read after the teleport, so the effect plays one
                            // block above the spawn point, not where the player fell.
                            player.getWorld().playEffect(player.getLocation().add(0.0, 1.0, 0.0), Effect.ENDER_SIGNAL, 6);
                        }
                    }
                }
            }
        }, 0L, 5L);
	}
	
	public void onDisable(){
		getServer().getLogger().info(ChatColor.RED + "AntiVoid is off!");
	}}
