/*
 * Exercises TouchCalcManager, a singleton holding the expression, cursor and result that the
 * dashboard's touch calculator shares. One test presses the on-screen keys through a dashboard and
 * checks the display, the values mirrored into SharedPreferencesManager, that the state survives a
 * new dashboard, and that Back clears it. The others call the manager directly to check how
 * results are formatted and how editing at the cursor works.
 */
package com.galvitor.talent.application.touch;

import static org.junit.Assert.assertEquals;
import static com.galvitor.talent.application.dashboard.view.DashBoardActivityTest.dashboard;

import java.util.ArrayList;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.galvitor.talent.application.dashboard.view.DashBoardActivity;
import com.galvitor.talent.common.prefs.SharedPreferencesManager;
import com.puntek.calculator.R;

@RunWith(RobolectricTestRunner.class)
public class TouchCalcTest {

	/**
	 * The manager is a singleton that the dashboard screens share, so each test resets it before
	 * use.
	 */
	private final TouchCalcManager manager = TouchCalcManager.getInstance();

	@Before
	public void clear() {
		manager.reset();
	}

	private static void press(DashBoardActivity activity, String keys) {
		// Keys are separated by spaces; for each key the first view under content_frame whose text
		// matches is clicked, so that view must be the key itself.
		for (String key : keys.split(" ")) {
			ArrayList<View> found = new ArrayList<View>();
			activity.findViewById(R.id.content_frame).findViewsWithText(found, key, View.FIND_VIEWS_WITH_TEXT);
			found.get(0).performClick();
		}
	}

	private static String shown(DashBoardActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private String evaluate(String expression) {
		// Resets first so that each case starts from an empty expression.
		manager.reset();
		manager.input(expression);
		manager.evaluate();
		return manager.getResult();
	}

	@Test
	public void keysOnTheDashboardComputeAndTheStateOutlivesTheScreenUntilBackResetsIt() {
		DashBoardActivity activity = dashboard().get();
		press(activity, "1 2 + 3 × 4 =");
		assertEquals("12+3×4", shown(activity, R.id.touch_calc_expression));
		assertEquals("24", shown(activity, R.id.touch_calc_result));
		// The pressed expression and its result are also written to preferences.
		assertEquals("12+3×4", SharedPreferencesManager.getCurrentEval());
		assertEquals("24", SharedPreferencesManager.getCurrentResult());

		// A new dashboard shows the same expression and result, taken from the shared state.
		ActivityController<DashBoardActivity> controller = dashboard();
		activity = controller.get();
		assertEquals("12+3×4", shown(activity, R.id.touch_calc_expression));
		assertEquals("24", shown(activity, R.id.touch_calc_result));
		((EditText) activity.findViewById(R.id.touch_calc_expression)).setSelection(2);
		// With the cursor after "12", ⌫ removes the 2 and 5 goes in its place, so 12+3×4 becomes
		// 15+3×4.
		press(activity, "⌫ 5");
		assertEquals("15+3×4", shown(activity, R.id.touch_calc_expression));
		press(activity, "C");
		assertEquals("", shown(activity, R.id.touch_calc_expression));

		press(activity, "7 =");
		// Back on the touch calculator clears both the manager and the stored expression; a pause
		// and resume then shows an empty expression with the result 0.
		activity.onBackPressed();
		assertEquals("", manager.getExpression());
		assertEquals("", SharedPreferencesManager.getCurrentEval());
		controller.pause().resume();
		assertEquals("", shown(activity, R.id.touch_calc_expression));
		assertEquals("0", shown(activity, R.id.touch_calc_result));
	}

	@Test
	public void evaluationShowsPlainNumbersAndAnErrorForBadExpressions() {
		// 0.1+0.2 prints 0.3 with no binary rounding tail, 250% gives 2.5, and 10¹⁰×10¹⁰ prints
		// all 21 digits instead of an exponent. Division by zero and a trailing operator both give
		// the same error text.
		assertEquals("0.3", evaluate("0.1+0.2"));
		assertEquals("-1.5", evaluate("(2−5)÷2"));
		assertEquals("2.5", evaluate("250%"));
		assertEquals("100000000000000000000", evaluate("10000000000×10000000000"));
		assertEquals("错误", evaluate("7÷0"));
		assertEquals("错误", evaluate("3+"));
	}

	@Test
	public void editingWorksAtTheCursor() {
		// Trace: "1234" with the cursor at 2, insert + → "12+34", cursor 3. Two deletes remove +
		// and then 2 → "134", cursor 1. Delete at 0 does nothing. A cursor of 99 is clamped to the
		// length, 3.
		manager.input("1234");
		manager.setCursor(2);
		manager.input("+");
		assertEquals("12+34", manager.getExpression());
		assertEquals(3, manager.getCursor());
		manager.delete();
		manager.delete();
		assertEquals("134", manager.getExpression());
		assertEquals(1, manager.getCursor());
		manager.setCursor(0);
		manager.delete();
		assertEquals("134", manager.getExpression());
		manager.setCursor(99);
		assertEquals(3, manager.getCursor());
	}
}
