/*
 * Response model that holds a game token, an account and a game, and can also pass between Android
 * components as a Parcelable. Gson fills token from the gametoken key. writeToParcel and the
 * Parcel constructor stream the three fields and then call writeParcel or readParcel for the
 * remaining state, in one fixed order.
 */
package com.midazo.threeheros.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.midazo.threeheros.data.res.ApiState;

import com.google.gson.annotations.SerializedName;

public class GameAccountAuth extends ApiState implements Parcelable {
	@SerializedName("gametoken")
	private String token;
	private String account;
	private SupportGame game;

	public GameAccountAuth(String token, String account, SupportGame game) {
		this.token = token;
		this.account = account;
		this.game = game;
	}

	public String getAccount() {
		return account;
	}

	public SupportGame getGame() {
		return game;
	}

	public String getToken() {
		return token;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setGame(SupportGame game) {
		this.game = game;
	}

	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(token);
		dest.writeString(account);
		// The game is written with flags 0, whatever flags were passed in.
		dest.writeParcelable(game, 0);

		// Must stay last, matching where readParcel sits in the Parcel constructor, because a
		// Parcel is read strictly in the order it was written.
		writeParcel(dest, flags);
	}

	public static final Parcelable.Creator<GameAccountAuth> CREATOR = new Parcelable.Creator<GameAccountAuth>() {
		public GameAccountAuth createFromParcel(Parcel in) {
			return new GameAccountAuth(in);
		}

		public GameAccountAuth[] newArray(int size) {
			return new GameAccountAuth[size];
		}
	};

	public GameAccountAuth(Parcel in) {
		token = in.readString();
		account = in.readString();
		// Uses this class's class loader to find the SupportGame creator.
		game = in.readParcelable(getClass().getClassLoader());

		readParcel(in);
	}
}
