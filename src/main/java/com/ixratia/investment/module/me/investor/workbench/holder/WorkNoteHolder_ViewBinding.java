/*
 * Looks up each view of the note row by id and stores it in the matching WorkNoteHolder field;
 * unbind clears those fields again. findRequiredViewAsType fails when a view is missing or has
 * another type, and names the field in its message. Binding runs on the UI thread. unbind may be
 * called only once, since the cleared target makes a second call throw.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class WorkNoteHolder_ViewBinding implements Unbinder {

    /**
     * Holder whose fields were filled. unbind sets it to null, which marks the binding as
     * released.
     */
    private WorkNoteHolder target;

    @UiThread
    public WorkNoteHolder_ViewBinding(WorkNoteHolder target, View source) {
        this.target = target;

        target.tvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
        target.iv_note_top_line = Utils.findRequiredViewAsType(source, R.id.iv_note_top_line, "field 'iv_note_top_line'", ImageView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        target.rl_note_content = Utils.findRequiredViewAsType(source, R.id.rl_note_content, "field 'rl_note_content'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WorkNoteHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are, so a repeated unbind hits the check above instead of
        // touching the holder again.
        this.target = null;

        // Nulling the view references means the holder no longer keeps the views alive after
        // unbinding.
        target.tvTimeDay = null;
        target.tvTime = null;
        target.tvText = null;
        target.ll_time = null;
        target.iv_note_top_line = null;
        target.tvDelete = null;
        target.iv_delete = null;
        target.rl_note_content = null;
    }
}
