/*
 * Callback that IndustryMappingPresenter invokes once a feedback submission returns code 0.
 */
package com.ixratia.investment.company.tag;

public interface FeedbackView {
    void feedbackSuccess();
}
