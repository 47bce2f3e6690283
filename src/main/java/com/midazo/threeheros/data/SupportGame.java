/*
 * Parcelable description of a game entry, deserialized by Gson and passed between Android
 * components through a Parcel. Gson maps id and name by their annotations and the other fields by
 * their own names, going through the no-arg constructor so the id and status defaults hold for
 * keys the JSON lacks. A copy rebuilt from a Parcel can differ from the Gson-built original.
 */
package com.midazo.threeheros.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SupportGame implements Parcelable {

    @SerializedName("id")
    private String id;
    /**
     * Starts at 1 rather than 0 and stays 1 after Gson parsing when the JSON has no status key.
     */
    private int status = 1;
    private String bg;
    private int hasjy;
    private int isshow;
    private String isfixed;
    @SerializedName("name")
    private String name;
    private int isband;
    private String sname;
    private String logo;

    public String getBg() {
        return bg;
    }

    public int getHasjy() {
        return hasjy;
    }

    public String getId() {
        return id;
    }

    public int getIsband() {
        return isband;
    }

    public String getIsfixed() {
        return isfixed;
    }

    public int getIsshow() {
        return isshow;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getSname() {
        return sname;
    }

    public int getStatus() {
        return status;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setHasjy(int hasjy) {
        this.hasjy = hasjy;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsband(int isband) {
        this.isband = isband;
    }

    public void setIsfixed(String isfixed) {
        this.isfixed = isfixed;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public SupportGame() {
        this.id = "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Only id, name, logo and status travel through the parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in SupportGame(Parcel): three strings, then an int; a
        // field added on one side needs the same slot on the other.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeInt(this.status);
    }

    /**
     * Fields not read here, such as bg, sname and isband, stay null or 0, and id can be null
     * although the no-arg constructor uses "".
     */
    public SupportGame(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.logo = in.readString();
        this.status = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<SupportGame> CREATOR = new Parcelable.Creator<SupportGame>() {
        @Override
        public SupportGame createFromParcel(Parcel source) {
            return new SupportGame(source);
        }

        @Override
        public SupportGame[] newArray(int size) {
            return new SupportGame[size];
        }
    };
}
