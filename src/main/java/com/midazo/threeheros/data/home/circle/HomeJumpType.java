/*
 * Lists four jump kinds; @SerializedName makes Gson read the wire string "urltoken" as URL_TOKEN,
 * and getType returns that same string.
 */
package com.midazo.threeheros.data.home.circle;

import com.google.gson.annotations.SerializedName;

public enum HomeJumpType {

    @SerializedName("url")
    URL("url"),
    @SerializedName("urltoken")
    URL_TOKEN("urltoken"),
    @SerializedName("news")
    NEWS("news"),
    @SerializedName("tools")
    TOOLS("tools");

    private final String type;

    HomeJumpType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
