/*
 * Looks up the three views of CollectProjectTitleView and stores them in its fields, then nulls
 * them on unbind.
 */
package com.ixratia.investment.module.me.investor.workbench;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CollectProjectTitleView_ViewBinding implements Unbinder {
    private CollectProjectTitleView target;

    @UiThread
    public CollectProjectTitleView_ViewBinding(CollectProjectTitleView target) {
        // The view itself serves as both the object whose fields are set and the root that is
        // searched.
        this(target, target);
    }

    @UiThread
    public CollectProjectTitleView_ViewBinding(CollectProjectTitleView source, View target) {
        // In this constructor, source is the view whose fields are written and target is the root
        // that is searched.
        this.target = source;

        source.magicIndicator = Utils.findRequiredViewAsType(target, R.id.tab, "field 'magicIndicator'", MagicIndicator.class);
        source.tv_collection_search = Utils.findRequiredViewAsType(target, R.id.tv_collection_search, "field 'tv_collection_search'", ImageView.class);
        source.collection_edit = Utils.findRequiredViewAsType(target, R.id.collection_edit, "field 'collection_edit'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectProjectTitleView target = this.target;
        // Calling unbind twice throws instead of clearing a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the bound views, so any use of them after unbind must handle
        // null.
        target.magicIndicator = null;
        target.tv_collection_search = null;
        target.collection_edit = null;
    }
}
