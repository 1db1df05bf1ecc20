/*
 * Renders three groups of clickable tags into separate FlowLayouts, each inside its own root
 * layout: type 0 via setJTTagData, 1 via setBusinessTagData and 2 via setHonorTagData. Each setter
 * passes its list to bindTagData, which hides the group's root when the list is empty and
 * otherwise shows it and rebuilds its tags from scratch. createTagView styles each tag by group,
 * and a click opens NewTagInfoActivity for that tag and records analytics events. ButterKnife.bind
 * in initView fills the bound fields, so every constructor path reaches it before any setter can
 * run.
 */
package com.ixratia.investment.module.project.profile.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.JTInfoBean;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.project.tags.view.NewTagInfoActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.FlowLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CompanyTagsView extends RelativeLayout {
    private Context context;
    /**
     * The root layouts are what get hidden or shown; the FlowLayouts inside them hold the
     * individual tag views.
     */
    @BindView(R.id.rl_jt_tags)
    RelativeLayout jtTagRootLayout;
    @BindView(R.id.rl_business_tags)
    RelativeLayout businessTagRootLayout;
    @BindView(R.id.rl_honor_tags)
    RelativeLayout honorTagRootLayout;
    @BindView(R.id.fl_jt_tags)
    FlowLayout jtTagLayout;
    @BindView(R.id.fl_business_tags)
    FlowLayout businessTagLayout;
    @BindView(R.id.fl_honor_tags)
    FlowLayout honorTagLayout;
    /**
     * A tag whose displayed text equals this value gets the white style in createTagView instead
     * of its group colours.
     */
    private static final String placeholderTagId = "-111";

    public CompanyTagsView(Context context) {
        super(context);
        this.context = context;
        initView(context, null);
    }

    public CompanyTagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context, attrs);
    }

    public CompanyTagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context, attrs);
    }

    public CompanyTagsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView(context, attrs);
    }
    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context, AttributeSet attrs) {
        RelativeLayout.inflate(context, R.layout.layout_company_info_tags, this);
        // Must follow inflate, because binding looks up the freshly inflated children by id.
        ButterKnife.bind(this);
    }

    /**
     * Hides a group's whole root, including its title. bindTagData shows it again when a later
     * non-empty call for the same type arrives.
     */
    private void setTagContentView(int type){
        // Any type other than 0 or 1 falls through to the honor group.
        if(type == 0){
            jtTagRootLayout.setVisibility(GONE);
        }else if(type == 1){
            businessTagRootLayout.setVisibility(GONE);
        }else{
            honorTagRootLayout.setVisibility(GONE);
        }
    }

    public void setBusinessTagData(List<JTInfoBean> data){
        bindTagData(1, data);
    }

    public void setHonorTagData(List<JTInfoBean> data){
        bindTagData(2, data);
    }

    public void setJTTagData(List<JTInfoBean> data){
        bindTagData(0, data);
    }

    private void bindTagData(int type, List<JTInfoBean> data){
        // An empty list hides the group and returns without calling removeAllViews, so the tags
        // from an earlier call stay in the FlowLayout, only invisible.
        if(AppUtils.isListEmpty(data)){
            setTagContentView(type);
            return;
        }

        if(type == 0){
            jtTagRootLayout.setVisibility(VISIBLE);
            // Calling removeAllViews before adding makes each call a full replacement, so repeated
            // calls with the same list don't duplicate tags.
            jtTagLayout.removeAllViews();
            for(int i = 0; i < data.size(); i++){
                jtTagLayout.addView(createTagView(data.get(i).name, data.get(i).id, type, data.get(i).type));
            }
        }else if(type == 1){
            businessTagRootLayout.setVisibility(VISIBLE);
            businessTagLayout.removeAllViews();
            for(int i = 0; i < data.size(); i++){
                businessTagLayout.addView(createTagView(data.get(i).name, data.get(i).id, type, data.get(i).type));
            }
        }else{
            honorTagRootLayout.setVisibility(VISIBLE);
            honorTagLayout.removeAllViews();
            for(int i = 0; i < data.size(); i++){
                honorTagLayout.addView(createTagView(data.get(i).name, data.get(i).id, type, data.get(i).type));
            }
        }
    }


    /**
     * Builds one wrap-content tag with 14sp text and 8dp horizontal and 5dp vertical padding; the
     * group type picks the text colour and background drawable.
     */
    private TextView createTagView(String content, String tagId, int type, String tagType){
        TextView tagTextView = new TextView(context);
        tagTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tagTextView.setText(content);
        tagTextView.setTextSize(14f);
        tagTextView.setPadding(ViewUtils.dp(8), ViewUtils.dp(5), ViewUtils.dp(8), ViewUtils.dp(5));
        if(type == 0){
            tagTextView.setTextColor(Color.parseColor("#26B683"));
            tagTextView.setBackgroundResource(R.drawable.bg_1a26b683_r_2);
        }else if(type == 1){
            tagTextView.setTextColor(Color.parseColor("#3E74CA"));
            tagTextView.setBackgroundResource(R.drawable.bg_1a3e74ca_r_2);
        }else{
            tagTextView.setTextColor(Color.parseColor("#F08C01"));
            tagTextView.setBackgroundResource(R.drawable.bg_1af08c01_r_2);
        }
        // Runs after the group styling, so for matching text it overrides both the colour and the
        // background.
        if(placeholderTagId.equals(content)){
            tagTextView.setTextColor(Color.parseColor("#FFFFFF"));
            tagTextView.setBackgroundResource(R.drawable.bg_ffffff_r_6);
        }
        // The lambda captures content and tagId. A tag with an empty id opens no screen and sends
        // no tag_click event, but the view click is still reported to the Sensors Data helper.
        tagTextView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(tagId)) {
                context.startActivity(NewTagInfoActivity.getIntent(getContext(), content, tagId));
                TrackHelper.autoTrackClick(v, "welrorix://company", "$element_id", "tag_click", "current_tag_id", tagId);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        return tagTextView;
    }
}
