/*
 * Binds the group_time text view of a collected-company group row and returns an unbinder that
 * later clears that field. The unbinder keeps the holder until unbind, and a second unbind call
 * throws.
 */
package com.ixratia.investment.module.me.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixratia.investment.R;

public class CollectCompanyAdapter$GroupViewHolder$$ViewBinder<T extends CollectCompanyAdapter.GroupViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before lookup so it holds the target whose field it will clear.
        GroupViewHolderUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.group_time, "field 'group_time'");
        target.group_time = finder.castView(view, R.id.group_time, "field 'group_time'");
        return unbinder;
    }

    protected GroupViewHolderUnbinder<T> createUnbinder(T target) {
        return new GroupViewHolderUnbinder<>(target);
    }

    protected static class GroupViewHolderUnbinder<T extends CollectCompanyAdapter.GroupViewHolder> implements Unbinder {
        private T target;

        protected GroupViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so calling it twice throws rather than
            // passing silently.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            clearBindings(target);
            // Dropping the target marks the bindings as cleared and lets the holder be released.
            target = null;
        }

        protected void clearBindings(T target) {
            target.group_time = null;
        }
    }
}
