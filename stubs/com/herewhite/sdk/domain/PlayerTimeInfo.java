// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): replay time information.
package com.herewhite.sdk.domain;

public class PlayerTimeInfo {
    private final long scheduleTime;
    private final long timeDuration;

    public PlayerTimeInfo(long scheduleTime, long timeDuration) {
        this.scheduleTime = scheduleTime;
        this.timeDuration = timeDuration;
    }

    public long getScheduleTime() {
        return scheduleTime;
    }

    public long getTimeDuration() {
        return timeDuration;
    }
}
