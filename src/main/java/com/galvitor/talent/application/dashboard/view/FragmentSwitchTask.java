/*
 * When run, points the dashboard's contentFragment field at the given fragment. It only assigns
 * the field and starts no fragment transaction.
 */
package com.galvitor.talent.application.dashboard.view;

import com.galvitor.talent.common.activity.slide.CalcFragment;

/**
 * Makes the shown fragment the dashboard's contentFragment, so Back, clicks and keys reach it.
 */
final class FragmentSwitchTask implements Runnable {

	private final DashBoardActivity activity;
	private final CalcFragment fragment;

	FragmentSwitchTask(DashBoardActivity activity, CalcFragment fragment) {
		this.activity = activity;
		this.fragment = fragment;
	}

	@Override
	public void run() {
		activity.contentFragment = fragment;
	}
}
