/*
 * Gson model of a response that lists roles under the roleinfo key, on top of ApiState fields.
 */
package com.midazo.threeheros.data;

import com.midazo.threeheros.data.res.ApiState;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BindableRole extends ApiState {
	@SerializedName("roleinfo")
	private List<RoleInfo> roleInfo;

	/**
	 * Null when the response has no roleinfo key.
	 */
	public List<RoleInfo> getRoleInfo() {
		return roleInfo;
	}

	public static class RoleInfo {
		private String level;
		@SerializedName("rolename")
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
