/*
 * Holder for a letter header row in the member list, showing the item's pinYinFirst text.
 */
package com.ixratia.investment.module.message.group.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.GroupMemberInfo;

public class GroupMemberPinYinHolder extends BaseLayoutViewHolder<GroupMemberInfo> {
    @BindView(R.id.tv_pinyin)
    TextView tvPinyin;

    public GroupMemberPinYinHolder(Context context, ViewGroup parent) {
        super(context, R.layout.holder_group_member_pinyin, parent);
    }

    @Override
    public void bind(GroupMemberInfo item) {
        // A null item clears the text, so a recycled header never shows a stale letter.
        tvPinyin.setText(item == null ? "" : item.pinYinFirst);
    }
}
