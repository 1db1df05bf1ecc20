/*
 * Binds one project-library list row from a JTTableData item into views that ButterKnife injects
 * into the annotated fields. The constructor inflates the row layout and stores the search
 * keywords. bind() then fills the logo, industry, BP badge, financing figures, tag chips, name and
 * description, passing the industry, name and description through AppUtils so the keywords shape
 * how they are shown. The row is reused across items, so bind() resets every part it owns,
 * including clearing and rebuilding the tag chips. The bound item is stored as the row's tag, and
 * the click listener from the base holder is attached to the whole row.
 */
package com.ixratia.investment.module.project.holder;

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
import com.ixratia.investment.bean.JTInfoBean;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.module.project.tags.view.NewTagInfoActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 项目库item
 */
public class ProjectControlHolder extends BaseLayoutViewHolder<JTTableData> {

    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;    //logo

    @BindView(R.id.tv_project_name)
    TextView tvProjectName; //项目名称

    @BindView(R.id.tv_detail_info)
    TextView tvDetailInfo; //行业

    @BindView(R.id.tv_project_describe)
    TextView tvProjectDescribe;  //描述

    @BindView(R.id.tv_need_amount)
    TextView tvNeedAmount; //需求融资额

    @BindView(R.id.tv_bp_identify)
    TextView tvBpIdentify; //bp认证标识

    @BindView(R.id.tv_need_phase)
    TextView tvNeedPhase; //需求融资轮次

    @BindView(R.id.tv_rmb)
    TextView tvRmb; //人民币

    @BindView(R.id.tv_amount_unit)
    TextView tvAmount_unit; //融资额单位

    @BindView(R.id.tv_financing)
    TextView tvFinancing; //融资

    @BindView(R.id.li_tags)
    FlowLayout liTags;  //所属标签

    @BindView(R.id.ll_financing)
    LinearLayout llFinancing;

    @BindView(R.id.iv_line)
    ImageView ivLine;

    @BindView(R.id.ll_tag)
    LinearLayout llTag;

    @BindView(R.id.rl_project_info)
    RelativeLayout rl_project_info;

    /**
     * Search keywords used to trim and format the industry, name and description text; a change
     * through setKeywords only shows up on the next bind() call.
     */
    public String keywords;

    /**
     * Builds one wrap-content chip with 12sp blue text and 6dp by 3dp padding. A click opens the
     * tag info page only when tagId is non-empty; with an empty or null id the click is just
     * tracked.
     */
    private TextView createTagView(final String strTextView, final String tagId, final String tagType) {
        TextView tagView = new TextView(context);
        ViewGroup.LayoutParams lp =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tagView.setLayoutParams(lp);
        tagView.setText(strTextView);
        tagView.setTextSize(12f);
        tagView.setPadding(ViewUtils.dp(6), ViewUtils.dp(3), ViewUtils.dp(6), ViewUtils.dp(3));
        tagView.setTextColor(Color.parseColor("#3E74CA"));
        tagView.setBackgroundResource(R.drawable.bg_1a3e74ca_r_2);
        tagView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(tagId)) {
                context.startActivity(NewTagInfoActivity.getIntent(context, strTextView, tagId));
            }
            // Runs on every chip click, whether or not a page was opened.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return tagView;
    }

    public ProjectControlHolder(Context context, ViewGroup root, View.OnClickListener listener, String keywords) {
        super(context, R.layout.holder_project_info_item, root, listener);
        this.keywords = keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    @Override
    public void bind(JTTableData item) {
        // A null item returns before anything is set, so the views keep whatever the previous bind
        // left in them.
        if (item == null) {
            return;
        }
        itemView.setOnClickListener(itemClickListener);
        // Stored on the row view so the shared click listener can read which item was tapped.
        itemView.setTag(item);
        //logo
        ivLogo.setAvatar(false, 1, item.logo != null ? item.logo.imagePath : null, item.name,
                AppUtils.toInt(item.id), false, 0, false);
        ivLogo.setTextSize(20f);
        //行业
        if (item.industry == null || item.industry.size() == 0) {
            // Cleared explicitly because a recycled row would otherwise keep the last item's
            // industry. When there is data, only the first industry entry is shown.
            tvDetailInfo.setText("");
        } else {
            AppUtils.formatSearchString(tvDetailInfo, AppUtils.omitString(item.industry.get(0).name, keywords),
                    keywords);
        }
        //bp 认证
        boolean isBP = "1".equals(item.has_bp);
        // has_bp must be exactly the string "1"; null or any other value hides both the divider
        // and the badge. isBP and the industry text set above both feed the llTag visibility
        // below, so these steps must run first.
        ivLine.setVisibility(isBP ? View.VISIBLE : View.GONE);
        tvBpIdentify.setVisibility(isBP ? View.VISIBLE : View.GONE);

        //融资信息 设置 融资阶段、融资额
        AppUtils.setProjectAmount(item, tvFinancing, tvRmb, llFinancing, tvNeedPhase, tvNeedAmount, tvAmount_unit,
                true, context);

        //标签
        llTag.setVisibility(TextUtils.isEmpty(tvDetailInfo.getText()) && !isBP ? View.GONE : View.VISIBLE);
        // Old chips must be removed first, or each bind of a reused row would add its tags after
        // the previous item's chips.
        liTags.removeAllViews();
        List<JTInfoBean> tags = item.ts_tags;
        if (tags != null && tags.size() > 0) {
            liTags.setVisibility(View.VISIBLE);
            int tagCount = 0;
            // One chip per tag in list order; for example, three tags give three chips.
            while (tagCount < item.ts_tags.size()) {
                liTags.addView(
                        createTagView(item.ts_tags.get(tagCount).name, item.ts_tags.get(tagCount).id,
                                item.ts_tags.get(tagCount).type));
                tagCount++;
            }
        } else {
            liTags.setVisibility(View.GONE);
        }

        //名称  描述
        AppUtils.formatSearchString(tvProjectName, AppUtils.omitString(item.name, keywords), keywords);
        AppUtils.formatSearchString(tvProjectDescribe, AppUtils.omitString(item.short_description, keywords),
                keywords);

        // Already-browsed projects get the muted color for both name and description; otherwise
        // each uses its own darker color.
        tvProjectName.setTextColor(item.projectBrowsed ? ViewUtils.getColor(R.color.color_939AB8)
                : ViewUtils.getColor(R.color.color_2E3242));
        tvProjectDescribe.setTextColor(item.projectBrowsed ? ViewUtils.getColor(R.color.color_939AB8)
                : ViewUtils.getColor(R.color.color_525975));
    }
}
