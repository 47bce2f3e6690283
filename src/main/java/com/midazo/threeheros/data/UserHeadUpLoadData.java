package com.midazo.threeheros.data;

import com.midazo.threeheros.data.res.ApiState;

public class UserHeadUpLoadData extends ApiState {
}
