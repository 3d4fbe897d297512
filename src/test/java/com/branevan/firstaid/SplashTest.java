/*
 * Checks both outcomes of the splash's timed switch. If it is left to run, MainActivity is started
 * and the splash finishes. If the user leaves with Back and the activity is torn down first,
 * nothing is started.
 */
package com.branevan.firstaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void opensMainActivityOnceItsTimeHasPassed() throws InterruptedException {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		ShadowActivity shadow = shadowOf(splash);
		// Right after setup nothing has been started and the splash is still open, because the
		// switch waits on real time.
		assertNull(shadow.getNextStartedActivity());
		assertFalse(splash.isFinishing());

		Intent started = null;
		// Polls every 100 ms for up to about ten seconds of real time, until the splash starts
		// something.
		for (int i = 0; started == null && i < 100; i++) {
			Thread.sleep(100);
			started = shadow.getNextStartedActivity();
		}
		assertNotNull(started);
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		// The splash must finish itself when it opens MainActivity, so pressing Back does not
		// return to it.
		assertTrue(splash.isFinishing());
	}

	@Test
	public void leavingBeforeItsTimeOpensNothing() throws InterruptedException {
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
		Splash splash = controller.get();
		// Back followed by pause, stop and destroy must cancel the pending switch to MainActivity.
		splash.onBackPressed();
		controller.pause().stop().destroy();

		// Four seconds of real time pass with the activity destroyed, and no start may have been
		// recorded during them.
		Thread.sleep(4000);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
