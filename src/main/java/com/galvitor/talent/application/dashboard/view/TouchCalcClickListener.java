/*
 * Passes the entry's own fragment and tag to the dashboard's switchFragment. Because the entry
 * holds the fragment, the same instance is reused on every click.
 */
package com.galvitor.talent.application.dashboard.view;

import android.view.View;

import com.galvitor.talent.common.view.adapter.DashBoardItem;

/**
 * The touch calculator entry: switches back to its fragment.
 */
final class TouchCalcClickListener implements View.OnClickListener {

	private final DashBoardActivity activity;
	private final DashBoardItem item;

	TouchCalcClickListener(DashBoardActivity activity, DashBoardItem item) {
		this.activity = activity;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		activity.switchFragment(item.getFragment(), item.getTag());
	}
}
