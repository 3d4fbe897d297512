/*
 * Robolectric tests for DetailsImages. Each test opens the screen for one topic through an intent
 * carrying the topic index, then clicks its buttons and checks the title, picture and page that
 * the screen shows. assertStep ties all three to one step number: the picture resource is named
 * prefix plus step, and the page is that name plus ".html" under android_asset, with the prefix
 * read from the activity's textfile at cartn. The paging test also checks the ad dialog that
 * appears at each end.
 */
package com.branevan.firstaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailsImagesTest {

	/**
	 * setup() runs create, start and resume, so the views exist and step 1 is already shown before
	 * the caller clicks anything.
	 */
	private static DetailsImages open(int topic) {
		Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("item", String.valueOf(topic));
		return Robolectric.buildActivity(DetailsImages.class, intent).setup().get();
	}

	/** Checks that the screen shows step (1-based) of its topic: title, picture and page. */
	private static void assertStep(DetailsImages details, int step) throws Exception {
		// The prefix comes from the activity's own fields, so the asset open at the end is the
		// only check that the named page file exists.
		String prefix = details.textfile[details.cartn];
		assertEquals("Setp " + step + ":" + DetailsImages.cartoonNames[details.cartn],
				((TextView) details.findViewById(R.id.textViewName)).getText().toString());
		// Robolectric records the resource id that a drawable was built from, and the entry name
		// of that id must be the prefix followed by the step number.
		int picture = shadowOf(((ImageView) details.findViewById(R.id.imageViewPhoto)).getDrawable())
				.getCreatedFromResId();
		assertEquals(prefix + step, details.getResources().getResourceEntryName(picture));
		String url = shadowOf((WebView) details.findViewById(R.id.webViewDetails)).getLastLoadedUrl();
		assertEquals("file:///android_asset/" + prefix + step + ".html", url);
		// open throws IOException when the asset is absent, which fails the test; the stream is
		// closed straight away.
		details.getAssets().open(prefix + step + ".html").close();
	}

	@Test
	public void pagesThroughTheStepsAndStopsAtEitherEnd() throws Exception {
		// Topic 8 is expected to have exactly four steps, as the loop bound and the end-of-list
		// checks below require.
		DetailsImages details = open(8);
		Button next = details.findViewById(R.id.btnNext);
		Button previous = details.findViewById(R.id.btnPrevious);
		for (int step = 2; step <= 4; step++) {
			next.performClick();
			assertStep(details, step);
		}
		// A fifth Next at step 4 must leave the screen on step 4.
		next.performClick();
		assertStep(details, 4);
		assertFalse(next.isEnabled());
		assertTrue(previous.isEnabled());
		// The end shows an ad; once it is dismissed the next one is loaded for the other end.
		AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(ad.isShowing());
		ad.dismiss();
		// Dismiss callbacks run through the main looper, so idling it lets the ad listener reload
		// an ad before the other end is reached.
		shadowOf(Looper.getMainLooper()).idle();

		previous.performClick();
		assertStep(details, 3);
		assertTrue(next.isEnabled());
		// From step 3 these clicks go to 2 and then 1, and the third click must stay on 1.
		previous.performClick();
		previous.performClick();
		previous.performClick();
		assertStep(details, 1);
		assertFalse(previous.isEnabled());
		assertTrue(next.isEnabled());
		// A second dialog here proves the ad was reloaded after the first one closed.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void sharesTheAppThroughAChooser() {
		DetailsImages details = open(0);
		details.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(details).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual SEND intent as its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("You can help when help is most needed", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("https://play.google.com/store/apps/details?id=com.branevan.firstaid"));
	}

	@Test
	public void everyTopicOpensOnStepOneAndHasAPictureAndAPageForEachStep() throws Exception {
		for (int topic = 0; topic < DetailsImages.cartoonNames.length; topic++) {
			DetailsImages details = open(topic);
			assertStep(details, 1);
			// The upper bound comes from the activity's max, so each topic's step count is taken
			// from the screen itself.
			for (int step = 2; step <= details.max; step++) {
				details.findViewById(R.id.btnNext).performClick();
				assertStep(details, step);
			}
		}
	}
}
