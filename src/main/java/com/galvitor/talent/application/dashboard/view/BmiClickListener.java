/*
 * Records that BMI was opened, then asks the dashboard to show a new page fragment for the BMI
 * URL, using the URL also as the fragment's tag.
 */
package com.galvitor.talent.application.dashboard.view;

import android.view.View;

import com.galvitor.talent.common.cordava.CalcPageUrls;
import com.galvitor.talent.common.cordava.CordovaFragment;
import com.galvitor.talent.common.prefs.SharedPreferencesManager;
import com.galvitor.talent.common.view.adapter.DashBoardItem;

/**
 * The BMI entry: marks BMI as opened and shows the BMI page.
 */
class BmiClickListener implements View.OnClickListener {

	private final DashBoardActivity activity;

	BmiClickListener(DashBoardActivity activity, DashBoardItem item) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The flag is written on every click, not only the first, and before the page is shown.
		SharedPreferencesManager.setBmiClick(true);
		activity.showFragment(CordovaFragment.newInstance(CalcPageUrls.BMI_INDEX_URL),
				CalcPageUrls.BMI_INDEX_URL);
	}
}
