/*
 * One game role, parsed by Gson and passed between Android components as a Parcelable. JSON keys
 * such as gameuser, sid, rolelevel and open map to account, serverId, level and openOfflineNotify.
 * The key class maps to rClass because class is a Java keyword. writeToParcel and the Parcel
 * constructor must list fields in the same order, since a Parcel carries no field names.
 */
package com.midazo.threeheros.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GameRole implements Parcelable {
	@SerializedName("gameuser")
	private String account;
	@SerializedName("roleid")
	private String roleId;
	@SerializedName("sid")
	private String serverId;
	@SerializedName("servername")
	private String serverName;
	@SerializedName("rolelevel")
	private String level;
	@SerializedName("rolename")
	private String name;
	@SerializedName("roleimg")
	private String avatar;
	/**
	 * Kept as the string the API sends; no conversion to boolean is done.
	 */
	@SerializedName("open")
	private String openOfflineNotify;
	@SerializedName("class")
	private String rClass;

	public String getAccount() {
		return account;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getLevel() {
		return level;
	}

	public String getName() {
		return name;
	}

	public String getOpenOfflineNotify() {
		return openOfflineNotify;
	}

	public String getRoleId() {
		return roleId;
	}

	public String getServerId() {
		return serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public String getrClass() {
		return rClass;
	}

	/**
	 * Only openOfflineNotify and rClass have setters; Gson or the Parcel constructor set the other
	 * fields.
	 */
	public void setOpenOfflineNotify(String openOfflineNotify) {
		this.openOfflineNotify = openOfflineNotify;
	}

	public void setrClass(String rClass) {
		this.rClass = rClass;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(account);
		dest.writeString(roleId);
		dest.writeString(serverId);
		dest.writeString(serverName);
		dest.writeString(level);
		dest.writeString(name);
		dest.writeString(avatar);
		dest.writeString(openOfflineNotify);
	}

	public static final Parcelable.Creator<GameRole> CREATOR = new Parcelable.Creator<GameRole>() {
		public GameRole createFromParcel(Parcel in) {
			return new GameRole(in);
		}

		public GameRole[] newArray(int size) {
			return new GameRole[size];
		}
	};

	/**
	 * Lets Gson and callers create an empty role; every field starts null.
	 */
	public GameRole() {}

	public GameRole(Parcel in) {
		account = in.readString();
		roleId = in.readString();
		serverId = in.readString();
		serverName = in.readString();
		level = in.readString();
		name = in.readString();
		avatar = in.readString();
		openOfflineNotify = in.readString();
	}
}
