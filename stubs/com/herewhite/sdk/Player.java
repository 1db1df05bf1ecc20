// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): a replay player; it holds its phase and schedule time.
package com.herewhite.sdk;

import com.herewhite.sdk.domain.PlayerPhase;
import com.herewhite.sdk.domain.PlayerTimeInfo;

public class Player extends Displayer {
    private PlayerPhase phase = PlayerPhase.waitingFirstFrame;
    private long scheduleTime;
    private final long timeDuration;

    Player(long timeDuration) {
        this.timeDuration = timeDuration;
    }

    public void play() {
        phase = PlayerPhase.playing;
    }

    public void pause() {
        phase = PlayerPhase.pause;
    }

    public void stop() {
        phase = PlayerPhase.stopped;
    }

    public void seekToScheduleTime(long beginTime) {
        scheduleTime = Math.max(0, Math.min(beginTime, timeDuration));
    }

    public PlayerPhase getPlayerPhase() {
        return phase;
    }

    public PlayerTimeInfo getPlayerTimeInfo() {
        return new PlayerTimeInfo(scheduleTime, timeDuration);
    }
}
