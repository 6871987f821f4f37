/*
 * Holds one team's name, prefix, colour, wool sub ID, ID, spawn point and player list; adding a
 * member also prefixes that player's names.
 */
package me.dev.onedayvaro.game;

import java.util.ArrayList;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class OneDayVaroTeam {

	private String name;
	private ArrayList<Player> members;
	private String prefix;
	private Color color;
	private int woolSubID;
	/**
	 * Null until setSpawnLocation is called.
	 */
	private Location spawnLocation;
	private int id;
		
	public OneDayVaroTeam(String name, String prefix, Color color, int woolSubID, int id) {
		this.name = name;
		this.members = new ArrayList<Player>();
		this.prefix = prefix;
		this.color = color;
		this.woolSubID = woolSubID;
		this.id = id;
	}
	
	/**
	 * Adding the same player twice stores them twice, since the list allows duplicates.
	 */
	public void addMember(Player p) {
		p.setDisplayName(prefix + p.getName());
		p.setPlayerListName(prefix + p.getName());
		members.add(p);
	}
	
	/**
	 * Leaves the player's prefixed names in place.
	 */
	public void removeMember(Player p) {
		members.remove(p);
	}
	
	public String getName() {
		return name;
	}
	
	/**
	 * The internal list itself, not a copy, so callers' changes affect the team.
	 */
	public ArrayList<Player> getMembers(){
		return members;
	}
	
	public String getPrefix() {
		return prefix;
	}
	
	public Color getColor() {
		return color;
	}
	
	public Location getSpawnLocation() {
		return spawnLocation;
	}
	
	public void setSpawnLocation(Location spawnLocation) {
		this.spawnLocation = spawnLocation;
	}
	
	public int getWoolSubID() {
		return woolSubID;
	}
	
	public int getId() {
		return id;
	}
}
