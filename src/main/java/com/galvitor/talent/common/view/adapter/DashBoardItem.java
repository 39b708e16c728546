/*
 * Holds the data of one entry. The identity and display fields are fixed at construction, while
 * id, URL, enabled flag and click listener are set later by whoever registers the entry. The menu
 * reads name, icon, category and the enabled flag; the click listeners read the fragment and the
 * tag.
 */
package com.galvitor.talent.common.view.adapter;

import android.view.View;

import com.galvitor.talent.common.activity.slide.CalcFragment;

/**
 * One entry of the dashboard menu. An entry shows either its fragment, when its listener does so,
 * or the page at its URL. Enabled means not yet opened: the menu marks the entry as new.
 */
public class DashBoardItem {

	private final String tag;
	private final String title;
	private final String name;
	private final int iconRes;
	/**
	 * The menu groups rows by this id, not by the category text, so two categories with the same
	 * text but different ids get two headers.
	 */
	private final long categoryId;
	private final String category;
	private final CalcFragment fragment;

	/**
	 * Stays 0 until setId is called; the menu uses it as the row id.
	 */
	private long id;
	private String url;
	/**
	 * Defaults to false, so an entry is not marked new until setEnabled(true) is called.
	 */
	private boolean enabled;
	private View.OnClickListener onClickListener;

	public DashBoardItem(String tag, String title, String name, int iconRes, long categoryId,
			String category, CalcFragment fragment) {
		this.tag = tag;
		this.title = title;
		this.name = name;
		this.iconRes = iconRes;
		this.categoryId = categoryId;
		this.category = category;
		this.fragment = fragment;
	}

	public String getTag() {
		return tag;
	}

	public String getName() {
		return name;
	}

	public int getIconRes() {
		return iconRes;
	}

	public long getCategoryId() {
		return categoryId;
	}

	public String getCategory() {
		return category;
	}

	public CalcFragment getFragment() {
		return fragment;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public View.OnClickListener getOnClickListener() {
		return onClickListener;
	}

	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}
}
