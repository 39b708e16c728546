/*
 * Adds nothing to BmiClickListener, so a click sets the same flag and opens the same page.
 */
package com.galvitor.talent.application.dashboard.view;

import com.galvitor.talent.common.view.adapter.DashBoardItem;

/**
 * The BMI entry of the sport section: does what the first BMI entry does.
 */
final class SportBmiClickListener extends BmiClickListener {

	SportBmiClickListener(DashBoardActivity activity, DashBoardItem item) {
		super(activity, item);
	}
}
