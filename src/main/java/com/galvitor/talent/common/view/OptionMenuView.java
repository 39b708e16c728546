/*
 * A focusable popup that wraps a ListView backed by a string ArrayAdapter. setItems and clearItems
 * change the adapter, which refreshes the list. A row click closes the popup and then reports the
 * row index, which matches the index in the array last given to setItems.
 */
package com.galvitor.talent.common.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * The option menu: a popup list shown from the title bar's right button. Choosing row i closes it
 * and calls onMenuItemSelected(i).
 */
public class OptionMenuView extends PopupWindow implements AdapterView.OnItemClickListener {

	public interface OptionMenuListener {
		void onMenuItemSelected(int item);
	}

	private final ArrayAdapter<String> adapter;
	private OptionMenuListener listener;

	public OptionMenuView(Activity activity) {
		super(activity);
		adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1);
		ListView list = new ListView(activity);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
		setContentView(list);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focusable so the list inside the popup receives touch and key focus.
		setFocusable(true);
	}

	public void setOptionMenuListener(OptionMenuListener listener) {
		this.listener = listener;
	}

	public void clearItems() {
		adapter.clear();
	}

	public void setItems(String[] items) {
		adapter.clear();
		// Clearing first means the new items replace the old ones instead of being appended.
		adapter.addAll(items);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		dismiss();
		// With no listener set, a click still closes the popup.
		if (listener != null) {
			listener.onMenuItemSelected(position);
		}
	}
}
