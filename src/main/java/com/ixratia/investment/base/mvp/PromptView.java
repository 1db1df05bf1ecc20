package com.ixratia.investment.base.mvp;

/**
 * A view that shows success and error prompts.
 */
public interface PromptView extends MvpView, MessageView {
}
