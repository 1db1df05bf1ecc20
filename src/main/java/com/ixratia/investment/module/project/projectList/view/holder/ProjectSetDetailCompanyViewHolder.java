/*
 * Fills one company row of a project-set detail list from a CompanyItem whose payload is a
 * ProSetDetailCompanyInfo. Butter Knife fills the annotated view fields through the matching
 * _ViewBinding class. bind then copies into them the logo, name and brief, a line of industry and
 * phase, a BP badge, the amount sought and the round sought. The company info is stored as the
 * row's tag, so the shared click listener passed in by the adapter can tell which company was
 * tapped.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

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
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.ProSetDetailCompanyInfo;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class ProjectSetDetailCompanyViewHolder extends BaseLayoutViewHolder<CompanyItem> {

    @BindView(R.id.cb_checked)
    AppCompatCheckBox cbChecked;
    @BindView(R.id.rl_checked)
    RelativeLayout    rlChecked;
    @BindView(R.id.iv_logo)
    CompanyAvatar      ivLogo;
    @BindView(R.id.tv_project_name)
    TextView           tvProjectName;
    @BindView(R.id.tv_bp_identify)
    TextView           tvBpIdentify;
    @BindView(R.id.ll_header)
    LinearLayout       llHeader;
    @BindView(R.id.tv_project_describe)
    TextView           tvProjectDescribe;
    @BindView(R.id.tv_detail_info)
    TextView           tvDetailInfo;
    @BindView(R.id.rl_header)
    RelativeLayout     rlHeader;
    @BindView(R.id.tv_need_amount)
    TextView           tvNeedAmount;
    @BindView(R.id.tv_need_phase)
    TextView           tvNeedPhase;
    @BindView(R.id.ll_financing)
    LinearLayout       llFinancing;
    @BindView(R.id.iv_stick)
    ImageView          ivStick;
    @BindView(R.id.iv_move)
    ImageView          ivMove;
    @BindView(R.id.ll_sort)
    LinearLayout       llSort;
    @BindView(R.id.line_divider)
    View               lineDivider;
    @BindView(R.id.project_item_root_view)
    LinearLayout       projectItemRootView;

    public ProjectSetDetailCompanyViewHolder(Context context, ViewGroup parent,
                                             View.OnClickListener itemClickListener) {
        super(context, R.layout.item_project_list_set_holder, parent, itemClickListener);
    }

    @Override
    public void bind(CompanyItem object) {
        // Rows with no item or no payload return here untouched, so a recycled view keeps whatever
        // it showed before.
        if (object == null || object.object == null) {
            return;
        }
        // The cast assumes the adapter only puts ProSetDetailCompanyInfo here; any other payload
        // type throws ClassCastException.
        ProSetDetailCompanyInfo companyInfo = (ProSetDetailCompanyInfo) object.object;
        // 下方公司详情
        ivLogo.setAvatar(true, 1, companyInfo.logo, companyInfo.name,
                AppUtils.toInt(companyInfo.ccid), false, 0, false);
        tvProjectName.setText(companyInfo.name);
        tvProjectDescribe.setText(companyInfo.brief);
        // Builds the detail line as the industry, then a middle dot and the current phase when one
        // exists, e.g. "Fintech·Series A", or just "Fintech" without a phase.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(companyInfo.industry);
        if (companyInfo.currentPhase != null) {
            stringBuilder.append("·").append(companyInfo.currentPhase.desc);
        }
        tvDetailInfo.setText(stringBuilder.toString());
        stringBuilder.setLength(0);
        tvBpIdentify.setVisibility(companyInfo.hasBP ? View.VISIBLE : View.GONE);
        // The amount view is hidden for a null or empty amount; its text is still set below but
        // stays unseen.
        tvNeedAmount.setVisibility(TextUtils.isEmpty(companyInfo.amount) ? View.GONE : View.VISIBLE);
        // The undisclosed-amount label is shown as is. Any other value gets a currency sign: "¥"
        // when financeAmountUnit is 1 and "$" for every other unit, so "500" with unit 1 reads
        // "¥500" and with unit 2 reads "$500".
        tvNeedAmount.setText(
                "金额未披露".equals(companyInfo.amount) ? companyInfo.amount : (companyInfo.financeAmountUnit == 1 ? "¥" : "$") + companyInfo.amount);
        if (companyInfo.needPhase != null) {
            tvNeedPhase.setVisibility(View.VISIBLE);
            // Prefixes the round description with a "financing round:" label.
            tvNeedPhase.setText("融资轮次：" + companyInfo.needPhase.desc);
        } else {
            tvNeedPhase.setVisibility(View.GONE);
        }

        // The shared listener reads the tapped company back from itemView's tag, so the tag must
        // hold this row's info whenever a click arrives.
        itemView.setTag(companyInfo);
        itemView.setOnClickListener(itemClickListener);
    }
}
