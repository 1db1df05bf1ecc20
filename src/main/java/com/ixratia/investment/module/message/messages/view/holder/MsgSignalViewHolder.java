/*
 * Fills one list row per signal type. The type enum picks the label and icon through AppUtils,
 * while the unread count, latest push text and push time come from the item. The row is tagged
 * with its item so the shared click listener knows which type was tapped.
 */
package com.ixratia.investment.module.message.messages.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SignalTypeDataList;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class MsgSignalViewHolder extends BaseLayoutViewHolder<SignalTypeDataList> {
    @BindView(R.id.msg_header_img) CompanyAvatar mLogo;
    @BindView(R.id.msg_name) TextView mNameTv;
    @BindView(R.id.msg_content) TextView mContent;
    @BindView(R.id.msg_number) TextView mNumber;
    @BindView(R.id.msg_time) TextView mTimeTv;
    @BindView(R.id.msg_entity_line) View mLineImg;
    @BindView(R.id.msg_entity_name) TextView mEntityNameTv;

    public MsgSignalViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.menu_item_message_official, parent, listener);
    }

    @Override
    public void bind(SignalTypeDataList signalTypeDataList) {
        // A null item returns at once, so the row keeps whatever it last showed.
        if (signalTypeDataList == null) {
            return;
        }
        mNameTv.setText(AppUtils.getSignalTypeText(signalTypeDataList.feedInfoTypeEnum));
        mEntityNameTv.setVisibility(View.GONE);
        mLineImg.setVisibility(View.GONE);
        // The avatar reads the label back from mNameTv, so the name must be set before this call.
        // The type id is passed along with it.
        mLogo.setAvatar(true, 0, null, mNameTv.getText().toString(), signalTypeDataList.typeId, true,
                AppUtils.getSignalTypeRes(signalTypeDataList.feedInfoTypeEnum));
        // A count of 0 hides the badge but keeps its space; any other count shows it.
        mNumber.setVisibility(signalTypeDataList.unreadCount == 0 ? View.INVISIBLE : View.VISIBLE);
        // Counts above 99 are capped in the text, so 150 shows "99+" and 42 shows "42".
        mNumber.setText(signalTypeDataList.unreadCount > 99 ? "99+" : signalTypeDataList.unreadCount + "");
        mContent.setText(signalTypeDataList.pushContent);
        // Unlike the summary row, each signal-type row always shows its push time.
        mTimeTv.setVisibility(View.VISIBLE);
        mTimeTv.setText(TimeUtils.formatTimeOfMsg(signalTypeDataList.pushTime));
        itemView.setOnClickListener(itemClickListener);
        itemView.setTag(signalTypeDataList);
    }
}
