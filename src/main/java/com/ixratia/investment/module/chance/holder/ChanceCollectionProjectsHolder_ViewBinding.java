/*
 * Looks up the title, horizontal list and more link of a ChanceCollectionProjectsHolder from its
 * root view and stores them in the holder's fields, then clears them on unbind. Each lookup throws
 * if the id is missing or the view has another type. Unbind may run only once.
 */
package com.ixratia.investment.module.chance.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.ProhibitedVerticalSlideRecycleView;

public class ChanceCollectionProjectsHolder_ViewBinding implements Unbinder {
    private ChanceCollectionProjectsHolder target;

    @UiThread
    public ChanceCollectionProjectsHolder_ViewBinding(ChanceCollectionProjectsHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The view must be a ProhibitedVerticalSlideRecycleView, because the holder's setSlide
        // writes its allowVerticalSlide field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ProhibitedVerticalSlideRecycleView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChanceCollectionProjectsHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;

        target.tvTitle = null;
        // Once this is null, setSlide finds no recycler view and returns without effect.
        target.recyclerView = null;
        target.tvMore = null;
    }
}
