package home;

import app.home.HomeGameCollectFragment;

import com.midazo.threeheros.data.home.circle.HomeIndexData;

/**
 * 首页数据到达后交给游戏合集页（各游戏的页面由首页数据里的游戏列表建立）
 */
public class IndexDataReceiver {
    public static final IndexDataReceiver INSTANCE = new IndexDataReceiver();

    public static IndexDataReceiver getInstance() {
        return INSTANCE;
    }

    public void onIndexData(HomeIndexData data) {
        HomeGameCollectFragment.getGameStateData().setValue(data);
    }
}
