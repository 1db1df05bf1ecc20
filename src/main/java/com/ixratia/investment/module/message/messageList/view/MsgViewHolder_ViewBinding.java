/*
 * Binds the eight view fields of a message-list row holder by id and type, and clears them again.
 * The constructor fills target's fields from the row's view. unbind nulls them and may run only
 * once, since a second call finds target already null and throws IllegalStateException.
 */
package com.ixratia.investment.module.message.messageList.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class MsgViewHolder_ViewBinding implements Unbinder {
    private MsgViewHolder target;

    @UiThread
    public MsgViewHolder_ViewBinding(MsgViewHolder target, View view) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field if the id is absent from the
        // layout or the view has another type, so a layout change shows up at construction rather
        // than in bind.
        target.mLogo = Utils.findRequiredViewAsType(view, R.id.msg_header_img, "field 'mLogo'", CompanyAvatar.class);
        target.mNameTv = Utils.findRequiredViewAsType(view, R.id.msg_name, "field 'mNameTv'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(view, R.id.msg_content, "field 'mContent'", TextView.class);
        target.mNumber = Utils.findRequiredViewAsType(view, R.id.msg_number, "field 'mNumber'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(view, R.id.msg_time, "field 'mTimeTv'", TextView.class);
        target.mDeleteBtn = Utils.findRequiredViewAsType(view, R.id.bt_delete, "field 'mDeleteBtn'", Button.class);
        // mLineImg is typed as a plain View, so this lookup needs no type check.
        target.mLineImg = Utils.findRequiredView(view, R.id.msg_entity_line, "field 'mLineImg'");
        target.mEntityNameTv = Utils.findRequiredViewAsType(view, R.id.msg_entity_name, "field 'mEntityNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mLogo = null;
        target.mNameTv = null;
        target.mContent = null;
        target.mNumber = null;
        target.mTimeTv = null;
        target.mDeleteBtn = null;
        target.mLineImg = null;
        target.mEntityNameTv = null;
    }
}
