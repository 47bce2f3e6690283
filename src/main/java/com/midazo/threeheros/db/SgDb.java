/*
 * Declares a Room database with three DAO accessors; SgDb_Impl builds the tables and supplies each
 * DAO.
 */
package com.midazo.threeheros.db;

import androidx.room.RoomDatabase;

import dao.MobileNetworkCallback;
import dao.GameCacheDao;
import dao.ResUrlDao;

public abstract class SgDb extends RoomDatabase {

    abstract public ResUrlDao getResUrlDao();

    abstract public GameCacheDao getSupportGameDao();

    abstract public MobileNetworkCallback getHomeDao();

}
