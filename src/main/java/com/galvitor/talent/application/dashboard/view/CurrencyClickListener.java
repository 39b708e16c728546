/*
 * Records that the exchange rate entry was opened, then asks the dashboard to show a new page
 * fragment for the currency URL, tagged with that same URL.
 */
package com.galvitor.talent.application.dashboard.view;

import android.view.View;

import com.galvitor.talent.common.cordava.CalcPageUrls;
import com.galvitor.talent.common.cordava.CordovaFragment;
import com.galvitor.talent.common.prefs.SharedPreferencesManager;
import com.galvitor.talent.common.view.adapter.DashBoardItem;

/**
 * The exchange rate entry: marks it as opened and shows the currency page.
 */
final class CurrencyClickListener implements View.OnClickListener {

	private final DashBoardActivity activity;

	CurrencyClickListener(DashBoardActivity activity, DashBoardItem item) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Written on every click, before the fragment is created.
		SharedPreferencesManager.setExchangeRateClick(true);
		activity.showFragment(CordovaFragment.newInstance(CalcPageUrls.FOREX_EXCHANGE),
				CalcPageUrls.FOREX_EXCHANGE);
	}
}
