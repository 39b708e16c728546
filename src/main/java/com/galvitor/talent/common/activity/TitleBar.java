/*
 * Inflates the title bar layout in init and installs it as the action bar's custom view, hiding
 * the built-in title. The setters work on views found in init, so init must run first; before that
 * the fields are null. The right button's enabled state also serves as the menu switch.
 */
package com.galvitor.talent.common.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.puntek.calculator.R;

/**
 * A bar with a left (menu) button, the title and a right (option menu) button, shown as the
 * action bar's custom view. The bar has one look, whatever the style given.
 */
public class TitleBar {

	private final Activity activity;
	private final String title;

	private TextView titleView;
	private View leftButton;
	private View rightButton;

	public TitleBar(Activity activity, String title, int style) {
		this.activity = activity;
		this.title = title;
	}

	public void init(Bundle savedInstanceState) {
		// With a null parent, the action bar gives the view its layout when it is set as the
		// custom view.
		View bar = activity.getLayoutInflater().inflate(R.layout.title_bar, null);
		titleView = bar.findViewById(R.id.title_bar_title);
		leftButton = bar.findViewById(R.id.title_bar_left);
		rightButton = bar.findViewById(R.id.title_bar_right);
		titleView.setText(title);
		// Needs a window with an action bar; getActionBar returns null otherwise.
		ActionBar actionBar = activity.getActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setCustomView(bar);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	public void setLeftButtonListener(View.OnClickListener l) {
		leftButton.setOnClickListener(l);
	}

	public void setRightButtonListener(View.OnClickListener l) {
		rightButton.setOnClickListener(l);
	}

	public void setMenuEnabled(boolean enabled) {
		// Only enables or disables the button; its listener stays set.
		rightButton.setEnabled(enabled);
	}
}
