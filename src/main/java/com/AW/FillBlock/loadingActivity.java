/*
 * Forwards straight to the game screen and shows nothing of its own.
 */
package com.AW.FillBlock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Between the splash and the game: starts the game screen and leaves.
 */
public class loadingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, UnityPlayerActivity.class));
        // Finishing keeps this screen off the back stack, so back from the game never lands here.
        finish();
    }
}
