package com.ixratia.investment.module.message.chat.assistant;

import rx.functions.Func1;

/**
 * Hands each incoming message to the chat message manager and passes it on unchanged.
 */
public final class ActivityMessageConsumer implements Func1<String, String> {
    public static final ActivityMessageConsumer instance = new ActivityMessageConsumer();

    private ActivityMessageConsumer() {
    }

    /**
     * Returns the input unchanged so this fits a map step without altering the stream.
     */
    @Override
    public String call(String s) {
        ChatMessageManager.asyncMessage(s);
        return s;
    }
}
