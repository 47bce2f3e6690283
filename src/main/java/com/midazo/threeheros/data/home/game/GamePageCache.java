/*
 * Plain holder that pairs a game id and a version with a JSON text, with no Gson annotations on
 * any field.
 */
package com.midazo.threeheros.data.home.game;

public class GamePageCache {

    /**
     * gameId and version start as empty strings, so their getters return non-null until a setter
     * stores null; json starts as null.
     */
    private String gameId = "";
    private String version = "";
    private String json;

    public String getGameId() {
        return gameId;
    }

    public String getJson() {
        return json;
    }

    public String getVersion() {
        return version;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
