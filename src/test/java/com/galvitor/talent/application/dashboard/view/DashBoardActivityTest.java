/*
 * Tests DashBoardActivity together with DashBoardMenuActivity and DashBoardItemRegistry.
 * dashboard() builds and settles a dashboard, and the touch calculator's tests share it. choose()
 * stands in for a user picking a menu row: it clicks the row in a separately built menu and hands
 * the intent the menu starts back to the dashboard as a new intent. The tests cover the
 * first-start menu, the registry's rows and badges, the flags set by opening an entry, the page
 * kept across a rotation, the two-step Back behaviour and the share offer on the third start. Each
 * test relies on starting with no stored preferences.
 */
package com.galvitor.talent.application.dashboard.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.galvitor.talent.application.dashboard.DashBoardItemRegistry;
import com.galvitor.talent.application.touch.TouchCalcManager;
import com.galvitor.talent.application.touch.view.TouchCalcFragment;
import com.galvitor.talent.common.cordava.CalcPageUrls;
import com.galvitor.talent.common.prefs.SharedPreferencesManager;
import com.galvitor.talent.common.share.ShareContent;
import com.galvitor.talent.common.view.adapter.DashBoardItem;
import com.puntek.calculator.R;

@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {

	/** A started dashboard, its posted work done; the touch calculator's tests use it too. */
	public static ActivityController<DashBoardActivity> dashboard() {
		// setup runs create, start and resume, so the first-start checks have already run before
		// this returns.
		ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	/**
	 * Linear search of the registry by URL. An AssertionError naming the URL makes a missing entry
	 * fail loudly instead of choosing a wrong row.
	 */
	private static int position(String url) {
		for (int i = 0; i < DashBoardItemRegistry.getInstance().getItems().size(); i++) {
			if (url.equals(DashBoardItemRegistry.getInstance().get(i).getUrl())) {
				return i;
			}
		}
		throw new AssertionError(url);
	}

	/** Chooses the entry in the menu screen and hands the menu's answer to the dashboard. */
	private static void choose(ActivityController<DashBoardActivity> dashboard, int position) {
		// The menu is built on its own rather than from the dashboard's started intent; only its
		// answer matters here.
		DashBoardMenuActivity menu = Robolectric.buildActivity(DashBoardMenuActivity.class).setup().get();
		shadowOf(menu.getListView()).performItemClick(position);
		Intent handBack = shadowOf(menu).getNextStartedActivity();
		assertTrue(menu.isFinishing());
		// CLEAR_TOP together with SINGLE_TOP routes the answer to the running dashboard's
		// onNewIntent instead of a new instance, which is why newIntent is used below.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, handBack.getFlags());
		dashboard.newIntent(handBack);
		// Idling lets the fragment swap that the choice triggers finish before the caller reads
		// the screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String shownUrl(DashBoardActivity activity) {
		// The fragment's view sits in the support library's own frame.
		ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.content_frame)).getChildAt(0);
		// Gives the URL the page's WebView last loaded, or null if it never loaded one.
		return shadowOf((WebView) frame.getChildAt(0)).getLastLoadedUrl();
	}

	private static View menuRow(DashBoardMenuActivity menu, int position) {
		// A null convertView makes the adapter build a new row on every call, so rows never share
		// views.
		return menu.getListAdapter().getView(position, null, menu.getListView());
	}

	@Test
	public void firstStartOpensTheMenuWhichListsEveryEntryAndHandsTheChoiceBack() {
		ActivityController<DashBoardActivity> controller = dashboard();
		DashBoardActivity activity = controller.get();
		// With no choice yet, the touch calculator is the content.
		assertTrue(activity.contentFragment instanceof TouchCalcFragment);
		assertNotNull(activity.findViewById(R.id.touch_calc_expression));
		assertEquals(DashBoardMenuActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// Of the 71 rows, 66 carry a URL; the other 5 have none.
		assertEquals(71, DashBoardItemRegistry.getInstance().getItems().size());
		int pages = 0;
		for (DashBoardItem item : DashBoardItemRegistry.getInstance().getItems()) {
			if (item.getUrl() != null) {
				pages++;
			}
		}
		assertEquals(66, pages);

		DashBoardMenuActivity menu = Robolectric.buildActivity(DashBoardMenuActivity.class).setup().get();
		assertEquals(71, menu.getListAdapter().getCount());
		// Row 0 opens a category and shows its header; row 1 is in the same category and hides the
		// header; row 4 starts the next category.
		TextView header = (TextView) menuRow(menu, 0).findViewById(R.id.dashboard_menu_item_category);
		assertEquals("常用", header.getText().toString());
		assertEquals(View.GONE, menuRow(menu, 1).findViewById(R.id.dashboard_menu_item_category).getVisibility());
		assertEquals("工薪个税", ((TextView) menuRow(menu, 4).findViewById(R.id.dashboard_menu_item_category)).getText().toString());
		// Row 1 shows the new badge while row 4 does not; the next test shows the badge going away
		// once row 1 has been opened.
		assertEquals(View.VISIBLE, menuRow(menu, 1).findViewById(R.id.dashboard_menu_item_new).getVisibility());
		assertEquals(View.GONE, menuRow(menu, 4).findViewById(R.id.dashboard_menu_item_new).getVisibility());

		choose(controller, position(CalcPageUrls.LOAN_EQUAL_INTEREST_NORMAL));
		assertEquals(CalcPageUrls.LOAN_EQUAL_INTEREST_NORMAL, shownUrl(activity));
		assertEquals(CalcPageUrls.LOAN_EQUAL_INTEREST_NORMAL, activity.contentFragment.getUrl());

		// A second start in the same test opens no menu, so the menu opens on the first start
		// only.
		assertNull(shadowOf(dashboard().get()).getNextStartedActivity());
	}

	@Test
	public void entryListenersShowTheirScreensAndMarkThemOpened() {
		ActivityController<DashBoardActivity> controller = dashboard();
		DashBoardActivity activity = controller.get();
		// Both rows are enabled before they have ever been opened.
		assertTrue(DashBoardItemRegistry.getInstance().get(1).isEnabled());
		assertTrue(DashBoardItemRegistry.getInstance().get(3).isEnabled());

		choose(controller, 1);
		assertEquals(CalcPageUrls.FOREX_EXCHANGE, shownUrl(activity));
		assertTrue(SharedPreferencesManager.isExchangeRateClick());

		// Row 0 swaps the page out for the touch calculator.
		choose(controller, 0);
		assertTrue(activity.contentFragment instanceof TouchCalcFragment);
		assertNotNull(activity.findViewById(R.id.touch_calc_expression));

		choose(controller, 2);
		assertEquals(CalcPageUrls.UNIT_CONVERT, shownUrl(activity));

		choose(controller, 3);
		assertEquals(CalcPageUrls.BMI_INDEX_URL, shownUrl(activity));
		assertTrue(SharedPreferencesManager.isBmiClick());

		// Leaving the BMI page first means the check on row 40 proves that row 40 itself loads the
		// BMI page, which is the same page row 3 opened.
		choose(controller, 0);
		choose(controller, 40);
		assertEquals(CalcPageUrls.BMI_INDEX_URL, shownUrl(activity));

		// The flags below are read after another dashboard start.
		dashboard();
		assertFalse(DashBoardItemRegistry.getInstance().get(1).isEnabled());
		// Row 40 reads as not enabled too, after only the BMI page was opened through rows 3 and
		// 40.
		assertFalse(DashBoardItemRegistry.getInstance().get(40).isEnabled());
		DashBoardMenuActivity menu = Robolectric.buildActivity(DashBoardMenuActivity.class).setup().get();
		assertEquals(View.GONE, menuRow(menu, 1).findViewById(R.id.dashboard_menu_item_new).getVisibility());
	}

	@Test
	public void aPageOutlivesARotationAndBackLeavesItForTheTouchCalculatorAndFromThereResetsItAndMovesTheTaskBack() {
		ActivityController<DashBoardActivity> controller = dashboard();
		choose(controller, position(CalcPageUrls.DEPOSIT_CURRENT));
		// A rotation keeps the page on screen.
		controller.recreate();
		shadowOf(Looper.getMainLooper()).idle();
		DashBoardActivity activity = controller.get();
		assertEquals(CalcPageUrls.DEPOSIT_CURRENT, shownUrl(activity));
		assertEquals(CalcPageUrls.DEPOSIT_CURRENT, activity.contentFragment.getUrl());
		// Puts a known expression into the calculator so the test can see which Back keeps it and
		// which clears it.
		TouchCalcManager.getInstance().reset();
		TouchCalcManager.getInstance().input("12");

		// First Back on a page swaps in the touch calculator and keeps its expression.
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.contentFragment instanceof TouchCalcFragment);
		assertFalse(shadowOf(activity).isTaskMovedToBack());
		assertEquals("12", TouchCalcManager.getInstance().getExpression());

		// Second Back moves the task to the background instead of finishing, and clears the
		// expression.
		activity.onBackPressed();
		assertTrue(shadowOf(activity).isTaskMovedToBack());
		assertFalse(activity.isFinishing());
		assertEquals("", TouchCalcManager.getInstance().getExpression());
	}

	@Test
	public void theThirdStartOffersToShareTheApp() {
		// First start: takes the menu intent off the queue. Second start: nothing is started.
		shadowOf(dashboard().get()).getNextStartedActivity();
		assertNull(shadowOf(dashboard().get()).getNextStartedActivity());
		// The third start of this test starts a chooser intent.
		Intent share = shadowOf(dashboard().get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		// The chooser wraps the send intent in EXTRA_INTENT, and its text is compared with
		// ShareContent.
		Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(ShareContent.getContent(), send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
