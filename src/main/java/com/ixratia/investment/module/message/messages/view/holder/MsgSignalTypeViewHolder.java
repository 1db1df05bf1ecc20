/*
 * Fills the single list row that sums up followed-field updates, where the bound value is only the
 * unread count. The label, icon and hidden badge are fixed, and the content line shows the count.
 * The time comes from the signal timestamp kept in UserManager, not from the item.
 */
package com.ixratia.investment.module.message.messages.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class MsgSignalTypeViewHolder extends BaseLayoutViewHolder<Integer> {
    @BindView(R.id.msg_header_img) CompanyAvatar mLogo;
    @BindView(R.id.msg_name) TextView mNameTv;
    @BindView(R.id.msg_content) TextView mContent;
    @BindView(R.id.msg_number) TextView mNumber;
    @BindView(R.id.msg_time) TextView mTimeTv;
    @BindView(R.id.msg_entity_line) View mLineImg;
    @BindView(R.id.msg_entity_name) TextView mEntityNameTv;

    public MsgSignalTypeViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.menu_item_message_official, parent, listener);
    }

    @Override
    public void bind(Integer num) {
        mNameTv.setText("关注领域动态");
        mEntityNameTv.setVisibility(View.GONE);
        mLineImg.setVisibility(View.GONE);
        mLogo.setAvatar(true, 0, null, null, 0, true, R.drawable.icon_signal);
        // INVISIBLE hides the badge but keeps its space, so the row keeps the same layout as rows
        // that show a number.
        mNumber.setVisibility(View.INVISIBLE);
        // %s turns the Integer into text, so 7 yields a string starting with "7" and a null value
        // yields "null".
        mContent.setText(String.format("%s条动态未读", num));

        // A stored time of 0 counts as no time. The time view is then made INVISIBLE, so it keeps
        // its space.
        if (UserManager.getInstance().getSignalTime() == 0) {
            mTimeTv.setVisibility(View.INVISIBLE);
        } else {
            mTimeTv.setVisibility(View.VISIBLE);
            mTimeTv.setText(TimeUtils.formatTimeOfMsg(UserManager.getInstance().getSignalTime()));
        }
        itemView.setOnClickListener(itemClickListener);
        // The tag holds the count so the click listener can read it.
        itemView.setTag(num);
    }
}
