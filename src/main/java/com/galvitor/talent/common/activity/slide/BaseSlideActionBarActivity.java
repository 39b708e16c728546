/*
 * Adds an ActionBarHelper bound to this screen, and a share action, on top of BaseSlideActivity.
 */
package com.galvitor.talent.common.activity.slide;

import android.content.Intent;

import com.galvitor.talent.support.actionbar.ActionBarHelper;

/**
 * A sliding-menu screen with an action bar, which can also share a text.
 */
public class BaseSlideActionBarActivity extends BaseSlideActivity {

	/**
	 * Created with the field, before onCreate. The helper reads the action bar only when it is
	 * called, not here.
	 */
	private final ActionBarHelper actionBarHelper = new ActionBarHelper(this);

	protected ActionBarHelper getActionBarHelper() {
		return actionBarHelper;
	}

	/** Offers the text to the apps that can send it. */
	protected void shareContent(String title, String content) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, content);
		// The chooser asks each time which app should receive the text, and shows the subject as
		// its title.
		startActivity(Intent.createChooser(intent, title));
	}
}
