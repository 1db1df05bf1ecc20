/*
 * Shows the communication-preference card as a wrap-around row of tag chips. setContactPreference
 * keeps the tag list and either shows the empty-state text or rebuilds one styled chip per tag.
 * Tapping a chip opens NewTagInfoActivity for that tag. The header button launches
 * IndustryEditActivity with the stored list, so it edits whatever the last non-null call supplied.
 */
package com.ixratia.investment.module.profile.investor.view.userEditModuleView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.BaseView;
import com.ixratia.investment.bean.CommonTag;
import com.ixratia.investment.module.project.tags.view.NewTagInfoActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.MediumBoldTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.welrorix.data.tags.activity.IndustryEditActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 沟通偏好编辑
 */

public class ContactPreferenceEditView extends BaseView {

    @BindView(R.id.tv_edit_title)
    MediumBoldTextView tv_edit_title;
    @BindView(R.id.tv_user_edit)
    TextView tv_user_edit;
    @BindView(R.id.fl_tags)
    FlexboxLayout fl_tags;
    @BindView(R.id.tv_preference_empty)
    TextView tv_preference_empty;

    /**
     * Last list given to setContactPreference; it stays null until a non-null list arrives, and it
     * is what the edit button passes to the editor.
     */
    private List<CommonTag> tags;
    /**
     * Context captured in each constructor and used by the edit button's click handler to start
     * the editor.
     */
    private Context context;

    public ContactPreferenceEditView(Context context) {
        super(context);
        this.context = context;
    }

    public ContactPreferenceEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ContactPreferenceEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_contact_preference_edit;
    }

    @Override
    public void initView() {
        tv_user_edit.setOnClickListener((v) -> {
            TrackHelper.trackClick("investapp://mine/myhome", "$element_id", "commute_prefer_edit");
            // tags is read when the button is tapped, not when the listener is set, so later calls
            // to setContactPreference are reflected.
            context.startActivity(IndustryEditActivity.getIntent(context,tags,IndustryEditActivity.FROM_EDIT));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setContactPreference(List<CommonTag> tags) {
        tv_edit_title.setText("沟通偏好");
        // A null list returns after setting the title, leaving the stored tags and the visible
        // chips as they were.
        if (tags == null)
            return;
        this.tags = tags;
        // An empty list hides the chip container without clearing it; old chips are removed only
        // on the next non-empty call.
        if (AppUtils.isListEmpty(tags)) {
            tv_preference_empty.setVisibility(VISIBLE);
            fl_tags.setVisibility(GONE);
        } else {
            tv_preference_empty.setVisibility(GONE);
            fl_tags.setVisibility(VISIBLE);
            // Existing chips are removed before rebuilding so repeated calls do not duplicate
            // them.
            fl_tags.removeAllViews();
            for (CommonTag tag : tags) {
                final TextView tvTag = createTagView(tag.tagName);
                // Each chip's listener captures its own tag, so it opens the tag page with that
                // tag's name and id.
                tvTag.setOnClickListener(v -> {
                    getContext().startActivity(NewTagInfoActivity.getIntent(getContext(), tag.tagName, tag.tagId));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                fl_tags.addView(tvTag);
            }
        }
    }

    private TextView createTagView(String text) {
        final TextView tvTag = new TextView(getContext());
        tvTag.setId(R.id.tv_project_index);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        // Chips are spaced 16dp to the right and above and get 10dp horizontal and 8dp vertical
        // padding; the text size of 14 is in sp, the default unit of setTextSize(float).
        layoutParams.rightMargin = ViewUtils.dp(16);
        layoutParams.topMargin = ViewUtils.dp(16);
        tvTag.setLayoutParams(layoutParams);
        tvTag.setText(text);
        tvTag.setTextSize(14);
        tvTag.setTextColor(ContextCompat.getColor(getContext(), R.color.black_alpha_85));
        tvTag.setPadding(ViewUtils.dp(10), ViewUtils.dp(8), ViewUtils.dp(10), ViewUtils.dp(8));
        // A fresh drawable is built per chip, so no two chips share one background instance.
        tvTag.setBackground(initLayout());
        return tvTag;
    }

    // 标签的圆角背景
    private GradientDrawable initLayout() {
        // The fill color is parsed from its string on each call, and the corners use a 6dp radius
        // converted to pixels.
        int color = Color.parseColor("#0A000000");
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(ViewUtils.dp(6));
        return gradientDrawable;
    }
}
