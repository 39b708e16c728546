/*
 * Adds a title bar and a popup option menu to the sliding-menu activity. The title resource and
 * bar style come in through the constructor, and onCreate builds the bar from them. showOptionMenu
 * later fills the menu and rewires the bar's right button to match its contents.
 */
package com.galvitor.talent.common.activity.slide;

import android.os.Bundle;
import android.view.View;

import com.galvitor.talent.CalcTalentApp;
import com.galvitor.talent.common.activity.TitleBar;
import com.galvitor.talent.common.view.OptionMenuView;
import com.galvitor.talent.common.view.OptionMenuView.OptionMenuListener;
import com.puntek.calculator.R;

public class SlideTitleBarActivity extends BaseSlideActivity implements
		OptionMenuListener {

	private int titleBarStyle;

	private TitleBar titleBar;

	OptionMenuView optionMenu;
	
	private int titleResId;

	/**
	 * The system creates activities through a no-argument constructor, so this class is used
	 * through subclasses whose constructors pass a string resource id and a bar style here.
	 */
	public SlideTitleBarActivity(int titleId, int titleBarStyle) {
		this.titleResId = titleId;
		this.titleBarStyle = titleBarStyle;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so that it applies before any views are built.
		this.setTheme(R.style.AppTheme);
		super.onCreate(savedInstanceState);
		optionMenu = new OptionMenuView(this);
		optionMenu.setOptionMenuListener(this);
		titleBar = new TitleBar(this, getString(titleResId), titleBarStyle);
		titleBar.init(savedInstanceState);
		titleBar.setLeftButtonListener(new LeftButtonListener(this));
		titleBar.setRightButtonListener(new RightButtonListener(this));
	}
	
	@Override
	public void setTitle(CharSequence title) {
		// titleBar exists only after onCreate has run, so calling this earlier fails. A null title
		// also fails on toString.
		titleBar.setTitle(title.toString());
	}
	
	@Override
	public void onMenuItemSelected(int item) {
	}

	/**
	 * Items are cleared first so a shorter list leaves no stale entries. A null or empty array
	 * puts EmptyMenuListener on the right button; otherwise the items are set and MenuItemListener
	 * is used.
	 */
	public void showOptionMenu(boolean isEnabled, String[] textArr) {
		titleBar.setMenuEnabled(isEnabled);
		optionMenu.clearItems();
		if (textArr != null && textArr.length > 0) {
			optionMenu.setItems(textArr);
			titleBar.setRightButtonListener(new MenuItemListener(this));
		} else {
			titleBar.setRightButtonListener(new EmptyMenuListener(this));
		}
	}

	protected void onMenuButtonClick(View v) {
		// Hides the soft keyboard before toggling the sliding menu open or closed.
		CalcTalentApp.hideSoftInput(v);
		getSlidingMenu().toggle();
	}

	protected void onRightButtonClick(View v) {
	}
}
