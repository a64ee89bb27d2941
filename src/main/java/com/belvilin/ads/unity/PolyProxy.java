/*
 * One static entry point through which ad code reports events to the game; it keeps no state of
 * its own.
 */
package com.belvilin.ads.unity;

import com.unity3d.player.UnityPlayer;

/**
 * Hands ad events on to the game: each call becomes a UnitySendMessage to the game object of
 * this name, whose method of the event's name receives the two parameters joined by a comma.
 */
public class PolyProxy {
    public static final String GAME_OBJECT = "PolyProxy";

    public static void callbackUnity(String method, String param1, String param2) {
        // Concatenation writes a null parameter as the text null, and two empty parameters send
        // just a comma.
        UnityPlayer.UnitySendMessage(GAME_OBJECT, method, param1 + "," + param2);
    }
}
