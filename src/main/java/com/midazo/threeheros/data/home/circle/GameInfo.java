package com.midazo.threeheros.data.home.circle;

import java.io.Serializable;

/**
 * 活动页的游戏排行项
 */
public class GameInfo implements Serializable {
}
