/*
 * Wraps one activity and reaches its action bar only when called, so the bar must exist when
 * setHomeButtonImage runs.
 */
package com.galvitor.talent.support.actionbar;

import android.app.Activity;

/**
 * Action bar calls for the screens that set their bar up one piece at a time.
 */
public class ActionBarHelper {

	private final Activity activity;

	public ActionBarHelper(Activity activity) {
		this.activity = activity;
	}

	/** The image of the home (up) button. */
	public void setHomeButtonImage(int resId) {
		activity.getActionBar().setHomeAsUpIndicator(resId);
	}
}
