/*
 * Bridges the herewhite PlayerListener and ExoPlayer's Player.EventListener onto a single
 * ReplayListener target. Every callback that has a matching ReplayListener method is passed
 * straight through, but only while a target is set. Load-first-frame, slice-change and
 * stopped-with-error events are only logged. The target comes from the one-argument constructor or
 * from setReplayView, and clear() drops it. setReplayView also registers this object with the
 * player cached by RoomManager so that its events reach the target.
 */
package com.ixratia.investment.module.live.ui.listener;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.live.room.RoomManager;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.herewhite.sdk.PlayerListener;
import com.herewhite.sdk.domain.PlayerPhase;
import com.herewhite.sdk.domain.PlayerState;
import com.herewhite.sdk.domain.SDKError;

public class ReplayPlayerListener implements PlayerListener, Player.EventListener {
    private static final String TAG = "b";
    /**
     * The receiver of forwarded events; when it is null, each forwarding method returns without
     * doing anything.
     */
    ReplayListener replayListener;

    public ReplayPlayerListener() {

    }

    /**
     * After this call the registered player can still invoke this object, but every forwarding
     * method will find a null target and drop the event.
     */
    public void clear() {
        this.replayListener = null;
    }

    @Override
    public void onCatchErrorWhenAppendFrame(SDKError error) {
        if (this.replayListener == null) {
            return;
        }
        this.replayListener.onCatchErrorWhenAppendFrame(error);
    }

    @Override
    public void onCatchErrorWhenRender(SDKError error) {
        if (this.replayListener == null) {
            return;
        }
        this.replayListener.onCatchErrorWhenRender(error);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (this.replayListener == null) {
            return;
        }
        this.replayListener.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onLoadFirstFrame() {
        Logger.d("onLoadFirstFrame", "onLoadFirstFrame: ");
    }

    @Override
    public void onPhaseChanged(PlayerPhase phase) {
        if (this.replayListener == null) {
            return;
        }
        this.replayListener.onPhaseChanged(phase);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        if (this.replayListener == null) {
            return;
        }
        this.replayListener.onPlayerError(error);
    }

    @Override
    public void onPlayerStateChanged(PlayerState modifyState) {
        // Logging comes before the null check, so the state is serialized to JSON on each call,
        // even when no target exists.
        Logger.d("onPlayerStateChanged", "onPlayerStateChanged: " + new Gson().toJson(modifyState));
        if (this.replayListener == null) {
            return;
        }
        this.replayListener.onPlayerStateChanged(modifyState);
    }

    @Override
    public void onScheduleTimeChanged(long time) {
        if (this.replayListener == null) {
            return;
        }
        this.replayListener.onScheduleTimeChanged(time);
    }

    @Override
    public void onSeekProcessed() {
        if (this.replayListener == null) {
            return;
        }
        this.replayListener.onSeekProcessed();
    }

    @Override
    public void onSliceChanged(String slice) {
        Logger.d("onSliceChanged", "onLoadFirstFrame: " + slice);
    }

    @Override
    public void onStoppedWithError(SDKError error) {
        Logger.d("onStoppedWithError", "onStoppedWithError: " + error.getJsStack());
    }

    /**
     * Swaps the target and adds this object as a listener on RoomManager's cached player. When
     * nothing is cached yet, the target is still stored but nothing is registered here.
     */
    public void setReplayView(ReplayListener replayListener) {
        this.replayListener = replayListener;
        if (RoomManager.getInstance().getExoPlayerViewCache() != null) {
            RoomManager.getInstance().getExoPlayerViewCache().addListener(this);
        }
    }

    public ReplayPlayerListener(ReplayListener replayListener) {
        this.replayListener = replayListener;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (this.replayListener == null) {
            return;
        }
        this.replayListener.onPlayerStateChanged(playWhenReady, playbackState);
    }
}
