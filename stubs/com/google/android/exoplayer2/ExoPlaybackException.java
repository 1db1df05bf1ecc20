// Stand-in for ExoPlayer 2.13 (com.google.android.exoplayer2, not served by any registry here): a playback error.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
