/*
 * Drives the app screen by screen. Starting from the package's launch intent, it fully builds each
 * activity with Robolectric, prints its title and visible text, clicks accept on any dialog that
 * is showing, and then waits for the next activity to be started. The loop ends when a screen
 * starts nothing, and the test asserts that this last screen was the dashboard menu.
 */
package com.galvitor.talent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.puntek.calculator.R;

/**
 * Starts the app in Robolectric from its launcher screen, as Android does, accepts the consent
 * dialog and follows every screen the app opens, printing what each one shows. It is the README's
 * start command, not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		String last = null;
		while (intent != null) {
			last = intent.getComponent().getClassName();
			// setup drives the activity through create, start, resume and visible, so a dialog
			// shown at start-up is already up for the check below.
			Activity screen = Robolectric.buildActivity(Class.forName(last).asSubclass(Activity.class), intent).setup().get();
			System.out.println("== " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
			System.out.println("   shows: " + texts(screen.getWindow().getDecorView()));
			// Only the most recent dialog is checked, and isShowing skips one that has already
			// been dismissed.
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog != null && dialog.isShowing()) {
				System.out.println("   dialog: " + texts(dialog.getWindow().getDecorView()));
				System.out.println("   -> accept");
				// The click runs PrivacyDialog.onClick, which closes the dialog and calls
				// onAccept, and that may start the next screen.
				dialog.findViewById(R.id.privacy_dialog_accept).performClick();
			}
			intent = next(screen);
			System.out.println(intent == null ? "   stays open" : "   opens " + intent.getComponent().getShortClassName());
		}
		// last holds the class of the screen that started nothing.
		assertEquals("com.galvitor.talent.application.dashboard.view.DashBoardMenuActivity", last);
	}

	/** The screen the activity starts, or null, waiting a little for work on other threads. */
	static Intent next(Activity activity) throws InterruptedException {
		// Up to 200 rounds of 10 ms, about two seconds, so a screen that hands off through a
		// background thread, as SplashLoader does, has time to post back.
		for (int i = 0; i < 200; i++) {
			// Idling the main looper runs posted work, such as the handler callback that starts
			// the next screen.
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(10);
		}
		return null;
	}

	private static String texts(View view) {
		List<String> found = new ArrayList<String>();
		collect(view, found);
		return String.join(" | ", found);
	}

	private static void collect(View view, List<String> found) {
		// Hidden and gone views are skipped together with all their children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Empty text views are skipped, and an image view counts only if it has a drawable.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			found.add(((TextView) view).getText().toString());
		} else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			found.add("[image]");
		}
		// Adapter views are read through their adapter, so rows not yet laid out are listed too;
		// each row is built fresh with no recycled view.
		if (view instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view;
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				collect(list.getAdapter().getView(i, null, list), found);
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), found);
			}
		}
	}
}
