/*
 * Binds each annotated field of a RoomBottomView to the child view with the matching id, and
 * clears those fields again on unbind. ButterKnife.bind(view) finds this class by its name and
 * runs the constructor, which looks up every id under the source view. It fails at once if any
 * view is missing or has the wrong type. unbind nulls every field so the target no longer holds
 * its children, and it may run only once.
 */
package com.ixratia.investment.module.live.ui.view;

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

public class RoomBottomView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so a null value means the bindings were
     * already released.
     */
    private RoomBottomView target;

    @UiThread
    public RoomBottomView_ViewBinding(RoomBottomView target) {
        // The view serves as both the field owner and the root searched for child ids.
        this(target, target);
    }

    @UiThread
    public RoomBottomView_ViewBinding(RoomBottomView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not the given class. The quoted field name only appears in that error message.
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
        target.ivMic = Utils.findRequiredViewAsType(source, R.id.iv_mic, "field 'ivMic'", ImageView.class);
        target.ivPushHand = Utils.findRequiredViewAsType(source, R.id.iv_push_hand, "field 'ivPushHand'", ImageView.class);
        target.llPushHand = Utils.findRequiredViewAsType(source, R.id.ll_push_hand, "field 'llPushHand'", LinearLayout.class);
        target.ivInvite = Utils.findRequiredViewAsType(source, R.id.iv_invite, "field 'ivInvite'", ImageView.class);
        target.handUp_num = Utils.findRequiredViewAsType(source, R.id.tv_push_hand_num, "field 'handUp_num'", TextView.class);
        target.handUpListLayout = Utils.findRequiredViewAsType(source, R.id.rl_hand_up_message, "field 'handUpListLayout'", RelativeLayout.class);
        target.projectLayout = Utils.findRequiredViewAsType(source, R.id.rl_project_set, "field 'projectLayout'", RelativeLayout.class);
        target.rl_leave = Utils.findRequiredViewAsType(source, R.id.rl_leave, "field 'rl_leave'", RelativeLayout.class);
        target.favor_num = Utils.findRequiredViewAsType(source, R.id.tv_favor_num, "field 'favor_num'", TextView.class);
        target.favorLayout = Utils.findRequiredViewAsType(source, R.id.rl_favor, "field 'favorLayout'", RelativeLayout.class);
        target.favorIv = Utils.findRequiredViewAsType(source, R.id.iv_favor, "field 'favorIv'", ImageView.class);
        target.rl_live_examine = Utils.findRequiredViewAsType(source, R.id.rl_live_examine, "field 'rl_live_examine'", RelativeLayout.class);
        target.iv_dot_examine = Utils.findRequiredViewAsType(source, R.id.iv_dot_examine, "field 'iv_dot_examine'", ImageView.class);
        target.iv_live_examine = Utils.findRequiredViewAsType(source, R.id.iv_live_examine, "field 'iv_live_examine'", ImageView.class);
        target.iv_live_question = Utils.findRequiredViewAsType(source, R.id.iv_live_question, "field 'iv_live_question'", ImageView.class);
        target.rl_live_operate_more = Utils.findRequiredViewAsType(source, R.id.rl_live_operate_more, "field 'rl_live_operate_more'", RelativeLayout.class);
        target.iv_live_operate_more = Utils.findRequiredViewAsType(source, R.id.iv_live_operate_more, "field 'iv_live_operate_more'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomBottomView target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding keeps no link to
        // the view afterwards.
        this.target = null;

        // Fields are nulled in the same order they were bound, so every bound view is released.
        target.bottomLayout = null;
        target.ivMic = null;
        target.ivPushHand = null;
        target.llPushHand = null;
        target.ivInvite = null;
        target.handUp_num = null;
        target.handUpListLayout = null;
        target.projectLayout = null;
        target.rl_leave = null;
        target.favor_num = null;
        target.favorLayout = null;
        target.favorIv = null;
        target.rl_live_examine = null;
        target.iv_dot_examine = null;
        target.iv_live_examine = null;
        target.iv_live_question = null;
        target.rl_live_operate_more = null;
        target.iv_live_operate_more = null;
    }
}
