/*
 * Lists the registry's entries through an adapter that draws a category header on the first row of
 * each run of equal category ids, together with the icon, the name and a new badge. A click sends
 * the row position back to DashBoardActivity in an intent and then finishes this screen. Positions
 * stay valid because the adapter reads the registry's live list in its own order.
 */
package com.galvitor.talent.application.dashboard.view;

import java.util.List;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvitor.talent.application.dashboard.DashBoardItemRegistry;
import com.galvitor.talent.common.view.adapter.DashBoardItem;
import com.puntek.calculator.R;

/**
 * The menu of every dashboard entry, under a header where the category changes. Choosing an entry
 * hands its position back to DashBoardActivity and closes the menu.
 */
public class DashBoardMenuActivity extends ListActivity {

	public static final String EXTRA_FIRST_START_FLAG = DashBoardMenuActivity.class.getName()
			+ ".FIRST_START";

	/** The position of the chosen entry in DashBoardItemRegistry. */
	public static final String EXTRA_ITEM_POSITION = DashBoardMenuActivity.class.getName()
			+ ".ITEM_POSITION";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The adapter wraps the registry's own list, not a copy, so a row position is the same as
		// a registry position.
		setListAdapter(new MenuAdapter(DashBoardItemRegistry.getInstance().getItems()));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(this, DashBoardActivity.class);
		intent.putExtra(EXTRA_ITEM_POSITION, position);
		// CLEAR_TOP together with SINGLE_TOP brings an existing DashBoardActivity back to the top
		// and hands it this intent, instead of creating a second instance.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		// Finishing keeps the menu out of the back stack once an entry is chosen.
		finish();
	}

	private final class MenuAdapter extends BaseAdapter {

		private final List<DashBoardItem> items;

		MenuAdapter(List<DashBoardItem> items) {
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public DashBoardItem getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// This is the entry's id, which stays 0 until setId is called, so row ids may repeat.
			return items.get(position).getId();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView != null ? convertView
					: getLayoutInflater().inflate(R.layout.dashboard_menu_item, parent, false);
			DashBoardItem item = getItem(position);
			TextView header = row.findViewById(R.id.dashboard_menu_item_category);
			// Row 0 always shows a header, and a later row shows one only when its category id
			// differs from the row above. For ids 1, 1, 2, rows 0 and 2 get headers. Rows are
			// recycled, so the visibility is set in both cases.
			boolean newCategory = position == 0
					|| getItem(position - 1).getCategoryId() != item.getCategoryId();
			header.setVisibility(newCategory ? View.VISIBLE : View.GONE);
			header.setText(item.getCategory());
			((ImageView) row.findViewById(R.id.dashboard_menu_item_icon)).setImageResource(item.getIconRes());
			((TextView) row.findViewById(R.id.dashboard_menu_item_name)).setText(item.getName());
			// The new badge shows for enabled entries, which DashBoardItem defines as entries not
			// yet opened.
			row.findViewById(R.id.dashboard_menu_item_new).setVisibility(
					item.isEnabled() ? View.VISIBLE : View.GONE);
			return row;
		}
	}
}
