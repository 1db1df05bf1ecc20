/*
 * Fills the tag header row from a LabelHeader: a background chosen by the header's bgIdx, the
 * name, a follow button, and three counts. The view fields are assigned by
 * TagHeaderHolder_ViewBinding before bind runs.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.LabelHeader;
import com.ixratia.investment.utils.ViewUtils;

public class TagHeaderHolder extends BaseViewHolder<LabelHeader> {

    @BindView(R.id.iv_bg)
    ImageView           ivBg;
    @BindView(R.id.tv_name)
    TextView            tvName;
    @BindView(R.id.tv_focus)
    TextView            tvFocus;
    @BindView(R.id.tv_text)
    TextView            tv_text;
    @BindView(R.id.tv_project_count)
    TextView            tvProjectCount;
    @BindView(R.id.tv_updata_count)
    TextView            tvUpdataCount;
    @BindView(R.id.tv_investor_count)
    TextView            tvInvestorCount;
    @BindView(R.id.ll_count)
    LinearLayout llCount;

    public TagHeaderHolder(Context context, ViewGroup parent, View.OnClickListener l) {
        super(context, R.layout.holder_tag_header, parent, l, false);
    }


    @Override
    public void bind(LabelHeader labelHeader) {
        // A null header returns early, so a recycled holder keeps showing whatever was bound to it
        // last.
        if (labelHeader == null) {
            return;
        }
        ViewUtils.setLabelHeaderBackground(ivBg, labelHeader.bgIdx);
        // The name, the follow button and tv_text use the same test, so all three are shown
        // together when the name is non-empty and all three are hidden when it is empty.
        tvName.setVisibility(TextUtils.isEmpty(labelHeader.name) ? View.GONE : View.VISIBLE);
        tvFocus.setVisibility(TextUtils.isEmpty(labelHeader.name) ? View.GONE : View.VISIBLE);
        tv_text.setVisibility(!TextUtils.isEmpty(labelHeader.name) ? View.VISIBLE : View.GONE);
        tvName.setText(labelHeader.name);
        tvFocus.setText(labelHeader.followed ? "已关注" : "+ 关注");
        // The tag carries the bound header, so one shared click listener can tell which header's
        // follow button was tapped.
        tvFocus.setTag(labelHeader);
        tvFocus.setOnClickListener(clickListener);
        // Concatenating with an empty string turns the count into text. An int passed straight to
        // setText would pick the resource-id overload instead.
        tvProjectCount.setText(labelHeader.total + "");
        tvUpdataCount.setText(labelHeader.newAdd + "");
        tvInvestorCount.setText(labelHeader.followedInvestorCount + "");
    }
}
