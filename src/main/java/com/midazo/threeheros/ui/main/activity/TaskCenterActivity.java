/*
 * Inflates a RootOnlyBinding, makes its root the content view, then calls setupViews followed by
 * setupData.
 */
package com.midazo.threeheros.ui.main.activity;

import android.os.Bundle;

import app.ui.binding.RootOnlyBinding;

import base.BaseActivity;

public class TaskCenterActivity extends BaseActivity {
	public RootOnlyBinding binding;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = RootOnlyBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setupViews();
		setupData();
	}

	public final void setupData() {

	}



	public final void setupViews() {

	}
}
