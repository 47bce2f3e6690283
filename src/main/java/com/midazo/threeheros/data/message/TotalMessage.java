package com.midazo.threeheros.data.message;

import com.midazo.threeheros.data.res.ApiState;

/**
 * 未读消息：1000 有新消息，1001 没有
 */
public class TotalMessage extends ApiState {
}
