/*
 * Renders one project suggestion from search results: a bold name, the brief, a logo avatar, and a
 * detail line joining industry and company phase. It adds no click handling of its own; the
 * listener is only handed to the base holder.
 */
package com.ixratia.investment.module.collect.viewholder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SearchProjectInfo;
import com.ixratia.investment.widget.CompanyAvatar;

public class SuggestProjectViewHolder extends BaseLayoutViewHolder<SearchProjectInfo> {

    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_describe)
    TextView tvProjectDescribe;
    @BindView(R.id.tv_detail_info)
    TextView tvDetailInfo;

    public SuggestProjectViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.item_suggest_project_holder, parent, clickListener);
    }

    @Override
    public void bind(SearchProjectInfo item) {
        if (item == null) {
            return;
        }
        // Fake bold thickens the strokes of the current typeface rather than switching to a bold
        // font.
        tvProjectName.getPaint().setFakeBoldText(true); // 设置加粗

        tvProjectName.setText(item.name);
        tvProjectDescribe.setText(item.brief);

        // Uses the four-argument setAvatar overload with the logo and name; no logo-present flag
        // is computed here.
        ivLogo.setAvatar(item.logo, item.name, true, true);

        // An empty industry clears the line even if a phase exists. Otherwise, for example,
        // "Fintech" and "Seed" gives "Fintech·Seed", and an empty phase leaves just "Fintech".
        if (TextUtils.isEmpty(item.industryName)) {
            tvDetailInfo.setText("");
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(item.industryName);
            if (!TextUtils.isEmpty(item.companyPhase)) {
                spannableStringBuilder.append("·").append(item.companyPhase);
            }
            tvDetailInfo.setText(spannableStringBuilder.toString());
        }
    }
}
