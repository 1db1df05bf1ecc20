/*
 * Binds the room's mixed list of users, section titles, text rows and highlight moments, picking
 * one of eight view types per item. Every bind records the row's position on the item, plus a
 * speaker position shifted by one whenever RoomManager holds any admin or speaker. The
 * speakingMode flag fixed at construction decides whether mic state and the speaking avatar
 * appear. setSpeakerStatus sets an item's speaking flag and asks for that row to be rebound.
 */
package com.ixratia.investment.module.live.ui.adapter;

import com.annimon.stream.Stream;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.module.live.model.SendMessageUserVo;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 房间内用户列表适配器
 */
public class RoomUserAdapter extends BaseMultiItemQuickAdapter<SendMessageUserVo, BaseViewHolder> {
    private Context context;
    /**
     * When false, the icon_live_closing_wheat name drawable and the avatar's speaking state are
     * never shown.
     */
    private final boolean speakingMode;

    public RoomUserAdapter(Context context, List<SendMessageUserVo> data, boolean speakingMode) {
        super(data);
        this.speakingMode = speakingMode;
        // Types 0 and 1 share the user layout, and 2, 5 and 6 share the other-user layout, which
        // is why convert binds them in the same case groups.
        addItemType(0, R.layout.item_room_user);
        addItemType(1, R.layout.item_room_user);
        addItemType(2, R.layout.item_room_user_other);
        addItemType(3, R.layout.item_room_content);
        addItemType(4, R.layout.item_room_title);
        addItemType(5, R.layout.item_room_user_other);
        addItemType(6, R.layout.item_room_user_other);
        addItemType(7, R.layout.item_wonderful_express_layout);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, SendMessageUserVo item) {
        item.adapterPosition = helper.getPosition();
        // With at least one admin or speaker present, the speaker position is one less than the
        // adapter position; row 3, for example, becomes 2. Otherwise the two positions are equal.
        if (RoomManager.getInstance().getAdminAndSpeakerList().size() >= 1) {
            item.adapterPositionSpeaker = item.adapterPosition - 1;
        } else {
            item.adapterPositionSpeaker = item.adapterPosition;
        }
        switch (helper.getItemViewType()) {
            case 0:
            case 1:
                helper.setText(R.id.tv_name, !TextUtils.isEmpty(item.name) ? item.name : "新用户");
                helper.setText(R.id.tv_company, item.entityName);
                bindAvatar(helper, item);
                TextView tvName = helper.getView(R.id.tv_name);
                // Third-party live rooms never show the name drawable. Otherwise it appears only
                // in speaking mode for an item with speech == 0.
                if (RoomManager.getInstance().isThirdPartyLive()) {
                    ViewUtils.setCompoundDrawLeft(tvName, 0);
                } else {
                    if (speakingMode && item.speech == 0) {
                        ViewUtils.setCompoundDrawLeft(tvName, R.drawable.icon_live_closing_wheat);
                    } else {
                        ViewUtils.setCompoundDrawLeft(tvName, 0);
                    }
                }
                break;
            case 2:
            case 5:
            case 6:
                helper.setText(R.id.tv_name, !TextUtils.isEmpty(item.name) ? item.name : "新用户");
                bindAvatar(helper, item);
                break;
            case 3:
                helper.setText(R.id.tv_title, item.name);
                break;
            case 4:
                // The list's first row shows tv_title_older and hides tv_title. Later title rows
                // do the opposite and get a 32dp top margin, plus a 16dp bottom margin only when
                // the text equals "精彩节点".
                int position = helper.getPosition();
                TextView tvTitleOlder = helper.getView(R.id.tv_title_older);
                TextView tvTitle = helper.getView(R.id.tv_title);
                if (position == 0) {
                    tvTitleOlder.setText(item.name);
                    tvTitleOlder.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.GONE);

                } else {
                    if ("精彩节点".equals(item.name)) {
                        ViewUtils.setMargins(tvTitle, 0, ViewUtils.dp(32), 0, ViewUtils.dp(16), -1, -1);
                    } else {
                        ViewUtils.setMargins(tvTitle, 0, ViewUtils.dp(32), 0, 0, -1, -1);
                    }
                    tvTitle.setText(item.name);
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitleOlder.setVisibility(View.GONE);
                }
                break;
            case 7:
                // The top dot is always shown, while needBottomDivide alone decides whether the
                // row draws its bottom dot.
                if (item.needBottomDivide) {
                    helper.setVisible(R.id.view_bottom_dot, true);
                } else {
                    helper.setVisible(R.id.view_bottom_dot, false);
                }
                helper.setVisible(R.id.view_top_dot, true);
                TextView tvSpeakTime = helper.getView(R.id.tv_speak_time);
                // Colours, the 12sp time size and the 11dp left margin are set on every bind, so
                // recycled rows of this type always look the same.
                helper.setTextColor(R.id.tv_speak_time, ViewUtils.getColor(R.color.color_777e99));
                tvSpeakTime.setTextSize(12);
                helper.setTextColor(R.id.tv_speaker, ViewUtils.getColor(R.color.color_525975));
                ViewUtils.setMargins(tvSpeakTime, ViewUtils.dp(11), 0, 0, 0, -2, -1);
                helper.setText(R.id.tv_speak_time, item.moment);
                helper.setText(R.id.tv_speaker, item.momentContent);
                break;
            default:
                break;
        }
    }

    public SendMessageUserVo getUserData(String uid) {
        if (!TextUtils.isEmpty(uid) && !AppUtils.isListEmpty(getData())) {
            com.annimon.stream.Optional userVoOptional = Stream.of(getData())
                .filter(sendMessageUserVo -> !TextUtils.isEmpty(sendMessageUserVo.uid) && uid.equals(sendMessageUserVo.uid))
                .findFirst();
            if (userVoOptional.isPresent()) {
                return (SendMessageUserVo) userVoOptional.get();
            }
        }

        return null;

    }

    public void setSpeakerStatus(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        List<SendMessageUserVo> speakerList = RoomManager.getInstance().getAdminAndSpeakerList();
        if (!AppUtils.isListEmpty(speakerList)) {
            for (int i = 0; i < speakerList.size(); i++) {
                SendMessageUserVo speaker = speakerList.get(i);
                if (uid.equals(speaker.uid)) {
                    // indexOf uses SendMessageUserVo equality, so the entry from RoomManager must
                    // equal one held here. This adapter sets the flag to true and never clears it.
                    int position = getData().indexOf(speaker);
                    if (position >= 0) {
                        getData().get(position).isSpeaking = true;
                        notifyItemChanged(position);
                    }
                }
            }
        }
    }

    private void bindAvatar(BaseViewHolder helper, SendMessageUserVo item) {
        CompanyAvatar companyAvatar = (CompanyAvatar) helper.getView(R.id.iv_head);
        String[] entityTag = getIdentityTags(item);
        companyAvatar.setAvatar(item.avatar, item.entityName, entityTag, R.drawable.default_logo_head);
        companyAvatar.setVipIconSize(ViewUtils.dp(16));
        companyAvatar.setShowLiveAdmin(item.liveUserType == 0);
        TextView tvName = helper.getView(R.id.tv_name);
        int itemViewType = helper.getItemViewType();
        // In speaking mode, a speaking user gets the avatar's speaking state and the name margin
        // is left alone. Otherwise the name gets an 8dp top margin for types 0 and 1 and 6dp for
        // the rest.
        if (speakingMode && item.isSpeaking) {
            companyAvatar.isSpeaking();
        } else {
            if (itemViewType == 0 || itemViewType == 1) {
                setTopMargin(tvName, 8);
            } else {
                setTopMargin(tvName, 6);
            }
        }
    }

    private String[] getIdentityTags(SendMessageUserVo user) {
        // Always returns three tags, with empty strings where a tag is absent. investorType 50
        // with enterpriser 1, for example, gives {"", "PERSONAL_INVESTOR", ""}, and enterpriser ==
        // 2 fills the third slot.
        String orgTag = "";
        if (user.investorType > 100) {
            orgTag = "OTHER_SERVICE_ORG";
        }
        String personTag = "";
        if (user.investorType > 0 && user.investorType < 100) {
            personTag = "PERSONAL_INVESTOR";
        }
        String entrepreneurTag = "";
        if (user.enterpriser == 2) {
            entrepreneurTag = "START_UP";
        }
        return new String[] {orgTag, personTag, entrepreneurTag};
    }

    /**
     * 设置头像的宽高
     */
    private void setAvatarSize(CompanyAvatar companyAvatar, int unit) {
        ViewGroup.LayoutParams avatarParam = companyAvatar.getLayoutParams();
        avatarParam.height = ViewUtils.dp(unit);
        avatarParam.width = ViewUtils.dp(unit);
        companyAvatar.setLayoutParams(avatarParam);
    }

    private void setTopMargin(TextView view, int top) {
        // New LinearLayout params replace whatever the view had, so the name becomes wrap_content
        // and centred regardless of its layout file.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, ViewUtils.dp(top), 0, 0);
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);
    }
}
