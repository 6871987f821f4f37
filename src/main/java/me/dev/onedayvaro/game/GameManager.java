/*
 * Holds the round's shared state as static fields that commands and countdowns read and write
 * directly.
 */
package me.dev.onedayvaro.game;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;

public class GameManager {

	public static HashMap<String, OneDayVaroTeam> teams = new HashMap<>();
	public static HashMap<UUID, Integer> kills = new HashMap<>();
	public static HashMap<UUID, String> Buildmode = new HashMap<>();
	public static HashMap<UUID, String> Spec = new HashMap<>();
	public static boolean isStarted = false;
	public static boolean isTo2 = false;
	public static boolean isStacked = false;
	
	/**
	 * teamName must be a key in teams; for an unknown name, get returns null and this call throws.
	 */
	public static boolean isTeamMember(String teamName, Player p) {
		return teams.get(teamName).getMembers().contains(p);
	}
	/**
	 * Returns the first team whose members contain p, or null.
	 */
	public static OneDayVaroTeam getPlayerTeam(Player p) {
		for(OneDayVaroTeam team : teams.values()) {
			if(team.getMembers().contains(p)){
				return team;
			}
		}
		return null;
	}

}
