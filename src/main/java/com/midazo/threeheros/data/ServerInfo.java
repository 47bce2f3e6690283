/*
 * Read-only Gson model mapping servername and sid onto name and id; without setters, values come
 * only from deserialization.
 */
package com.midazo.threeheros.data;

import com.google.gson.annotations.SerializedName;

public class ServerInfo {
    @SerializedName("servername")
    private String name;

    @SerializedName("sid")
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
