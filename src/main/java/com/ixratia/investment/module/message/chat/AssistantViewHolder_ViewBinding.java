/*
 * Binds each view field of an AssistantViewHolder to its view in the row layout by id, and clears
 * those fields again on unbind.
 */
package com.ixratia.investment.module.message.chat;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class AssistantViewHolder_ViewBinding implements Unbinder {
    private AssistantViewHolder target;

    @UiThread
    public AssistantViewHolder_ViewBinding(AssistantViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once when the id is missing or the view has the wrong type, and the
        // quoted text names the field in the error.
        target.assistantRootView = Utils.findRequiredView(source, R.id.assistant_root_view, "field 'assistantRootView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvRedDot = Utils.findRequiredViewAsType(source, R.id.tv_red_dot, "field 'tvRedDot'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.btnLook = Utils.findRequiredViewAsType(source, R.id.btn_look, "field 'btnLook'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbind can succeed once only: target is cleared first, so a second call throws
        // IllegalStateException.
        AssistantViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.assistantRootView = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvRedDot = null;
        target.tvDetail = null;
        target.btnLook = null;
    }
}
