/*
 * Fills the card header row from a UsercardData: logo, name with signs, brief, industry tag and
 * advantage. The tag and advantage sections are hidden when their text is empty.
 */
package com.ixratia.investment.module.message.chat.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.UsercardData;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.NameTagsLinearViewGroup;

public class ChatHeaderViewHolder extends BaseViewHolder<UsercardData> {

    @BindView(R.id.chat_project_logo)
    CompanyAvatar mLogoImg;
    @BindView(R.id.chat_project_name)
    NameTagsLinearViewGroup mNameTv;
    @BindView(R.id.chat_project_brief)
    TextView mBriefTv;
    @BindView(R.id.chat_project_tags)
    TextView mTagsTv;
    @BindView(R.id.chat_project_advantage)
    TextView mAdvantageTv;
    @BindView(R.id.chat_header_ll)
    LinearLayout mContentLl;
    @BindView(R.id.advantage_ll)
    LinearLayout advantage_ll;
    @BindView(R.id.tags_ll)
    LinearLayout tags_ll;

    public ChatHeaderViewHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        // Inflates item_chat_header and hands the click listener to the base holder, which decides
        // where it is attached.
        super(context, R.layout.item_chat_header, parent, onClickListener);
    }

    @Override
    public void bind(UsercardData itemData) {
        // Null data leaves every view as it was, including whatever a recycled holder last showed.
        if (itemData != null) {
            // Storing the data as the content view's tag lets a click handler find out which card
            // was tapped.
            mContentLl.setTag(itemData);
            // The color is derived from ccid, and a funding value of exactly 2 sets the final
            // flag.
            mLogoImg.setAvatar(1, itemData.logo, itemData.name, CompanyAvatar.getRandomColor(itemData.ccid), itemData.funding == 2);
            mNameTv.setListSigns(false, itemData.name, itemData.signs, false);
            // Line breaks are removed, so "A\nB" shows as "AB". A null or empty brief shows as an
            // empty string.
            mBriefTv.setText(TextUtils.isEmpty(itemData.brief) ? "" : itemData.brief.replace("\n", ""));
            tags_ll.setVisibility(TextUtils.isEmpty(itemData.industry1) ? View.GONE : View.VISIBLE);
            mTagsTv.setText(itemData.industry1);
            advantage_ll.setVisibility(TextUtils.isEmpty(itemData.advantage) ? View.GONE : View.VISIBLE);
            mAdvantageTv.setText(itemData.advantage);
        }
    }
}
