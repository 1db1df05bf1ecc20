/*
 * Binds CropActivity's views and click handlers to the layout and releases them again. The
 * constructor looks up the CropView and confirm view into the activity's fields and routes clicks
 * on the confirm and back views to CropActivity.onClick through debouncing listeners; unbind
 * reverses this once.
 */
package com.ixratia.investment.module.live.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.module.live.ui.view.cropview.CropView;

public class CropActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CropActivity target;

    /**
     * Kept so unbind can clear the listeners set on these two views.
     */
    private View viewToolbarConfirm;

    private View viewToolbarBack;

    @UiThread
    public CropActivity_ViewBinding(CropActivity target) {
        // Searches from the window's decor view, so the activity's content must already be in
        // place.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        CropActivity target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image_view = null;
        target.title_right_text = null;

        viewToolbarConfirm.setOnClickListener(null);
        viewToolbarConfirm = null;
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;

        super.unbind();
    }

    @UiThread
    public CropActivity_ViewBinding(final CropActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", CropView.class);
        // One lookup serves both the title_right_text field and the click handler.
        view = Utils.findRequiredView(source, R.id.toolbar_confirm, "field 'title_right_text' and method 'onClick'");
        target.title_right_text = Utils.castView(view, R.id.toolbar_confirm, "field 'title_right_text'", TextView.class);
        viewToolbarConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
