/*
 * Lists OrgMemberBean entries through MoreOrgMemberViewHolder and supports one partial update. A
 * bind whose first payload equals "hasBrowsed" only recolors the name and position text to show
 * whether the member has been viewed, and leaves the rest of the row untouched. Any other bind,
 * with or without payloads, goes through the base class's full bind.
 */
package com.ixratia.investment.module.org.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OrgMemberBean;
import com.ixratia.investment.module.org.view.holder.MoreOrgMemberViewHolder;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

/**
 * @file MoreOrgMemberAdapter.java
 * @brief 更多机构成员
 */
public class MoreOrgMemberAdapter extends BaseRefreshLoadMoreAdapter<OrgMemberBean> {


    public MoreOrgMemberAdapter(Context context, View.OnClickListener emptyListener) {
        super(context, false);
        this.emptyListener = emptyListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new MoreOrgMemberViewHolder(context, parent, emptyListener);
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        return super.getItemViewTypeInner(position);
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        // Reads the entry straight from getList(), so position must lie within that list.
        super.bindData(holder, getList().get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseLayoutViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is checked. For example, payloads ["hasBrowsed", "x"] take the
        // recolor path, while ["x", "hasBrowsed"] get a full rebind.
        if (payloads.isEmpty() || !payloads.get(0).equals("hasBrowsed")) {
            super.onBindViewHolder(holder, position);
        } else {
            OrgMemberBean data = getList().get(position);
            // The views are looked up by id on each call, so the item layout is expected to
            // contain tv_name and tv_position.
            TextView tvName = ViewUtils.findById(holder.itemView, R.id.tv_name);
            TextView tvPosition = ViewUtils.findById(holder.itemView, R.id.tv_position);

            //标记 已阅读
            tvName.setTextColor(data.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) : ViewUtils.getColor(R.color.color_373737));
            // Browsed members get a faded color on both lines; otherwise the name and position
            // keep their normal colors.
            tvPosition.setTextColor(data.hasBrowsed ? ViewUtils.getColor(R.color.black_alpha_30) : ViewUtils.getColor(R.color.black_alpha_70));
        }
    }
}
