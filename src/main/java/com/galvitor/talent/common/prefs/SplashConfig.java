/*
 * Gives fixed answers for the start-up screen: the splash is always on and always uses the same
 * drawable, and the singleton keeps no state.
 */
package com.galvitor.talent.common.prefs;

import com.puntek.calculator.R;

/**
 * Whether the start-up screen shows a splash image, and which one.
 */
public class SplashConfig {

	private static final SplashConfig INSTANCE = new SplashConfig();

	public static SplashConfig getInstance() {
		return INSTANCE;
	}

	public boolean isSplashEnabled() {
		return true;
	}

	public int getSplashImageRes() {
		return R.drawable.splash;
	}
}
