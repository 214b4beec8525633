/*
 * Builds the game screen, shows the engine's view and publishes itself for the ad code.
 */
package com.AW.FillBlock;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

import sdk.maneger.AdsManager;

/**
 * The game screen: shows the engine's view and readies the ads that the engine asks for.
 */
public class UnityPlayerActivity extends Activity {

    /** The running game screen, which the ad classes show their ads on. */
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before adsInit so the ad code already finds this screen; a later game screen
        // overwrites it.
        activity = this;
        setContentView(new UnityPlayer(this));
        AdsManager.adsInit();
    }
}
