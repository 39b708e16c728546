/*
 * Click listener that ignores both its activity and every click, so the button does nothing.
 */
package com.galvitor.talent.common.activity.slide;

import android.view.View;

/**
 * The title bar's right button while the option menu has no items: there is nothing to open.
 */
final class EmptyMenuListener implements View.OnClickListener {

	EmptyMenuListener(SlideTitleBarActivity activity) {
	}

	@Override
	public void onClick(View v) {
	}
}
