// Stand-in for the game engine's player view: the engine is not rebuilt here. It shows a plain
// solid placeholder and keeps the input state that the engine's closures hand it.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class UnityPlayer extends View {

    String inputString = "";
    boolean softInputClosed;

    public UnityPlayer(Context context) {
        super(context);
        // Only a solid colour shows here, where Unity's UnityPlayer renders the running game.
        setBackgroundColor(Color.rgb(46, 125, 50));
    }

    /** A task that the engine posts; run() calls a(). */
    abstract class d implements Runnable {

        public abstract void a();

        @Override
        public final void run() {
            a();
        }
    }

    /** Clears the engine's input text. */
    static void access$5000(UnityPlayer player) {
        player.nativeSetInputString("");
    }

    void nativeSetInputString(String text) {
        inputString = text;
    }

    void nativeSoftInputClosed() {
        softInputClosed = true;
    }
}
