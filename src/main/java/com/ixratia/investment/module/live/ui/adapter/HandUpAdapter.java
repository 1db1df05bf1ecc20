/*
 * Binds each hand-raise message to a row: the sender name, an avatar, and an invite button whose
 * look depends on whether the sender was already invited or denied. The sender id is matched
 * against RoomManager's live user list; a match copies its entityName onto the message and yields
 * the tags stored in avatarTags, which the avatar call reads right after. Taps on the button and
 * the avatar reach the screen as child clicks.
 */
package com.ixratia.investment.module.live.ui.adapter;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixratia.investment.R;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.module.live.model.AgoraMessage;
import com.ixratia.investment.module.live.model.SendMessageUserVo;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HandUpAdapter extends BaseQuickAdapter<AgoraMessage, BaseViewHolder> {

    String[] avatarTags;

    public HandUpAdapter(Context context, List<AgoraMessage> data) {
        super(R.layout.item_handup_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AgoraMessage item) {
        holder.setText(R.id.tv_name, item.getSendName());
        try {
            if (!AppUtils.isListEmpty(RoomManager.getInstance().getLiveUserList()) && item != null) {
                // An empty sender id matches no user; otherwise the first user whose uid equals
                // the sender id is taken, so duplicate uids resolve to the earlier entry.
                Optional<SendMessageUserVo> findFirst = Stream.of(RoomManager.getInstance().getLiveUserList())
                        .filter(vo -> !TextUtils.isEmpty(item.getSendId()) && item.getSendId().equals(vo.uid))
                        .findFirst();
                if (findFirst.isEmpty()) {
                    avatarTags = null;
                } else if (findFirst.get() != null) {
                    avatarTags = buildInvestorTags(findFirst.get());
                    item.setEntityName(findFirst.get().entityName);
                } else {
                    avatarTags = null;
                }
            } else {
                avatarTags = null;
            }
        } catch (Exception ignored) {

        }

        ((CompanyAvatar) holder.getView(R.id.iv_head)).setAvatar(item.getFromUserAvatar(), item.getEntityName(), avatarTags, R.drawable.default_logo_head);
        // Both branches set both the background and the icon, so a recycled row never keeps the
        // other state's look.
        if (item.isHangUpInvited() || item.isHandUpDenyed()) {
            holder.setBackgroundRes(R.id.ll_invite_to_speak, R.drawable.bg_b3c1d6_r_4);
            holder.setImageDrawable(R.id.iv_icon_invite, ViewUtils.getDrawable(R.drawable.icon_hand_up_invited));
        } else {
            holder.setBackgroundRes(R.id.ll_invite_to_speak, R.drawable.bg_3e74ca_r_4);
            holder.setImageDrawable(R.id.iv_icon_invite, ViewUtils.getDrawable(R.drawable.icon_white_board_add));
        }
        holder.addOnClickListener(R.id.ll_invite_to_speak);
        holder.addOnClickListener(R.id.iv_head);
    }

    /**
     * Fills three fixed slots, each empty when its rule fails: investorType above 100,
     * investorType from 1 to 99, and enterpriser equal to 2. For example, investorType 150 with
     * enterpriser 2 gives OTHER_SERVICE_ORG, empty, START_UP, while investorType exactly 100 fills
     * neither of the first two slots.
     */
    private String[] buildInvestorTags(SendMessageUserVo messageUserVo) {
        return new String[]{
                messageUserVo.investorType > 100 ? "OTHER_SERVICE_ORG" : "",
                messageUserVo.investorType > 0 && messageUserVo.investorType < 100 ? "PERSONAL_INVESTOR" : "",
                messageUserVo.enterpriser == 2 ? "START_UP" : ""};
    }
}
