/*
 * Keeps one ordered list of dashboard entries for the whole process. Screens add entries, and the
 * menu reads them by position, so a position passed between screens means the same entry only
 * while the list is unchanged.
 */
package com.galvitor.talent.application.dashboard;

import java.util.ArrayList;
import java.util.List;

import com.galvitor.talent.common.view.adapter.DashBoardItem;

/**
 * The dashboard's entries, in menu order. One instance outlives the screens that fill and read it.
 */
public class DashBoardItemRegistry {

	private static final DashBoardItemRegistry INSTANCE = new DashBoardItemRegistry();

	private final List<DashBoardItem> items = new ArrayList<DashBoardItem>();

	public static DashBoardItemRegistry getInstance() {
		return INSTANCE;
	}

	/** The live list: changes to it change the registry. */
	public List<DashBoardItem> getItems() {
		return items;
	}

	public void add(DashBoardItem item) {
		items.add(item);
	}

	public DashBoardItem get(int position) {
		// Throws IndexOutOfBoundsException for a position outside 0 to size minus one.
		return items.get(position);
	}
}
