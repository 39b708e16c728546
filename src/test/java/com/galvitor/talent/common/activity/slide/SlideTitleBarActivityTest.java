/*
 * Drives SlideTitleBarActivity through Screen, a small subclass that sets a content view and a
 * behind view and records which option rows and right-button clicks reach it. One test checks that
 * the custom title bar shows and updates the title, that the left button toggles the menu, and
 * that the right button either reaches onRightButtonClick or opens the option popup set by
 * showOptionMenu. The other checks that openFragment puts the named fragment into content_frame.
 */
package com.galvitor.talent.common.activity.slide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.galvitor.talent.application.touch.view.TouchCalcFragment;
import com.puntek.calculator.R;

@RunWith(RobolectricTestRunner.class)
public class SlideTitleBarActivityTest {

	/**
	 * Records the last option index in selected (-1 until a row is chosen) and counts right-button
	 * clicks that reach it.
	 */
	public static class Screen extends SlideTitleBarActivity {
		int selected = -1;
		int rightClicks;

		public Screen() {
			super(R.string.app_full_name, 0);
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.dashboard_content_frame);
			// Both views are set so that the sliding menu has content above and a menu behind.
			setBehindContentView(R.layout.dashboard_menu_frame);
		}

		@Override
		public void onMenuItemSelected(int item) {
			selected = item;
		}

		@Override
		protected void onRightButtonClick(View v) {
			rightClicks++;
		}
	}

	@Test
	public void titleBarShowsTheTitleTogglesTheMenuAndOpensTheOptionMenu() {
		Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
		View bar = screen.getActionBar().getCustomView();
		TextView title = (TextView) bar.findViewById(R.id.title_bar_title);
		assertEquals("计算器", title.getText().toString());
		screen.setTitle("利率");
		assertEquals("利率", title.getText().toString());

		// Child 0 is the menu frame, because the sliding menu adds the behind frame before the
		// content frame.
		View behind = screen.getSlidingMenu().getChildAt(0);
		bar.findViewById(R.id.title_bar_left).performClick();
		assertEquals(View.VISIBLE, behind.getVisibility());
		bar.findViewById(R.id.title_bar_left).performClick();
		assertEquals(View.GONE, behind.getVisibility());

		View right = bar.findViewById(R.id.title_bar_right);
		right.performClick();
		assertEquals(1, screen.rightClicks);

		// Once option items are set, the right button opens the popup instead of calling
		// onRightButtonClick; that is why rightClicks is still 1 at the end.
		screen.showOptionMenu(true, new String[] { "a", "b" });
		right.performClick();
		assertTrue(screen.optionMenu.isShowing());
		ListView rows = (ListView) screen.optionMenu.getContentView();
		assertEquals(2, rows.getCount());
		// Choosing row 1 passes index 1 to onMenuItemSelected and closes the popup.
		rows.performItemClick(null, 1, 1);
		assertEquals(1, screen.selected);
		assertFalse(screen.optionMenu.isShowing());

		// With null items the list empties to 0 rows and the right button neither shows the popup
		// nor reaches onRightButtonClick.
		screen.showOptionMenu(true, null);
		right.performClick();
		assertFalse(screen.optionMenu.isShowing());
		assertEquals(0, rows.getCount());
		assertEquals(1, screen.rightClicks);
	}

	@Test
	public void openFragmentShowsTheNamedFragment() {
		Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
		screen.openFragment(TouchCalcFragment.class.getName(), null);
		// Idling lets the fragment transaction commit before the fragment is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof TouchCalcFragment);
		assertTrue(screen.findViewById(R.id.touch_calc_expression).isShown());
	}
}
