/*
 * Fills one project row in a search result list from a ProjectTableBean: logo, name and
 * description, up to three short business tags, highlight text, the financing amount block and the
 * first team member. Every view is either filled or hidden on each bind, because a recycled holder
 * keeps whatever the last item left. The owner sets searchKeyword before binding to switch name
 * and description to keyword formatting. The shared click listener gets both the row and the
 * member block, each tagged with its own object.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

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
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ProjectFirstMemberBean;
import com.ixratia.investment.bean.ProjectTableBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;
import com.ixratia.investment.widget.MediumBoldTextView;

import java.util.List;

public class ProjectHolder extends BaseLayoutViewHolder<ProjectTableBean> {

    @BindView(R.id.iv_logo) CompanyAvatar ivLogo;
    @BindView(R.id.tv_project_name) TextView tvProjectName;
    @BindView(R.id.tv_project_describe) TextView tvProjectDescribe;
    @BindView(R.id.tv_need_amount) TextView tvNeedAmount;
    @BindView(R.id.tv_need_phase) TextView tvNeedPhase;
    @BindView(R.id.tv_rmb) TextView tv_rmb;
    @BindView(R.id.tv_amount_unit) TextView tv_amount_unit;
    @BindView(R.id.tv_project_highlights) TextView tv_project_highlights;
    @BindView(R.id.ll_financing) LinearLayout ll_financing;
    @BindView(R.id.fl_tags) FlowLayout flTags;
    @BindView(R.id.ll_project_user) LinearLayout llUser;
    @BindView(R.id.iv_project_user) CompanyAvatar ivUser;
    @BindView(R.id.tv_project_user_name) TextView tvUserName;
    @BindView(R.id.tv_project_user_position) TextView tvUserPosition;
    @BindView(R.id.tv_financing) TextView tv_financing;

    private String query;

    public ProjectHolder(Context context, ViewGroup parent, View.OnClickListener listener, String query) {
        super(context, R.layout.item_home_project_list_holder, parent, listener);
        this.query = query;
    }

    @Override
    public void bind(ProjectTableBean bean) {
        // Listener and tag are set before the null check, so a null item still replaces the stale
        // tag of a recycled row.
        itemView.setOnClickListener(itemClickListener);
        itemView.setTag(bean);
        if (bean == null) {
            return;
        }

        if (bean.first_member != null && bean.first_member.size() > 0) {
            bindFirstMember(bean.first_member);
        } else {
            llUser.setVisibility(View.GONE);
        }
        ivLogo.setAvatar(false, 1, bean.logo != null ? bean.logo.imagePath : null, bean.name, AppUtils.toInt(bean.id), false, 0, false);
        ivLogo.setTextSize(20);
        // Cleared first, because chips added by a previous bind would otherwise pile up.
        flTags.removeAllViews();
        if (bean.portrait_business_tags != null && bean.portrait_business_tags.size() > 0) {
            flTags.setVisibility(View.VISIBLE);
            for (int i = 0; i < bean.portrait_business_tags.size(); i++) {
                // A tag is added only if its name has fewer than seven characters and fewer than
                // three chips are shown; longer names are skipped, not cut. For names A, a
                // ten-character name, B, C, D the loop adds A, skips the long one, adds B and C,
                // then breaks at D because three children exist.
                if (bean.portrait_business_tags.get(i).name.length() < 7 && flTags.getChildCount() < 3) {
                    MediumBoldTextView tv = createTagView(bean.portrait_business_tags.get(i).name);
                    flTags.addView(tv);
                } else if (flTags.getChildCount() > 2) {
                    break;
                }
            }
        } else {
            flTags.setVisibility(View.GONE);
        }
        // String.valueOf keeps fromHtml from ever getting null; in that case the view has just
        // been hidden.
        tv_project_highlights.setVisibility(TextUtils.isEmpty(bean.project_highlights) ? View.GONE : View.VISIBLE);
        tv_project_highlights.setText(Html.fromHtml(String.valueOf(bean.project_highlights)));

        AppUtils.setProjectAmount(bean, tv_financing, tv_rmb, ll_financing, tvNeedPhase, tvNeedAmount, tv_amount_unit, true, context);

        // A browsed project draws name and description in the lighter grey instead of their normal
        // dark colors.
        tvProjectName.setTextColor(
                bean.projectBrowsed ? ViewUtils.getColor(R.color.color_939AB8) : ViewUtils.getColor(R.color.color_2E3242));
        tvProjectDescribe.setTextColor(
                bean.projectBrowsed ? ViewUtils.getColor(R.color.color_939AB8) : ViewUtils.getColor(R.color.color_525975));

        // Description visibility follows short_description in both branches; only the way the text
        // is set changes with the keyword.
        if (TextUtils.isEmpty(searchKeyword)) {
            tvProjectName.setText(bean.name);
            tvProjectDescribe.setVisibility(TextUtils.isEmpty(bean.short_description) ? View.GONE : View.VISIBLE);
            tvProjectDescribe.setText(bean.short_description);
        } else {
            AppUtils.formatSearchString(tvProjectName, AppUtils.omitString(bean.name, searchKeyword), searchKeyword);
            tvProjectDescribe.setVisibility(TextUtils.isEmpty(bean.short_description) ? View.GONE : View.VISIBLE);
            AppUtils.formatSearchString(tvProjectDescribe, AppUtils.omitString(bean.short_description, searchKeyword), searchKeyword);
        }
    }

    /**
     * Builds one 12sp tag chip with 6dp horizontal and 4dp vertical padding, blue text and a
     * rounded background, sized to wrap its text.
     */
    private MediumBoldTextView createTagView(String name) {
        MediumBoldTextView tv = new MediumBoldTextView(context);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setText(name);
        tv.setTextSize(12);
        tv.setPadding(ViewUtils.dp(6), ViewUtils.dp(4), ViewUtils.dp(6), ViewUtils.dp(4));
        tv.setTextColor(Color.parseColor("#3E74CA"));
        tv.setBackgroundResource(R.drawable.bg_1a3e74ca_r_2);
        return tv;
    }

    /**
     * Read on every bind, so a change only shows once the row is bound again.
     */
    public String searchKeyword;

    /**
     * The caller passes a non-empty list and only the first member is shown. Tagging llUser with
     * that member lets the shared listener tell a member click from a row click. A null avatar
     * becomes an empty string, and a null or empty name or position becomes empty text.
     */
    private void bindFirstMember(List<ProjectFirstMemberBean> first_member) {
        llUser.setTag(first_member.get(0));
        llUser.setOnClickListener(itemClickListener);
        llUser.setVisibility(View.VISIBLE);
        ivUser.setAvatar(first_member.get(0).avatar == null ? "" : first_member.get(0).avatar,
                String.valueOf(first_member.get(0).name),
                new String[] {},
                R.drawable.default_logo_head);
        ivUser.setTextSize(16);
        tvUserName.setText(TextUtils.isEmpty(first_member.get(0).name) ? "" : first_member.get(0).name);
        tvUserPosition.setText(TextUtils.isEmpty(first_member.get(0).position) ? "" : first_member.get(0).position);
    }
}
