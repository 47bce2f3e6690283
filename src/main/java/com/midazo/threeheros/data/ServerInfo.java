package com.midazo.threeheros.data;

import y9.c_2;

public class ServerInfo {
    @c_2("servername")
    private String name;

    @c_2("sid")
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
