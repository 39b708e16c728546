/*
 * Reads the activity's optionMenu field at click time, so it shows whatever items were set last,
 * anchored below the pressed button.
 */
package com.galvitor.talent.common.activity.slide;

import android.view.View;

/**
 * The title bar's right button once the option menu has items: opens the menu from the button.
 */
final class MenuItemListener implements View.OnClickListener {

	private final SlideTitleBarActivity activity;

	MenuItemListener(SlideTitleBarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.optionMenu.showAsDropDown(v);
	}
}
