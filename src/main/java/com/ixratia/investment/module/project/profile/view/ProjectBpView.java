/*
 * Shows the BP section of a project profile: a content row when a BP exists, an upload prompt and
 * tip when it doesn't, a setting button, and a banner that opens a web page. All of this is
 * applied once in initView during construction, so only the constructor taking projectInfo and
 * companyProfile fills anything; the others just inflate and bind the layout. Taps on the edit
 * button and the content row go to the caller's listener. The setting button either forwards to
 * that listener or opens BPDebarActivity, depending on the company relation.
 */
package com.ixratia.investment.module.project.profile.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.bean.BaseProjectInfoBean;
import com.ixratia.investment.bean.CompanyProfile;
import com.ixratia.investment.module.me.startup.blackListBP.BPDebarActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ProjectBpView extends FrameLayout {
    private Context context;
    private boolean editable;
    private BaseProjectInfoBean projectInfo;
    private CompanyProfile companyProfile;
    /**
     * Set after construction through setScreenUrl and read only when the setting button is tapped,
     * so trackClick gets null if it was never set.
     */
    private String screenUrl;

    @BindView(R.id.ll_bp_content)
    LinearLayout ll_bp_content;

    //BP上传内容
    @BindView(R.id.tv_bp_edit)
    TextView tv_bp_edit;
    @BindView(R.id.tv_bp_set)
    TextView tv_bp_set;
    //上传提示
    @BindView(R.id.tv_bp_tip)
    TextView tv_bp_tip;

    @BindView(R.id.layout_bp_ad)
    RelativeLayout layout_bp_ad;
    @BindView(R.id.iv_bp_advice_tip)
    ImageView iv_bp_advice_tip;

    private OnClickListener clickListener;

    public ProjectBpView(Context context) {
        super(context);
        this.context = context;
        initView(context, null);
    }

    public ProjectBpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context, attrs);
    }

    /**
     * The fields are assigned before initView because initView reads them and returns early when
     * either bean is null.
     */
    public ProjectBpView(Context context, boolean editable, BaseProjectInfoBean projectInfo, CompanyProfile companyProfile, OnClickListener clickListener) {
        super(context);
        this.context = context;
        this.projectInfo = projectInfo;
        this.editable = editable;
        this.companyProfile = companyProfile;
        this.clickListener = clickListener;
        initView(context, null);
    }

    public ProjectBpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_project_bp, this);
        ButterKnife.bind(this);
        // Without both beans the layout keeps its inflated state and no listeners are set.
        if (projectInfo == null || companyProfile == null) {
            return;
        }
        if (editable) {
            tv_bp_set.setVisibility(View.VISIBLE);
            // Each tap is passed on to clickListener.
            tv_bp_set.setOnClickListener(view1 -> {
                if (clickListener != null) {
                    clickListener.onClick(view1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            });
        }
        // With no BP the edit button reads as upload, and the tip is hidden when
        // companyBPExamineStatus is 1 and shown otherwise.
        if (!projectInfo.hasBp()) {
            tv_bp_edit.setText("上传");
            tv_bp_tip.setText("上传最新项目BP，是项目完善的重要一步。");
            if (companyProfile != null && companyProfile.companyBPExamineStatus == 1) {
                tv_bp_tip.setVisibility(GONE);
            } else {
                tv_bp_tip.setVisibility(VISIBLE);
            }
            layout_bp_ad.setVisibility(GONE);
            ll_bp_content.setVisibility(GONE);
        } else {
            if (companyProfile != null && companyProfile.updateBPStatus == 1) {
                tv_bp_tip.setVisibility(VISIBLE);
                tv_bp_tip.setText("您已超过一年没有更新BP，更新BP让投资人了解最新项目信息");
            }
            // When comUserRelation is 1 this listener replaces the one set in the editable branch.
            // A tap needs context to be a CompanyProfileV2Activity because of the cast. It opens
            // BPDebarActivity only when basic is non-null, passing its rcid as a string.
            if (companyProfile != null && companyProfile.comUserRelation == 1) {
                tv_bp_set.setVisibility(VISIBLE);
                tv_bp_set.setOnClickListener(view1 -> {
                    // projectInfo is read at tap time, so an id passed in later through
                    // upDateFinance is the one tracked.
                    TrackHelper.trackClick(screenUrl, "$element_id", "BP_permission", "current_company_id", projectInfo.getId());
                    if (companyProfile.basic != null) {
                        ((CompanyProfileV2Activity) context).startActivity(BPDebarActivity.instance(context, "" + companyProfile.basic.rcid));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                });
            }
            ll_bp_content.setVisibility(VISIBLE);
        }
        // The banner is made visible here whatever the BP state; only the close icon hides it
        // again.
        layout_bp_ad.setVisibility(VISIBLE);
        iv_bp_advice_tip.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                layout_bp_ad.setVisibility(GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        layout_bp_ad.setOnClickListener(v -> {
            context.startActivity(WebViewActivity
                    .getActivityIntent(context, AppConstants.CUSTOMIZED_BP_URL + "myproject"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // With a null listener these taps do nothing.
        tv_bp_edit.setOnClickListener(clickListener);
        ll_bp_content.setOnClickListener(clickListener);
    }

    public void setBpTipGone() {
        tv_bp_tip.setVisibility(View.GONE);
    }

    public void setScreenUrl(String screenUrl) {
        this.screenUrl = screenUrl;
    }

    /**
     * Only replaces the stored bean; the views keep what initView drew, and the new value is seen
     * by the setting button's tracking on its next tap.
     */
    public void upDateFinance(BaseProjectInfoBean projectInfo) {
        this.projectInfo = projectInfo;
    }
}
