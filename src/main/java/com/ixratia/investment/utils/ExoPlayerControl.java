/*
 * Wraps a SimpleExoPlayer so callers can start, pause, seek and read the duration in
 * MediaPlayer-style calls; the playing state is the play-when-ready flag.
 */
package com.ixratia.investment.utils;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Play/pause/seek control over an ExoPlayer, in MediaPlayer terms.
 */
public class ExoPlayerControl {

    private final SimpleExoPlayer player;

    public ExoPlayerControl(SimpleExoPlayer player) {
        this.player = player;
    }

    public void start() {
        player.setPlayWhenReady(true);
    }

    public void pause() {
        player.setPlayWhenReady(false);
    }

    public boolean isPlaying() {
        // True while playback is requested, even when the player is buffering or has ended.
        return player.getPlayWhenReady();
    }

    public boolean canPause() {
        // Pausing is always allowed, because pause only clears play-when-ready.
        return true;
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    /** Duration in ms (0 while unknown). */
    public long getTimeDuration() {
        long duration = player.getDuration();
        // ExoPlayer reports an unknown duration as a negative constant, so any negative value maps
        // to 0.
        return duration < 0 ? 0 : duration;
    }
}
