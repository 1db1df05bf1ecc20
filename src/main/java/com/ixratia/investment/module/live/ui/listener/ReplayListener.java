/*
 * Declares the callbacks a replay screen receives from two sources: the herewhite SDK replay
 * player (frame and render errors, phase, player state, schedule time) and the ExoPlayer event
 * listener (playing flag, playback errors, ready state, seek completion).
 */
package com.ixratia.investment.module.live.ui.listener;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.herewhite.sdk.domain.PlayerPhase;
import com.herewhite.sdk.domain.PlayerState;
import com.herewhite.sdk.domain.SDKError;

public interface ReplayListener {
    void onCatchErrorWhenAppendFrame(SDKError error);

    void onCatchErrorWhenRender(SDKError error);

    void onIsPlayingChanged(boolean isPlaying);

    void onPhaseChanged(PlayerPhase phase);

    void onPlayerError(ExoPlaybackException error);

    /**
     * The ExoPlayer form of the state callback, distinguished from the herewhite form below only
     * by its parameters.
     */
    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onPlayerStateChanged(PlayerState modifyState);

    void onScheduleTimeChanged(long time);

    void onSeekProcessed();
}
