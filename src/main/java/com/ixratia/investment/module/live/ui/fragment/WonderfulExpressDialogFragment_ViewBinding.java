/*
 * Looks up each required view by id in the inflated layout, failing when one is missing or of the
 * wrong type, and writes it straight into the fragment's field; unbind sets those fields back to
 * null.
 */
package com.ixratia.investment.module.live.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

/**
 * Binds five views and sets no listeners. The close click is wired by hand in initDialogView.
 */
public class WonderfulExpressDialogFragment_ViewBinding implements Unbinder {
    /**
     * unbind clears this reference to mark the binding as used up.
     */
    private WonderfulExpressDialogFragment target;

    @UiThread
    public WonderfulExpressDialogFragment_ViewBinding(WonderfulExpressDialogFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wonderful_express_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.ll_wonderful_express_root = Utils.findRequiredViewAsType(source, R.id.ll_wonderful_express_root, "field 'll_wonderful_express_root'", LinearLayout.class);
        target.tv_wonderful_express_title = Utils.findRequiredViewAsType(source, R.id.tv_wonderful_express_title, "field 'tv_wonderful_express_title'", TextView.class);
        target.iv_wonderful_express_close = Utils.findRequiredViewAsType(source, R.id.iv_wonderful_express_close, "field 'iv_wonderful_express_close'", ImageView.class);
        // Looked up without a type cast because the field is a plain View.
        target.wonderful_express_top_view = Utils.findRequiredView(source, R.id.wonderful_express_top_view, "field 'wonderful_express_top_view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        WonderfulExpressDialogFragment target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mRecyclerView = null;
        target.ll_wonderful_express_root = null;
        target.tv_wonderful_express_title = null;
        target.iv_wonderful_express_close = null;
        target.wonderful_express_top_view = null;
    }
}
