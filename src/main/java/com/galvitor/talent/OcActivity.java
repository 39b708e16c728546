/*
 * Consent gate that checks the int "isFirst" in the private "loginUser" preferences. When the flag
 * is 0, also the default if it was never written, it shows a PrivacyDialog. Accept writes 1 and
 * moves on to CalcActivity, while decline only finishes this screen. With 1 already stored it
 * forwards at once, finishing itself so the start-up screen is reached with no gate left behind.
 */
package com.galvitor.talent;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

/**
 * Last gate before the start-up screen. It shows PrivacyDialog until "isFirst" in "loginUser" is 1,
 * then opens CalcActivity.
 */
public class OcActivity extends Activity {
	private SharedPreferences prefs;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RelativeLayout mRelativeLayout = new RelativeLayout(this);
        mRelativeLayout.setBackgroundColor(Color.WHITE);
        mRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
        setContentView(mRelativeLayout);

        // Same file and key as the other gates, so an acceptance recorded earlier in the chain
        // skips the dialog here.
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
                    // commit() writes synchronously, so the flag is on disk before CalcActivity
                    // starts, and later launches skip the dialog.
                    edit.commit();
                    launchNext();
                }
            });
            privacyDialog.show();
        }else {
            launchNext();
        }

	}
	///Jump to the main activity page and close this one.
	private void launchNext() {
		// The target class is given as a string, so it must be updated if CalcActivity is renamed
		// or moved.
		Intent newIntent = new Intent();
		newIntent.setClassName(getApplicationContext(),"com.galvitor.talent.CalcActivity");
		startActivity(newIntent);
		finish();
	}
	
}
