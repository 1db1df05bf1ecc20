/*
 * Holds one mark on a playback timeline: its colour, position, time label, text, point value and
 * duration. These are the same tick fields that SendMessageUserVo carries, with plain getters and
 * setters plus a colour fallback.
 */
package com.ixratia.investment.module.live.model;

import com.ixratia.investment.R;

import java.io.Serializable;

public class TickData implements Serializable {

    public int color;
    public float location;
    public String moment;
    public String momentContent;
    public float momentPoint;
    public long timeDuration;

    /**
     * A colour of 0 means unset and returns the R.color.white resource id; any other value is
     * returned as stored.
     */
    public int getColor() {
        return color == 0 ? R.color.white : color;
    }

    public float getLocation() {
        return location;
    }

    public String getMoment() {
        return moment;
    }

    public String getMomentContent() {
        return momentContent;
    }

    public float getMomentPoint() {
        return momentPoint;
    }

    public long getTimeDuration() {
        return timeDuration;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setLocation(float location) {
        this.location = location;
    }

    public void setMoment(String moment) {
        this.moment = moment;
    }

    public void setMomentContent(String momentContent) {
        this.momentContent = momentContent;
    }

    /**
     * The long argument is widened to the float field by Java's implicit conversion.
     */
    public void setMomentPoint(long momentPoint) {
        this.momentPoint = momentPoint;
    }

    public void setTimeDuration(long timeDuration) {
        this.timeDuration = timeDuration;
    }
}
