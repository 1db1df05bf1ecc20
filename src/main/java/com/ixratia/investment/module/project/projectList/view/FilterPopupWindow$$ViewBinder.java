/*
 * Wires a FilterPopupWindow to its inflated layout. bind looks up the filter RecyclerView and the
 * reset and done views, stores the RecyclerView in the target and puts a click listener on each
 * button. The returned unbinder keeps both button views so that unbind can later detach those
 * listeners and clear the target's field.
 */
package com.ixratia.investment.module.project.projectList.view;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixratia.investment.R;

public class FilterPopupWindow$$ViewBinder<T extends FilterPopupWindow>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so each button view can be recorded in it as soon as it is
        // found.
        FilterPopupWindowUnbinder<T> unbinder = createUnbinder(target);

        target.mFilterRecyclerView = (RecyclerView) finder.castView(
                finder.findRequiredView(source, R.id.recyclerView_filter, "field 'mFilterRecyclerView'"),
                R.id.recyclerView_filter, "field 'mFilterRecyclerView'");
        // findRequiredView fails when the layout lacks the id, so a missing button stops the bind
        // instead of leaving a view without a listener.
        View view1 = finder.findRequiredView(source, R.id.tv_reset, "method 'clickIt'");
        unbinder.resetButton = view1;
        view1.setOnClickListener(new FilterResetClickListener(this, target));

        View view2 = finder.findRequiredView(source, R.id.tv_done, "method 'clickIt'");
        unbinder.doneButton = view2;
        view2.setOnClickListener(new FilterDoneClickListener(this, target));
        return unbinder;
    }

    protected FilterPopupWindowUnbinder<T> createUnbinder(T target) {
        return new FilterPopupWindowUnbinder<>(target);
    }

    protected static class FilterPopupWindowUnbinder<T extends FilterPopupWindow>
            implements Unbinder {
        private T target;
        View resetButton;
        View doneButton;

        protected FilterPopupWindowUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because target is set to null only after the first unbind
            // has finished.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindViews(this.target);

            this.target = null;
        }

        protected void unbindViews(T target) {
            target.mFilterRecyclerView = null;

            this.resetButton.setOnClickListener(null);
            this.doneButton.setOnClickListener(null);
        }
    }
}
