/*
 * Gson model of a response whose serverinfo key holds a list of ServerInfo, returned by
 * getServerInfoList.
 */
package com.midazo.threeheros.data;

import com.midazo.threeheros.data.res.ApiState;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GameServer extends ApiState {
	@SerializedName("serverinfo")
	private List<ServerInfo> serverInfo;

	public List<ServerInfo> getServerInfoList() {
		return serverInfo;
	}
}
