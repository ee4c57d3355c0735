/*
 * Builds the fixed sport list once, in the static initializer: ITEMS keeps the launcher's display
 * order, and ITEM_MAP finds the same items by id. Both are public static collections shared by
 * every caller.
 */
package com.quareria.hasperong.quareria.dummy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The sports the detail screen knows, listed by the launcher screen and looked up by id through
 * ITEM_MAP.
 */
public class DummyContent {

	public static List<DummyItem> ITEMS = new ArrayList<DummyItem>();

	public static Map<String, DummyItem> ITEM_MAP = new HashMap<String, DummyItem>();

	static {
		addItem(new DummyItem("1", "Football"));
		addItem(new DummyItem("2", "Badminton"));
		addItem(new DummyItem("3", "Ping Pong"));
		addItem(new DummyItem("4", "Golf"));
	}

	/**
	 * Adds to both collections together; a repeated id would appear twice in ITEMS but keep only
	 * the later item in ITEM_MAP.
	 */
	private static void addItem(DummyItem item) {
		ITEMS.add(item);
		ITEM_MAP.put(item.id, item);
	}

	/**
	 * One sport: its id and the name that is shown and passed on as the type.
	 */
	public static class DummyItem {
		public String id;
		public String content;

		public DummyItem(String id, String content) {
			this.id = id;
			this.content = content;
		}

		@Override
		public String toString() {
			return content;
		}
	}
}
