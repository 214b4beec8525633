/*
 * Runs UnityPlayerClosure11 three times on one player and checks the input text and the closed
 * flag after each run.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerClosure11Test {

    @Test
    public void softInputResultSetsClearsOrKeepsTheTextAndReportsOnlyState1() {
        // An application context is enough, since this player is a plain View.
        UnityPlayer player = new UnityPlayer(RuntimeEnvironment.getApplication());
        new UnityPlayerClosure11(player, false, "abc", 0).run();
        assertEquals("abc", player.inputString);
        assertFalse(player.softInputClosed);

        // Runs on the same player as the first step, so keeping the text means it must still read
        // abc.
        new UnityPlayerClosure11(player, false, null, 2).run();
        assertEquals("abc", player.inputString);
        assertFalse(player.softInputClosed);

        // Only this run, with true and state 1, clears the text, whatever string it is given, and
        // marks the soft input closed.
        new UnityPlayerClosure11(player, true, "ignored", 1).run();
        assertEquals("", player.inputString);
        assertTrue(player.softInputClosed);
    }
}
