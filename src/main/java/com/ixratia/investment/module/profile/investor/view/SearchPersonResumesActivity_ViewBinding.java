/*
 * Wires SearchPersonResumesActivity to its layout: looks up the search box, delete and cancel
 * labels and content frame by id, stores them in the activity's fields, and routes both labels'
 * clicks to the activity's onClick. The two clickable views are also kept here so that unbind can
 * detach their listeners and drop every reference in one pass.
 */
package com.ixratia.investment.module.profile.investor.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class SearchPersonResumesActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity being bound. It is set to null by unbind, which is how a second unbind is detected.
     */
    private SearchPersonResumesActivity target;

    /**
     * Kept only so unbind can remove the click listeners it attached.
     */
    private View deleteView;
    private View cancelView;

    @UiThread
    public SearchPersonResumesActivity_ViewBinding(SearchPersonResumesActivity target) {
        // With no explicit root, views are searched from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchPersonResumesActivity_ViewBinding(final SearchPersonResumesActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView calls fail with the quoted field description if the layout lacks the id
        // or the view has the wrong type.
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        deleteView = view;
        // DebouncingOnClickListener drops a second tap that arrives in the same burst, so finish()
        // or clearing the text is not triggered twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'",
                FrameLayout.class);
    }

    @Override
    public void unbind() {
        SearchPersonResumesActivity target = this.target;
        // A second call finds target already null and throws, so unbind must run exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editSearch = null;
        target.tvDelete = null;
        target.tvCancel = null;
        target.flContent = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // inner listeners that reach back to the activity.
        deleteView.setOnClickListener(null);
        deleteView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

        // The base binding is unbound last, after this class has cleared its own fields.
        super.unbind();
    }
}
