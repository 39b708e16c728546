/*
 * Turns on home as up, sets its indicator drawable and sets the title from a string resource. The
 * activity must have an action bar, or getActionBar returns null.
 */
package com.galvitor.talent.support.actionbar;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.galvitor.talent.support.actionbar.navigation.NavigationHolder;

/**
 * Sets up the action bar of a screen: home as up, with the given indicator, and the title.
 */
public final class ActionBarUtil {

	private ActionBarUtil() {
	}

	public static void setup(NavigationHolder navigationHolder, Activity activity,
			Drawable upIndicator, int titleRes) {
		ActionBar actionBar = activity.getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		// A null indicator falls back to the theme's default.
		actionBar.setHomeAsUpIndicator(upIndicator);
		actionBar.setTitle(titleRes);
	}
}
