/*
 * Binds room users into a single-layout landscape list, showing name, company and an avatar with
 * identity tags. getUserData returns the first row with a matching uid. setSpeakerStatus matches a
 * uid against RoomManager's admin and speaker list, then finds that same entry in this adapter's
 * data and marks it as speaking. The flag is stored on the item, so later binds of that row show
 * it.
 */
package com.ixratia.investment.module.live.ui.adapter;

import com.annimon.stream.Stream;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.module.live.model.SendMessageUserVo;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RoomLandscapeSpeakerAdapter extends BaseQuickAdapter<SendMessageUserVo, BaseViewHolder> {
    private Context context;

    public RoomLandscapeSpeakerAdapter(Context context, List<SendMessageUserVo> data) {
        super(R.layout.item_room_user_land, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SendMessageUserVo item) {
        // Each bind writes the row's current position into the item, so the stored value reflects
        // the last time the row was bound.
        item.adapterPositionSpeaker = helper.getPosition();
        helper.setText(R.id.tv_name, !TextUtils.isEmpty(item.name) ? item.name : "新用户");
        helper.setText(R.id.tv_company, item.entityName);
        TextView tvName = helper.getView(R.id.tv_name);
        bindSpeakerAvatar(helper, item);
        // speech == 0 puts icon_white_wheat_close_small left of the name; any other value clears
        // the left drawable, so a recycled row does not keep it.
        if (item.speech == 0) {
            ViewUtils.setCompoundDrawLeft(tvName, R.drawable.icon_white_wheat_close_small);
        } else {
            ViewUtils.setCompoundDrawLeft(tvName, 0);
        }


    }

    public SendMessageUserVo getUserData(String uid) {
        if (!TextUtils.isEmpty(uid) && !AppUtils.isListEmpty(getData())) {
            // Items with an empty uid are skipped, and an empty argument never gets here. When
            // uids are duplicated, the earliest row wins.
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
                    // indexOf relies on SendMessageUserVo equality, so the speaker entry must
                    // equal an entry held here, or nothing changes. This method only ever sets the
                    // flag to true.
                    int position = getData().indexOf(speaker);
                    if (position >= 0) {
                        getData().get(position).isSpeaking = true;
                        notifyItemChanged(position);
                    }
                }
            }
        }
    }


    private void bindSpeakerAvatar(BaseViewHolder helper, SendMessageUserVo item) {
        CompanyAvatar companyAvatar = (CompanyAvatar) helper.getView(R.id.iv_head);
        companyAvatar.setRadius(90);
        String[] entityTag = getIdentityTags(item);
        companyAvatar.setAvatar(item.avatar, item.entityName, entityTag, R.drawable.default_logo_head);
        companyAvatar.setVipIconSize(ViewUtils.dp(16));
        companyAvatar.setShowLiveAdmin(item.liveUserType == 0);
        if (item.isSpeaking) {
            companyAvatar.isSpeaking();
        }
    }

    private String[] getIdentityTags(SendMessageUserVo user) {
        // investorType above 100 gives the organisation tag, 1 to 99 gives the personal-investor
        // tag, and 100 or anything at or below 0 gives neither. For example, investorType 150 with
        // enterpriser 2 yields {"OTHER_SERVICE_ORG", "", "START_UP"}.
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
}
