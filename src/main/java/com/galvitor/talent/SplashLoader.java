/*
 * Runs off the UI thread and touches the preferences flag and the touch calculator singleton, so
 * both are loaded before the dashboard. It then posts navigateToDashBoard through the handler, so
 * the screen change runs on the handler's looper thread.
 */
package com.galvitor.talent;

import android.os.Handler;

import com.galvitor.talent.application.touch.TouchCalcManager;
import com.galvitor.talent.common.prefs.SharedPreferencesManager;

/**
 * Runs on its own thread behind the splash: it reads the stored state that the dashboard needs,
 * then hands back to the start-up screen on the UI thread through the handler.
 */
final class SplashLoader implements Runnable {

	private final CalcActivity activity;
	private final Handler handler;

	SplashLoader(CalcActivity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	@Override
	public void run() {
		// The returned flag is not used here.
		SharedPreferencesManager.isFirstStart();
		TouchCalcManager.getInstance();
		// Posting moves the call onto the thread that owns the handler, which must be the UI
		// thread for the activity call.
		handler.post(new Runnable() {
			@Override
			public void run() {
				activity.navigateToDashBoard();
			}
		});
	}
}
