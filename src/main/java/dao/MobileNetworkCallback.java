package dao;

import androidx.lifecycle.LiveData;

import com.midazo.threeheros.data.SupportGame;

import java.util.List;

/**
 * 支持的游戏（表 SupportGame）
 */
public interface MobileNetworkCallback {

    void deleteAll();

    void insertAll(SupportGame... games);

    LiveData<List<SupportGame>> getAll();

    void saveAll(SupportGame... games);
}
