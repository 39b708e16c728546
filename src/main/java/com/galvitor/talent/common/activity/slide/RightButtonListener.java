/*
 * Keeps the activity and forwards every click, with the clicked view, to onRightButtonClick,
 * leaving the action to the screen.
 */
package com.galvitor.talent.common.activity.slide;

import android.view.View;

/**
 * The title bar's right button: hands the click to the screen's onRightButtonClick.
 */
final class RightButtonListener implements View.OnClickListener {

	private final SlideTitleBarActivity activity;

	RightButtonListener(SlideTitleBarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onRightButtonClick(v);
	}
}
