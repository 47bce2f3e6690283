package com.midazo.threeheros.ui.main.activity;

import android.os.Bundle;

import app.ui.binding.RootOnlyBinding;

import base.BaseActivity;

/** 勋章墙：只知道名字的页面，同 TaskCenterActivity 一样是空白页。 */
public class MedalWallActivity extends BaseActivity {
	public RootOnlyBinding binding;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = RootOnlyBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
	}
}
