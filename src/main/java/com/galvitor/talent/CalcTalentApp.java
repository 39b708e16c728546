/*
 * Keeps the application context in a static field set in onCreate, so code with no activity at
 * hand can reach resources and preferences, and offers two small helpers for the sliding menu and
 * the soft keyboard.
 */
package com.galvitor.talent;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

/**
 * The application. It keeps the application context for code that has no activity at hand, such
 * as SharedPreferencesManager.
 */
public class CalcTalentApp extends Application {

	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set once per process here; getContext returns null if it is called before this onCreate
		// has run.
		context = getApplicationContext();
	}

	public static Context getContext() {
		return context;
	}

	/** Puts the content back in front of the sliding menu. */
	public static void collapseMenu(SlidingMenu menu) {
		menu.showContent();
	}

	public static void hideSoftInput(View view) {
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		// The window token ties the request to the window that holds the view; flag 0 asks for no
		// special hiding behaviour.
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
