/*
 * Builds the detail screen on a fresh start: an "item_id" extra, if present, goes into an
 * arguments bundle for a new ItemDetailFragment, which is added as the whole content view.
 */
package com.quareria.hasperong.quareria;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Hosts ItemDetailFragment. The fragment reads the "type" extra from this activity's intent; an
 * "item_id" extra is handed on to it as an argument.
 */
public class ItemDetailActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Skipped on recreation because the fragment manager restores the earlier fragment; adding
		// one here as well would stack two.
		if (savedInstanceState == null) {
			Bundle arguments = new Bundle();
			if (getIntent().hasExtra(ItemDetailFragment.ARG_ITEM_ID)) {
				arguments.putString(ItemDetailFragment.ARG_ITEM_ID, getIntent()
						.getStringExtra(ItemDetailFragment.ARG_ITEM_ID));
			}
			ItemDetailFragment fragment = new ItemDetailFragment();
			fragment.setArguments(arguments);
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, fragment).commit();
		}
	}
}
