/*
 * Assigns RecommendProjectHolder's ll_content and chcv_content from a source view and clears them
 * on unbind. findRequiredViewAsType throws if either id is missing or the view has a different
 * type.
 */
package com.ixratia.investment.module.chance.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CusHorizontalScrollView;

public class RecommendProjectHolder_ViewBinding implements Unbinder {
    private RecommendProjectHolder target;

    @UiThread
    public RecommendProjectHolder_ViewBinding(RecommendProjectHolder target, View source) {
        this.target = target;

        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.chcv_content = Utils.findRequiredViewAsType(source, R.id.chcv_content, "field 'chcv_content'", CusHorizontalScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendProjectHolder target = this.target;
        // unbind works only once: target is nulled before the fields are cleared, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_content = null;
        target.chcv_content = null;
    }
}
