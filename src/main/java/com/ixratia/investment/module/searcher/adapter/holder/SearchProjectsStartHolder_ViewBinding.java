/*
 * Wires SearchProjectsStartHolder's four annotated views, li_layout included, by id from the item
 * root, and releases them in unbind. The holder's bind must run after this constructor and before
 * unbind.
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

public class SearchProjectsStartHolder_ViewBinding implements Unbinder {
    private SearchProjectsStartHolder target;

    @UiThread
    public SearchProjectsStartHolder_ViewBinding(SearchProjectsStartHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is absent under source or the view has another
        // type, and the error names the field.
        target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'",
                TextView.class);
        target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'",
                LinearLayout.class);
        target.li_layout = Utils.findRequiredViewAsType(source, R.id.li_layout, "field 'li_layout'",
                LinearLayout.class);
        target.tvOpenAll = Utils.findRequiredViewAsType(source, R.id.tv_open_all, "field 'tvOpenAll'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchProjectsStartHolder target = this.target;
        // unbind can run only once: target is nulled before the fields are cleared, so a repeat
        // call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleNum = null;
        target.searchContent = null;
        target.li_layout = null;
        target.tvOpenAll = null;
    }
}
