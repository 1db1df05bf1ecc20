package com.ixratia.investment.config.rx;

import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.base.mvp.MessageView;

/**
 * Subscriber for a screen (usually a fragment): errors are shown through the view as in
 * ViewErrorSubscriber, and a view that shows a loading indicator has it hidden when the request
 * fails or completes. Subclasses implement onNext.
 */
public abstract class FragmentSubscriber<T> extends ViewErrorSubscriber<T> {

    private final MessageView messageView;

    public FragmentSubscriber(MessageView view) {
        super(view);
        this.messageView = view;
    }

    @Override
    public void onCompleted() {
        hideLoading();
    }

    @Override
    protected void onErrorHandled(Throwable throwable) {
        hideLoading();
    }

    private void hideLoading() {
        if (messageView instanceof LoadingIndicatorView) {
            ((LoadingIndicatorView) messageView).showLoadingIndicator(false);
        }
    }
}
