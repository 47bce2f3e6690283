package com.midazo.threeheros.data;

import com.midazo.threeheros.data.res.ApiState;

import java.util.List;

import y9.c_2;

public class GameServer extends ApiState {
	@c_2("serverinfo")
	private List<ServerInfo> serverInfo;

	public List<ServerInfo> getServerInfoList() {
		return serverInfo;
	}
}
