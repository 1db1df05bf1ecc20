/*
 * Renders one JTTableData item as a project row. The row shows a logo, a name, a description, a
 * highlight line, financing fields and clickable industry tags. bind hides the user strip and the
 * empty sections, and it leaves the financing views to AppUtils.setProjectAmount. Row clicks go to
 * the constructor's listener with the item as tag. Each tag chip has its own click handler, which
 * records a tracking event and opens NewTagInfoActivity.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.module.project.tags.view.NewTagInfoActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NewTagAboutProjectHolder extends BaseLayoutViewHolder<JTTableData> {
    public NewTagAboutProjectHolder(Context context, ViewGroup viewGroup, View.OnClickListener onClickListener) {
        super(context, R.layout.item_home_project_list_holder, viewGroup, onClickListener);
    }

    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_describe)
    TextView tvProjectDescribe;
    @BindView(R.id.tv_need_amount)
    TextView tvNeedAmount;
    @BindView(R.id.tv_need_phase)
    TextView tvNeedPhase;
    @BindView(R.id.fl_tags)
    FlowLayout flTags;
    @BindView(R.id.ll_project_user)
    LinearLayout llUser;
    @BindView(R.id.tv_rmb)
    TextView tv_rmb;//融资金额单位
    @BindView(R.id.tv_amount_unit)
    TextView tv_amount_unit;//融资金额单位
    @BindView(R.id.tv_financing)
    TextView tv_financing;
    @BindView(R.id.ll_financing)
    LinearLayout ll_financing;
    @BindView(R.id.tv_project_highlights)
    TextView tv_project_highlights;//项目亮点

    /**
     * Each tag opens its own detail page; tagName and id are captured by the click lambda.
     */
    private TextView createTag(String tagName, String id, String type) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setText(tagName);
        textView.setTextSize(11);
        textView.setPadding(ViewUtils.dp(6), ViewUtils.dp(2), ViewUtils.dp(6), ViewUtils.dp(2));
        textView.setTextColor(Color.parseColor("#99000000"));
        textView.setBackgroundResource(R.drawable.bg_f1f1f1_r_2);
        // The tracking call runs on every tap, but the detail page opens only when id is
        // non-empty.
        textView.setOnClickListener(v -> {
            TrackHelper.trackClick("welrorix://tag_detail",
                    "$element_id", "company","industry_tag", id);

            if (!TextUtils.isEmpty(id)) {
                context.startActivity(NewTagInfoActivity.getIntent(context, tagName, id));
            }
            // The library's click tracker is called last, after any navigation has been started.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return textView;
    }

    @Override
    public void bind(JTTableData item) {
        // Unlike the org holder, a null item returns before the listener or tag is set.
        if (item == null) {
            return;
        }

        itemView.setOnClickListener(itemClickListener);
        itemView.setTag(item);
        /**
         * 设置项目亮点
         */
        if (TextUtils.isEmpty(item.pay_light_word)) {
            tv_project_highlights.setVisibility(View.GONE);
        } else {
            tv_project_highlights.setVisibility(View.VISIBLE);
            tv_project_highlights.setText(item.pay_light_word);
        }
        // The user strip is always hidden in this row.
        llUser.setVisibility(View.GONE);

        // The radius is set before setAvatar so the avatar is drawn with it.
        ivLogo.setRadius(10);
        /**
         * 设置Logo
         */
        ivLogo.setAvatar(false, 1, item.logo != null ? item.logo.imagePath : null, item.name, AppUtils.toInt(item.id), false, 0, false);
        ivLogo.setTextSize(20);
        /**
         * 设置需融资
         */
        AppUtils.setProjectAmount(item, tv_financing, tv_rmb, ll_financing, tvNeedPhase, tvNeedAmount,
                tv_amount_unit, true, context);
        /**
         * 设置项目标签
         */
        flTags.removeAllViews();
        if (item.ts_tags != null && item.ts_tags.size() > 0) {
            flTags.setVisibility(View.VISIBLE);
            for (int i = 0; i < item.ts_tags.size(); i++) {
                // The tag's type is passed along, but createTag does not read it.
                TextView textView = createTag(item.ts_tags.get(i).name, item.ts_tags.get(i).id, item.ts_tags.get(i).type);
                flTags.addView(textView);
            }
        } else
            flTags.setVisibility(View.GONE);
        tvProjectName.setText(item.name);
        tvProjectDescribe.setText(item.short_description);
        // Name and description switch to a paler color once projectBrowsed is true.
        tvProjectName.setTextColor(item.projectBrowsed ? ViewUtils.getColor(R.color.color_939AB8)
                : ViewUtils.getColor(R.color.color_2E3242));
        tvProjectDescribe.setTextColor(item.projectBrowsed ? ViewUtils.getColor(R.color.color_939AB8)
                : ViewUtils.getColor(R.color.color_525975));
    }
}
