/*
 * Renders one financing project row from a ProjectTableBean: avatar, name, first industry, a BP
 * marker, clickable topic tags, financing figures and a short description, with name and
 * description greyed once the project has been browsed. As in the other search holders, bind sets
 * the row click listener and stores the bean as tag before checking for null. Tags are rebuilt on
 * each bind as TextViews inside a FlowLayout. Tapping a tag that has a non-empty id opens
 * NewTagInfoActivity for it, and every tap is reported to Sensors Data. The financing views are
 * filled together by AppUtils.setProjectAmount.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ProjectTableBean;
import com.ixratia.investment.module.project.tags.view.NewTagInfoActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FinancingProjectHolder extends BaseLayoutViewHolder<ProjectTableBean> {

    //region view
    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_detail_info)
    TextView tvDetailInfo;//分类等
    @BindView(R.id.tv_project_describe)
    TextView tvProjectDescribe;//简介
    @BindView(R.id.tv_need_amount)
    TextView tvNeedAmount;
    @BindView(R.id.tv_bp_identify)
    TextView tvBpIdentify;//BP认证
    @BindView(R.id.tv_need_phase)
    TextView tvNeedPhase;
    @BindView(R.id.tv_rmb)
    TextView tv_rmb;
    @BindView(R.id.tv_amount_unit)
    TextView tv_amount_unit;
    @BindView(R.id.tv_financing)
    TextView tv_financing;
    @BindView(R.id.rl_project_item_root)
    RelativeLayout rl_project_item_root;
    @BindView(R.id.li_tags)
    FlowLayout mTags;
    @BindView(R.id.iv_line)
    ImageView iv_line;
    @BindView(R.id.ll_tag)
    LinearLayout ll_tag;
    @BindView(R.id.ll_financing)
    LinearLayout ll_financing;

    //endregion
    public String keyword;


    /**
     * Builds one tag chip: a wrap-content, 12sp, padded TextView in #3E74CA on a rounded
     * background. Its click handler starts NewTagInfoActivity with the name and id only when id is
     * non-empty, so a tag without an id opens nothing.
     */
    private TextView createTagView(String name, String id, String type) {
        TextView textview= new TextView(context);
        textview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textview.setText(name);
        textview.setTextSize(12);
        textview.setPadding(ViewUtils.dp(8), ViewUtils.dp(5), ViewUtils.dp(8), ViewUtils.dp(5));
        textview.setTextColor(Color.parseColor("#3E74CA"));
        textview.setOnClickListener( v->{

            if (!TextUtils.isEmpty(id)) {
                context.startActivity(NewTagInfoActivity.getIntent(context, name, id));
            }

            // Reports the click to Sensors Data analytics; it runs whether or not an activity was
            // started.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        textview.setBackgroundResource(R.drawable.bg_1a3e74ca_r_2);
        return textview;
    }



    /**
     * Set only by the four-argument constructor; it stays null when the three-argument one is
     * used.
     */
    private String searchKeyword;

    /**
     * Both constructors inflate item_project_list_financing_holder through the base holder; they
     * differ only in storing searchKeyword.
     */
    public FinancingProjectHolder(Context context, ViewGroup parent, View.OnClickListener listener){
        super(context, R.layout.item_project_list_financing_holder, parent, listener);
    }

    public FinancingProjectHolder(Context context, ViewGroup parent, View.OnClickListener listener, String searchKeyword){
        super(context, R.layout.item_project_list_financing_holder, parent, listener);
        this.searchKeyword = searchKeyword;
    }

    @Override
    public void bind(ProjectTableBean bean) {
        itemView.setOnClickListener(itemClickListener);
        itemView.setTag(bean);
        if (bean == null) {
            return;
        }


        tvProjectName.setText(bean.name);
        ivLogo.setAvatar(false, 1, bean.logo != null ? bean.logo.imagePath : null, bean.name, AppUtils.toInt(bean.id), false, 0, false);
        ivLogo.setTextSize(20);
        // A null or empty industry list clears the text; otherwise only the first industry's name
        // is shown.
        if (bean.industry == null || bean.industry.size() == 0) {
            tvDetailInfo.setText("");
        } else {
            tvDetailInfo.setText(bean.industry.get(0).name);
        }
        // Only the exact string "1" marks a BP project; null or any other value hides both the
        // marker and its separator line.
        boolean isBPPorject = "1".equals(bean.has_bp);
        iv_line.setVisibility(isBPPorject ? View.VISIBLE : View.GONE);
        tvBpIdentify.setVisibility(isBPPorject ? View.VISIBLE : View.GONE);

        // Reads back the text set just above, so it must come after that step: the tag row hides
        // only when there is no industry text and no BP marker. Example: empty industry with
        // has_bp "1" keeps it visible.
        ll_tag.setVisibility(TextUtils.isEmpty(tvDetailInfo.getText()) && !isBPPorject ? View.GONE : View.VISIBLE);//有标签就添加

        // Old chips are removed first so a recycled row does not pile them up; one chip is then
        // added per ts_tags entry, in list order.
        mTags.removeAllViews();
        if (bean.ts_tags != null && bean.ts_tags.size() > 0) {
            mTags.setVisibility(View.VISIBLE);
            //添加新的标签
            for (int i = 0; i < bean.ts_tags.size(); i++) {
                mTags.addView(createTagView(bean.ts_tags.get(i).name, bean.ts_tags.get(i).id, bean.ts_tags.get(i).type));
            }
        } else {
            mTags.setVisibility(View.GONE);
        }

        // Hands the bean and all financing-related views to AppUtils.setProjectAmount; what each
        // of these views shows is decided there.
        AppUtils.setProjectAmount(bean, tv_financing, tv_rmb, ll_financing, tvNeedPhase, tvNeedAmount, tv_amount_unit, true, context);

        if (!TextUtils.isEmpty(bean.short_description)) {
            tvProjectDescribe.setVisibility(View.VISIBLE);
            tvProjectDescribe.setText(bean.short_description);
        } else {
            tvProjectDescribe.setVisibility(View.GONE);
        }
        // Browsed projects use color_939AB8 for both name and description; others use color_2E3242
        // for the name and color_525975 for the description. Both colours are set on every bind,
        // so a recycled row does not keep an earlier colour.
        tvProjectName.setTextColor(bean.projectBrowsed? ViewUtils.getColor(R.color.color_939AB8): ViewUtils.getColor(R.color.color_2E3242));
        tvProjectDescribe.setTextColor(bean.projectBrowsed?ViewUtils.getColor(R.color.color_939AB8):ViewUtils.getColor(R.color.color_525975));

    }


}
