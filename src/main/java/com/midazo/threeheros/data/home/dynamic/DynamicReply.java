package com.midazo.threeheros.data.home.dynamic;

import com.midazo.threeheros.data.res.ApiState;

/**
 * 回复动态的结果
 */
public class DynamicReply extends ApiState {
}
