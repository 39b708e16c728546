/*
 * Builds a consent dialog that cannot be cancelled and routes its four buttons. The two link
 * buttons get their own listeners, which read the dialog's activity. Decline and accept come back
 * to onClick, which closes the dialog and then reports the choice to the single
 * PrivacyDialogListener.
 */
package com.galvitor.talent;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.puntek.calculator.R;

/**
 * The consent dialog of the gate screens: the consent text, links to the privacy policy and the
 * user agreement, and decline and accept buttons. Back and touches outside do not close it.
 */
public class PrivacyDialog extends Dialog implements View.OnClickListener {

	/** Read by the two link listeners, which start the policy screen from it. */
	final Activity activity;

	private PrivacyDialogListener listener;

	public interface PrivacyDialogListener {
		void onDecline();

		void onAccept();
	}

	public PrivacyDialog(Activity activity) {
		super(activity);
		this.activity = activity;
		setTitle(R.string.privacy_dialog_title);
		setContentView(R.layout.privacy_dialog);
		// Without this, Back would close the dialog with neither listener method called.
		setCancelable(false);
		findViewById(R.id.privacy_dialog_privacy)
				.setOnClickListener(new PrivacyPolicyClickListener(this));
		findViewById(R.id.privacy_dialog_agreement)
				.setOnClickListener(new UserAgreementClickListener(this));
		findViewById(R.id.privacy_dialog_decline).setOnClickListener(this);
		findViewById(R.id.privacy_dialog_accept).setOnClickListener(this);
	}

	/**
	 * Must be called before the user can press decline or accept, because onClick calls the
	 * listener without a null check.
	 */
	public void setListener(PrivacyDialogListener listener) {
		this.listener = listener;
	}

	/** The decline and accept buttons: the dialog closes before the listener hears the answer. */
	@Override
	public void onClick(View v) {
		dismiss();
		if (v.getId() == R.id.privacy_dialog_accept) {
			listener.onAccept();
		} else {
			listener.onDecline();
		}
	}
}
