/*
 * Binds one chat message row in a list, showing either the user's own bubble or the other party's
 * bubble, then styling it by message type and, for most types, by the process state of the
 * message's extra. The two-argument bind decides whether the time header shows, then calls
 * bind(item). Because the holder is reused across rows, bind(item) resets the shared views before
 * each branch. Clickable children get the item, or part of it, as their tag plus clickListener, so
 * the click handler finds the message through the tag. A missing extra is loaded from the KrOrm
 * store, and projectAddData, set from outside, takes precedence for the workflow id of type-8
 * rows.
 */
package com.ixratia.investment.module.message.chat.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.Extra;
import com.ixratia.investment.bean.ProjectAddData;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.utils.DateUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.KrTextView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ChatViewHolder extends BaseViewHolder<ChatInfo> {

    @BindView(R.id.chat_time)
    TextView mTimeTv;
    @BindView(R.id.chat_other_img)
    CompanyAvatar mOtherLogo;
    @BindView(R.id.chat_other_title)
    TextView mOtherMeetingTitleTv;
    @BindView(R.id.chat_me_title)
    TextView mMeMeetingTitleTv;
    @BindView(R.id.chat_other_bp_download_line)
    ImageView mOtherLine;
    @BindView(R.id.chat_me_resend)
    ImageView mMeResendBtn;
    @BindView(R.id.chat_other_resend)
    ImageView mOtherResendBtn;
    @BindView(R.id.chat_me_content_ll)
    LinearLayout mMeContentLl;
    @BindView(R.id.chat_is_read)
    TextView mMeReadTv;
    @BindView(R.id.chat_me_sending)
    MaterialProgressBar mSendingPb;
    @BindView(R.id.chat_other_bp_tv)
    TextView mOtherBpTv;
    @BindView(R.id.chat_other_ll)
    LinearLayout mOtherLl;
    @BindView(R.id.chat_other_bp_choose_ll)
    RelativeLayout mOtherBpChoose;
    @BindView(R.id.chat_other_contnet)
    KrTextView mOtherContent;
    @BindView(R.id.chat_other_bp_agree)
    TextView mOtherBpAgreeTv;
    @BindView(R.id.chat_me_workbench_add)
    TextView chat_me_workbench_add;
    @BindView(R.id.chat_me_workbench_add_ll)
    LinearLayout chat_me_workbench_add_ll;
    @BindView(R.id.chat_other_bp_reject)
    TextView mOtherBpRejectTv;
    @BindView(R.id.chat_other_bp_download)
    TextView mOtherBpDownloadTv;
    @BindView(R.id.chat_feed_back_tv)
    TextView chat_feed_back_tv;
    @BindView(R.id.chat_feed_back_ll)
    LinearLayout chat_feed_back_ll;
    @BindView(R.id.chat_me_meeting_add_ll)
    LinearLayout mChat_me_meeting_add_ll;
    @BindView(R.id.chat_me_bp_tv)
    TextView mMeBpTv;
    @BindView(R.id.chat_me_contnet)
    KrTextView mMeContent;
    @BindView(R.id.chat_me_ll)
    LinearLayout mMeLl;
    @BindView(R.id.rl_text_work)
    RelativeLayout rl_text_work;
    @BindView(R.id.tv_text_work_add)
    TextView tv_text_work_add;
    @BindView(R.id.container_type_5)
    View container_type_5;
    @BindView(R.id.container_type_6)
    View container_type_6;
    @BindView(R.id.chat_other_content_ll)
    LinearLayout chat_other_content_ll;
    @BindView(R.id.tv_already_sent_card)
    TextView tv_already_sent_card;
    public String avatarName;// 头像名称
    private View.OnLongClickListener longClickListener;// 长按监听
    /**
     * Passed with avatarName to the other side's avatar on every received message, so each row
     * bound by this holder shows the same name and logo.
     */
    private final String avatarLogo;
    /**
     * The base class inflates item_chat_info. The long-click listener is attached to the whole row
     * once here, not per bind, so it can tell rows apart only through the tag that bind puts on
     * itemView.
     */
    public ChatViewHolder(Context context, ViewGroup parent, View.OnClickListener listener,
            String avatarName, View.OnLongClickListener longClickListener, String avatarLogo) {
        super(context, R.layout.item_chat_info, parent, listener, true);
        this.longClickListener = longClickListener;
        this.avatarName = avatarName;
        itemView.setOnLongClickListener(longClickListener);
        this.avatarLogo = avatarLogo;
    }

    @Override
    public void bind(final ChatInfo item) {
        // A null item returns at once and leaves whatever the previous bind displayed.
        if (item == null)
            return;
        // Type 9 shows only the centered already-sent line and hides both sides. It sets only the
        // row tag before returning, so the other views keep the state of the previous item
        // bound here.
        if(item.type == 9){
            itemView.setTag(item);
            tv_already_sent_card.setText(item.content);
            tv_already_sent_card.setVisibility(View.VISIBLE);
            mOtherLl.setVisibility(View.GONE);
            mMeLl.setVisibility(View.GONE);
            return;
        }else{
            tv_already_sent_card.setVisibility(View.GONE);
        }
        // Tags go on both content views and the row before any branching, so long-click and
        // content taps always see the current message.
        mMeContent.setTag(item);
        mOtherContent.setTag(item);
        itemView.setTag(item);

        // The meeting-add strip, the workbench strip and the received-side work row are hidden on
        // every bind. Only the sent type-3 path and the received type-0 path show them again, so a
        // recycled row never keeps another message's button.
        mChat_me_meeting_add_ll.setOnClickListener(clickListener);
        mChat_me_meeting_add_ll.setVisibility(View.GONE);
        rl_text_work.setVisibility(View.GONE);
        chat_me_workbench_add_ll.setOnClickListener(clickListener);
        chat_me_workbench_add_ll.setVisibility(View.GONE);

        // The extra is looked up by the message id and stored back on the item, so later binds of
        // the same item skip the query. The result can still be null, and each type branch checks
        // for that.
        if (item.extra == null)
            item.extra = KrOrm.INSTANCE.getQueryByValue(Extra.class, "id", item.id);
        mMeMeetingTitleTv.setVisibility(View.GONE);
        mOtherMeetingTitleTv.setVisibility(View.GONE);
        // INVISIBLE rather than GONE, so the hidden resend icon still takes its space on the
        // received side.
        mOtherResendBtn.setVisibility(View.INVISIBLE);
        // The sent flag alone picks the side: true fills mMeLl, false fills mOtherLl, and the
        // opposite container is hidden.
        if (item.sent) {
            mOtherLl.setVisibility(View.GONE);
            mMeLl.setVisibility(View.VISIBLE);

            // Status precedence is sending, then failure, then read state. For example, an item
            // with isSending and sendFailure both true shows only the progress bar, and the read
            // label appears only when neither flag is set.
            if (item.isSending) {
                mSendingPb.setVisibility(View.VISIBLE);
                mMeResendBtn.setVisibility(View.GONE);
                mMeReadTv.setVisibility(View.GONE);
            } else {
                mSendingPb.setVisibility(View.GONE);
                if (item.sendFailure) {
                    mMeReadTv.setVisibility(View.GONE);
                    mMeResendBtn.setVisibility(View.VISIBLE);
                } else {
                    mMeResendBtn.setVisibility(View.GONE);
                    mMeReadTv.setVisibility(View.VISIBLE);
                    if (item.talkerRead) {
                        mMeReadTv.setText("已读");
                        mMeReadTv.setTextColor(itemView.getResources().getColor(R.color.promptcolor_969fa9));
                    } else {
                        mMeReadTv.setText("未读");
                        mMeReadTv.setTextColor(itemView.getResources().getColor(R.color.color_23b7ee));
                    }
                }
            }
            // The resend button gets its tag and listener on every sent bind, even while hidden,
            // so a tap after it becomes visible resends this item.
            mMeResendBtn.setOnClickListener(clickListener);
            mMeResendBtn.setTag(item);
            // Each type sets the bubble background and status line. Any type outside 0 to 4 on the
            // sent side falls to default, which shows the upgrade notice and returns before
            // content is set.
            switch (item.type) {
                case 0:
                    mMeBpTv.setVisibility(View.GONE);
                    mMeContentLl.setBackgroundResource(R.drawable.rectangle_blue);
                    break;
                case 1:// 商业计划
                    mMeBpTv.setVisibility(View.VISIBLE);
                    if (item.extra != null) {
                        // For a business-plan request, process 0 means the founder agreed (green),
                        // and -4 or -3 means waiting for the founder (blue). Any other value sets
                        // neither the background nor the text.
                        switch (item.extra.process) {
                            case 0:
                                mMeContentLl.setBackgroundResource(R.drawable.rectangle_green);
                                mMeBpTv.setText("创始人已同意");
                                break;
                            case -4:
                            case -3:
                                mMeContentLl.setBackgroundResource(R.drawable.rectangle_blue);
                                mMeBpTv.setText("等待创始人处理");
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case 2:// 查看BP
                    mMeBpTv.setVisibility(View.GONE);
                    break;
                case 3:// 约见
                    mMeBpTv.setVisibility(View.VISIBLE);
                    if (item.extra != null) {
                        mMeMeetingTitleTv.setVisibility(View.VISIBLE);
                        mMeMeetingTitleTv.setText("约见邀请");
                        // Meeting invitation states: 0 is pending (orange), 2 is rejected (grey)
                        // and 1 is accepted (green). Other values set no background or status
                        // text.
                        switch (item.extra.process) {
                            case 0:
                                mMeBpTv.setText("等待对方处理");
                                mMeContentLl.setBackgroundResource(R.drawable.rectangle_orange);

                                // Only investor-end users see the workbench strip on a pending
                                // invitation. A workflowId of -1 shows the add action with an
                                // icon. Any other id clears the icon and shows the stage name that
                                // UserManager gives for that id.
                                if (UserManager.getInstance().isInvestorEnd()) {
                                    chat_me_workbench_add_ll.setVisibility(View.VISIBLE);
                                    chat_me_workbench_add_ll.setTag(item);
                                    if (item.extra != null) {
                                        if (item.extra.workflowId == -1) {
                                            ViewUtils.setCompoundDrawLeft(chat_me_workbench_add, R.mipmap.message_icon_link_add);
                                            chat_me_workbench_add.setText("加入待约见");
                                        } else {
                                            ViewUtils.setCompoundDrawLeft(chat_me_workbench_add, 0);
                                            chat_me_workbench_add.setText("处于" + UserManager.getInstance().workBenchStatusName(item.extra.workflowId));
                                        }
                                    }
                                }
                                break;
                            case 2:
                                mMeBpTv.setText("对方已拒绝");
                                mMeContentLl.setBackgroundResource(R.drawable.rectangle_grey);
                                break;
                            // An accepted invitation swaps the workbench strip for the meeting-add
                            // strip. The strip is tagged with the item so its click handler knows
                            // which meeting to add.
                            case 1:
                                chat_me_workbench_add_ll.setVisibility(View.GONE);
                                mChat_me_meeting_add_ll.setVisibility(View.VISIBLE);
                                mChat_me_meeting_add_ll.setTag(item);
                                mMeContentLl.setBackgroundResource(R.drawable.rectangle_green);
                                mMeBpTv.setText("对方已同意");
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case 4:// 交换联系方式申请
                    mMeBpTv.setVisibility(View.VISIBLE);
                    if (item.extra != null) {
                        mMeMeetingTitleTv.setVisibility(View.VISIBLE);
                        mMeMeetingTitleTv.setText("申请交换联系方式");
                        // Contact exchange uses the same codes as meetings: 0 pending (orange), 1
                        // agreed (green), 2 rejected (grey). It never shows the workbench strip.
                        switch (item.extra.process) {
                            case 0:
                                mMeBpTv.setText("等待对方处理");
                                mMeContentLl.setBackgroundResource(R.drawable.rectangle_orange);
                                break;
                            case 1:
                                mMeContentLl.setBackgroundResource(R.drawable.rectangle_green);
                                mMeBpTv.setText("对方已同意");
                                break;
                            case 2:
                                mMeBpTv.setText("对方已拒绝");
                                mMeContentLl.setBackgroundResource(R.drawable.rectangle_grey);
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                default:
                    mMeBpTv.setVisibility(View.GONE);
                    mMeContentLl.setBackgroundResource(R.drawable.rectangle_blue);
                    // The upgrade notice is set and the method returns, so the shared content
                    // assignment after the switch does not overwrite it.
                    mMeContent.setText("【当前版本暂不支持查看此消息，请升级客户端版本查看】");
                    return;
            }
            // Every handled sent type ends here, so the bubble text always comes from item.content
            // passed through ClickUtils.toDBC.
            mMeContent.setText(ClickUtils.toDBC(item.content));
        } else {
            // Download, reject, agree and feedback controls get the current item and the listener
            // on every received bind. The choice block and download link start hidden, and only
            // the cases that need them show them again.
            mOtherBpDownloadTv.setTag(item);
            mOtherBpRejectTv.setTag(item);
            mOtherBpAgreeTv.setTag(item);
            chat_feed_back_tv.setTag(item);
            mOtherBpDownloadTv.setOnClickListener(clickListener);
            mOtherBpRejectTv.setOnClickListener(clickListener);
            mOtherBpAgreeTv.setOnClickListener(clickListener);
            chat_feed_back_tv.setOnClickListener(clickListener);
            mOtherBpChoose.setVisibility(View.GONE);
            mOtherBpDownloadTv.setVisibility(View.GONE);
            mMeLl.setVisibility(View.GONE);
            mOtherLl.setVisibility(View.VISIBLE);
            // 头像设定
            mOtherLogo.setAvatar(true, 1, avatarName,avatarLogo,
                    CompanyAvatar.getRandomColor(item.uid), false, 0);
            // Each case sets the visibility of both card containers and the plain bubble, because
            // a recycled row may have last shown a card of another type.
            switch (item.type) {
                case 0:
                    container_type_6.setVisibility(View.GONE);
                    container_type_5.setVisibility(View.GONE);
                    chat_other_content_ll.setVisibility(View.VISIBLE);
                    // Plain text uses no minimum width. Business-plan, view-BP, meeting and
                    // contact messages use 400dp so their action rows fit.
                    mOtherContent.setMinWidth(ViewUtils.dp(0));
                    mOtherLine.setVisibility(View.GONE);
                    mOtherBpTv.setVisibility(View.GONE);

                    // Investor-end users get a work row under plain text when an extra exists. Its
                    // label comes from workBenchChatMeetStatus for the extra's workflowId, and the
                    // item is the tag for the click.
                    if (UserManager.getInstance().isInvestorEnd() && item.extra != null) {
                        rl_text_work.setVisibility(View.VISIBLE);
                        tv_text_work_add.setText(UserManager.getInstance().workBenchChatMeetStatus(item.extra.workflowId));
                        tv_text_work_add.setTag(item);
                        tv_text_work_add.setOnClickListener(clickListener);
                    } else {
                        rl_text_work.setVisibility(View.GONE);
                    }
                    break;
                case 1:// 商业计划
                    container_type_6.setVisibility(View.GONE);
                    container_type_5.setVisibility(View.GONE);
                    chat_other_content_ll.setVisibility(View.VISIBLE);
                    mOtherContent.setMinWidth(ViewUtils.dp(400));
                    mOtherLine.setVisibility(View.GONE);
                    mOtherBpTv.setVisibility(View.VISIBLE);
                    if (item.extra != null) {
                        // On a received business-plan request, 0 shows agreed (green) and -4 shows
                        // rejected. -3 hides the status line and shows the agree/reject choice.
                        // The agree label is rewritten here because types 3 and 4 use the same
                        // view with other wording.
                        switch (item.extra.process) {
                            case 0:
                                mOtherBpTv.setText("已同意对方查看BP");
                                mOtherBpTv.setTextColor(itemView.getResources().getColor(R.color.color_3dd190));
                                break;
                            case -4:
                                mOtherBpTv.setText("已拒绝对方查看BP");
                                mOtherBpTv.setTextColor(itemView.getResources().getColor(R.color.auxiliarycolor_f8627e));
                                break;
                            case -3:
                                mOtherBpTv.setVisibility(View.GONE);
                                mOtherBpAgreeTv.setText("同意");
                                mOtherBpChoose.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                // A view-BP message shows the divider and download link. The link was tagged with
                // the item above, so a tap downloads that message's plan.
                case 2:// 查看BP
                    container_type_6.setVisibility(View.GONE);
                    container_type_5.setVisibility(View.GONE);
                    chat_other_content_ll.setVisibility(View.VISIBLE);
                    mOtherContent.setMinWidth(ViewUtils.dp(400));
                    mOtherLine.setVisibility(View.VISIBLE);
                    mOtherBpDownloadTv.setVisibility(View.VISIBLE);
                    mOtherBpTv.setVisibility(View.GONE);
                    break;
                case 3:// 约见
                    container_type_6.setVisibility(View.GONE);
                    container_type_5.setVisibility(View.GONE);
                    chat_other_content_ll.setVisibility(View.VISIBLE);
                    if (item.extra != null) {
                        mOtherBpTv.setVisibility(View.VISIBLE);
                        mOtherBpChoose.setVisibility(View.GONE);
                        mOtherContent.setMinWidth(ViewUtils.dp(400));
                        mOtherMeetingTitleTv.setVisibility(View.VISIBLE);
                        mOtherMeetingTitleTv.setText("约见邀请");

                        // Process 0 replaces the status line with the choice block and labels the
                        // agree button "接受". 2 and 1 show a coloured final status with the choice
                        // block kept hidden.
                        switch (item.extra.process) {
                            case 0:
                                mOtherBpTv.setVisibility(View.GONE);
                                mOtherBpAgreeTv.setText("接受");
                                mOtherBpChoose.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                mOtherBpTv.setText("已拒绝");
                                mOtherBpTv.setTextColor(itemView.getResources().getColor(R.color.promptcolor_969fa9));
                                break;
                            case 1:
                                mOtherBpTv.setText("已同意");
                                mOtherBpTv.setTextColor(itemView.getResources().getColor(R.color.color_3dd190));
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case 4:// 交换联系方式申请
                    container_type_6.setVisibility(View.GONE);
                    container_type_5.setVisibility(View.GONE);
                    chat_other_content_ll.setVisibility(View.VISIBLE);
                    if (item.extra != null) {
                        mOtherBpTv.setVisibility(View.VISIBLE);
                        mOtherBpChoose.setVisibility(View.GONE);
                        mOtherContent.setMinWidth(ViewUtils.dp(400));
                        mOtherMeetingTitleTv.setVisibility(View.VISIBLE);
                        mOtherMeetingTitleTv.setText("申请交换联系方式");

                        // Contact exchange mirrors the meeting case, but the agree label for a
                        // pending request is "同意".
                        switch (item.extra.process) {
                            case 0:
                                mOtherBpTv.setVisibility(View.GONE);
                                mOtherBpAgreeTv.setText("同意");
                                mOtherBpChoose.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                mOtherBpTv.setText("已同意");
                                mOtherBpTv.setTextColor(itemView.getResources().getColor(R.color.color_3dd190));
                                break;
                            case 2:
                                mOtherBpTv.setText("已拒绝");
                                mOtherBpTv.setTextColor(itemView.getResources().getColor(R.color.promptcolor_969fa9));
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                // With a null extra the company card is hidden along with the plain bubble, and
                // the switch breaks. Only the avatar stays visible, though the content assignment
                // after the switch still runs on the hidden bubble.
                case 5:// 名片（公司）
                    container_type_6.setVisibility(View.GONE);
                    container_type_5.setVisibility(item.extra != null ? View.VISIBLE : View.GONE);
                    chat_other_content_ll.setVisibility(View.GONE);
                    if (item.extra == null)
                        break;

                    // Card children are looked up inside container_type_5 on each bind, since they
                    // are not bound fields.
                    CompanyAvatar mivAvatar = (CompanyAvatar) findView(container_type_5, R.id.iv_avatar);
                    TextView mtvName = (TextView) findView(container_type_5, R.id.tv_name);
                    TextView mtvDescription = (TextView) findView(container_type_5, R.id.tv_description);

                    TextView mtvCallContact = (TextView) findView(container_type_5, R.id.tv_call);
                    TextView mtvCopyWeixin = (TextView) findView(container_type_5, R.id.copy_weixin);
                    TextView mtvWork = (TextView) findView(container_type_5, R.id.tv_m_work);
                    View view_tv_m_work_line = findView(container_type_5, R.id.view_tv_m_work_line);

                    Extra extra = item.extra;
                    // The card itself is tagged with extra.ccid rather than the item, so its click
                    // handler receives the company id.
                    container_type_5.setTag(extra.ccid);
                    container_type_5.setOnClickListener(clickListener);
                    // Visibility of the work action depends only on whether the user is
                    // investor-end. Its tag, status text and listener are set in both cases.
                    if (!UserManager.getInstance().isInvestorEnd()) {// 作为项目方 不需要加入工作流
                        mtvWork.setVisibility(View.GONE);
                        view_tv_m_work_line.setVisibility(View.GONE);

                    } else {// 作为个人投资方 可以添加至工作流
                        mtvWork.setVisibility(View.VISIBLE);
                        view_tv_m_work_line.setVisibility(View.VISIBLE);
                    }
                    mtvWork.setTag(item);
                    mtvWork.setText(UserManager.getInstance().workBenchChatMeetStatus(item.extra.workflowId));
                    mtvWork.setOnClickListener(clickListener);

                    // The feedback strip shows only while extra.feedback is 0. No other case
                    // changes this strip's visibility.
                    chat_feed_back_ll.setVisibility((extra.feedback == 0) ? View.VISIBLE : View.GONE);
                    //如果logo存在
                    mivAvatar.setAvatar((!TextUtils.isEmpty(extra.logo)) ? 1 : 0,
                            extra.logo,
                            extra.name,
                            CompanyAvatar.getRandomColor(extra.ccid));

                    mtvName.setText(extra.name);
                    mtvDescription.setText(extra.brief);
                    // 联系人
                    TextView mtvContactName = (TextView) findView(container_type_5, R.id.tv_contact);
                    TextView mtvContactNameTip = (TextView) findView(container_type_5, R.id.tv_contact_title);
                    // Each contact field hides together with its label when empty, so no label is
                    // left without a value. The same rule applies to the position below.
                    if (TextUtils.isEmpty(extra.contactName)) {
                        mtvContactName.setVisibility(View.GONE);
                        mtvContactNameTip.setVisibility(View.GONE);
                    } else {
                        mtvContactName.setVisibility(View.VISIBLE);
                        mtvContactNameTip.setVisibility(View.VISIBLE);
                        mtvContactName.setText(extra.contactName);
                    }
                    // 职位
                    TextView mtvPosition = (TextView) findView(container_type_5, R.id.tv_position);
                    TextView mtvPositionTip = (TextView) findView(container_type_5, R.id.tv_position_title);
                    if (TextUtils.isEmpty(extra.contactTitle)) {
                        mtvPosition.setVisibility(View.GONE);
                        mtvPositionTip.setVisibility(View.GONE);
                    } else {
                        mtvPosition.setVisibility(View.VISIBLE);
                        mtvPositionTip.setVisibility(View.VISIBLE);
                        mtvPosition.setText(extra.contactTitle);
                    }
                    // 拨打按钮
                    boolean isPhoneEmpty = TextUtils.isEmpty(extra.contactPhone);// 手机号为空
                    boolean isWeixinEmpty = TextUtils.isEmpty(extra.contactWeixin);// 微信为空
                    boolean isWeixinPicEmpty = TextUtils.isEmpty(extra.contactWeixinPic);// 微信二维码为空

                    View container_weixin_call = findView(container_type_5, R.id.container_weixin_call);
                    View block_white = findView(container_type_5, R.id.block_white);

                    // With no phone, WeChat id or WeChat picture, the action row is replaced by a
                    // white spacer. If any of the three exists, the row shows and each button is
                    // shown or hidden on its own.
                    if (isPhoneEmpty && isWeixinEmpty && isWeixinPicEmpty) {
                        container_weixin_call.setVisibility(View.GONE);
                        block_white.setVisibility(View.VISIBLE);
                    } else {
                        container_weixin_call.setVisibility(View.VISIBLE);
                        block_white.setVisibility(View.GONE);
                        // 拨打电话
                        if (isPhoneEmpty) {
                            mtvCallContact.setVisibility(View.GONE);
                        } else {
                            mtvCallContact.setVisibility(View.VISIBLE);
                            mtvCallContact.setTag(extra.contactPhone);
                            mtvCallContact.setOnClickListener(clickListener);
                        }
                        // The copy button shows if either the WeChat id or its picture exists. It
                        // is tagged with the whole extra, so the handler can pick between the two.
                        if (isWeixinEmpty && isWeixinPicEmpty) {
                            // 复制微信（图片）
                            mtvCopyWeixin.setVisibility(View.GONE);
                        } else {
                            // 复制微信（图片）
                            mtvCopyWeixin.setVisibility(View.VISIBLE);
                            mtvCopyWeixin.setTag(extra);
                            mtvCopyWeixin.setOnClickListener(clickListener);
                        }

                        View divider_vertical = findView(container_type_5, R.id.divider_vertical);
                        // The divider appears only when both call and copy show. For example, an
                        // empty phone with a WeChat id present shows copy alone and no divider.
                        if (isPhoneEmpty || (isWeixinEmpty && isWeixinPicEmpty)) {
                            divider_vertical.setVisibility(View.GONE);
                        } else {
                            divider_vertical.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // Types 6 and 7 share the simple card, with content as its title. readType 0, or a
                // missing extra, shows a grey finished label with no click. readType 1 shows a
                // blue action label that is clickable. Any other readType leaves the label as it
                // was.
                case 6:
                case 7:
                    container_type_6.setVisibility(View.VISIBLE);
                    container_type_5.setVisibility(View.GONE);
                    chat_other_content_ll.setVisibility(View.GONE);

                    TextView mtvTitle = (TextView) findView(container_type_6, R.id.tv_description_6);
                    mtvTitle.setText(item.content);
                    TextView mtvReadType = (TextView) findView(container_type_6, R.id.tv_readType);
                    if (item.extra == null || item.extra.readType == 0) {
                        if (item.type == 6){
                            mtvReadType.setText("已分享");
                        }else if (item.type == 7){
                            mtvReadType.setText("已查看");
                        }
                        // Clearing the tag and listener keeps a reused row's grey label from
                        // acting on an earlier item.
                        mtvReadType.setTag(null);
                        mtvReadType.setOnClickListener(null);
                        mtvReadType.setTextColor(ViewUtils.getColor(R.color.emptycolor_cccccc));
                    } else if (item.extra.readType == 1) {
                        if (item.type == 6){
                            mtvReadType.setText("立即分享");
                        }else if (item.type == 7){
                            mtvReadType.setText("查看");
                        }
                        mtvReadType.setTag(item);
                        mtvReadType.setOnClickListener(clickListener);
                        mtvReadType.setTextColor(ViewUtils.getColor(R.color.color_23b7ee));
                    }
                    break;
                // Card-type messages prefer extra.text for the title and fall back to item.content
                // when there is no extra.
                case 8:// 名片类型
                    container_type_6.setVisibility(View.VISIBLE);
                    container_type_5.setVisibility(View.GONE);
                    chat_other_content_ll.setVisibility(View.GONE);

                    TextView title = (TextView) findView(container_type_6, R.id.tv_description_6);
                    title.setText(item.extra != null ? item.extra.text : item.content);

                    TextView readType = (TextView) findView(container_type_6, R.id.tv_readType);
                    readType.setText("查看名片");
                    readType.setOnClickListener(clickListener);
                    readType.setTag(item);

                    TextView tv_work = (TextView) findView(container_type_6, R.id.tv_work);
                    // When projectAddData is set, its workflowId is used for every type-8 row this
                    // holder binds, ahead of the item's own extra. If both are null, the label
                    // text is not changed.
                    if (projectAddData != null || item.extra != null)
                        tv_work.setText(UserManager.getInstance().workBenchChatMeetStatus(projectAddData != null?projectAddData.workflowId:item.extra.workflowId));
                    tv_work.setOnClickListener(clickListener);
                    tv_work.setTag(item);
                    ImageView line_work = (ImageView) findView(container_type_6, R.id.iv_line_work);

                    // The work button shows only for investor-end users whose message has an extra
                    // with a non-empty ccid. Tag and listener were set above regardless.
                    if (!UserManager.getInstance().isInvestorEnd() || item.extra == null ||TextUtils.isEmpty(item.extra.ccid)) {//非个人身份或ccid为空不展示按钮
                        tv_work.setVisibility(View.GONE);
                        line_work.setVisibility(View.GONE);
                    }else {
                        tv_work.setVisibility(View.VISIBLE);
                        line_work.setVisibility(View.VISIBLE);
                    }

                    break;
                // Unknown received types use the plain bubble with the upgrade notice, then return
                // so the shared content assignment does not overwrite it.
                default:
                    container_type_6.setVisibility(View.GONE);
                    container_type_5.setVisibility(View.GONE);
                    chat_other_content_ll.setVisibility(View.VISIBLE);
                    mOtherContent.setMinWidth(ViewUtils.dp(0));
                    mOtherLine.setVisibility(View.GONE);
                    mOtherBpTv.setVisibility(View.GONE);
                    mOtherContent.setText("【当前版本暂不支持查看此消息，请升级客户端版本查看】");
                    return;
            }
            // Every handled received type, the card types included, ends by setting the bubble
            // text from item.content through ClickUtils.toDBC.
            mOtherContent.setText(ClickUtils.toDBC(item.content));
        }
    }

    /**
     * Entry point when the previous message's time is known. The time text is always set, and only
     * its visibility depends on the gap.
     */
    public void bind(ChatInfo item, long lastTimeStamp) {
        if (item == null)
            return;
        // 设置时间
        mTimeTv.setText(DateUtils.formatChatTime(item.timeStamp));
        // The header shows when the gap is over 180000 ms (three minutes) or when lastTimeStamp is
        // 0, as for the first row. For example, a gap of 179000 ms hides the header, and 181000 ms
        // shows it.
        mTimeTv.setVisibility(item.timeStamp - lastTimeStamp > 180000L || lastTimeStamp == 0L ? View.VISIBLE : View.GONE);
        bind(item);
    }

    /**
     * Read only by the type-8 branch, where its workflowId takes precedence over the message's
     * extra. Null means each message's own extra is used.
     */
    public ProjectAddData projectAddData;

    public void setProjectAddData(ProjectAddData mProjectAddData){
        this.projectAddData = mProjectAddData;
    }
}
