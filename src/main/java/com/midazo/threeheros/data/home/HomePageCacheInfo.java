package com.midazo.threeheros.data.home;

/**
 * 已缓存的游戏主页（表 HomePageCacheInfo）
 */
public class HomePageCacheInfo {

    private String gameId;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }
}
