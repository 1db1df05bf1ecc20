/*
 * Looks up SearchLPHolder's avatar and its three text views by id under the item root, and clears
 * them again on unbind. The holder's fields are valid only between this constructor and unbind.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class SearchLPHolder_ViewBinding implements Unbinder {
    private SearchLPHolder target;

    @UiThread
    public SearchLPHolder_ViewBinding(SearchLPHolder target, View source) {
        this.target = target;

        // iv_avatar must be a CompanyAvatar; findRequiredViewAsType throws if the id is missing or
        // the type differs, and the error names the field.
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'",
                CompanyAvatar.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'",
                TextView.class);
        target.tv_brief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tv_brief'",
                TextView.class);
        target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchLPHolder target = this.target;
        // A second unbind fails here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_avatar = null;
        target.tv_title = null;
        target.tv_brief = null;
        target.tv_other = null;

    }
}
