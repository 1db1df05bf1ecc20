/*
 * Shows an investor's preferences in three parts: industry tags as tappable chips in a flex
 * layout, preferred phases, and focus regions. Each part has a fallback text for when its list is
 * empty. setInvestPreference hides the whole block behind the empty-state text when the bean is
 * null or all three lists are empty. Otherwise it fills each part on its own. The edit button
 * opens a web page for changing preferences, and each chip opens the detail page for its tag.
 */
package com.ixratia.investment.module.profile.investor.view.userEditModuleView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseView;
import com.ixratia.investment.bean.InvestorPreference;
import com.ixratia.investment.bean.TagInfo;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.project.tags.view.NewTagInfoActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.MediumBoldTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 投资偏好编辑页面
 */
public class InvestPreferenceEditView extends BaseView {


    @BindView(R.id.tv_edit_title)
    MediumBoldTextView tv_edit_title;//编辑标题
    @BindView(R.id.tv_user_edit)
    TextView tv_user_edit;//编辑按钮
    @BindView(R.id.tv_preference_empty)
    TextView tv_preference_empty;
    @BindView(R.id.fl_tags)
    FlexboxLayout fl_tags;//投资偏好tag
    @BindView(R.id.tv_default_tags)
    TextView tv_default_tags;
    @BindView(R.id.tv_phase)
    TextView tv_phase;//投资偏好中的投资阶段
    @BindView(R.id.tv_default_phase)
    TextView tv_default_phase;
    @BindView(R.id.tv_region)
    TextView tv_region;//投资偏好中投资地区
    @BindView(R.id.tv_default_region)
    TextView tv_default_region;//无投资地区
    @BindView(R.id.ll_invest_preference_root)
    LinearLayout ll_invest_preference_root;

    public InvestPreferenceEditView(Context context) {
        super(context);
    }

    public InvestPreferenceEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InvestPreferenceEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        // The layout must hold all ten ids bound in the fields above, since every lookup in the
        // binding class is required.
        return R.layout.item_invest_preference_edit;
    }

    @Override
    public void initView() {
        // Editing happens in a WebViewActivity loaded with AppConstants.INVESTOR_PREFERENCE_URL,
        // not in a native form. The click is tracked before the page opens.
        tv_user_edit.setOnClickListener(v -> {
            TrackHelper.trackClick("welrorix://mine/myhome", "$element_id", "investment_edit");
            getContext().startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.INVESTOR_PREFERENCE_URL));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 投资偏好
     */
    public void setInvestPreference(InvestorPreference investorPreference) {
        // The title is set on each call, not in initView, so it appears only once preferences are
        // bound.
        tv_edit_title.setText("投资偏好");
        // A null bean shows the same empty state as a bean whose three lists are all empty.
        if (investorPreference == null) {
            tv_preference_empty.setVisibility(View.VISIBLE);
            ll_invest_preference_root.setVisibility(View.GONE);
            return;
        }
        ll_invest_preference_root.setVisibility(View.VISIBLE);
        // The block is hidden only when phases, industries and regions are all empty. If any one
        // of them has items, the block is shown and the empty parts show their fallback texts.
        if (AppUtils.isListEmpty(investorPreference.getPreferPhase())
                && AppUtils.isListEmpty(investorPreference.getNewFocusIndustry())
                && AppUtils.isListEmpty(investorPreference.getFocusArea())) {
            tv_preference_empty.setVisibility(View.VISIBLE);
            ll_invest_preference_root.setVisibility(View.GONE);
            return;
        }
        tv_preference_empty.setVisibility(View.GONE);
        //投资偏好Tag
        if (AppUtils.isListEmpty(investorPreference.getNewFocusIndustry())) {
            tv_default_tags.setVisibility(View.VISIBLE);
            fl_tags.setVisibility(View.GONE);
        } else {
            tv_default_tags.setVisibility(View.GONE);
            fl_tags.setVisibility(View.VISIBLE);
            // Old chips are removed before new ones are added, so a repeated call does not
            // duplicate tags.
            fl_tags.removeAllViews();
            for (TagInfo tagInfo : investorPreference.getNewFocusIndustry()) {
                TextView view = createTagView(tagInfo.tagName);
                // The listener captures this tagInfo, so each chip opens the tag page with its own
                // name and id.
                view.setOnClickListener(v -> {
                    getContext().startActivity(NewTagInfoActivity.getIntent(getContext(), tagInfo.tagName, tagInfo.tagId));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                fl_tags.addView(view);
            }
        }
        //投资阶段tag
        bindPreferenceText(investorPreference.getPreferPhase(), tv_phase, tv_default_phase);
        //投资区域tag
        bindPreferenceText(investorPreference.getFocusArea(), tv_region, tv_default_region);

    }

    /**
     * Builds one chip with its size, margins, padding and text colour set in code, and gives it a
     * new rounded background from createTagBackground.
     */
    private TextView createTagView(String tag) {
        TextView view = new TextView(getContext());
        // Every chip gets the same view id, R.id.tv_project_index.
        view.setId(R.id.tv_project_index);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = ViewUtils.dp(10);
        layoutParams.topMargin = ViewUtils.dp(6);
        view.setLayoutParams(layoutParams);
        view.setText(tag);
        view.setTextSize(14);
        view.setTextColor(ContextCompat.getColor(getContext(), R.color.black_alpha_85));
        view.setPadding(ViewUtils.dp(10), ViewUtils.dp(8),
                ViewUtils.dp(10), ViewUtils.dp(8));
        view.setBackground(createTagBackground());
        return view;
    }

    /**
     * A separate drawable is made for each chip rather than one being shared between them.
     */
    private GradientDrawable createTagBackground() {
        int color = Color.parseColor("#0A000000");
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(ViewUtils.dp(6));
        return gradientDrawable;
    }

    /**
     * Fills left with the list joined by "、" and hides right, or hides left and shows right when
     * the list is empty. It is used for both phases and regions.
     */
    private void bindPreferenceText(List<String> preferPhase, TextView left, TextView right) {
        StringBuilder stringBuilder = new StringBuilder();
        if (AppUtils.isListEmpty(preferPhase)) {
            left.setVisibility(View.GONE);
            right.setVisibility(VISIBLE);
        } else {
            for (String region : preferPhase) {
                // A separator is appended after every item, and the last one is cut off below. For
                // ["A","B"], the builder holds "A、B、", and dropping one char leaves "A、B". This
                // works because "、" is a single char.
                stringBuilder.append(region).append("、");
            }
            left.setText(stringBuilder.substring(0, stringBuilder.length() - 1));
            left.setVisibility(View.VISIBLE);
            right.setVisibility(GONE);
        }
    }
}
