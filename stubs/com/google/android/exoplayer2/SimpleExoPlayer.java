// Stand-in for ExoPlayer 2.13 (com.google.android.exoplayer2, not served by any registry here): a player with no media output.
// It holds its media source and reports state changes to its listeners on the main looper: prepare() moves
// IDLE -> BUFFERING -> READY; with playWhenReady set and READY it counts as playing. Nothing is decoded, so the
// position stays 0, the duration is unknown and ENDED is never reached.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new ArrayList<>();
    private MediaSource mediaSource;
    private AudioAttributes audioAttributes = AudioAttributes.DEFAULT;
    private boolean handleAudioFocus;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private boolean released;

    protected SimpleExoPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void addListener(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Only stores both values; ExoPlayer also requests and abandons audio focus when
     * handleAudioFocus is true, which nothing here does.
     */
    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
        this.audioAttributes = audioAttributes;
        this.handleAudioFocus = handleAudioFocus;
    }

    public AudioAttributes getAudioAttributes() {
        return audioAttributes;
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public void prepare(MediaSource mediaSource) {
        if (released) {
            return;
        }
        this.mediaSource = mediaSource;
        handler.post(() -> changeState(STATE_BUFFERING));
        handler.post(() -> changeState(STATE_READY));
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        for (EventListener l : new ArrayList<>(listeners)) {
            l.onPlayerStateChanged(playWhenReady, state);
        }
        updatePlaying();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    /**
     * The position is ignored; ExoPlayer moves playback to positionMs, while here only
     * onSeekProcessed is posted to the listeners.
     */
    @Override
    public void seekTo(long positionMs) {
        if (released) {
            return;
        }
        handler.post(() -> {
            for (EventListener l : new ArrayList<>(listeners)) {
                l.onSeekProcessed();
            }
        });
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public long getDuration() {
        return C.TIME_UNSET;
    }

    @Override
    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        state = STATE_IDLE;
        playing = false;
        mediaSource = null;
    }

    private void changeState(int newState) {
        if (released || state == newState) {
            return;
        }
        state = newState;
        for (EventListener l : new ArrayList<>(listeners)) {
            l.onPlayerStateChanged(playWhenReady, state);
        }
        updatePlaying();
    }

    private void updatePlaying() {
        boolean nowPlaying = playWhenReady && state == STATE_READY;
        if (nowPlaying != playing) {
            playing = nowPlaying;
            for (EventListener l : new ArrayList<>(listeners)) {
                l.onIsPlayingChanged(nowPlaying);
            }
        }
    }
}
