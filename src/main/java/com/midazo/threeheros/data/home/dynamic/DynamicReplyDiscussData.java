package com.midazo.threeheros.data.home.dynamic;

import com.midazo.threeheros.data.res.ApiState;

/**
 * 回复评论的结果
 */
public class DynamicReplyDiscussData extends ApiState {
}
