/*
 * Creates the named fragment class through the framework and, in one committed transaction,
 * replaces whatever is in content_frame with it. The activity's layout must contain that frame.
 */
package com.galvitor.talent.common.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.galvitor.talent.common.target.ActivityTarget.ActivityTargetListener;
import com.puntek.calculator.R;

/**
 * Shows a fragment, named by its class, in the activity's content_frame.
 */
public final class FragmentSwitcher {

	private FragmentSwitcher() {
	}

	public static void openFragment(FragmentActivity activity, String fragmentName,
			ActivityTargetListener l) {
		// Fragment.instantiate needs a public no-argument constructor and fails for an unknown
		// class name.
		Fragment fragment = Fragment.instantiate(activity, fragmentName);
		activity.getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, fragment).commit();
	}
}
