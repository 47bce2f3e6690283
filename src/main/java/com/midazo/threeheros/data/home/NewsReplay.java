package com.midazo.threeheros.data.home;

import com.midazo.threeheros.data.res.ApiState;

/**
 * 评论资讯的结果
 */
public class NewsReplay extends ApiState {
}
