/*
 * Stand-in for the analytics service's session calls (resume and pause). The service is not
 * rebuilt here: this only logs, so the screens that pair these calls can run.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

	private static final String TAG = "analytics";

	/** A screen was resumed. */
	public static void onResume(Context context) {
		Log.d(TAG, "resume " + context.getClass().getSimpleName());
	}

	/** A screen was paused. */
	public static void onPause(Context context) {
		Log.d(TAG, "pause " + context.getClass().getSimpleName());
	}
}
