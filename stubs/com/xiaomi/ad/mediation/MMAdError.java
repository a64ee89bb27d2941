// Stand-in for the ad mediation SDK, which no registry serves; the real SDK replaces it in the game.
package com.xiaomi.ad.mediation;

public class MMAdError {
    /** A load without a tag id, or without the activity or container that the ad shows on. */
    public static final int ERROR_BAD_REQUEST = 4001;

    public final int errorCode;

    public MMAdError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "MMAdError{errorCode=" + errorCode + "}";
    }
}
