package dao;

import androidx.lifecycle.LiveData;

import com.midazo.threeheros.data.home.game.GamePageCache;

/**
 * 游戏主页缓存（表 HomeGamePageCache）
 */
public interface GameCacheDao {

    void deleteByGameId(String gameId);

    void insert(GamePageCache cache);

    LiveData<GamePageCache> getCache(String gameId, String version);

    void save(GamePageCache cache);
}
