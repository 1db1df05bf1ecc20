/*
 * Butter Knife binding for SearchProjectsActivity. The constructors find each bound view by id in
 * the source view, which defaults to the window's decor view, and assign it to the activity's
 * fields; they fail with an exception naming the field when an id is absent or the view has
 * another type. unbind clears those fields and then the base class's, and throws if called a
 * second time.
 */
package com.ixratia.investment.module.collect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SearchProjectsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null until unbind; its null value is what detects a repeated unbind.
     */
    private SearchProjectsActivity target;

    @UiThread
    public SearchProjectsActivity_ViewBinding(SearchProjectsActivity target) {
        // Searches the whole window, so each id must exist in the activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchProjectsActivity_ViewBinding(SearchProjectsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rvProjects = Utils.findRequiredViewAsType(source, R.id.rv_projects, "field 'rvProjects'", RecyclerView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        target.pdLoad = Utils.findRequiredViewAsType(source, R.id.pb_load, "field 'pdLoad'", MaterialProgressBar.class);
    }

    @Override
    public void unbind() {
        SearchProjectsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing the view references lets the views be collected after unbinding.
        target.ivBack = null;
        target.rvProjects = null;
        target.editText = null;
        target.ivClear = null;
        target.pdLoad = null;

        super.unbind();
    }
}
