/*
 * Renders one project row: the logo avatar, name and brief always, and in full mode a row of tag
 * chips plus an amount and funding-phase pair. bind attaches the CollectProjectBean as the root
 * view's tag for item clicks, then shows or hides each part depending on which bean values are
 * empty. labelVisible is fixed by the constructor, while compactMode is public and is read on
 * every bind, so it must be set before bind to take effect.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CollectProjectBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.google.android.flexbox.FlexboxLayout;

public class FinanceProjectViewHolder extends BaseLayoutViewHolder<CollectProjectBean> {
    @BindView(R.id.project_item_root_view)
    View rootView;
    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.fl_tags)
    FlexboxLayout flTags;
    @BindView(R.id.tv_phase)
    TextView tvPhase;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.ll_phase)
    LinearLayout llPhase;
    @BindView(R.id.rl_content)
    LinearLayout rlContent;
    @BindView(R.id.iv_line)
    View ivLine;

    /**
     * When true, bind stops after the name and brief and hides the phase row and the tags.
     */
    public boolean compactMode;
    private boolean labelVisible;

    public FinanceProjectViewHolder(Context context, ViewGroup parent, View.OnClickListener listener, boolean labelVisible) {
        super(context, R.layout.finance_project_view_holder, parent, listener);
        this.labelVisible = labelVisible;
    }

    /**
     * Builds one chip in code: wrap-content size, 3dp below and 6dp to the right for spacing in
     * the flex row, 10sp blue text, and its own solid background.
     */
    private TextView createTagView(String tagText) {
        TextView tag = new TextView(context);
        tag.setId(R.id.tv_project_index);
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = ViewUtils.dp(3);
        lp.rightMargin = ViewUtils.dp(6);
        tag.setLayoutParams(lp);
        tag.setText(tagText);
        tag.setTextSize(10);
        tag.setTextColor(ContextCompat.getColor(context, R.color.color_3e74ca));
        tag.setPadding(ViewUtils.dp(5), ViewUtils.dp(1), ViewUtils.dp(5), ViewUtils.dp(1));
        tag.setBackground(createTagBackground());
        return tag;
    }

    /**
     * Creates a new drawable for each chip, so chips never share drawable state.
     */
    private GradientDrawable createTagBackground() {
        int backgroundColor = ContextCompat.getColor(context, R.color.color_3E74CA_20);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(backgroundColor);
        return bg;
    }

    @Override
    public void bind(CollectProjectBean data) {
        if(data == null) return;
        if(labelVisible)tvLabel.setVisibility(View.VISIBLE);
        else tvLabel.setVisibility(View.GONE);
        rootView.setTag(data);
        // Clicks go to the base class's itemClickListener, which can recover the bean through
        // getTag.
        rootView.setOnClickListener(itemClickListener);
        // The second argument is 1 when a logo URL is present and 0 when it is empty; the ccid
        // string is converted with AppUtils.toInt.
        ivLogo.setAvatar(true, !TextUtils.isEmpty(data.getLogo()) ? 1 : 0, data.getLogo(), data.getName(), AppUtils.toInt(data.getCcid()), false, 0);
        tvName.setText(data.getName());
        tvBrief.setText(data.getBrief());
        if (compactMode) {
            llPhase.setVisibility(View.GONE);
            flTags.setVisibility(View.GONE);
            return;
        }

        llPhase.setVisibility(View.VISIBLE);
        flTags.setVisibility(View.VISIBLE);
        // Recycled rows still hold chips from an earlier bean, so the flex row is emptied before
        // adding up to two new chips: industry first, then the main tag.
        flTags.removeAllViews();
        if (!TextUtils.isEmpty(data.getIndustry())) {
            flTags.addView(createTagView(data.getIndustry()));
        }
        if (!TextUtils.isEmpty(data.getMainTag())) {
            flTags.addView(createTagView(data.getMainTag()));
        }

        int visibleItemCount = 0;
        if (!TextUtils.isEmpty(data.getAmount())) {
            tvAmount.setVisibility(View.VISIBLE);
            tvAmount.setText(data.getAmount());
            visibleItemCount++;
        } else {
            tvAmount.setVisibility(View.GONE);
        }

        if (data.getNeedPhase() != null && !TextUtils.isEmpty(data.getNeedPhase().getDesc())) {
            tvPhase.setText(data.getNeedPhase().getDesc());
            tvPhase.setVisibility(View.VISIBLE);
            visibleItemCount++;
        } else {
            tvPhase.setVisibility(View.GONE);
        }

        // The divider only separates two visible values. With both amount and phase set, the count
        // is 2 and the divider shows; with only one or neither, it is hidden so no stray separator
        // appears.
        divider.setVisibility(visibleItemCount == 2 ? View.VISIBLE : View.GONE);
    }
}
