/*
 * Fills one project row from a JTTableData in one of two styles chosen by isTop(): a top item is
 * drawn as a padded, tinted card with up to three tags and a flag showing payType, any other as a
 * plain white row with a visible divider. Logo, name, description, BP badge and financing block
 * are filled the same way in both styles. searchKeyword, set by the owner before binding, switches
 * name and description to keyword formatting.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

public class ProjectHolderNew extends BaseLayoutViewHolder<JTTableData> {

    @BindView(R.id.iv_logo) CompanyAvatar ivLogo;
    @BindView(R.id.tv_project_name) TextView tvProjectName;
    @BindView(R.id.tv_project_describe) TextView tvProjectDescribe;
    @BindView(R.id.tv_need_amount) TextView tvNeedAmount;
    @BindView(R.id.tv_need_phase) TextView tvNeedPhase;
    @BindView(R.id.tv_rmb) TextView tv_rmb;
    @BindView(R.id.tv_amount_unit) TextView tv_amount_unit;
    @BindView(R.id.tv_bp) TextView tv_bp;
    @BindView(R.id.tv_top_flag) TextView tv_top_flag;
    @BindView(R.id.tv_project_highlights) TextView tv_project_highlights;
    @BindView(R.id.ll_financing) LinearLayout ll_financing;
    @BindView(R.id.rl_content) RelativeLayout rl_content;
    @BindView(R.id.fl_tags) FlowLayout flTags;
    @BindView(R.id.tv_financing) TextView tv_financing;
    @BindView(R.id.line_divider) View line_divider;

    public ProjectHolderNew(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.item_project_list_set_holder_new, parent, listener);
    }

    /**
     * Builds an 11sp grey chip with 6dp by 2dp padding and a rounded background; the text color's
     * alpha 0x99 is 153 of 255, about 60 percent black.
     */
    private TextView createTagView(String name) {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setText(name);
        tv.setTextSize(11);
        tv.setPadding(ViewUtils.dp(6), ViewUtils.dp(2), ViewUtils.dp(6), ViewUtils.dp(2));
        tv.setTextColor(Color.parseColor("#99000000"));
        tv.setBackgroundResource(R.drawable.bg_000000_a4_r_2);
        return tv;
    }

    /**
     * Read on each bind; set it before binding for the keyword formatting to apply.
     */
    public String searchKeyword;

    @Override
    public void bind(JTTableData data) {
        // Set before the null check, so a null item still replaces a recycled row's stale tag.
        itemView.setOnClickListener(itemClickListener);
        itemView.setTag(data);
        if (data == null) {
            return;
        }
        if (TextUtils.isEmpty(data.pay_light_word)) {
            tv_project_highlights.setVisibility(View.GONE);
        } else {
            tv_project_highlights.setVisibility(View.VISIBLE);
            tv_project_highlights.setText(data.pay_light_word);
        }

        // Each branch sets tag visibility, divider, flag, padding, margins and background, so a
        // recycled row never keeps the other style.
        if (data.isTop()) {
            if (data.tags_v3 != null && data.tags_v3.size() > 0) {
                // Cleared only when there are tags to show; with none, the layout is hidden so old
                // chips stay out of sight.
                flTags.removeAllViews();
                flTags.setVisibility(View.VISIBLE);
                for (int i = 0; i < data.tags_v3.size(); i++) {
                    // Same rule as in ProjectHolder: names under seven characters are added until
                    // three chips exist, longer names are skipped.
                    if (data.tags_v3.get(i).name.length() < 7 && flTags.getChildCount() < 3) {
                        TextView tv = createTagView(data.tags_v3.get(i).name);
                        flTags.addView(tv);
                    } else if (flTags.getChildCount() > 2) {
                        break;
                    }
                }
            } else {
                flTags.setVisibility(View.GONE);
            }
            // INVISIBLE hides the divider but keeps its space in the layout.
            line_divider.setVisibility(View.INVISIBLE);

            tv_top_flag.setVisibility(View.VISIBLE);
            tv_top_flag.setText(data.payType);

            rl_content.setPadding(ViewUtils.dp(8), ViewUtils.dp(14), ViewUtils.dp(8), ViewUtils.dp(14));
            ViewUtils.setMargins(rl_content, ViewUtils.dp(8), 0, ViewUtils.dp(8), 0);
            rl_content.setBackgroundResource(R.drawable.bg_eaf4ff_r_8);
        } else {
            ViewUtils.setMargins(rl_content, ViewUtils.dp(16), 0, ViewUtils.dp(16), 0);
            rl_content.setBackgroundResource(R.color.white);
            rl_content.setPadding(0, ViewUtils.dp(14), 0, ViewUtils.dp(14));
            flTags.setVisibility(View.GONE);
            line_divider.setVisibility(View.VISIBLE);
            tv_top_flag.setVisibility(View.GONE);
        }

        ivLogo.setAvatar(false, 1, data.logo != null ? data.logo.imagePath : null, data.name, AppUtils.toInt(data.id), false, 0, false);
        ivLogo.setTextSize(20);

        // Calling equals on the literal means a null has_bp hides the badge instead of throwing.
        tv_bp.setVisibility("1".equals(data.has_bp) ? View.VISIBLE : View.GONE);

        AppUtils.setProjectAmount(data, tv_financing, tv_rmb, ll_financing, tvNeedPhase, tvNeedAmount, tv_amount_unit, true, context);
        // Unlike ProjectHolder, description visibility is not changed here; an empty description
        // just leaves empty text.
        if (TextUtils.isEmpty(searchKeyword)) {
            tvProjectName.setText(data.name);
            tvProjectDescribe.setText(data.short_description);
        } else {
            AppUtils.formatSearchString(tvProjectName, AppUtils.omitString(data.name, searchKeyword), searchKeyword);
            AppUtils.formatSearchString(tvProjectDescribe, AppUtils.omitString(data.short_description, searchKeyword), searchKeyword);
        }
    }
}
