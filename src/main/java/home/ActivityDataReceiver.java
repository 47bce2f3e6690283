package home;

import app.home.HomeGameFragment;

import com.midazo.threeheros.data.home.circle.HomeActivityIndexData;

/**
 * 首页的活动数据到达后交给各游戏页（游戏页显示本游戏进行中的活动）
 */
public class ActivityDataReceiver {
    public static final ActivityDataReceiver INSTANCE = new ActivityDataReceiver();

    public static ActivityDataReceiver getInstance() {
        return INSTANCE;
    }

    public void onActivityData(HomeActivityIndexData data) {
        HomeGameFragment.getActivityIndexState().setValue(data);
    }
}
