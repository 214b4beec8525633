/*
 * Runs before any activity of the process and fills both util singletons, so their getters return
 * non-null from then on.
 */
package com.AW.FillBlock;

import android.app.Application;

import util.FileUtil;
import util.SettingSp;

/**
 * Hands util/ the app's context before any activity is built: SplashActivity reads FileUtil in
 * its instance initializer, ahead of its own onCreate.
 */
public class GameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FileUtil.init(this);
        SettingSp.init(this);
    }
}
