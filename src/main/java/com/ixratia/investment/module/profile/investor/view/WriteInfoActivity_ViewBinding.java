/*
 * Binds the editor activity's six views onto its fields after the base activity binding has run,
 * and wires the cancel and save views to its onClick. Only those two views are kept here, so that
 * unbind can detach their listeners. unbind clears this class's bindings first, then the base
 * class's, and throws if it is called twice.
 */
package com.ixratia.investment.module.profile.investor.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class WriteInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WriteInfoActivity target;

    private View cancelView;

    private View saveView;

    @UiThread
    public WriteInfoActivity_ViewBinding(WriteInfoActivity target) {
        // Without an explicit root, lookups start at the window's decor view, which covers the
        // whole activity layout including the toolbar.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WriteInfoActivity_ViewBinding(final WriteInfoActivity target, View source) {
        // The base binding runs first, before any of this class's fields are looked up.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.tv_cancel, "field 'toolbarBack'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler need no stored reference, so they are found and cast in a
        // single call.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvMaxCunt = Utils.findRequiredViewAsType(source, R.id.tv_max_length, "field 'tvMaxCunt'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.editWrite = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editWrite'", EditText.class);
    }

    @Override
    public void unbind() {
        WriteInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.tvSave = null;
        target.tvMaxCunt = null;
        target.toolbar = null;
        target.editWrite = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        saveView.setOnClickListener(null);
        saveView = null;

        // Called last, so the base class releases its own bindings only after this class's fields
        // and listeners are cleared.
        super.unbind();
    }
}
