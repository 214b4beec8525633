package com.unity3d.player;

// Applies a soft input result: clears the input or sets its text, then reports a closed keyboard
final class UnityPlayerClosure11 extends UnityPlayer.d {

    final UnityPlayer player;
    final boolean clearInput;
    final String inputString;
    final int state;

    UnityPlayerClosure11(UnityPlayer player, boolean clearInput, String inputString, int state) {
        player.super();
        this.player = player;
        this.clearInput = clearInput;
        this.inputString = inputString;
        this.state = state;
    }

    @Override
    public final void a() {
        // clearInput takes precedence: when set, inputString is ignored; a null inputString with
        // clearInput false leaves the native text unchanged.
        if (clearInput)
            UnityPlayer.access$5000(player);
        else
        if (inputString != null)
            player.nativeSetInputString(inputString);
        // The closed notice depends only on state being exactly 1, independent of which input
        // branch ran.
        if (state == 1)
            player.nativeSoftInputClosed();
    }
}
