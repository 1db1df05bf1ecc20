/*
 * Wires the fragment's search views with Butter Knife. It looks up the required views, assigns
 * them to the fragment's fields and attaches debouncing click listeners that forward to `onClick`.
 * `unbind` reverses every step and can only run once.
 */
package com.ixratia.investment.module.industry.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class ActiveInvestorsFragment_ViewBinding extends BaseListFragment_ViewBinding {

    private ActiveInvestorsFragment target;

    private View ivDeleteView;
    private View tvSearchView;

    @UiThread
    public ActiveInvestorsFragment_ViewBinding(ActiveInvestorsFragment target, View source) {
        super(target, source);
        this.target = target;

        // A required lookup fails if the layout lacks the view; the description string names the
        // field in that error.
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        this.ivDeleteView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The search button gets no fragment field; only its view is kept so the listener can be
        // detached later.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        this.tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ActiveInvestorsFragment target = this.target;
        // A second `unbind` throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.ivDelete = null;

        // Listeners are detached so the views no longer hold a reference to the fragment.
        ivDeleteView.setOnClickListener(null);
        this.ivDeleteView = null;
        tvSearchView.setOnClickListener(null);
        this.tvSearchView = null;

        super.unbind();
    }
}
