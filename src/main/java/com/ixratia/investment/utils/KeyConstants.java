package com.ixratia.investment.utils;

/**
 * Keys the app signs with. Like the SDK keys in AppConstants, the real value is not part of the sources: this is a
 * placeholder for the build to fill in.
 */
public final class KeyConstants {
    public static final String UP_KEY_SALT = "YOUR_UP_KEY_SALT";

    private KeyConstants() {
    }
}
