/*
 * Runs the app's real start path under Robolectric. The helper start resolves an intent's
 * component class by name and builds that activity through setup. The launcher intent leads to the
 * first activity; the intent it later starts leads to a list, whose rows are printed.
 */
package com.branevan.firstaid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part, not a test: run by the README's start command, and left out of the test run
 * by its name. It starts the manifest's launcher activity as a phone's launcher does, lets the
 * splash time pass, starts the activity that the splash asks for and prints what it lists.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Activity splash = start(context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName()));
		Intent next = null;
		// The first activity starts the next one only after real time passes, so this polls every
		// 100 ms for up to 100 tries, about ten seconds; next stays null if nothing starts.
		for (int i = 0; next == null && i < 100; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		// The activity the splash opens is expected to be a ListActivity; any other class fails
		// the cast.
		ListAdapter list = ((ListActivity) start(next)).getListAdapter();
		for (int i = 0; i < list.getCount(); i++) {
			System.out.println(list.getItem(i));
		}
	}

	private static Activity start(Intent intent) throws ClassNotFoundException {
		// asSubclass throws ClassCastException if the named component is not an Activity.
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, intent).setup().get();
	}
}
