package dao;

import com.midazo.threeheros.data.home.game.GamePageCache;

public abstract class AbstractGamePageCacheDao implements GameCacheDao {

    // 同一游戏只留最新的一份
    @Override
    public void save(GamePageCache cache) {
        deleteByGameId(cache.getGameId());
        insert(cache);
    }
}
