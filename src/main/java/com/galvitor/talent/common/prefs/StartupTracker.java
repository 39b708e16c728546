/*
 * Each call to markLaunched adds one to a stored counter kept in a preferences file named after
 * this class.
 */
package com.galvitor.talent.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvitor.talent.CalcTalentApp;

/**
 * Counts the launches that reached the dashboard, in its own preferences file.
 */
public class StartupTracker {

	private static final String PREFS_NAME = StartupTracker.class.getName();

	private static final String KEY_LAUNCH_COUNT = "launch_count";

	private static final StartupTracker INSTANCE = new StartupTracker();

	public static StartupTracker getInstance() {
		return INSTANCE;
	}

	public void markLaunched() {
		SharedPreferences prefs = CalcTalentApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		// Reads, adds one and writes back in a single synchronous commit. The count starts from 0,
		// so the first call stores 1.
		prefs.edit().putInt(KEY_LAUNCH_COUNT, prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1).commit();
	}
}
