/*
 * Shows a dialog anchored to the bottom of the screen that lists a project's resources. Each row
 * can play or stop that resource on the live whiteboard, or open the company profile.
 * initDialogView asks the presenter for the list, and it arrives through
 * getProjectResourceListResult, which attaches the adapter. A play/stop tap asks the presenter for
 * the slide images with the toggled status, and getProjectResourceResult then loads them into the
 * whiteboard or clears them. projectId, title and the two flags survive recreation through
 * onSaveInstanceState and onCreateDialog.
 */
package com.ixratia.investment.module.live.ui.fragment;
import com.ixratia.investment.utils.ToastUtils;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.live.view.ProjectResourceView;
import com.ixratia.investment.framework.common.view.dialog.BaseDialogFragment;
import com.ixratia.investment.live.room.WhiteBoardManager;
import com.ixratia.investment.module.live.model.ProjectResourceBean;
import com.ixratia.investment.module.live.model.ProjectSetResourceBean;
import com.ixratia.investment.module.live.model.RoomBaseInfoBean;
import com.ixratia.investment.module.live.presenter.ProjectResourcePresenter;
import com.ixratia.investment.module.live.ui.adapter.ProjectSetListAdapter;
import com.ixratia.investment.module.live.ui.view.MaxCountLinearLayoutManager;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter gets this fragment as its click listener, so row clicks from the list arrive in
 * onClick and are told apart by view id.
 */
public class ProjectSetDialogFragment extends BaseDialogFragment<ProjectResourcePresenter> implements View.OnClickListener, ProjectResourceView,
    ScreenAutoTracker {

    @BindView(R.id.project_set_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_bottom_balance)
    LinearLayout ll_bottom_balance;
    @BindView(R.id.tv_project_set_title)
    TextView tv_project_set_title;

    private ProjectSetListAdapter adapter;
    private List<ProjectSetResourceBean> resourceList;
    private String projectId;
    private double balance;
    private boolean canSelect;
    private RoomBaseInfoBean roomInfo;
    private String title;
    private boolean isProjectPage;
    /**
     * Optional; when null, opening a company profile just dismisses the dialog.
     */
    private OnSelectDoneListener selectDoneListener;

    /**
     * Arguments are kept in fields. projectId, title and the two flags are also saved with the
     * instance state, so a dialog the framework rebuilds through the no-arg constructor gets them
     * back in onCreateDialog.
     */
    public ProjectSetDialogFragment(String projectId, double balance, boolean canSelect, RoomBaseInfoBean roomInfo, String title,
        boolean isProjectPage) {
        this.projectId = projectId;
        this.balance = balance;
        this.canSelect = canSelect;
        this.roomInfo = roomInfo;
        this.title = title;
        this.isProjectPage = isProjectPage;
    }

    /**
     * Used when the framework recreates the fragment; balance and roomInfo then keep their
     * defaults, since they are not saved.
     */
    public ProjectSetDialogFragment() {

    }

    public static ProjectSetDialogFragment getInstance(String projectId, double balance, boolean canSelect, RoomBaseInfoBean roomInfo,
        String title, boolean isProjectPage) {
        return new ProjectSetDialogFragment(projectId, balance, canSelect, roomInfo, title, isProjectPage);
    }

    @Override
    protected void initDialogView() {
        // A null or empty title leaves the title text from the layout.
        if (!TextUtils.isEmpty(title)) {
            tv_project_set_title.setText(title);
        }
        // Created here but attached to the RecyclerView only once the list arrives.
        adapter = new ProjectSetListAdapter(context, this, canSelect);
        MaxCountLinearLayoutManager maxCountLinearLayoutManager = new MaxCountLinearLayoutManager(context);
        // Passes a limit of 4 to the custom layout manager.
        maxCountLinearLayoutManager.setMaxCount(4);
        mRecyclerView.setLayoutManager(maxCountLinearLayoutManager);
        // The resource list comes back through getProjectResourceListResult.
        presenter.getProjectResource(projectId, title, isProjectPage);
    }

    @Override
    public void getProjectResourceListResult(List<ProjectSetResourceBean> projectResourceBeans) {
        resourceList = projectResourceBeans;
        // The balance bar is only ever hidden, never shown again. With 3 or more items it is
        // hidden; with 2 or fewer, or a null list, it keeps its current visibility.
        if (projectResourceBeans != null && projectResourceBeans.size() > 2) {
            ll_bottom_balance.setVisibility(View.GONE);
        }
        // Attached on each result, so a later result reattaches the same adapter before adding to
        // it.
        mRecyclerView.setAdapter(adapter);
        adapter.addList(projectResourceBeans);
    }

    @Override
    public void getProjectResourceResult(List<ProjectResourceBean> list, final String url, ProjectSetResourceBean resourceBean,
        int playerStatus) {
        // playerStatus 1 is a request to start playing; any other value stops playback and clears
        // the slides.
        if (playerStatus == 1) {
            if (list != null && list.size() > 0) {
                // Old slides are cleared first so the new set replaces them.
                WhiteBoardManager.getInstance().removeScenes("/ppt", false);
                // The insert waits 200 ms after the removal; the runnable uses the captured list
                // and url.
                ViewUtils.postDelayed(new Runnable() {
                                          @Override
                                          public void run() {
                                              ArrayList<String> strings = new ArrayList<>();
                                              for (ProjectResourceBean resourceBean : list) {
                                                  strings.add(resourceBean.resourceConvertUrl);
                                              }
                                              // Every page gets the width and height of the first
                                              // item.
                                              WhiteBoardManager.getInstance().insertPPt(strings, url, list.get(0).width,
                                                  list.get(0).height);
                                          }
                                      }, 200);
                // Marks this bean as playing and lets the adapter update the other rows.
                resourceBean.playerStatus = 1;
                adapter.setOtherSelectStatus(resourceBean);
            } else {
                // With an empty or null list the bean's status is left unchanged.
                TopToastUtils.showMessage("该资料不存在!");
            }
        } else {
            WhiteBoardManager.getInstance().removeScenes("/ppt", true);
            // Resetting the status makes the next tap on this row send 1 again.
            resourceBean.playerStatus = 0;
            adapter.update(resourceBean);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Skips all window styling when the activity is finishing or the dialog window is not
        // there yet.
        if (activityFinished() || getDialog() == null || getDialog().getWindow() == null) {
            super.onActivityCreated(savedInstanceState);
            return;
        }
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Anchors the dialog to the bottom edge.
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
        //去阴影
        getDialog().getWindow().clearFlags(2);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Rows put their ProjectSetResourceBean in the view tag; a tag of another type is ignored.
        switch (v.getId()) {
            case R.id.tv_play_or_stop:
                //播放或停止
                if (v.getTag() instanceof ProjectSetResourceBean) {
                    ProjectSetResourceBean resourceBean = (ProjectSetResourceBean) v.getTag();
                    if (resourceBean != null) {
                        // Project resources are requested by companyId, others by their own id.
                        // The status sent is the opposite of the current one: 1 becomes 0 (stop),
                        // anything else becomes 1 (play).
                        if (resourceBean.isProjectResource) {
                            //项目资料
                            presenter.getProjectImageResource(projectId, String.valueOf(resourceBean.companyId), null,
                                resourceBean.playerStatus == 1 ? 0 : 1, resourceBean);
                        } else {
                            presenter.getProjectImageResource(projectId, null, String.valueOf(resourceBean.id),
                                resourceBean.playerStatus == 1 ? 0 : 1, resourceBean);
                        }
                    }
                }
                break;
            case R.id.project_set_item_root_view:
                if (v.getTag() instanceof ProjectSetResourceBean) {
                    ProjectSetResourceBean resourceBean = (ProjectSetResourceBean) v.getTag();
                    // Only project resources open the profile; tapping any other row does nothing.
                    if (resourceBean != null && resourceBean.isProjectResource) {
                        startActivity(CompanyProfileV2Activity.instance(getContext(),
                            String.valueOf(resourceBean.companyId)));
                        if (selectDoneListener != null) {
                            // The listener is told before dismiss is called.
                            selectDoneListener.OnSelectDone();
                        }
                        dismiss();
                    }
                }
                break;
            default:
                break;
        }
        // Runs after every branch, including unmatched ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // balance and roomInfo are not saved; only these four values are restored.
        outState.putString("projectId", projectId);
        outState.putBoolean("canSelect", canSelect);
        outState.putString("title", title);
        outState.putBoolean("isProjectPage", isProjectPage);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Each current field value is the fallback, so a missing key keeps what the
            // constructor set.
            projectId = savedInstanceState.getString("projectId", projectId);
            canSelect = savedInstanceState.getBoolean("canSelect", canSelect);
            title = savedInstanceState.getString("title", title);
            isProjectPage = savedInstanceState.getBoolean("isProjectPage", isProjectPage);
        }
        skipWindowLayout = true;
        // Converts 290 dp to pixels for the minimum height.
        setMinHeight(ViewUtils.dp(290));
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activityFinished()) {
            return;
        }
        // Runs on every resume: width fills the screen and height wraps the content.
        getDialog().getWindow().setLayout(AppUtils.getScreenWidth(getActivity()),
            ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns this so it can be chained after getInstance.
     */
    public ProjectSetDialogFragment setOnSelectDoneDismissListener(OnSelectDoneListener listener) {
        this.selectDoneListener = listener;
        return this;
    }

    @Override
    public void showErrorPage(String msg) {
        // Errors are shown as a top toast; showErrorInfo and showSuccessInfo show nothing.
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void showErrorInfo(String msg) {

    }

    @Override
    public ProjectResourcePresenter providePresenter() {
        return new ProjectResourcePresenter();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_project_set_list;
    }

    /**
     * Called when a row opens a company profile, just before the dialog closes.
     */
    public interface OnSelectDoneListener {

        void OnSelectDone();
    }

    @Override
    public void showSuccessInfo(String msg) {

    }
}
