package com.galvitor.talent.common.activity;

import android.app.Activity;

/**
 * Base of the plain screens: it makes the paired analytics calls, as BaseSlideActivity does for
 * the sliding-menu screens.
 */
public class BaseActivity extends Activity {

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the call in onPause; keep both together if either is moved or removed.
		com.umeng.a.b_2.b(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.b_2.a(this);
	}
}
