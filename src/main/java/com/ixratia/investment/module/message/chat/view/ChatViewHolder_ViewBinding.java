/*
 * Connects a chat row's layout to ChatViewHolder. The constructor looks up each view by its
 * resource id inside the row view it is given, casts it to the type the holder field declares, and
 * stores it on that holder. unbind later clears those same fields. The two methods share one piece
 * of state, the target reference. The constructor sets it and unbind clears it before anything
 * else, so the two must run in that order and unbind only once per binding.
 */
package com.ixratia.investment.module.message.chat.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.KrTextView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ChatViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled. It is set by the constructor and nulled by unbind, so null
     * here means the bindings have already been cleared.
     */
    private ChatViewHolder target;

    @UiThread
    public ChatViewHolder_ViewBinding(ChatViewHolder chatViewHolder, View view) {
        this.target = chatViewHolder;
        chatViewHolder.mOtherLogo = Utils.findRequiredViewAsType(view, R.id.chat_other_img, "field 'mOtherLogo'", CompanyAvatar.class);
        chatViewHolder.mMeResendBtn = Utils.findRequiredViewAsType(view, R.id.chat_me_resend, "field 'mMeResendBtn'", ImageView.class);
        chatViewHolder.mOtherResendBtn = Utils.findRequiredViewAsType(view, R.id.chat_other_resend, "field 'mOtherResendBtn'", ImageView.class);
        chatViewHolder.mMeContent = Utils.findRequiredViewAsType(view, R.id.chat_me_contnet, "field 'mMeContent'", KrTextView.class);
        chatViewHolder.mOtherContent = Utils.findRequiredViewAsType(view, R.id.chat_other_contnet, "field 'mOtherContent'", KrTextView.class);
        chatViewHolder.mTimeTv = Utils.findRequiredViewAsType(view, R.id.chat_time, "field 'mTimeTv'", TextView.class);
        chatViewHolder.mOtherLl = Utils.findRequiredViewAsType(view, R.id.chat_other_ll, "field 'mOtherLl'", LinearLayout.class);
        chatViewHolder.mMeLl = Utils.findRequiredViewAsType(view, R.id.chat_me_ll, "field 'mMeLl'", LinearLayout.class);
        chatViewHolder.mSendingPb = Utils.findRequiredViewAsType(view, R.id.chat_me_sending, "field 'mSendingPb'", MaterialProgressBar.class);
        chatViewHolder.mMeReadTv = Utils.findRequiredViewAsType(view, R.id.chat_is_read, "field 'mMeReadTv'", TextView.class);
        chatViewHolder.mMeBpTv = Utils.findRequiredViewAsType(view, R.id.chat_me_bp_tv, "field 'mMeBpTv'", TextView.class);
        chatViewHolder.mOtherBpTv = Utils.findRequiredViewAsType(view, R.id.chat_other_bp_tv, "field 'mOtherBpTv'", TextView.class);
        chatViewHolder.mOtherBpDownloadTv = Utils.findRequiredViewAsType(view, R.id.chat_other_bp_download, "field 'mOtherBpDownloadTv'", TextView.class);
        chatViewHolder.mOtherBpAgreeTv = Utils.findRequiredViewAsType(view, R.id.chat_other_bp_agree, "field 'mOtherBpAgreeTv'", TextView.class);
        chatViewHolder.mOtherBpRejectTv = Utils.findRequiredViewAsType(view, R.id.chat_other_bp_reject, "field 'mOtherBpRejectTv'", TextView.class);
        chatViewHolder.mOtherBpChoose = Utils.findRequiredViewAsType(view, R.id.chat_other_bp_choose_ll, "field 'mOtherBpChoose'", RelativeLayout.class);
        chatViewHolder.mMeContentLl = Utils.findRequiredViewAsType(view, R.id.chat_me_content_ll, "field 'mMeContentLl'", LinearLayout.class);
        chatViewHolder.mOtherLine = Utils.findRequiredViewAsType(view, R.id.chat_other_bp_download_line, "field 'mOtherLine'", ImageView.class);
        chatViewHolder.mMeMeetingTitleTv = Utils.findRequiredViewAsType(view, R.id.chat_me_title, "field 'mMeMeetingTitleTv'", TextView.class);
        chatViewHolder.mOtherMeetingTitleTv = Utils.findRequiredViewAsType(view, R.id.chat_other_title, "field 'mOtherMeetingTitleTv'", TextView.class);
        chatViewHolder.mChat_me_meeting_add_ll = Utils.findRequiredViewAsType(view, R.id.chat_me_meeting_add_ll, "field 'mChat_me_meeting_add_ll'", LinearLayout.class);
        chatViewHolder.chat_me_workbench_add_ll = Utils.findRequiredViewAsType(view, R.id.chat_me_workbench_add_ll, "field 'chat_me_workbench_add_ll'", LinearLayout.class);
        chatViewHolder.chat_me_workbench_add = Utils.findRequiredViewAsType(view, R.id.chat_me_workbench_add, "field 'chat_me_workbench_add'", TextView.class);
        chatViewHolder.tv_already_sent_card = Utils.findRequiredViewAsType(view, R.id.tv_already_sent_card, "field 'tv_already_sent_card'", TextView.class);
        chatViewHolder.chat_other_content_ll = Utils.findRequiredViewAsType(view, R.id.chat_other_content_ll, "field 'chat_other_content_ll'", LinearLayout.class);
        // These two containers are bound as plain View with no cast, so any view class in the
        // layout satisfies them; only their presence is checked.
        chatViewHolder.container_type_5 = Utils.findRequiredView(view, R.id.container_type_5, "field 'container_type_5'");
        chatViewHolder.container_type_6 = Utils.findRequiredView(view, R.id.container_type_6, "field 'container_type_6'");
        chatViewHolder.chat_feed_back_tv = Utils.findRequiredViewAsType(view, R.id.chat_feed_back_tv, "field 'chat_feed_back_tv'", TextView.class);
        chatViewHolder.chat_feed_back_ll = Utils.findRequiredViewAsType(view, R.id.chat_feed_back_ll, "field 'chat_feed_back_ll'", LinearLayout.class);
        chatViewHolder.rl_text_work = Utils.findRequiredViewAsType(view, R.id.rl_text_work, "field 'rl_text_work'", RelativeLayout.class);
        chatViewHolder.tv_text_work_add = Utils.findRequiredViewAsType(view, R.id.tv_text_work_add, "field 'tv_text_work_add'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before the fields are touched. A
        // second call therefore hits the exception below instead of clearing the holder again.
        ChatViewHolder chatViewHolder = this.target;
        if (chatViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Dropping every view reference means the holder no longer keeps the row's views
        // reachable. This binding attached no click listeners, so nothing else needs detaching.
        chatViewHolder.mOtherLogo = null;
        chatViewHolder.mMeResendBtn = null;
        chatViewHolder.mOtherResendBtn = null;
        chatViewHolder.mMeContent = null;
        chatViewHolder.mOtherContent = null;
        chatViewHolder.mTimeTv = null;
        chatViewHolder.mOtherLl = null;
        chatViewHolder.mMeLl = null;
        chatViewHolder.mSendingPb = null;
        chatViewHolder.mMeReadTv = null;
        chatViewHolder.mMeBpTv = null;
        chatViewHolder.mOtherBpTv = null;
        chatViewHolder.mOtherBpDownloadTv = null;
        chatViewHolder.mOtherBpAgreeTv = null;
        chatViewHolder.mOtherBpRejectTv = null;
        chatViewHolder.mOtherBpChoose = null;
        chatViewHolder.mMeContentLl = null;
        chatViewHolder.mOtherLine = null;
        chatViewHolder.mMeMeetingTitleTv = null;
        chatViewHolder.mOtherMeetingTitleTv = null;
        chatViewHolder.mChat_me_meeting_add_ll = null;
        chatViewHolder.chat_me_workbench_add_ll = null;
        chatViewHolder.chat_me_workbench_add = null;
        chatViewHolder.tv_already_sent_card = null;
        chatViewHolder.chat_other_content_ll = null;
        chatViewHolder.container_type_5 = null;
        chatViewHolder.container_type_6 = null;
        chatViewHolder.chat_feed_back_tv = null;
        chatViewHolder.chat_feed_back_ll = null;
        chatViewHolder.rl_text_work = null;
        chatViewHolder.tv_text_work_add = null;
    }
}
