/*
 * Connects SearchAllTagHolder's four annotated fields to views in the inflated item and clears
 * them again on unbind. The constructor looks up each id under source, and unbind nulls the same
 * fields, so the holder's fields are usable only between the two calls.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class SearchAllTagHolder_ViewBinding implements Unbinder {
    private SearchAllTagHolder target;

    @UiThread
    public SearchAllTagHolder_ViewBinding(SearchAllTagHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view is not a
        // TextView, and the error names the field.
        target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'",
                TextView.class);
        target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'",
                LinearLayout.class);
        target.tvOpenAll = Utils.findRequiredViewAsType(source, R.id.tv_open_all, "field 'tvOpenAll'",
                TextView.class);
        target.tv_title_label = Utils.findRequiredViewAsType(source, R.id.tv_title_label, "field 'tv_title_label'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAllTagHolder target = this.target;
        // A second unbind throws here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleNum = null;
        target.searchContent = null;
        target.tvOpenAll = null;
        target.tv_title_label = null;
    }
}
