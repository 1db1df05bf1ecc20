/*
 * Renders one project card: logo, name, short description, highlights, up to three short tags,
 * financing figures and the first team member. The whole row sends clicks to the shared listener
 * with the project as its tag. The member row opens that member's profile. Projects marked as
 * browsed get muted colors for the name and description.
 */
package com.ixratia.investment.module.main.adapter.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.MainProjectDataBean;
import com.ixratia.investment.bean.ProjectFirstMemberBean;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TrackProjectHolder extends BaseLayoutViewHolder<MainProjectDataBean> {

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
    @BindView(R.id.tv_rmb)
    TextView tv_rmb;

    @BindView(R.id.tv_amount_unit)
    TextView tv_amount_unit;

    @BindView(R.id.tv_project_highlights)
    TextView tv_project_highlights;
    @BindView(R.id.ll_financing)
    LinearLayout ll_financing;

    @BindView(R.id.fl_tags)
    FlowLayout flTags;

    @BindView(R.id.ll_project_user)
    LinearLayout llUser;
    @BindView(R.id.iv_project_user)
    CompanyAvatar ivUser;
    @BindView(R.id.tv_project_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_project_user_position)
    TextView tvUserPosition;
    @BindView(R.id.tv_financing)
    TextView tv_financing;
    @BindView(R.id.v_divide)
    View divideView;

    public TrackProjectHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        super(context, R.layout.item_home_project_list_holder, parent, onClickListener);
    }

    /**
     * On click, a tracking event with the company id is recorded first. If the context is a
     * BaseActivity whose needLogin returns true, the handler stops there. Otherwise the profile
     * opens only when the member has a uid. A context that is not a BaseActivity opens nothing.
     */
    private void bindUser(ProjectFirstMemberBean item, MainProjectDataBean mainProjectDataBean) {
        llUser.setTag(item);
        llUser.setOnClickListener(v -> {
            TrackHelper.trackClick("welrorix://home", "$element_id", "home_manager","current_company_id", mainProjectDataBean.cid);
            if (context instanceof BaseActivity) {
                if (((BaseActivity) context).needLogin()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!TextUtils.isEmpty(item.uid)) {
                    context.startActivity(UserProfileActivity.getIntent(context, item.uid));
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        llUser.setVisibility(View.VISIBLE);
        // A null avatar becomes an empty string. String.valueOf turns a null name into the text
        // "null".
        ivUser.setAvatar(item.avatar == null ? "" : item.avatar,
                String.valueOf(item.name), new String[]{}, R.drawable.default_logo_head);
        ivUser.setTextSize(16);
        tvUserName.setText(!TextUtils.isEmpty(item.name) ? item.name : "");
        tvUserPosition.setText(!TextUtils.isEmpty(item.position) ? item.position : "");
        // The divider appears only when both name and position are non-empty.
        divideView.setVisibility(TextUtils.isEmpty(item.name) || TextUtils.isEmpty(item.position) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void bind(MainProjectDataBean info) {
        // The listener and tag are set before the null check, so a null item still gets click
        // wiring, with a null tag.
        itemView.setOnClickListener(itemClickListener);
        itemView.setTag(info);
        if (info == null) {
            return;
        }

        // 项目成员
        if (info.firstMember != null) {
            bindUser(info.firstMember, info);
        } else {
            llUser.setVisibility(View.GONE);
        }

        // 项目Logo
        ivLogo.setRadius(10);
        ivLogo.setAvatar(false, 1, info.logo == null ? null : info.logo,
                info.name, AppUtils.toInt(info.cid), false,  0, false);
        ivLogo.setTextSize(20);

        // 项目标签
        flTags.removeAllViews();
        // The old tags are removed first because the holder is reused across rows. Names shorter
        // than 7 characters are added until three are shown, longer ones are skipped, and the loop
        // stops once three are present. For example, tag lengths 3, 8, 4, 2 and 5 add the first,
        // skip the second, add the third and fourth, then break at the fifth.
        if (info.tags != null && info.tags.size() > 0) {
            flTags.setVisibility(View.VISIBLE);
            for (int i = 0; i < info.tags.size(); i++) {
                if (info.tags.get(i).name.length() < 7 && flTags.getChildCount() < 3) {
                    flTags.addView(createTagView(info.tags.get(i).name));
                } else {
                    if (flTags.getChildCount() > 2) {
                        break;
                    }
                }
            }
        } else {
            flTags.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(info.name)) {
            tvProjectName.setVisibility(View.GONE);
        } else {
            tvProjectName.setText(info.name);
            tvProjectName.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(info.shortDescription)) {
            tvProjectDescribe.setVisibility(View.GONE);
        } else {
            tvProjectDescribe.setText(info.shortDescription);
            tvProjectDescribe.setVisibility(View.VISIBLE);
        }

        tv_project_highlights.setVisibility(!TextUtils.isEmpty(info.projectHighlights) ? View.VISIBLE : View.GONE);
        // For a null value String.valueOf gives the text "null", but the view is already GONE in
        // that case.
        tv_project_highlights.setText(Html.fromHtml(String.valueOf(info.projectHighlights)));

        // The shared helper fills the amount, phase, currency and financing views from the
        // project.
        AppUtils.setProjectAmount(info, tv_financing, tv_rmb, ll_financing, tvNeedPhase, tvNeedAmount, tv_amount_unit, true, context);

        tvProjectName.setTextColor(info.projectBrowsed ? ViewUtils.getColor(R.color.color_939AB8) : ViewUtils.getColor(R.color.color_000000_85));
        tvProjectDescribe.setTextColor(info.projectBrowsed ? ViewUtils.getColor(R.color.color_939AB8) : ViewUtils.getColor(R.color.color_000000_85));
    }

    /**
     * Tags use wrap-content size (-2), 11sp text and 6dp by 2dp padding.
     */
    private TextView createTagView(String tag) {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        tv.setText(tag);
        tv.setTextSize(11);
        tv.setPadding(ViewUtils.dp(6), ViewUtils.dp(2), ViewUtils.dp(6), ViewUtils.dp(2));
        tv.setTextColor(Color.parseColor("#99000000"));
        tv.setBackgroundResource(R.drawable.bg_f1f1f1_r_2);
        return tv;
    }
}
