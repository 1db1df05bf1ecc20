/*
 * Connects RecentViewHolder's three view fields to views in its row layout by id, and clears them
 * in unbind. unbind may run once per binding.
 */
package com.ixratia.investment.module.message.messageList.view.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class RecentViewHolder_ViewBinding implements Unbinder {
    private RecentViewHolder target;

    @UiThread
    public RecentViewHolder_ViewBinding(RecentViewHolder target, View view) {
        this.target = target;

        // A missing id or a view of another type raises an exception naming the quoted field at
        // construction time.
        target.companyAvatar = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'companyAvatar'", CompanyAvatar.class);
        target.textView = Utils.findRequiredViewAsType(view, R.id.textView, "field 'textView'", TextView.class);
        target.iv_dot = Utils.findRequiredView(view, R.id.iv_dot, "field 'iv_dot'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RecentViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        this.target = null;

        target.companyAvatar = null;
        target.textView = null;
        target.iv_dot = null;
    }
}
