/*
 * Bottom toolbar of a live room that inflates view_bottom_room into itself and shows or hides its
 * buttons by role and room state. Each constructor stores the context and then inflates and binds,
 * so every bound field is set once construction ends. refreshHandUpStatus and syncBottomBtnStatus
 * read RoomManager and UserManager singletons to choose icons and visibility. The single-purpose
 * sync* and set* methods let callers toggle one element directly. Getters hand out some bound
 * views so callers can attach listeners or update them.
 */
package com.ixratia.investment.module.live.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.UserManager;

public class RoomBottomView extends RelativeLayout {
    /**
     * Each bound field is assigned by RoomBottomView_ViewBinding when initView runs
     * ButterKnife.bind, and it stays null before that.
     */
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.iv_mic)
    ImageView ivMic;
    @BindView(R.id.iv_push_hand)
    ImageView ivPushHand;
    @BindView(R.id.ll_push_hand)
    LinearLayout llPushHand;
    @BindView(R.id.iv_invite)
    ImageView ivInvite;
    @BindView(R.id.tv_push_hand_num)
    TextView handUp_num;
    @BindView(R.id.rl_hand_up_message)
    RelativeLayout handUpListLayout;
    @BindView(R.id.rl_project_set)
    RelativeLayout projectLayout;
    @BindView(R.id.rl_leave)
    RelativeLayout rl_leave;
    @BindView(R.id.tv_favor_num)
    TextView favor_num;
    @BindView(R.id.rl_favor)
    RelativeLayout favorLayout;
    @BindView(R.id.iv_favor)
    ImageView favorIv;
    @BindView(R.id.rl_live_examine)
    RelativeLayout rl_live_examine;
    @BindView(R.id.iv_dot_examine)
    ImageView iv_dot_examine;
    @BindView(R.id.iv_live_examine)
    ImageView iv_live_examine;
    @BindView(R.id.iv_live_question)
    ImageView iv_live_question;
    @BindView(R.id.rl_live_operate_more)
    RelativeLayout rl_live_operate_more;
    @BindView(R.id.iv_live_operate_more)
    ImageView iv_live_operate_more;

    /**
     * 为 true 时隐藏离开按钮
     */
    private boolean mainBottom;
    /**
     * Stored separately from getContext() but only written by the constructors in this class.
     */
    private Context context;

    public RoomBottomView(Context context) {
        super(context);
        this.context = context;
        initView(context, null);
    }

    public RoomBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context, attrs);
    }

    public RoomBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context, attrs);
    }

    public RoomBottomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context, AttributeSet attrs) {
        // The layout must be inflated into this view before ButterKnife.bind, because binding
        // looks up the child ids under this view and throws if any is missing.
        inflate(context, R.layout.view_bottom_room, this);
        ButterKnife.bind(this);
    }

    public TextView getFavorTextView() {
        return favor_num;
    }

    public LinearLayout getLlPushHand() {
        return llPushHand;
    }

    public ImageView getMoreOperateButton() {
        return iv_live_operate_more;
    }

    public RelativeLayout getPushHandList() {
        return handUpListLayout;
    }


    /**
     * Admins see the hand-up list button with a pending count, and never the raise-hand button.
     * Guests see neither control. Other users see the raise-hand button, with its icon chosen from
     * RoomManager's hand-enable and hand-up-message flags.
     */
    public void refreshHandUpStatus() {
        if (RoomManager.getInstance().isAdmin(UserManager.getInstance().getUserId())) {
            handUpListLayout.setVisibility(VISIBLE);
            llPushHand.setVisibility(GONE);
            int handupCount = RoomManager.getInstance().getUsers_hands_upCount();
            if (handupCount > 0) {
                handUp_num.setVisibility(VISIBLE);
                // Counts above 99 are capped in the badge text, so 150 shows as "99+" and 42 shows
                // as "42".
                handUp_num.setText(handupCount > 99 ? "99+" : "" + handupCount);
            } else {
                handUp_num.setVisibility(GONE);
            }
        } else {
            handUpListLayout.setVisibility(GONE);
            if (UserManager.getInstance().isGuest()) {
                llPushHand.setVisibility(GONE);
            } else {
                llPushHand.setVisibility(VISIBLE);
                if (RoomManager.getInstance().isHandEnable()) {
                    // A true flag shows icon_live_hand_up, while a false flag shows the icon for a
                    // hand already raised.
                    if (RoomManager.getInstance().isSendHandUpMessage()) {
                        ivPushHand.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_live_hand_up));
                    } else {
                        ivPushHand.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_live_had_hand_up));
                    }
                } else {
                    ivPushHand.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_live_hand_up_disable));
                    // When hand raising is disabled while the flag is false, a clear message with
                    // this user's id is sent to the admin list. The flag is then set true, so
                    // later refreshes do not send the message again until the flag is reset
                    // elsewhere.
                    if (!RoomManager.getInstance().isSendHandUpMessage()) {
                        RoomManager.getInstance().sendMsgToAdminList("clearHandupMessageFroUser", UserManager.getInstance().getUserId());
                        RoomManager.getInstance().setSendHandUpMessage(true);
                    }
                }
            }
        }
    }

    /**
     * A zero or negative count hides the label. Positive counts are formatted by
     * AppUtils.formatLike before display.
     */
    public void setFavorCount(int favorCount) {
        if (favorCount > 0) {
            favor_num.setVisibility(VISIBLE);
            favor_num.setText(AppUtils.formatLike(String.valueOf(favorCount)));
        } else {
            favor_num.setVisibility(GONE);
        }
    }

    /**
     * Picks the filled favour icon when liked, otherwise the thumb icon.
     */
    public void setFavorSrc(boolean isLike) {
        favorIv.setImageDrawable(ResourceUtils.getDrawable(isLike ? R.drawable.icon_live_had_favore
                : R.drawable.icon_white_board_thumb_portrait));
    }

    /**
     * Only stores the flag. The leave button changes only on the next syncBottomBtnStatus call,
     * and only when that call gets past its third-party early return.
     */
    public void setMainBottom(boolean mainBottom) {
        this.mainBottom = mainBottom;
    }

    /**
     * A selected state uses the drawable background, and any other state uses the white color
     * resource.
     */
    public void setMoreOperateClickBg(boolean isSelect) {
        rl_live_operate_more.setBackground(ResourceUtils.getDrawable(isSelect
                ? R.drawable.bg_3e74ca_a10_r_6 : R.color.white));
    }

    public void setMoreOperateSrc(boolean isSelect) {
        iv_live_operate_more.setImageDrawable(ResourceUtils.getDrawable(isSelect
                ? R.drawable.icon_live_bottom_more_open : R.drawable.icon_live_bottom_more_close));
    }

    /**
     * Refreshes the hand-up controls, the mic and the leave button together. The mic is shown only
     * for speakers. A muted user always gets the mute icon whatever isOpenMicro says.
     */
    public void syncBottomBtnStatus(boolean isOpenMicro) {
        // Third-party live rooms hide the mic and return at once, so hand-up state and the leave
        // button keep whatever they showed before.
        if (RoomManager.getInstance().isThirdPartyLive()) {
            ivMic.setVisibility(GONE);
            return;
        }
        refreshHandUpStatus();
        ivMic.setVisibility(UserManager.getInstance().isSpeaker() ? VISIBLE : GONE);
        if (UserManager.getInstance().isMute()) {
            ivMic.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_white_board_mute));
        } else {
            if (isOpenMicro) {
                ivMic.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_live_mic));
            } else {
                ivMic.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_white_board_mute));
            }
        }
        rl_leave.setVisibility(mainBottom ? GONE : VISIBLE);
    }

    /**
     * The sync* methods below each map true to VISIBLE and false to GONE for one element, without
     * consulting room or user state.
     */
    public void syncBottomExamineButton(boolean isShow) {
        rl_live_examine.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void syncBottomExamineDot(boolean isShow) {
        iv_dot_examine.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void syncBottomFavorButton(boolean isShow) {
        favorLayout.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void syncBottomHandUpList(boolean isShow) {
        handUpListLayout.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void syncBottomInviteButton(boolean isShow) {
        ivInvite.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void syncBottomMoreOperateButton(boolean isShow) {
        rl_live_operate_more.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void syncBottomProjectButton(boolean isShow) {
        projectLayout.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Setting this does not stick: refreshHandUpStatus sets this same layout's visibility again
     * from role and guest state.
     */
    public void syncBottomPushHand(boolean isShow) {
        llPushHand.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void syncBottomQuestionButton(boolean isShow) {
        iv_live_question.setVisibility(isShow ? VISIBLE : GONE);
    }
}
