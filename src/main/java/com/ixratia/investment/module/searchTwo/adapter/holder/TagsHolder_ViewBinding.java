/*
 * Looks up the title and brief TextViews by id in a TagsHolder row and assigns them to the
 * holder's fields, then sets those fields back to null on unbind.
 */
package com.ixratia.investment.module.searchTwo.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class TagsHolder_ViewBinding implements Unbinder {
    private TagsHolder target;

    @UiThread
    public TagsHolder_ViewBinding(TagsHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_brief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tv_brief'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TagsHolder target = this.target;
        // Because target is cleared right after this check, a second unbind throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_brief = null;
    }
}
