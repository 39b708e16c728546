/*
 * Stand-in for the SlidingMenu library, which no package registry serves: a small working
 * replacement written from this project's calls. It holds the content above and the menu behind,
 * shows one of them at a time, and tells a listener once the content is shown. There is no
 * swiping; the look setters only keep their values.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

	public static final int TOUCHMODE_FULLSCREEN = 1;

	/** Told each time showContent has put the content in front. */
	public interface OnAllOpenedListener {
		void onAllOpened();
	}

	private final FrameLayout behind;
	private final FrameLayout above;
	private OnAllOpenedListener onAllOpenedListener;

	private int shadowWidthRes;
	private int shadowDrawableRes;
	private int behindOffsetRes;
	private float fadeDegree;
	private int touchModeAbove;
	private float behindScrollScale;
	private boolean slidingEnabled = true;

	public SlidingMenu(Context context) {
		super(context);
		behind = new FrameLayout(context);
		above = new FrameLayout(context);
		addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		behind.setVisibility(View.GONE);
	}

	public void setContent(View content) {
		above.removeAllViews();
		above.addView(content);
	}

	public void setMenu(View menu) {
		behind.removeAllViews();
		behind.addView(menu);
	}

	public void showContent() {
		above.setVisibility(View.VISIBLE);
		behind.setVisibility(View.GONE);
		if (onAllOpenedListener != null) {
			onAllOpenedListener.onAllOpened();
		}
	}

	/** Toggles between the menu and the content. */
	public void toggle() {
		// Switches at once with no sliding animation, while the library's toggle animates by
		// default.
		if (behind.getVisibility() == View.VISIBLE) {
			showContent();
		} else {
			behind.setVisibility(View.VISIBLE);
			above.setVisibility(View.GONE);
		}
	}

	public void setOnAllOpenedListener(OnAllOpenedListener listener) {
		this.onAllOpenedListener = listener;
	}

	public void setShadowWidthRes(int resId) {
		this.shadowWidthRes = resId;
	}

	public void setShadowDrawable(int resId) {
		this.shadowDrawableRes = resId;
	}

	public void setBehindOffsetRes(int resId) {
		this.behindOffsetRes = resId;
	}

	public void setFadeDegree(float degree) {
		this.fadeDegree = degree;
	}

	public void setTouchModeAbove(int mode) {
		this.touchModeAbove = mode;
	}

	public void setBehindScrollScale(float scale) {
		this.behindScrollScale = scale;
	}

	public void setSlidingEnabled(boolean enabled) {
		this.slidingEnabled = enabled;
	}
}
