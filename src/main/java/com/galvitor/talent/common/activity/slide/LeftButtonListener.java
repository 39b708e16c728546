/*
 * Keeps the activity and forwards every click, with the clicked view, to its onMenuButtonClick, so
 * the screen decides what the left button does.
 */
package com.galvitor.talent.common.activity.slide;

import android.view.View;

/**
 * The title bar's left button: hands the click to the screen's onMenuButtonClick.
 */
final class LeftButtonListener implements View.OnClickListener {

	private final SlideTitleBarActivity activity;

	LeftButtonListener(SlideTitleBarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onMenuButtonClick(v);
	}
}
