/*
 * Binds the three views that AreaCodeActivity uses to its fields by resource id, searching under
 * the window's decor view when no source view is given. unbind clears those fields and the stored
 * target, then calls the parent unbind.
 */
package com.ixratia.investment.module.login.view;

import androidx.annotation.UiThread;

import com.ixratia.investment.R;

@SuppressWarnings("unchecked")
public class AreaCodeActivity_ViewBinding extends com.ixratia.investment.base.BaseActivity_ViewBinding {
    private com.ixratia.investment.module.login.view.AreaCodeActivity target;

    @UiThread
    public AreaCodeActivity_ViewBinding(com.ixratia.investment.module.login.view.AreaCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AreaCodeActivity_ViewBinding(com.ixratia.investment.module.login.view.AreaCodeActivity target, android.view.View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has a different type, so
        // a layout change shows up when binding runs.
        target.ll_content = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", android.widget.LinearLayout.class);
        target.close = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'close'", android.widget.ImageView.class);
        target.parentContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_parent_content, "field 'parentContent'", android.widget.RelativeLayout.class);
    }

    @Override
    public void unbind() {
        com.ixratia.investment.module.login.view.AreaCodeActivity target = this.target;
        // The target is nulled on the first call, so a second unbind throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_content = null;
        target.close = null;
        target.parentContent = null;

        super.unbind();
    }
}
