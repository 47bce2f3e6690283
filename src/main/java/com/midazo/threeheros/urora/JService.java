/*
 * Subclasses the JPush common service unchanged and adds no behaviour of its own.
 */
package com.midazo.threeheros.urora;

import cn.jpush.android.service.JCommonService;

public class JService extends JCommonService {}
