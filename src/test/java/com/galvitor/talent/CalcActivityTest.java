/*
 * Launches CalcActivity twice in one test, so the stored count carries over from the first pass to
 * the second. Each pass checks that the splash image is up and that Back does nothing while
 * loading is held back. It then checks that AppStart.next aims at DashBoardActivity, finishes the
 * activity and leaves launch_count equal to the pass number.
 */
package com.galvitor.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.galvitor.talent.application.dashboard.view.DashBoardActivity;
import com.galvitor.talent.application.touch.TouchCalcManager;
import com.puntek.calculator.R;

@RunWith(RobolectricTestRunner.class)
public class CalcActivityTest {

	@Test
	public void showsTheSplashIgnoresBackThenOpensTheDashboardCountingEachLaunch() throws Exception {
		// Two passes show that the count grows on each launch, 1 and then 2, rather than only
		// being set once.
		for (int launch = 1; launch <= 2; launch++) {
			CalcActivity activity;
			// Holding the manager's lock keeps the loader thread from finishing while Back is tried.
			synchronized (TouchCalcManager.class) {
				activity = Robolectric.buildActivity(CalcActivity.class).setup().get();
				View splash = activity.findViewById(R.id.calc_activity_splash_imageview);
				assertEquals(View.VISIBLE, splash.getVisibility());
				assertEquals(R.drawable.splash, shadowOf(((ImageView) splash).getDrawable()).getCreatedFromResId());
				activity.onBackPressed();
				// Idling runs anything Back posted before isFinishing is checked.
				shadowOf(Looper.getMainLooper()).idle();
				assertFalse(activity.isFinishing());
			}

			// Runs after the lock is released, so the loader is no longer held back.
			Intent next = AppStart.next(activity);
			assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
			assertTrue(activity.isFinishing());
			// The count is read straight from the preferences file under this name, with 0 as the
			// default if the key is missing.
			assertEquals(launch, activity.getSharedPreferences("com.galvitor.talent.common.prefs.StartupTracker",
					Context.MODE_PRIVATE).getInt("launch_count", 0));
		}
	}
}
