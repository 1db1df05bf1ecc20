/*
 * Binds ivPoster to the iv_pic view of the inflated row. On unbind it nulls that field and drops
 * the holder reference, and a repeated unbind throws IllegalStateException.
 */
package com.ixratia.investment.module.live.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class PosterTemplateHolder_ViewBinding implements Unbinder {
    private PosterTemplateHolder target;

    @UiThread
    public PosterTemplateHolder_ViewBinding(PosterTemplateHolder target, View source) {
        this.target = target;

        // The lookup fails if the layout lacks iv_pic or the view is not an ImageView, and the
        // failure message names the field.
        target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPoster'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PosterTemplateHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPoster = null;
    }
}
