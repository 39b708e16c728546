/*
 * Consent gate that reads the int "isFirst" from the private "loginUser" preferences. While the
 * flag is 0, the default when unset, it shows a PrivacyDialog: accepting stores 1 and forwards to
 * KfjrxActivity, and declining only closes this screen. A stored 1 forwards immediately. Every
 * forward finishes this activity, so Back never returns to it.
 */
package com.galvitor.talent;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

/**
 * First-run gate. It shows PrivacyDialog until the "loginUser"/"isFirst" flag is set, then hands
 * over to KfjrxActivity and finishes.
 */
public class KrauActivity extends Activity {
	private SharedPreferences prefs;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RelativeLayout mRelativeLayout = new RelativeLayout(this);
		mRelativeLayout.setBackgroundColor(Color.WHITE);
		mRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
		setContentView(mRelativeLayout);

		// Every gate reads this same file and key, so acceptance here lets each later gate pass
		// straight through.
		prefs = getSharedPreferences("loginUser", Activity.MODE_PRIVATE);
		int accepted = prefs.getInt("isFirst", 0);
		if (accepted==0) {
			PrivacyDialog privacyDialog = new PrivacyDialog(this);
			privacyDialog.setListener(new PrivacyDialog.PrivacyDialogListener() {

				@Override
				public void onDecline() {
					finish();
				}

				@Override
				public void onAccept() {
					SharedPreferences.Editor edit = prefs.edit();
					edit.putInt("isFirst", 1);
					// commit() writes synchronously, so the flag is stored before KfjrxActivity
					// starts.
					edit.commit();
					launchNext();
				}
			});
			privacyDialog.show();
		}else {
			launchNext();
		}
	
	}
	
	/**
	 * The target is named by a string, so renaming KfjrxActivity requires changing this string
	 * too.
	 */
	private void launchNext() {
		Intent newIntent = new Intent();
		newIntent.setClassName(getApplicationContext(),"com.galvitor.talent.KfjrxActivity");
		startActivity(newIntent);
		finish();
	}
	
	
	
}
