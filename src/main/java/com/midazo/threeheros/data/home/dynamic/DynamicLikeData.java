package com.midazo.threeheros.data.home.dynamic;

import com.midazo.threeheros.data.res.ApiState;

/**
 * 点赞的结果：1000 点赞，1003 取消
 */
public class DynamicLikeData extends ApiState {
}
