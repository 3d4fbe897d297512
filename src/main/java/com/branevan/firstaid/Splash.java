/*
 * Shows a full-screen splash layout, then starts a background thread that waits 3000 ms, finishes
 * this activity and opens MainActivity.
 */
package com.branevan.firstaid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class Splash extends Activity {
private Thread splashThread;
public int touch = 0;
protected int _splashTime = 3000;

/** Called when the activity is first created. */
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
requestWindowFeature(Window.FEATURE_NO_TITLE);
getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);  
setContentView(R.layout.splash);

splashThread = new Thread() {
    
	@Override
    public void run() {
        try {
	    	// An interrupt during the wait throws here, and the thread returns without opening
	    	// MainActivity.
	    	sleep(_splashTime);
		} catch(Exception e) {
			return;
		}
		finish();
			    Intent splashClose = new Intent(getApplicationContext(), MainActivity.class);
			    startActivity(splashClose);
		}
	};
splashThread.start();

}

@Override
protected void onDestroy() {
super.onDestroy();
// Interrupts a thread that is still waiting, so no main screen is opened after the splash is
// destroyed.
splashThread.interrupt();
}

}
