/*
 * Binds a DiscoverItemContainer's title and more views from its layout and sets a click listener
 * on the more view. The returned unbinder keeps that view so unbind can remove the listener and
 * clear the target's fields. A second unbind throws.
 */
package com.ixratia.investment.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixratia.investment.R;

public class DiscoverItemContainer$$ViewBinder<T extends DiscoverItemContainer>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        DiscoverItemContainerUnbinder<T> unbinder = createUnbinder(target);

        target.title = (TextView) finder.castView(
                finder.findRequiredView(source, R.id.title, "field 'title'"),
                R.id.title, "field 'title'");
        // One lookup serves both the more field and its click listener, so the same view object is
        // stored in the target and in the unbinder.
        View view = finder.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
        target.more = (TextView) finder.castView(view, R.id.more, "field 'more'");
        unbinder.moreView = view;
        view.setOnClickListener(new DiscoverMoreClickListener(this, target));
        return unbinder;
    }

    protected DiscoverItemContainerUnbinder<T> createUnbinder(T target) {
        return new DiscoverItemContainerUnbinder<>(target);
    }

    protected static class DiscoverItemContainerUnbinder<T extends DiscoverItemContainer>
            implements Unbinder {
        private T target;
        View moreView;

        protected DiscoverItemContainerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(this.target);

            this.target = null;
        }

        protected void unbindViews(T target) {
            target.title = null;

            // The listener is removed through the unbinder's own reference, which stays valid
            // after target.more is set to null.
            this.moreView.setOnClickListener(null);
            target.more = null;
        }
    }
}
