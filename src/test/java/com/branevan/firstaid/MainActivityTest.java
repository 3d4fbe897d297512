/*
 * Checks that MainActivity lists the 20 topics in order, and that a tap sends the tapped index to
 * DetailsImages in a form DetailsImages can read.
 */
package com.branevan.firstaid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void listsTheTopicsAndPickingOneOpensIt() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListAdapter topics = main.getListAdapter();
		assertEquals(20, topics.getCount());
		assertEquals("Severe Bleeding", topics.getItem(0));
		assertEquals("Consussion", topics.getItem(19));

		// performItemClick passes position 4 and id 4 to onListItemClick, just as a real tap on
		// the fifth row would.
		main.getListView().performItemClick(null, 4, 4);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(DetailsImages.class.getName(), started.getComponent().getClassName());
		assertEquals("4", started.getStringExtra("item"));

		// DetailsImages is built from the captured intent itself, so the "item" extra goes through
		// the same path a real tap uses; topic 4 must open on its step 1.
		DetailsImages details = Robolectric.buildActivity(DetailsImages.class, started).setup().get();
		assertEquals("Setp 1:To Do CPR On Adult",
				((TextView) details.findViewById(R.id.textViewName)).getText().toString());
	}
}
