package dao;

import com.midazo.threeheros.data.SupportGame;

public abstract class AbstractSupportGameDao implements MobileNetworkCallback {

    // 用服务器的列表整体替换本地的
    @Override
    public void saveAll(SupportGame... games) {
        deleteAll();
        insertAll(games);
    }
}
