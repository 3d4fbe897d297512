/*
 * Shows one first-aid topic as a numbered series of steps, each pairing a drawable image with a
 * bundled HTML page of text. The topic index arrives as a string extra named "item" and selects a
 * row across three parallel tables: the titles, the asset base names and the list of per-topic
 * image arrays. The Next and Previous handlers move a shared zero-based step counter within the
 * range 0 to max - 1. Pressing past either end clamps the counter, disables that button and shows
 * an interstitial ad if one has finished loading. Closing an ad starts loading the next one.
 */
package com.branevan.firstaid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class DetailsImages extends Activity {

	ImageView photoImageView;
	TextView nameTextView;
	Button nextButton, previousButton;
	WebView webView;
	AdRequest adRequest;
	InterstitialAd mInterstitialAd;

	/**
	 * Topic titles by topic index, shown after the step number in the heading; position must match
	 * textfile and the order used in addAllToList.
	 */
	static String[] cartoonNames = new String[] { "Severe Bleeding", "Heart Attack",
			"Electric Shock", "Bullet Wound", "To Do CPR On Adult",
			"Stab Wound", "Control a fall", "Carpet Burn", "Eye Wound",
			"Hook in Fingure", "Swelling", "Heal Broken Toe",
			"Choking Baby", "Electric Burn", "Stop Nose Bleed",
			"Minor Wound ", "For Back Strain", "Chemical Burn", "Remove splinter","Consussion"
	};
	
	/**
	 * Base names of the HTML assets per topic; the page for a step is this name plus the one-based
	 * step number plus ".html".
	 */
	String[] textfile = new String[] { 
			"severebleedingst", "heartattackstep",
			"electricshockstep", "bulletwoundstep", "cpronadultstep",
			"stabwoundstep", "controlfall","carpetburnstep",
			"eyewoundstep","hookinfinger","swellingstep",
			"brokentoestep","chokingbabystep","electricalburnste",
			"nosebleedstep","minorwoundstep","backstrainstep",
			"chemicalburnste","removesplinterst","concussionstep"
	};

	/**
	 * Each per-topic array lists that topic's step images in step order, and its length sets how
	 * many steps can be shown, so each step also needs a matching numbered HTML asset.
	 */
	int[] SevereBleeding = new int[] {
			R.drawable.severebleedingst1,
			R.drawable.severebleedingst2,
			R.drawable.severebleedingst3,
			R.drawable.severebleedingst4,
			R.drawable.severebleedingst5,
			R.drawable.severebleedingst6,
			R.drawable.severebleedingst7,
			R.drawable.severebleedingst8,
			R.drawable.severebleedingst9,
			R.drawable.severebleedingst10 };
	int[] Heartattack = new int[] { 
			R.drawable.heartattackstep1,
			R.drawable.heartattackstep2,
			R.drawable.heartattackstep3,
			R.drawable.heartattackstep4,
			R.drawable.heartattackstep5,
			R.drawable.heartattackstep6,
			R.drawable.heartattackstep7 };
	int[] Electricshok = new int[] { 
			R.drawable.electricshockstep1,
			R.drawable.electricshockstep2,
			R.drawable.electricshockstep3,
			R.drawable.electricshockstep4,
			R.drawable.electricshockstep5,
			R.drawable.electricshockstep6 };

	int[] Bullet = new int[] { 
			R.drawable.bulletwoundstep1,
			R.drawable.bulletwoundstep2,
			R.drawable.bulletwoundstep3,
			R.drawable.bulletwoundstep4,
			R.drawable.bulletwoundstep5,
			R.drawable.bulletwoundstep6,
			R.drawable.bulletwoundstep7 };
	int[] CPR = new int[] { 
			R.drawable.cpronadultstep1,
			R.drawable.cpronadultstep2,
			R.drawable.cpronadultstep3,
			R.drawable.cpronadultstep4,
			R.drawable.cpronadultstep5,
			R.drawable.cpronadultstep6,
			R.drawable.cpronadultstep7,
			R.drawable.cpronadultstep8,
			R.drawable.cpronadultstep9,
			R.drawable.cpronadultstep10,
			R.drawable.cpronadultstep11,
			R.drawable.cpronadultstep12,
			R.drawable.cpronadultstep13,
			R.drawable.cpronadultstep14,
			R.drawable.cpronadultstep15,
			R.drawable.cpronadultstep16 };

	int[] StabWound = new int[] { 
			R.drawable.stabwoundstep1,
			R.drawable.stabwoundstep2,
			R.drawable.stabwoundstep3,
			R.drawable.stabwoundstep4,
			R.drawable.stabwoundstep5,
			R.drawable.stabwoundstep6,
			R.drawable.stabwoundstep7,
			R.drawable.stabwoundstep8,
			R.drawable.stabwoundstep9,
			R.drawable.stabwoundstep10,
			R.drawable.stabwoundstep11 };
	int[] Controlafall = new int[] { 
			R.drawable.controlfall1,
			R.drawable.controlfall2,
			R.drawable.controlfall3,
			R.drawable.controlfall4,
			R.drawable.controlfall5,
			R.drawable.controlfall6,
			R.drawable.controlfall7 };

	int[] CarpetBurn = new int[] { 
			R.drawable.carpetburnstep1,
			R.drawable.carpetburnstep2,
			R.drawable.carpetburnstep3,
			R.drawable.carpetburnstep4,
			R.drawable.carpetburnstep5,
			R.drawable.carpetburnstep6,
			R.drawable.carpetburnstep7,
			R.drawable.carpetburnstep8,
			R.drawable.carpetburnstep9,
			R.drawable.carpetburnstep10 };
	
	int[] EyeWound = new int[] { 
			R.drawable.eyewoundstep1,
			R.drawable.eyewoundstep2,
			R.drawable.eyewoundstep3,
			R.drawable.eyewoundstep4
			};
	
	int[] HookinFingure = new int[] { 
			R.drawable.hookinfinger1,
			R.drawable.hookinfinger2,
			R.drawable.hookinfinger3,
			R.drawable.hookinfinger4,
			R.drawable.hookinfinger5,
			R.drawable.hookinfinger6,
			R.drawable.hookinfinger7,
			R.drawable.hookinfinger8,
			R.drawable.hookinfinger9,
			R.drawable.hookinfinger10
			};
	int[] Swelling = new int[] { 
			R.drawable.swellingstep1,
			R.drawable.swellingstep2,
			R.drawable.swellingstep3,
			R.drawable.swellingstep4,
			R.drawable.swellingstep5
			};
	int[] HealBrokenToe = new int[] { 
			R.drawable.brokentoestep1,
			R.drawable.brokentoestep2,
			R.drawable.brokentoestep3,
			R.drawable.brokentoestep4,
			R.drawable.brokentoestep5,
			R.drawable.brokentoestep6,
			R.drawable.brokentoestep7,
			R.drawable.brokentoestep8,
			R.drawable.brokentoestep9,
			R.drawable.brokentoestep10
			};

	int[] ChokingBaby = new int[] { 
			R.drawable.chokingbabystep1,
			R.drawable.chokingbabystep2,
			R.drawable.chokingbabystep3,
			R.drawable.chokingbabystep4,
			R.drawable.chokingbabystep5,
			R.drawable.chokingbabystep6,
			R.drawable.chokingbabystep7
			};
	int[] ElectricBurn = new int[] { 
			R.drawable.electricalburnste1,
			R.drawable.electricalburnste2,
			R.drawable.electricalburnste3,
			R.drawable.electricalburnste4,
			R.drawable.electricalburnste5,
			R.drawable.electricalburnste6,
			R.drawable.electricalburnste7,
			R.drawable.electricalburnste8,
			R.drawable.electricalburnste9
			};
	
	int[] StopNoseBleed = new int[] { 
			R.drawable.nosebleedstep1,
			R.drawable.nosebleedstep2,
			R.drawable.nosebleedstep3,
			R.drawable.nosebleedstep4
			};
	int[] StopMinorWoundBleeding = new int[] { 
			R.drawable.minorwoundstep1,
			R.drawable.minorwoundstep2,
			R.drawable.minorwoundstep3,
			R.drawable.minorwoundstep4,
			R.drawable.minorwoundstep5
			};
	int[] ForBackStrain = new int[] { 
			R.drawable.backstrainstep1,
			R.drawable.backstrainstep2,
			R.drawable.backstrainstep3,
			R.drawable.backstrainstep4,
			R.drawable.backstrainstep5,
			R.drawable.backstrainstep6
			};
	int[] ChemicalBurn = new int[] { 
			R.drawable.chemicalburnste1,
			R.drawable.chemicalburnste2,
			R.drawable.chemicalburnste3,
			R.drawable.chemicalburnste4,
			R.drawable.chemicalburnste5,
			R.drawable.chemicalburnste6
			};
	
	int[] Removesplinterusingbakingsoda = new int[] { 
			R.drawable.removesplinterst1,
			R.drawable.removesplinterst2,
			R.drawable.removesplinterst3,
			R.drawable.removesplinterst4,
			R.drawable.removesplinterst5,
			R.drawable.removesplinterst6,
			R.drawable.removesplinterst7
			};
	
	int[] Consussion = new int[] { 
			R.drawable.concussionstep1,
			R.drawable.concussionstep2,
			R.drawable.concussionstep3,
			R.drawable.concussionstep4,
			R.drawable.concussionstep5,
			R.drawable.concussionstep6,
			R.drawable.concussionstep7,
			R.drawable.concussionstep8
			};


	
	/**
	 * Filled by addAllToList with the 20 topic arrays in topic-index order, so get(cartn) returns
	 * the current topic's images.
	 */
	List<int[]> cartoons = new ArrayList<int[]>();
	/**
	 * Zero-based index of the step on screen, shared by both button handlers; the displayed step
	 * number is this plus one.
	 */
	int item_No = 0;
	/**
	 * Topic index parsed from the launching intent; it selects the entry in cartoonNames, textfile
	 * and cartoons.
	 */
	int cartn = 0;
	/**
	 * Number of steps in the current topic, set by addAllToList; stays 0 if cartn matches no
	 * topic.
	 */
	int max = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.details_images);
		
		// Create an ad.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad_inter_id));
		// Once an interstitial is shown and dismissed it cannot be shown again, so a fresh one is
		// requested whenever one closes.
		mInterstitialAd.setAdListener(new AdListener() { // use AdListener to 'request new ad'.
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		// Load the interstitial ad.
		requestNewInterstitial();
		
		Intent intent = getIntent();
		// Throws if the "item" extra is missing or not an integer string, for example "3" selects
		// the bullet wound topic.
		cartn = Integer.parseInt(intent.getExtras().getString("item"));
		// Must run before the first image is set, because max and the cartoons list are both
		// filled here.
		addAllToList();
		System.out.println(max + "    " + cartn + "   " + item_No);

		nameTextView = findViewById(R.id.textViewName);
		photoImageView = findViewById(R.id.imageViewPhoto);
		// Step 1 uses element 0 of the topic's image array; a topic index outside 0 to 19 makes
		// this get throw.
		photoImageView.setImageResource(cartoons.get(cartn)[0]);

		webView = findViewById(R.id.webViewDetails);
		webView.loadUrl("file:///android_asset/" + textfile[cartn]+"1" + ".html");
		
		nameTextView.setText("Setp 1:" + cartoonNames[cartn]);

		nextButton = findViewById(R.id.btnNext);
		nextButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Advances first and checks afterwards, so the clamp below undoes an overshoot.
				// With max 7 and item_No 6, a click makes it 7, which is clamped back to 6 with
				// index 7, so step 7 is reloaded, Next is disabled and the ad is shown.
				item_No++;
				int index = item_No +1;
				// Reaching the last step from the one before it does not trigger this branch; only
				// a further press does.
				if (item_No >= max) {
					item_No = max - 1;
					index = item_No + 1;
					nextButton.setEnabled(false);
					
					// Show the ad.
					if (mInterstitialAd.isLoaded()) {
						mInterstitialAd.show();
					}
				}
				// Any forward move leaves a step behind, so Previous is enabled again after it was
				// disabled at step 1.
				previousButton.setEnabled(true);
				System.out.println(max + "    " + cartn + "   " + item_No);
				photoImageView.setImageResource(cartoons.get(cartn)[item_No]);
				// The view is looked up again; it is the same view found in onCreate.
				webView = findViewById(R.id.webViewDetails);
				nameTextView.setText("Setp " +index+":"+ cartoonNames[cartn]);
				// The page number uses the one-based index, so image element item_No and page
				// item_No + 1 describe the same step.
				webView.loadUrl("file:///android_asset/" + textfile[cartn]+index + ".html");

			}
		});
		
		Button share = findViewById(R.id.share);
		  share.setOnClickListener(new OnClickListener() {
		 
		   @Override
		   public void onClick(View v) {
		    // The id check only passes for the share button, since this listener is attached only
		    // to it.
		    if (v.getId() == R.id.share) {
		     // Builds a plain-text ACTION_SEND and wraps it in a chooser, so the user picks the
		     // app that sends the message.
		     Intent sendIntent = new Intent(Intent.ACTION_SEND);
		     sendIntent.setType("text/plain");
		     sendIntent.putExtra(Intent.EXTRA_SUBJECT, "You can help when help is most needed");
		     sendIntent.putExtra(Intent.EXTRA_TEXT, "Preserve life,Prevent further harm,Promote recovery...."
		     		+ "\nhttps://play.google.com/store/apps/details?id=com.branevan.firstaid");
		     startActivity(Intent.createChooser(sendIntent, "Share"));
		    }
		   }
		  });

		previousButton = findViewById(R.id.btnPrevious);
		// The Next handler above uses previousButton, which is only assigned here; clicks can only
		// arrive after onCreate returns, so it is set by then.
		previousButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Mirrors the Next handler: from item_No 0 a click gives -1, which is clamped to 0
				// with index 1, so step 1 is reloaded, Previous is disabled and the ad is shown.
				item_No--;
				int index = item_No +1;
				if (item_No < 0) {
					previousButton.setEnabled(false);
					item_No = 0;
					index =item_No +1;
					
					// Show the ad.
					if (mInterstitialAd.isLoaded()) {
						mInterstitialAd.show();
					}
				}
				// Moving back always leaves a later step, so Next is enabled again.
				nextButton.setEnabled(true);
				System.out.println(max + "    " + cartn + "   " + item_No);
				photoImageView.setImageResource(cartoons.get(cartn)[item_No]);
				webView = findViewById(R.id.webViewDetails);
				nameTextView.setText("Setp " +index+":"+ cartoonNames[cartn]);
				webView.loadUrl("file:///android_asset/" + textfile[cartn]+index + ".html");
				

			}
		});

	}

	/**
	 * Sets max from the selected topic's array length, then appends every topic array to cartoons.
	 * Calling it again would append a second copy of all 20 arrays after the first, though
	 * get(cartn) would still find the first copy.
	 */
	public void addAllToList() {
		 // Only one of these conditions can match. For cartn 4 max becomes 16, the CPR step count.
		 if (cartn == 0) max =
		 SevereBleeding.length;
		 if (cartn == 1) max =
		 Heartattack.length;
		 if (cartn == 2) max =
		 Electricshok.length;
		 if (cartn == 3) max =
		 Bullet.length;
		 if (cartn == 4)
		 max =CPR.length;
		 if (cartn == 5)
		 max =StabWound.length;
		 if (cartn == 6)
		 max =Controlafall.length;
		 if (cartn == 7)
		 max =CarpetBurn.length;
		 if (cartn == 8)
		 max =EyeWound.length;
		 if (cartn == 9)
		 max =HookinFingure.length;
		 if (cartn == 10)
		 max =Swelling.length;
		 if (cartn == 11)
		 max =HealBrokenToe.length;
		 if (cartn == 12)
		 max =ChokingBaby.length;
		 if (cartn == 13)
		 max =ElectricBurn.length;
		 if (cartn == 14)
		 max =StopNoseBleed.length;
		 if (cartn == 15)
		 max =StopMinorWoundBleeding.length;
		 if (cartn == 16)
		 max =ForBackStrain.length;	
		 if (cartn == 17)
		 max =ChemicalBurn.length;	
		 if (cartn == 18)
		 max =Removesplinterusingbakingsoda.length;
		 if (cartn == 19)
			 max =Consussion.length;

		
		// The order of these calls defines the topic indexes and must stay aligned with
		// cartoonNames and textfile.
		cartoons.add(SevereBleeding);
		cartoons.add(Heartattack);
		cartoons.add(Electricshok);
		cartoons.add(Bullet);
		cartoons.add(CPR);
		cartoons.add(StabWound);
		cartoons.add(Controlafall);
		cartoons.add(CarpetBurn);
		cartoons.add(EyeWound);
		cartoons.add(HookinFingure);
		cartoons.add(Swelling);
		cartoons.add(HealBrokenToe);
		cartoons.add(ChokingBaby);
		cartoons.add(ElectricBurn);
		cartoons.add(StopNoseBleed);
		cartoons.add(StopMinorWoundBleeding);
		cartoons.add(ForBackStrain);	
		cartoons.add(ChemicalBurn);	
		cartoons.add(Removesplinterusingbakingsoda);
		cartoons.add(Consussion);

	}
	
	// Loads the next interstitial ad.
	 private void requestNewInterstitial() {
		 AdRequest adRequest = new AdRequest.Builder()
         .build();

		 // Loading is asynchronous, so isLoaded in the button handlers returns false until this
		 // request completes, and no ad is shown in the meantime.
		 mInterstitialAd.loadAd(adRequest);
	 }

}
