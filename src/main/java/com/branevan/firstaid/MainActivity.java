/*
 * Fills the list with DetailsImages.cartoonNames, one row per entry, and turns a tap into an
 * intent that starts DetailsImages with the tapped row's position under the "item" extra.
 */
package com.branevan.firstaid;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The screen the app opens on after the splash: lists the topic titles of DetailsImages, and
 * picking one opens its steps.
 */
public class MainActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The adapter keeps the array's order, so each row's position equals its index in
		// cartoonNames, and that index is the value sent on a tap.
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				DetailsImages.cartoonNames));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// DetailsImages reads the topic index as a decimal string.
		Intent intent = new Intent(this, DetailsImages.class);
		intent.putExtra("item", String.valueOf(position));
		startActivity(intent);
	}
}
