/*
 * Unlike the BMI and exchange rate entries, this records nothing in preferences. Each click
 * creates a new page fragment for the unit converter URL and uses that URL as the tag.
 */
package com.galvitor.talent.application.dashboard.view;

import android.view.View;

import com.galvitor.talent.common.cordava.CalcPageUrls;
import com.galvitor.talent.common.cordava.CordovaFragment;
import com.galvitor.talent.common.view.adapter.DashBoardItem;

/**
 * The unit conversion entry: shows the unit converter page.
 */
final class UnitClickListener implements View.OnClickListener {

	private final DashBoardActivity activity;

	UnitClickListener(DashBoardActivity activity, DashBoardItem item) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showFragment(CordovaFragment.newInstance(CalcPageUrls.UNIT_CONVERT),
				CalcPageUrls.UNIT_CONVERT);
	}
}
