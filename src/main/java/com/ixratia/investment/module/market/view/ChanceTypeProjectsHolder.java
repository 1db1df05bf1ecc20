/*
 * Renders one titled section of project rows. setTitle sets the heading text. For the three known
 * titles it also stores a stage number as tvMore's tag and resizes a spacer. bind then inflates
 * one row per InvestmentChanceBean into llContent, and each row copies tvMore's current tag, so
 * setTitle should run before bind. Every row and the more button report clicks to the same
 * inherited itemClickListener.
 */
package com.ixratia.investment.module.market.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.InvestmentChanceBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

import java.util.List;

public class ChanceTypeProjectsHolder extends BaseLayoutViewHolder<CompanyItem> {

    /**
     * setTitle compares titles against these exact strings with equals, so a title with any other
     * spelling gets no stage tag and no spacer resize.
     */
    public static final String EARLY_STAGE_TITLE = "早期在融项目";

    public static final String GROWTH_STAGE_TITLE = "成长期在融项目";

    public static final String MATURE_STAGE_TITLE = "成熟期在融项目";

    /**
     * The stage numbers stored as tvMore's tag, matching the three titles in order: early is 0,
     * growth is 1 and mature is 2.
     */
    public static final int TAG_EARLY_STAGE = 0;

    public static final int TAG_GROWTH_STAGE = 1;

    public static final int TAG_MATURE_STAGE = 2;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.tv_more)
    TextView tvMore;

    /**
     * Spacer whose height setTitle chooses: 10dp for the early and growth titles, 65dp for the
     * mature title.
     */
    @BindView(R.id.iv_empty_line)
    ImageView ivEmptyLine;

    public ChanceTypeProjectsHolder(Context context, ViewGroup root, View.OnClickListener clickListener) {
        super(context, R.layout.holder_layout_content, root, clickListener);
    }

    public void setTitle(String title) {
        // An empty title, or a title view that is not bound, leaves the heading, tags and spacer
        // exactly as they were.
        if (!TextUtils.isEmpty(title) && tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.getPaint().setFakeBoldText(true);
            tvMore.getPaint().setFakeBoldText(true);
            // Only the three known titles assign a new tag and new spacer params, so any other
            // title leaves tvMore holding the tag from the previous call.
            LinearLayout.LayoutParams layoutParams = null;
            if (EARLY_STAGE_TITLE .equals(title)) {
                tvMore.setTag(TAG_EARLY_STAGE);
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils.dp(10));
            } else if (GROWTH_STAGE_TITLE.equals(title)) {
                tvMore.setTag(TAG_GROWTH_STAGE);
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils.dp(10));
            } else if (MATURE_STAGE_TITLE.equals(title)) {
                tvMore.setTag(TAG_MATURE_STAGE);
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils.dp(65));
            }
            ivEmptyLine.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void bind(CompanyItem item) {
        // A null item or a payload that is not a List returns before llContent is cleared, so the
        // previously shown rows stay on screen.
        if (item == null || item.object == null) return;
        if (!(item.object instanceof List)) return;

        // The list elements are not checked, so every entry must be an InvestmentChanceBean or the
        // loop fails when it reads the entry.
        List<InvestmentChanceBean> investmentChanceBeans = (List<InvestmentChanceBean>) item.object;
        // Clearing first means a recycled holder that is bound again shows only the new list
        // instead of adding rows to the old ones.
        llContent.removeAllViews();
        for (InvestmentChanceBean investmentChanceBean : investmentChanceBeans) {
            View view = ViewUtils.inflate(context, R.layout.item_project_list_set_holder);
            CompanyAvatar ivLogo = view.findViewById(R.id.iv_logo);
            TextView tvProjectName = view.findViewById(R.id.tv_project_name);
            TextView tvDetailInfo = view.findViewById(R.id.tv_detail_info);
            TextView tvProjectDescribe = view.findViewById(R.id.tv_project_describe);
            TextView tvNeedAmount = view.findViewById(R.id.tv_need_amount);
            TextView tvBPIdentify = view.findViewById(R.id.tv_bp_identify);
            TextView tvNeedPhase = view.findViewById(R.id.tv_need_phase);

            ivLogo.setAvatar(true, 1, investmentChanceBean.logo, investmentChanceBean.name,
                    AppUtils.toInt(investmentChanceBean.ccid), false, 0, false);
            tvProjectName.setText(investmentChanceBean.name);
            tvProjectDescribe.setText(investmentChanceBean.brief);
            // The detail line is the industry, followed by "·" and the phase description only when
            // currentPhase is set; industry A with phase B gives "A·B".
            StringBuilder sb = new StringBuilder();
            sb.append(investmentChanceBean.industry);

            if (investmentChanceBean.currentPhase != null) {
                sb.append("·");
                sb.append(investmentChanceBean.currentPhase.desc);
            }

            tvDetailInfo.setText(sb.toString());
            sb.setLength(0);
            // The BP badge follows hasBP. The amount is hidden when it is empty. The phase line
            // shows with its label prefix only when need is non-null.
            tvBPIdentify.setVisibility(investmentChanceBean.hasBP ? View.VISIBLE : View.GONE);
            tvNeedAmount.setVisibility(TextUtils.isEmpty(investmentChanceBean.amount) ? View.GONE : View.VISIBLE);
            tvNeedAmount.setText(investmentChanceBean.amount);
            if (investmentChanceBean.need != null) {
                tvNeedPhase.setVisibility(View.VISIBLE);
                tvNeedPhase.setText("融资轮次：" + investmentChanceBean.need);
            } else {
                tvNeedPhase.setVisibility(View.GONE);
            }

            view.setOnClickListener(itemClickListener);
            // The row carries two tags for the listener: the bean as its default tag, and under
            // R.id.rl_content the stage number copied from tvMore.
            view.setTag(investmentChanceBean);
            view.setTag(R.id.rl_content, tvMore.getTag());
            llContent.addView(view);
        }

        // The more button shares the rows' listener, and its own tag holds the stage number that
        // setTitle set.
        tvMore.setOnClickListener(itemClickListener);
    }
}
