/*
 * Binds SearchInfoActivity's five view fields to the views with matching ids under a source view,
 * and clears them again in unbind. Each lookup throws if its view is missing or has the wrong
 * type.
 */
package com.ixratia.investment.module.project.tags.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.SearchKeyInputView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SearchInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SearchInfoActivity target;

    @UiThread
    public SearchInfoActivity_ViewBinding(SearchInfoActivity target) {
        // Without an explicit source, the lookup runs over the activity window's decor view, so
        // the layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchInfoActivity_ViewBinding(SearchInfoActivity target, View source) {
        super(target, source);
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", MaterialProgressBar.class);
        target.search_emtpy_ll = Utils.findRequiredViewAsType(source, R.id.search_emtpy_ll, "field 'search_emtpy_ll'", LinearLayout.class);
        target.searchKeyInput = Utils.findRequiredViewAsType(source, R.id.search_key_input, "field 'searchKeyInput'", SearchKeyInputView.class);
    }

    @Override
    public void unbind() {
        SearchInfoActivity target = this.target;
        // A second unbind finds target null and throws. The fields are cleared before
        // super.unbind, so the activity no longer points at the detached views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.progress = null;
        target.search_emtpy_ll = null;
        target.searchKeyInput = null;

        super.unbind();
    }
}
