/*
 * Receives FeedbackImpl results; commitFeedbackFail may get raw reply JSON instead of a message.
 */
package com.ixratia.investment.module.me.model.source;

public interface IFeedback {

    void requestProfileSuccess(String string);

    void requestProfileFail(String msg);

    void commitFeedbackSuccess(String content);

    void commitFeedbackFail(String msg);
}
