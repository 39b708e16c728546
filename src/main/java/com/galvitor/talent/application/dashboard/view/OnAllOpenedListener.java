/*
 * Waits for the sliding menu's all-opened callback, removes itself from the menu, and then asks
 * the dashboard to show the stored fragment under the stored tag. The fragment is shown once per
 * registration.
 */
package com.galvitor.talent.application.dashboard.view;

import com.galvitor.talent.common.activity.slide.CalcFragment;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/**
 * Shows the chosen fragment once the sliding menu has put the content in front, then stops
 * listening.
 */
final class OnAllOpenedListener implements SlidingMenu.OnAllOpenedListener {

	private final DashBoardActivity activity;
	private final String tag;
	private final CalcFragment fragment;

	OnAllOpenedListener(DashBoardActivity activity, String tag, CalcFragment fragment) {
		this.activity = activity;
		this.tag = tag;
		this.fragment = fragment;
	}

	@Override
	public void onAllOpened() {
		// Cleared first, so later openings of the content do not show the fragment again.
		activity.getSlidingMenu().setOnAllOpenedListener(null);
		activity.showFragment(fragment, tag);
	}
}
