/*
 * Drives the consent gate that starts at KrauActivity's dialog. Declining finishes without storing
 * anything or starting a screen. Accepting stores isFirst as 1 and hands an intent through
 * KfjrxActivity, EovActivity and OcActivity, each of which finishes at once, until CalcActivity is
 * named. The second test follows the dialog's two links, which start DlActivity with flg 1 or 2,
 * and checks the page each of DlActivity, IActivity and PActivity loads for either flg. A shadow
 * counts any call that turns WebView debugging on.
 */
package com.galvitor.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import com.puntek.calculator.R;

@RunWith(RobolectricTestRunner.class)
public class GateTest {

	/**
	 * Consent is kept in the "loginUser" file under the key isFirst.
	 */
	private static SharedPreferences consent(Activity activity) {
		return activity.getSharedPreferences("loginUser", Activity.MODE_PRIVATE);
	}

	@Test
	public void declineStoresNothingAndAcceptPassesEveryGateToTheStartScreen() {
		KrauActivity krau = Robolectric.buildActivity(KrauActivity.class).setup().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.privacy_dialog_decline).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(krau.isFinishing());
		// contains is used, not getInt, so even a stored 0 would fail the check.
		assertFalse(consent(krau).contains("isFirst"));
		assertNull(shadowOf(krau).getNextStartedActivity());

		// A new activity is needed because the first one finished; nothing was stored, so the
		// dialog shows again.
		krau = Robolectric.buildActivity(KrauActivity.class).setup().get();
		ShadowDialog.getLatestDialog().findViewById(R.id.privacy_dialog_accept).performClick();
		assertEquals(1, consent(krau).getInt("isFirst", 0));
		assertTrue(krau.isFinishing());
		Intent next = shadowOf(krau).getNextStartedActivity();
		// Dialogs shown so far, compared after the chain to prove that no gate showed a dialog of
		// its own.
		int dialogs = ShadowDialog.getShownDialogs().size();
		for (Class<? extends Activity> gate : new Class[] { KfjrxActivity.class, EovActivity.class, OcActivity.class }) {
			assertEquals(gate.getName(), next.getComponent().getClassName());
			// Each gate is built from the intent the one before it started, so whatever extras it
			// carries pass down the chain.
			Activity activity = Robolectric.buildActivity(gate, next).setup().get();
			assertTrue(activity.isFinishing());
			next = shadowOf(activity).getNextStartedActivity();
		}
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
		assertEquals(CalcActivity.class.getName(), next.getComponent().getClassName());
	}

	/** Records whether any screen turned remote WebView debugging on. */
	@Implements(WebView.class)
	public static class DebuggingWebView extends ShadowWebView {
		/**
		 * Static because the setter being shadowed is static; the test sets it back to false
		 * before use.
		 */
		static boolean debuggingEnabled;

		@Implementation
		public static void setWebContentsDebuggingEnabled(boolean enabled) {
			// OR-ing keeps a single true call recorded even if a later call passes false.
			debuggingEnabled |= enabled;
		}
	}

	@Test
	@Config(shadows = DebuggingWebView.class)
	public void linksOpenThePolicyScreenAndEachPolicyScreenLoadsItsPageWithoutRemoteDebugging() {
		DebuggingWebView.debuggingEnabled = false;
		KrauActivity krau = Robolectric.buildActivity(KrauActivity.class).setup().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.privacy_dialog_privacy).performClick();
		// getNextStartedActivity takes the intent off the queue, so each click's intent is read
		// right after that click.
		Intent privacy = shadowOf(krau).getNextStartedActivity();
		dialog.findViewById(R.id.privacy_dialog_agreement).performClick();
		Intent agreement = shadowOf(krau).getNextStartedActivity();
		assertEquals(DlActivity.class.getName(), privacy.getComponent().getClassName());
		assertEquals(1, privacy.getIntExtra("flg", 0));
		assertEquals(2, agreement.getIntExtra("flg", 0));
		// Following a link leaves the dialog up, so the user still has to accept or decline.
		assertTrue(dialog.isShowing());

		String dl = "https://short.ss.bscstorage.com/private/4ac4f380ff06.html";
		String dlAgreement = "https://short.ss.bscstorage.com/private/53095a11c3b9.html";
		assertEquals(dl, loaded(DlActivity.class, privacy));
		assertEquals(dlAgreement, loaded(DlActivity.class, agreement));
		assertEquals(dl, loaded(IActivity.class, privacy));
		assertEquals(dlAgreement, loaded(IActivity.class, agreement));
		assertEquals("https://short.ss.bscstorage.com/private/12456f118d60.html", loaded(PActivity.class, privacy));
		assertEquals("https://short.ss.bscstorage.com/private/0145f9c5b5f6.html", loaded(PActivity.class, agreement));
		for (Class<? extends Activity> screen : new Class[] { DlActivity.class, IActivity.class, PActivity.class }) {
			// An empty intent gives flg its default of 0, and the test expects no page to load at
			// all, so the last URL is null.
			assertNull(loaded(screen, new Intent()));
		}
		// The app is not debuggable, so none of the screens opens its pages to remote debugging.
		assertFalse(DebuggingWebView.debuggingEnabled);
	}

	/**
	 * Assumes the screen's content view has a layout whose first child is the WebView. The result
	 * is the last URL handed to it, or null if none was loaded.
	 */
	private static String loaded(Class<? extends Activity> screen, Intent intent) {
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		return shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl();
	}
}
