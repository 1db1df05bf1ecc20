/*
 * Reports profile request and feedback submission outcomes, each as success or failure with a
 * string, plus a loading state.
 */
package com.ixratia.investment.mvp.contract;

public interface FeedbackView {
    void requestProfileFail(String getErrorMessage);

    void requestProfileSuccess(String data);

    void commitFeedbackFail(String getErrorMessage);

    void commitFeedbackSuccess(String data);

    void showLoading();
}
