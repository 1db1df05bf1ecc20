/*
 * Connects the fragment's bound fields to views in its layout and routes clicks on the back,
 * clear, select-all and done views to the fragment's onClick. The constructor looks up each view
 * by id, failing when one is missing or of the wrong type. It keeps the four clickable views so
 * that unbind can detach their listeners. unbind nulls every field it set, clears those listeners,
 * and may run only once per binding.
 */
package com.ixratia.investment.module.live.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CustomSwipeRefreshLayout;

public class SelectUserDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private SelectUserDialogFragment target;

    /**
     * Kept only so unbind can remove the click listener; no field on the fragment receives the
     * back button.
     */
    private View toolbarBackView;
    private View ivClearView;
    private View selectDoneView;
    private View tvSelectAllView;

    @UiThread
    public SelectUserDialogFragment_ViewBinding(final SelectUserDialogFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_up, "field 'tvTitle'", TextView.class);
        target.rvUsers = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rvUsers'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", CustomSwipeRefreshLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_title_search, "field 'et_search'", EditText.class);
        // Looked up untyped first because this one view both fills a field and receives a
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        // Butter Knife's debouncing listener drops clicks that arrive before the reset it posts
        // after the first click has run, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClick'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        tvSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_done, "field 'selectDoneBtn' and method 'onClick'");
        target.selectDoneBtn = Utils.castView(view, R.id.bt_done, "field 'selectDoneBtn'", Button.class);
        selectDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.checkBoxSelectAll = Utils.findRequiredViewAsType(source, R.id.check_box_select_all, "field 'checkBoxSelectAll'", CheckBox.class);
        // The back button is looked up only to attach its listener.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectUserDialogFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvTitle = null;
        target.rvUsers = null;
        target.swipeRefresh = null;
        target.et_search = null;
        target.ivClear = null;
        target.tvSelectAll = null;
        target.selectDoneBtn = null;
        target.checkBoxSelectAll = null;

        // Listeners are removed because each one captures the fragment, and the views would
        // otherwise keep holding it.
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        tvSelectAllView.setOnClickListener(null);
        tvSelectAllView = null;
        selectDoneView.setOnClickListener(null);
        selectDoneView = null;

        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
