/*
 * Shows an investor's self-introduction, laid out one way on the user's own profile and another
 * way on someone else's. On the user's own profile, the title row, bottom line and edit button
 * show, and an empty intro is replaced by a prompt in a separate color. On other profiles, the
 * title row is hidden, the top line and inner line show, and the intro is shown unchanged. bind
 * returns early on null data, leaving the previous content in place.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestorBasic;
import com.ixratia.investment.utils.UserManager;

/**
 * @description 自我简介
 */
public class InvestorBriefHolder extends BaseLayoutViewHolder<InvestorBasic> {

    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.iv_line)
    View ivLine;
    @BindView(R.id.iv_top_line)
    ImageView ivTopLine;
    @BindView(R.id.iv_bottom_line)
    ImageView ivBottomLine;
    @BindView(R.id.ll_user_profile_title)
    LinearLayout llProfileTitle;

    private boolean editable;
    /** Set by a host that expands the brief to its full length. */
    public boolean showAll;

    /**
     * The title text is set right after super returns, so the bound views must exist by then.
     */
    public InvestorBriefHolder(Context context, ViewGroup viewGroup,
            View.OnClickListener onContentItemClickListener, boolean editable) {
        super(context, R.layout.holder_user_brief, viewGroup, onContentItemClickListener);
        tvTitleText.setText("自我介绍");
        this.editable = editable;
    }

    @Override
    public void bind(InvestorBasic investorBasic) {
        if (investorBasic == null) {
            return;
        }

        // true only when the profile's uid is the current user's.
        boolean marginTop = UserManager.getInstance().isMe(investorBasic.uid);

        // Both branches set the visibility of all four decoration views, so a reused holder never
        // keeps the other layout's lines.
        if (marginTop) {
            ivTopLine.setVisibility(View.GONE);
            ivBottomLine.setVisibility(View.VISIBLE);
            llProfileTitle.setVisibility(View.VISIBLE);
            ivLine.setVisibility(View.GONE);
            // In this branch marginTop is true, so the button always becomes visible here. Its tag
            // is left on the view for the listener passed to the constructor.
            tvEdit.setVisibility(marginTop ? View.VISIBLE : View.GONE);
            tvEdit.setTag(2);
            tvEdit.setOnClickListener(itemClickListener);
        } else {
            ivTopLine.setVisibility(View.VISIBLE);
            llProfileTitle.setVisibility(View.GONE);
            ivLine.setVisibility(View.VISIBLE);
            ivBottomLine.setVisibility(View.GONE);
        }

        // The prompt replaces the intro only when both marginTop is true and the intro is empty.
        // The color uses the same test, so the prompt and its color always go together.
        tvBrief.setText(marginTop && TextUtils.isEmpty(investorBasic.intro) ? "快去填写吧…" : investorBasic.intro);
        tvBrief.setTextColor(ContextCompat.getColor(context, marginTop && TextUtils.isEmpty(investorBasic.intro)
                ? R.color.color_939AB8 : R.color.color_525975));
    }
}
