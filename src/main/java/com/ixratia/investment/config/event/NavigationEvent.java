package com.ixratia.investment.config.event;

/**
 * EventBus event for navigation between message screens: a code (also read as type) and an
 * optional payload.
 */
public class NavigationEvent {

    public int code;
    public int type;
    public Object data;

    public NavigationEvent(int code) {
        this(code, null);
    }

    public NavigationEvent(int code, Object data) {
        this.code = code;
        this.type = code;
        this.data = data;
    }
}
