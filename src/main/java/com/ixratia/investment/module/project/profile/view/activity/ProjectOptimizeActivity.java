/*
 * Shows a project-optimization tool menu in which each entry logs a tracking click and then opens
 * another screen. Two entries go through UrlRouter deep links and the others start activities
 * directly. ToolsBoxPresenter is attached at creation and reports a committed flag through
 * getCommitStatusResp, which is stored in commitStatus. The investor entry uses that flag to
 * choose between the investor list and a web page. The presenter is detached in onDestroy.
 */
package com.ixratia.investment.module.project.profile.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.binding.ProjectOptimizeBinding;
import com.ixratia.investment.pay.CommitStatusView;
import com.ixratia.investment.pay.presenter.ToolsBoxPresenter;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.investor.view.MoreInvestorListActivity;
import com.ixratia.investment.module.pay.view.SearchTopIntroduceActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 优化项目
 */
public class ProjectOptimizeActivity extends BaseActivity<ProjectOptimizeBinding> implements View.OnClickListener, ScreenAutoTracker, CommitStatusView {

    private ToolsBoxPresenter presenter;

    /**
     * Stays false until the presenter reports. A tap on the investor entry before that response
     * therefore opens the web page.
     */
    private boolean commitStatus;

    public static void startThis(Context context) {
        context.startActivity(new Intent(context, ProjectOptimizeActivity.class));
    }


    @Override
    public void getCommitStatusResp(boolean isCommitted) {

        // Only records the flag; nothing on screen is redrawn.
        this.commitStatus = isCommitted;

    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        this.presenter = new ToolsBoxPresenter();
        this.presenter.attachView(this);
        // attachView precedes start() so the status callback has a view attached when it arrives.
        this.presenter.start();


        // The back arrow goes to this activity's onClick, which finishes only for R.id.tv_back.
        this.viewBinding.commonTitle.tvBack.setOnClickListener(this);
        this.viewBinding.commonTitle.titleContent.setText("项目优化");

        this.viewBinding.layoutTool.projectRefreshLayout.setOnClickListener(view -> {
            TrackHelper.SimpleTrackClick(getScreenUrl(), "project_refresh");
            // This entry and the highlight entry navigate by handing a custom-scheme URL to
            // UrlRouter rather than building an Intent here.
            UrlRouter.webUrlFormat("krtou://refreshDetail", mContext);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        this.viewBinding.layoutTool.projectLightLayout.setOnClickListener(view -> {
            TrackHelper.SimpleTrackClick(getScreenUrl(), "salient_point");
            UrlRouter.webUrlFormat("krtou://highlightDetail", mContext);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        this.viewBinding.layoutTool.projectTopLayout.setOnClickListener(view -> {
            TrackHelper.SimpleTrackClick(getScreenUrl(), "search_top");
            mContext.startActivity(SearchTopIntroduceActivity.getIntent(mContext, "PAY_TOP"));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        this.viewBinding.layoutTool.projectBpLayout.setOnClickListener(view -> {
            TrackHelper.SimpleTrackClick(getScreenUrl(), "BP_customise");
            // The literal "financetools" is appended to the base constant with no separator.
            mContext.startActivity(WebViewActivity.getActivityIntent(mContext, AppConstants.CUSTOMIZED_BP_URL + "financetools"));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


        this.viewBinding.layoutTool.moreInvestor.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                TrackHelper.SimpleTrackClick(getScreenUrl(), "jsrz");


                if (commitStatus) {
                    // If the activity is already finishing, navigation is skipped. The click is
                    // still reported before returning, because the tracking call at the end is
                    // bypassed by the return.
                    if (ProjectOptimizeActivity.this.isFinishing()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    startActivity(MoreInvestorListActivity.getIntent(ProjectOptimizeActivity.this));

                } else {
                    startActivity(WebViewActivity.getActivityIntent(ProjectOptimizeActivity.this, AppConstants.FINANCE_MORE_INVESTORS_URL));

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // setTextSize(float) uses sp units, so this overrides the layout's size with 12sp.
        this.viewBinding.layoutTool.smallText.setTextSize(12);

    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onDestroy call made without initOnCreate having assigned the
        // presenter.
        if (this.presenter != null) {
            this.presenter.detachView();
        }
    }

    @Override
    public String getScreenUrl() {
        // This screen identifier is used as the page name in every TrackHelper call above and by
        // the auto-tracker.
        return "welrorix://my_company_edit_result";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
