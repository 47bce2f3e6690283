/*
 * Pairs one game with its list of roles. Setters return this, so both can be set in one chained
 * expression.
 */
package com.midazo.threeheros.data;

import java.util.List;

public class GameAndRole {
	private SupportGame game;
	private List<GameRole> roles;

	public SupportGame getGame() {
		return game;
	}

	public List<GameRole> getRoles() {
		return roles;
	}

	public GameAndRole setGame(SupportGame game) {
		this.game = game;
		return this;
	}

	public GameAndRole setRoles(List<GameRole> roles) {
		this.roles = roles;
		return this;
	}
}
