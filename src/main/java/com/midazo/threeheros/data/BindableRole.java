package com.midazo.threeheros.data;

import com.midazo.threeheros.data.res.ApiState;

import java.util.List;

import y9.c_2;

public class BindableRole extends ApiState {
	@c_2("roleinfo")
	private List<RoleInfo> roleInfo;

	public List<RoleInfo> getRoleInfo() {
		return roleInfo;
	}

	public static class RoleInfo {
		private String level;
		@c_2("rolename")
		private String name;
		private String roleid;

		public String getLevel() {
			return level;
		}

		public String getName() {
			return name;
		}

		public String getRoleid() {
			return roleid;
		}
	}
}
