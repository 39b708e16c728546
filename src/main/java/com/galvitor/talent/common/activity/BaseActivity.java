/*
 * Every plain screen that extends this reports resume and pause to the analytics agent, each call
 * made after the framework's own lifecycle call.
 */
package com.galvitor.talent.common.activity;

import android.app.Activity;

import com.umeng.analytics.MobclickAgent;

/**
 * Base of the plain screens: it makes the paired analytics calls, as BaseSlideActivity does for
 * the sliding-menu screens.
 */
public class BaseActivity extends Activity {

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the call in onPause; keep both together if either is moved or removed.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
