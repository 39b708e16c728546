/*
 * Reads the share text from resources through the application context, so the application must
 * already be created.
 */
package com.galvitor.talent.common.share;

import com.galvitor.talent.CalcTalentApp;
import com.puntek.calculator.R;

/**
 * The text the dashboard offers to share.
 */
public final class ShareContent {

	private ShareContent() {
	}

	public static String getContent() {
		return CalcTalentApp.getContext().getString(R.string.share_content);
	}
}
