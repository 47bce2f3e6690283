/*
 * Holds the values parsed from the update config: version, name, message, url and utype; each
 * setter returns the same instance so calls can be chained.
 */
package com.midazo.threeheros.download.update;

public class UpdateInfo {
    public int utype;
    /**
     * These defaults apply when a tag is missing: version 0 never compares as newer in
     * checkVersion, and the other strings hold the literal text null, not a null reference.
     */
    public String version = "0";
    public String name = "null";
    public String message = "null";
    public String url = "null";

    public UpdateInfo() {
    }


    public String getMessage() {
        return this.message;
    }

    public String getName() {
        return this.name;
    }

    public String getUrl() {
        return this.url;
    }

    public int getUtype() {
        return this.utype;
    }

    public String getVersion() {
        return this.version;
    }

    public UpdateInfo setMessage(String message) {
        this.message = message;
        return this;
    }

    public UpdateInfo setName(String name) {
        this.name = name;
        return this;
    }

    public UpdateInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public UpdateInfo setUtype(int utype) {
        this.utype = utype;
        return this;
    }

    public UpdateInfo setVersion(String version) {
        this.version = version;
        return this;
    }
}
