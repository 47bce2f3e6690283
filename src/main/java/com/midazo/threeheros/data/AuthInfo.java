/*
 * Gson model of an auth response that carries the user's profile and app credentials on top of
 * ApiState. The JSON keys img, apptoken and appuid map to avatar, token and uid, while nickname
 * and signature use their field names.
 */
package com.midazo.threeheros.data;

import com.midazo.threeheros.data.res.ApiState;

import com.google.gson.annotations.SerializedName;

public class AuthInfo extends ApiState {
	@SerializedName("img")
	private String avatar;
	private String nickname;
	private String signature;
	@SerializedName("apptoken")
	private String token;
	@SerializedName("appuid")
	private String uid;

	public String getAvatar() {
		return avatar;
	}

	public String getNickname() {
		return nickname;
	}

	public String getSignature() {
		return signature;
	}

	public String getToken() {
		return token;
	}

	public String getUid() {
		return uid;
	}

	/**
	 * Each setter returns this so calls can chain, e.g. new AuthInfo().setUid(u).setToken(t).
	 */
	public AuthInfo setAvatar(String avatar) {
		this.avatar = avatar;
		return this;
	}

	public AuthInfo setNickname(String nickname) {
		this.nickname = nickname;
		return this;
	}

	public AuthInfo setSignature(String signature) {
		this.signature = signature;
		return this;
	}

	public AuthInfo setToken(String token) {
		this.token = token;
		return this;
	}

	public AuthInfo setUid(String uid) {
		this.uid = uid;
		return this;
	}
}
