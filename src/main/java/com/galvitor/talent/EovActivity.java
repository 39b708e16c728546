/*
 * Consent gate in a chain of gates that share one stored flag. It reads the int "isFirst" from the
 * private "loginUser" preferences. While the flag is 0, which is also the default when unset, it
 * shows a PrivacyDialog: accepting stores 1 and moves on, declining only closes this screen. Once
 * the flag is 1 it forwards at once to OcActivity, finishing itself so it never stays in the back
 * stack.
 */
package com.galvitor.talent;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

/**
 * First-run gate. Until the privacy dialog is accepted it shows PrivacyDialog; after acceptance it
 * opens OcActivity and finishes.
 */
public class EovActivity extends Activity {
    /**
     * Opened in onCreate and reused by the accept callback to write the flag.
     */
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout mRelativeLayout = new RelativeLayout(this);
        mRelativeLayout.setBackgroundColor(Color.WHITE);
        mRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
        setContentView(mRelativeLayout);

        // Every gate reads this same file and key, so acceptance in any gate lets each later gate
        // pass straight through.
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
                    // commit() writes synchronously, so the flag is stored before the next screen
                    // starts.
                    edit.commit();
                    launchNext();
                }
            });
            privacyDialog.show();
        } else {
            launchNext();
        }
    }

    /**
     * The target is named by a string, so renaming or moving OcActivity requires changing this
     * string too.
     */
    private void launchNext() {
        Intent newIntent = new Intent();
        newIntent.setClassName(getApplicationContext(),"com.galvitor.talent.OcActivity");
        startActivity(newIntent);
        finish();
    }
}
