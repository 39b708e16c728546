/*
 * Defaults that the dashboard queries. Subclasses override handleKeyEvent and handleBackPressed to
 * return true when they consume the event, and override shouldHandleClick to return true to
 * receive handleClick calls.
 */
package com.galvitor.talent.common.activity.slide;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

/**
 * A screen of the dashboard. The dashboard hands it key events, Back and clicks first; by default
 * it handles none of them and shows no page URL.
 */
public class CalcFragment extends Fragment {

	public boolean handleKeyEvent(KeyEvent event) {
		return false;
	}

	public boolean handleBackPressed() {
		return false;
	}

	/** The page this screen shows, or null for a native screen. */
	public String getUrl() {
		return null;
	}

	public boolean shouldHandleClick() {
		return false;
	}

	/**
	 * Does nothing by default.
	 */
	public void handleClick(View view) {
	}
}
