/*
 * Lists the applicants for one activity in a refreshable list and lets the user approve or reject
 * them. Tapping a row's content opens an investor's profile. The approve button sends the tapped
 * bean to the presenter at once, while the reject button first opens a dialog whose checked
 * reasons are joined into one string. The tapped bean is kept in selectedBean so that examine, a
 * view callback, can write the new status into it and redraw that row.
 */
package com.ixratia.investment.module.activities.fragment;
import com.ixratia.investment.utils.ToastUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseDialog;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.ActivityApplyBean;
import com.ixratia.investment.bean.OrderFilterTypeBean;
import com.ixratia.investment.bean.UserOrderHistoryBean;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.activity.ActivityOrderView;
import com.ixratia.investment.activity.presenter.ActivityApplyPresenter;
import com.ixratia.investment.module.activities.adapter.ActivityPersonnelListAdapter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityPersonnelFragment extends BaseListFragment<List<ActivityApplyBean>, ActivityApplyBean, ActivityApplyPresenter> implements View.OnClickListener, ActivityOrderView, ScreenAutoTracker {


    /**
     * Both fields must be assigned by the caller before the view is inflated, because they are
     * read when the adapter is created and when onViewInflated copies them onto the presenter.
     */
    public String activityId;
    public String status;
    /**
     * The last bean acted on by the approve or reject button; stays null until one is tapped, and
     * examine does nothing while it is null.
     */
    private ActivityApplyBean selectedBean;


    public static ActivityPersonnelFragment instance() {
        return new ActivityPersonnelFragment();
    }


    @Override
    public int provideLayoutId() {
        return R.layout.fragment_list_refresh;
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // The values are copied once, at inflation, so assigning the fields later does not change
        // what the presenter holds.
        listPresenter.auditStatus = activityId;
        listPresenter.activityId = status;
        scrollListener.setLoading(false);
        showLoadingIndicator(true);
    }

    @Override
    public void examine(int type) {
        if (selectedBean != null) {
            // Redraws using the position recorded on the bean, passing the bean as the payload for
            // a partial rebind.
            selectedBean.setExamineStatus(type);
            adapter.notifyItemChanged(selectedBean.getPosition(), selectedBean);
        }

    }

    @Override
    protected BaseRefreshLoadMoreAdapter<ActivityApplyBean> createAdapter() {
        return new ActivityPersonnelListAdapter(getContext(), this, activityId);
    }

    @Override
    public void showErrorInfo(String msg) {
        // Error path: shows the message at the top and turns off both the list indicator and any
        // loading dialog, so neither stays up after a failure.
        TopToastUtils.showMessage(msg);
        this.showLoadingIndicator(false);
        dismissLoadDialog();
    }

    @Override
    public void loadUrl(String fileUrl, String title) {
        // Both values must be non-empty, but only the file URL is used: it is appended to the PDF
        // viewer page address.
        if (!TextUtils.isEmpty(fileUrl) && !TextUtils.isEmpty(title)) {
            startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.PDF_VIEWER_HTML_URL + fileUrl));
        }
    }

    @Override
    public ActivityApplyPresenter providePresenter() {
        return new ActivityApplyPresenter(mRefreshLayout);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showContent(List<ActivityApplyBean> result, boolean isLoadingMore) {
        // The footer's needLogin flag follows the current login state and is set before the base
        // class renders the results.
        adapter.getFooterHolder().needLogin = !UserManager.getInstance().isLogin();
        super.showContent(result, isLoadingMore);
        // The empty message is set only when the adapter counts no items after the base update and
        // this result is also null or empty; for example, an empty first page can show it, while
        // an empty later page after loaded rows leaves the list as it is.
        if (adapter.getItemCount() == 0 && (result == null || result.size() == 0)) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void setVisibleState(boolean visibile) {
        super.setVisibleState(visibile);
        if (visibile) {
            TrackHelper.trackViewScreen(getScreenUrl());
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // One listener serves the empty view and every row button; each branch reads the
        // ActivityApplyBean from the view's tag and ignores views without one.
        switch (v.getId()) {
            case R.id.rl_content:
                if (v.getTag() instanceof ActivityApplyBean) {
                    ActivityApplyBean bean = (ActivityApplyBean) v.getTag();
                    // The profile opens only for a non-zero uid whose investor-type flag is set;
                    // tapping any other applicant does nothing.
                    if (bean.getUid() != 0 && bean.isInvestortype()) {
                        startActivity(UserProfileActivity.getIntent(getContext(), bean.getUid(), ""));
                    }
                }
                break;
            case R.id.rb_adopt:
                if (v.getTag() instanceof ActivityApplyBean) {
                    selectedBean = (ActivityApplyBean) v.getTag();
                    // Approval goes out without a confirmation step, with this fragment passed
                    // along as the view.
                    listPresenter.examinePassed(selectedBean, this);
                }
                break;
            case R.id.rb_refuse:
                if (v.getTag() instanceof ActivityApplyBean) {
                    selectedBean = (ActivityApplyBean) v.getTag();
                    showRejectReasonDialog(selectedBean);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    private void showRejectReasonDialog(ActivityApplyBean bean) {
        BaseDialog dialog = new BaseDialog(getContext(), R.style.common_dialog2);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View v = inflater.inflate(R.layout.dialog_choose_reject_reason, null);
        dialog.setContentView(v);

        //设置参数
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window mWindow = dialog.getWindow();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams mParams = mWindow.getAttributes();
            mParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mParams.horizontalMargin = 120;
            mWindow.setAttributes(mParams);
            mWindow.setBackgroundDrawableResource(android.R.color.transparent);

        }
        CheckBox cb1 = v.findViewById(R.id.rd_01);
        CheckBox cb2 = v.findViewById(R.id.rd_02);
        CheckBox cb3 = v.findViewById(R.id.rd_03);
        CheckBox cb4 = v.findViewById(R.id.rd_04);
        // This builder is shared by every tap on the next button, so each tap empties it before
        // appending that tap's checked labels.
        StringBuilder stringBuilder = new StringBuilder();


        v.findViewById(R.id.btn_cancel).setOnClickListener(v1 -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
        v.findViewById(R.id.btn_next).setOnClickListener(v1 -> {
            if (stringBuilder.toString() != null) {
                stringBuilder.replace(0, stringBuilder.length(), "");
            }
            // Each checked label is followed by a comma, so the reason keeps a trailing comma; for
            // example, boxes one and three give label1,label3, and no checked box gives an empty
            // string.
            if (cb1.isChecked()) {
                stringBuilder.append(cb1.getText());
                stringBuilder.append(",");
            }
            if (cb2.isChecked()) {
                stringBuilder.append(cb2.getText());
                stringBuilder.append(",");
            }
            if (cb3.isChecked()) {
                stringBuilder.append(cb3.getText());
                stringBuilder.append(",");
            }
            if (cb4.isChecked()) {
                stringBuilder.append(cb4.getText());
                stringBuilder.append(",");
            }
            String reason = stringBuilder.toString();
            // An empty reason means no box was checked: the dialog stays open with a prompt and
            // nothing is sent; otherwise the rejection goes to the presenter and the dialog
            // closes.
            if (!TextUtils.isEmpty(reason)) {
                listPresenter.examineRejected(bean, reason, this);
                dialog.dismiss();
            } else {
                TopToastUtils.showMessage("至少需要一项理由");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);

        });

        //显示
        dialog.show();
    }

    @Override
    public void orderSearchs(List<OrderFilterTypeBean> list) {

    }

    @Override
    public void countView(List<UserOrderHistoryBean> beans) {

    }

    @Override
    public void countViewError() {

    }


    @Override
    public String getScreenUrl() {
        return "exampleapp://mine/orderlist/invoice";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
