/*
 * Shows a list of industry mapping data for one label, built by IndustryMappingAdapter from what
 * IndustryMappingPresenter loads. The label name travels from instance() through the arguments
 * bundle into tagName in onCreate, and from there into the presenter and the tracking properties.
 * One click listener serves both the list and the feedback dialog. A report-errors header opens a
 * reusable CorrectDialog that carries a FeedbackDict, and confirm hands the filled-in dict to the
 * presenter. Tapping a hot tag opens that tag's info screen.
 */
package com.ixratia.investment.module.project.tags.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.IndustryMappingVirtual;
import com.ixratia.investment.company.tag.FeedbackView;
import com.ixratia.investment.company.tag.presenter.IndustryMappingPresenter;
import com.ixratia.investment.widget.dialog.CorrectDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IndustryMappingFragment extends
        BaseListFragment<List, Object, IndustryMappingPresenter> implements View.OnClickListener, ScreenAutoTracker, FeedbackView {
    private static final String LABEL_NAME_KEY = "label_name";

    private String tagName;

    private CorrectDialog feedbackDialog;

    /**
     * Build the fragment here so the label lands in the arguments. A plain constructor leaves
     * tagName null, and that null reaches the presenter and tracking.
     */
    public static IndustryMappingFragment instance(String labelName) {
        IndustryMappingFragment fragment = new IndustryMappingFragment();
        fragment.setUnNeedLoadMore(true);
        Bundle bundle = new Bundle();
        bundle.putString(LABEL_NAME_KEY, labelName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        adapter.setFeed(true);
        adapter.setBottomPadding();
        adapter.emptyDrawableId = R.drawable.img_no_data;
        // The loading indicator switched on here is switched off again in showContent.
        showLoadingIndicator(true);
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<Object> createAdapter() {
        return new IndustryMappingAdapter(getContext(), this);
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://ranking/xmlb/lytp";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("current_tag", tagName);
        return properties;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // trackViewOnClick at the end runs for every id, including branches that break early.
        switch (v.getId()) {
            case R.id.bt_cancel:
                feedbackDialog.dismiss();
                break;
            case R.id.bt_confirm: {
                // Empty content shows an error and leaves the dialog open. Nothing is sent to the
                // presenter.
                if (TextUtils.isEmpty(feedbackDialog.getContent())) {
                    showErrorInfo("请填写建议或问题反馈");
                    break;
                }
                feedbackDialog.feedbackDict.content = feedbackDialog.getContent();
                listPresenter.feedback(feedbackDialog.feedbackDict);
                feedbackDialog.dismiss();
                break;
            }
            case R.id.header_report_errors: {
                if (v.getTag() instanceof FeedbackDict) {
                    FeedbackDict feedbackDict = (FeedbackDict) v.getTag();
                    // The dialog is built once and then reused. Later clicks only swap in the new
                    // FeedbackDict, so confirm sends the dict of the header clicked last.
                    if (feedbackDialog == null) {
                        feedbackDialog = new CorrectDialog(getContext(), this, feedbackDict);
                    } else {
                        feedbackDialog.feedbackDict = feedbackDict;
                    }
                    feedbackDialog.show();
                }
                break;
            }
            case R.id.hot_tag:
                // A tag that is not an IndustryMappingVirtual skips the click event and the
                // navigation.
                if(!(v.getTag() instanceof IndustryMappingVirtual)){
                    break;
                }
                IndustryMappingVirtual industryMappingVirtual = (IndustryMappingVirtual) v.getTag();
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "hot_tag", "tag", industryMappingVirtual.labelName, "current_tag", tagName);
                startActivity(NewTagInfoActivity.getIntent(getContext(), industryMappingVirtual.labelName, ""));
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reading the label before super.onCreate means base-class setup run there already sees
        // tagName.
        if (getArguments() != null) {
            tagName = getArguments().getString(LABEL_NAME_KEY);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public IndustryMappingPresenter providePresenter() {
        return new IndustryMappingPresenter(this, tagName);
    }

    @Override
    public void showContent(List list, boolean retry) {
        // After the base class shows the data, the footer is hidden and pull-to-refresh is
        // disabled, so the list loads once. An empty result gets an explicit empty state. The
        // presenter's group and related correction values are then copied into the adapter.
        super.showContent(list, retry);
        adapter.getFooterHolder().setGone();
        showLoadingIndicator(false);
        mRefreshLayout.setEnabled(false);
        if (adapter.getItemCount() == 0) {
            adapter.setEmpty(true, "暂无相关数据");
            adapter.notifyDataSetChanged();
        }
        ((IndustryMappingAdapter)adapter).primaryCorrect = listPresenter.groupCorrect;
        ((IndustryMappingAdapter)adapter).secondaryCorrect = listPresenter.relatedCorrect;
    }

    @Override
    public void feedbackSuccess() {

    }
}
