package com.ixratia.investment.config.event;

/**
 * EventBus message: one int (read as code, type or action by different subscribers) and an
 * optional payload.
 */
public class EventMessage {

    public int code;
    public int type;
    public int action;
    public Object data;

    public EventMessage(int code) {
        this(code, null);
    }

    public EventMessage(int code, Object data) {
        this.code = code;
        this.type = code;
        this.action = code;
        this.data = data;
    }
}
