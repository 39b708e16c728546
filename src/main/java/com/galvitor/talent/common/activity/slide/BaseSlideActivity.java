/*
 * Configures a portrait-only activity with a SlidingMenu behind its content, reports each resume
 * and pause to Umeng analytics, and hands fragment opening to FragmentSwitcher. Subclasses build
 * their title bar and menu content on top of the menu settings made in onCreate.
 */
package com.galvitor.talent.common.activity.slide;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.galvitor.talent.common.activity.FragmentSwitcher;
import com.galvitor.talent.common.target.ActivityTarget.ActivityTargetListener;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.umeng.analytics.MobclickAgent;
import com.puntek.calculator.R;

public class BaseSlideActivity extends SlidingFragmentActivity {

	protected Fragment contentFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		SlidingMenu sm = getSlidingMenu();
		sm.setShadowWidthRes(R.dimen.shadow_width);
		sm.setShadowDrawable(R.drawable.shadow);
		sm.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		// Fade degree 0 keeps the menu fully opaque while it opens. Behind scroll scale 0 leaves
		// the menu still while the content slides over it. Full-screen touch mode lets a drag
		// anywhere on the content pull the menu out.
		sm.setFadeDegree(0);
		sm.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		sm.setBehindScrollScale(0.0f);
	}

	/**
	 * Does nothing here; subclasses override it to handle clicks.
	 */
	public void onClick(View v) {
	}

	@Override
	protected void onResume() {	
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@SuppressLint("CommitTransaction")
	protected void openFragment(String fragmentName, ActivityTargetListener l) {
		FragmentSwitcher.openFragment(this, fragmentName, l);
	}
}
