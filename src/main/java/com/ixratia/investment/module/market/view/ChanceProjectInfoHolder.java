/*
 * Row holder for one investment-chance project. bind copies an InvestmentChanceBean into the logo
 * avatar, name, brief, an "industry·phase" line, a BP badge and the amount and round needed. It
 * then stores the bean as the item view's tag and attaches the shared click listener, so the
 * listener can read the bean back with getTag. setVisibleLine is called separately to show or hide
 * the divider under the row.
 */
package com.ixratia.investment.module.market.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestmentChanceBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class ChanceProjectInfoHolder extends BaseLayoutViewHolder<InvestmentChanceBean> {
    @BindView(R.id.cb_checked)
    AppCompatCheckBox cbChecked;
    @BindView(R.id.rl_checked)
    RelativeLayout rlChecked;
    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_bp_identify)
    TextView tvBpIdentify;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.tv_project_describe)
    TextView tvProjectDescribe;
    @BindView(R.id.tv_detail_info)
    TextView tvDetailInfo;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.tv_need_amount)
    TextView tvNeedAmount;
    @BindView(R.id.tv_need_phase)
    TextView tvNeedPhase;
    @BindView(R.id.ll_financing)
    LinearLayout llFinancing;
    @BindView(R.id.iv_stick)
    ImageView ivStick;
    @BindView(R.id.iv_move)
    ImageView ivMove;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.line_divider)
    View lineDivider;
    @BindView(R.id.project_item_root_view)
    LinearLayout projectItemRootView;

    public ChanceProjectInfoHolder(Context context, ViewGroup parent,
            View.OnClickListener itemClickListener) {
        super(context, R.layout.item_project_list_set_holder, parent, itemClickListener);
    }

    /**
     * 设置分割线的可见性
     */
    public void setVisibleLine(boolean visible) {
        if (lineDivider == null) {
            return;
        }
        lineDivider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * A null bean leaves the row as it was, including any text from an item bound earlier.
     */
    @Override
    public void bind(InvestmentChanceBean createCompanyBean) {
        if (createCompanyBean == null) {
            return;
        }
        ivLogo.setAvatar(false,
                1,
                createCompanyBean.logo,
                createCompanyBean.name,
                AppUtils.toInt(createCompanyBean.ccid), false, 0, false);
        ivLogo.setTextSize(20);
        tvProjectName.setText(createCompanyBean.name);
        tvProjectDescribe.setText(createCompanyBean.brief);

        // Builds the detail line: industry "教育" with phase desc "A轮" gives "教育·A轮", and with no
        // current phase only the industry is shown.
        StringBuilder detailBuilder = new StringBuilder();
        detailBuilder.append(createCompanyBean.industry);
        if (createCompanyBean.currentPhase != null) {
            detailBuilder.append("·");
            detailBuilder.append(createCompanyBean.currentPhase.desc);
        }
        tvDetailInfo.setText(detailBuilder.toString());
        detailBuilder.setLength(0);

        // Each optional view is set to VISIBLE or GONE on every bind, because a recycled row may
        // still carry the state of an earlier item.
        tvBpIdentify.setVisibility(createCompanyBean.hasBP ? View.VISIBLE : View.GONE);
        tvNeedAmount.setVisibility(TextUtils.isEmpty(createCompanyBean.amount) ? View.GONE : View.VISIBLE);
        tvNeedAmount.setText(createCompanyBean.amount);
        if (createCompanyBean.need != null) {
            tvNeedPhase.setVisibility(View.VISIBLE);
            tvNeedPhase.setText("融资轮次：" + createCompanyBean.need);
        } else {
            tvNeedPhase.setVisibility(View.GONE);
        }
        // The fragment's onClick casts this tag back to InvestmentChanceBean to get the company id
        // it opens.
        itemView.setOnClickListener(itemClickListener);
        itemView.setTag(createCompanyBean);

    }
}
