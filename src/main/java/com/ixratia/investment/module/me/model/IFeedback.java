/*
 * Receives FeedbackImpl's results: a body string on success or a message on failure, separately
 * for the profile load and the feedback submit.
 */
package com.ixratia.investment.module.me.model;

/**
 * <p>意见反馈请求回调</p>
 */

public interface IFeedback {
    //获取用户信息接口回调
    void requestProfileSuccess(String result);
    void requestProfileFail(String msg);
    //提交反馈接口回调
    void commitFeedbackSuccess(String result);
    /**
     * Can also receive the full response text when the server code is not 200.
     */
    void commitFeedbackFail(String msg);
}
