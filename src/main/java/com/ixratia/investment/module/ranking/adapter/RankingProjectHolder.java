/*
 * Fills one ranking row: a medal icon or rank number, the company avatar, the name and
 * description, the first industry, a BP marker, and a rank-change indicator. The row's rank comes
 * from its layout position, not from the bean. Every visibility and drawable is set on each bind
 * because holders are recycled. The shared click listener reads the bound bean back from the item
 * view's tag.
 */
package com.ixratia.investment.module.ranking.adapter;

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
import com.ixratia.investment.bean.ProjectTableBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class RankingProjectHolder extends BaseLayoutViewHolder<ProjectTableBean> {

    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_ranking)
    TextView rankingNum;
    @BindView(R.id.tv_detail_info)
    TextView tvDetailInfo;
    @BindView(R.id.iv_line)
    ImageView iv_line;
    @BindView(R.id.tv_bp_identify)
    TextView tvBpIdentify;
    @BindView(R.id.tv_project_describe)
    TextView tvProjectDescribe;

    @BindView(R.id.tv_project_ranking)
    TextView tv_project_ranking;

    @BindView(R.id.ll_tag)
    LinearLayout ll_tag;

    public RankingProjectHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_ranking_project_list_holder, parent, itemClickListener);
    }

    @Override
    public void bind(final ProjectTableBean entity) {
        // The listener and tag are set before the null check, so a null entity leaves a clickable
        // row whose tag is null. The handler must allow for that.
        this.itemView.setOnClickListener(itemClickListener);
        itemView.setTag(entity);
        if (entity == null) {
            return;
        }
        // Positions 0–2 show medal drawables with empty text, and later rows show position + 1;
        // for example, position 3 shows "4". The null background in the last branch clears a medal
        // left over from recycling.
        if (getLayoutPosition() == 0) {
            rankingNum.setText("");
            rankingNum.setBackground(ViewUtils.getDrawable(R.drawable.icon_ranking_1));
        } else if (getLayoutPosition() == 1) {
            rankingNum.setText("");
            rankingNum.setBackground(ViewUtils.getDrawable(R.drawable.icon_ranking_2));
        } else if (getLayoutPosition() == 2) {
            rankingNum.setText("");
            rankingNum.setBackground(ViewUtils.getDrawable(R.drawable.icon_ranking_3));
        } else {
            rankingNum.setText(String.valueOf(getLayoutPosition() + 1));
            rankingNum.setBackground(null);
        }
        // A missing logo passes a null image path, and the id string is converted through
        // AppUtils.toInt.
        ivLogo.setAvatar(
                false, 1, entity.logo == null ? null : entity.logo.imagePath,
                entity.name, AppUtils.toInt(entity.id), false, 0, false); // 头像
        ivLogo.setTextSize(20);

        tvProjectName.setText(entity.name);
        tvProjectDescribe.setText(entity.short_description);

        // Only the first industry entry is shown; a null or empty list blanks the text.
        if (entity.industry == null || entity.industry.size() == 0) {
            tvDetailInfo.setText("");
        } else {
            tvDetailInfo.setText(entity.industry.get(0).name);
        }

        // The BP marker appears only when has_bp is exactly the string "1". Calling equals on the
        // literal also handles a null has_bp.
        boolean isBp = "1".equals(entity.has_bp);
        iv_line.setVisibility(isBp ? View.VISIBLE : View.GONE);
        tvBpIdentify.setVisibility(isBp ? View.VISIBLE : View.GONE);

        // This reads the industry text set just above, so the tag row stays visible if either the
        // industry or the BP marker has content.
        ll_tag.setVisibility(!TextUtils.isEmpty(tvDetailInfo.getText()) || isBp ? View.VISIBLE : View.GONE);

        // Visibility is reset first because the last branch below hides the view, and a recycled
        // holder would otherwise stay hidden.
        tv_project_ranking.setVisibility(View.VISIBLE);

        // flag_v2 values 1 and 2 show rank_change_v2 with the up and down icons. Values 3 and 4
        // clear the text and show the unchanged and new icons.
        if (entity.flag_v2 == 1) {
            tv_project_ranking.setText(entity.rank_change_v2);

            tv_project_ranking.setTextColor(context.getResources().getColor(R.color.color_EC333A));
            ViewUtils .setCompoundDrawLeft(tv_project_ranking, R.drawable.icon_recommend_project_up);
        } else if (entity.flag_v2 == 2) {
            tv_project_ranking.setText(entity.rank_change_v2);

            tv_project_ranking.setTextColor(context.getResources().getColor(R.color.color_25B24F));
            ViewUtils .setCompoundDrawLeft(tv_project_ranking, R.drawable.icon_recommend_project_down);

        } else if (entity.flag_v2 == 3) {
            tv_project_ranking.setText("");
            ViewUtils.setCompoundDrawLeft(tv_project_ranking, R.drawable.icon_icon_recommend_project_unchanged);

        } else if (entity.flag_v2 == 4) {
            tv_project_ranking.setText("");
            ViewUtils.setCompoundDrawLeft(tv_project_ranking, R.drawable.icon_recommend_project_new);
        } else {
            // Any other flag value hides the indicator with INVISIBLE rather than GONE, so it
            // keeps its layout space.
            tv_project_ranking.setVisibility(View.INVISIBLE);
        }
    }
}
