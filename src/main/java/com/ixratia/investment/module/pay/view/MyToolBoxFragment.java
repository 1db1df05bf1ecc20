/*
 * Lists purchased tools for one tab in pages of 20, with the tab type and cid read from the
 * arguments. A second presenter reports a commit status that becomes the adapter's active flag.
 * The operate button on each row is routed by tab type and product kind. Depending on the case, it
 * opens a project picker, a usage-effect page, a company profile, an intro screen or a detail
 * link. An event with code 6033 whose value equals this tab's type reloads the list.
 */
package com.ixratia.investment.module.pay.view;
import com.ixratia.investment.utils.ToastUtils;

import android.os.Bundle;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.list.BaseRefreshListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.ListDividerDecoration;
import com.ixratia.investment.bean.HighlightProjectBean;
import com.ixratia.investment.bean.MyToolBoxBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.pay.CommitStatusView;
import com.ixratia.investment.pay.presenter.ToolsBoxPresenter;
import com.ixratia.investment.pay.presenter.MyToolBoxListPresenter;
import com.ixratia.investment.module.pay.adapter.MyToolBoxAdapter;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.PaymentApplyForProjectPop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

public class MyToolBoxFragment extends BaseRefreshListFragment<List<MyToolBoxBean>, MyToolBoxBean, MyToolBoxListPresenter>
        implements View.OnClickListener, ScreenAutoTracker, CommitStatusView{

    /**
     * One of the MyToolBoxActivity TAB_ values; it picks the list query and the onClick branch.
     */
    private int                    type;
    /**
     * Stays 0 when the fragment was created without one.
     */
    private int                    cid;
    private MyToolBoxAdapter       toolBoxAdapter;
    /**
     * Kept across picker popups, so the next picker opens with the last chosen project.
     */
    private HighlightProjectBean   selectedProject;
    private ToolsBoxPresenter      toolsBoxPresenter;

    /**
     * Creates a fragment without cid, so it reads back as 0.
     */
    public static MyToolBoxFragment instance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MyToolBoxFragment myToolBoxFragment = new MyToolBoxFragment();
        myToolBoxFragment.setArguments(bundle);
        return myToolBoxFragment;
    }

    public static MyToolBoxFragment instance(int type,int cid) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("cid", cid);
        MyToolBoxFragment myToolBoxFragment = new MyToolBoxFragment();
        myToolBoxFragment.setArguments(bundle);
        return myToolBoxFragment;
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        toolsBoxPresenter = new ToolsBoxPresenter();
        toolsBoxPresenter.attachView(this);
        //设置下划线
        mRecyclerView.addItemDecoration(new ListDividerDecoration(getActivity(),
                1, ViewUtils.dip2px(getActivity(), 0.25f),
                ViewUtils.getColor(R.color.black_alpha_10), ViewUtils.dip2px(getActivity(), 68)));
        // toolBoxAdapter must already have been created by createAdapter at this point, because setType
        // is called on it without a null check.
        if (getArguments() != null) {
            // Both the adapter and the list presenter get the same type, so rows and data stay on
            // one tab.
            type = getArguments().getInt("type");
            cid = getArguments().getInt("cid");
            toolBoxAdapter.setType(type);
            listPresenter.setType(type);
        }
    }

    @Override
    protected void setVisibleState(boolean visibleState) {
        super.setVisibleState(visibleState);
        if (visibleState) {
            // A screen view is recorded each time this tab becomes visible.
            TrackHelper.trackViewScreen(getScreenUrl());
        }
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<MyToolBoxBean> createAdapter() {
        // The typed reference is kept so type and active state can be pushed into the adapter
        // later.
        toolBoxAdapter = new MyToolBoxAdapter(getContext(), false, this);
        return toolBoxAdapter;
    }

    @Override
    public void eventBusListener(CallResult action) {
        super.eventBusListener(action);
        // The event value is cast to int and compared with type, so only the tab it names restarts
        // its list.
        if (6033 == action.code && (int)action.getValues() == type) {
            listPresenter.start();
        }
    }

    @Override
    public void getCommitStatusResp(boolean isActive) {
        if (toolBoxAdapter != null) {
            toolBoxAdapter.setActive(isActive);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Fast repeat taps are still tracked but do nothing else.
        if (isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Only operate buttons whose tag holds the row bean are handled; other clicks are only
        // tracked.
        if (v.getId() == R.id.tv_operate && v.getTag() instanceof MyToolBoxBean) {
            MyToolBoxBean bean = (MyToolBoxBean) v.getTag();
            if (bean == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            switch (type) {
                case MyToolBoxActivity.TAB_TO_USE:
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "to_use", "current_set_name", bean.getProductName());
                    // The picker is given the row's id and product kind plus the last chosen
                    // project and the cid.
                    BasePopupWindow build = new PaymentApplyForProjectPop.Builder()
                            .setContext(getActivity())
                            .setTitle("选择项目")
                            .setCancelText("取消")
                            .setConfirmText("确定")
                            .setProductId(bean.getId())
                            .setType(bean.getPayProductEnum())
                            .setSelectProjectBean(selectedProject)
                            .setSelectCid(cid)
                            .setConfirmOnClickListener(view -> {
                                // The picked project arrives as the confirm view's tag and is
                                // remembered for the next popup.
                                if (view.getTag() instanceof HighlightProjectBean) {
                                    selectedProject = (HighlightProjectBean) view.getTag();
                                    // A project that is financing takes refresh-type rows out of
                                    // this list through adapter.move.
                                    if (selectedProject.isFinancing) {
                                        if ("PAY_PROJECT_REFRESH".equals(bean.getPayProductEnum())) {
                                            adapter.move(bean);
                                        }
                                    }
                                    int status = selectedProject.lightWordStatus;
                                    // A lightWordStatus other than 1 or 2 takes light-type rows
                                    // out of this list through adapter.move.
                                    if (status != 1 && status != 2) {
                                        if ("PAY_LIGHT".equals(bean.getPayProductEnum())) {
                                            adapter.move(bean);
                                        }
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }).build();
                    if (!build.isShowing())
                        build.showPopupWindow();
                    break;
                case MyToolBoxActivity.TAB_IN_USE:
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "to_check_result", "current_set_name", bean.getProductName());
                    // Product kinds not listed here do nothing in the in-use tab.
                    switch (bean.getPayProductEnum()) {
                        case "PAY_PROJECT_REFRESH":
                        case "PAY_TOP":
                            Bundle bundle = new Bundle();
                            bundle.putInt("product_id", bean.getId());
                            startActivity(ContainerActivity.newInstance(getContext(), "使用效果",
                                    UseEffectFragment.class.getName(), bundle, R.color.color_F5F5F5, "#F5F5F5"));
                            break;
                        case "PAY_LIGHT":
                            startActivity(CompanyProfileV2Activity.instance(getActivity(), String.valueOf(bean.getCcid())));
                            break;
                    }
                    break;
                case MyToolBoxActivity.TAB_USED:
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "to_buy_again", "current_set_name", bean.getProductName());
                    switch (bean.getPayProductEnum()) {
                        case "PAY_TOP":
                            // For the used tab, getIsActive() equal to 4 opens the intro screen;
                            // any other value opens the same usage-effect page as the in-use tab.
                            if (bean.getIsActive() == 4) {
                                startActivity(SearchTopIntroduceActivity.getIntent(getActivity(), "PAY_TOP"));
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("product_id", bean.getId());
                                startActivity(ContainerActivity.newInstance(getContext(), "使用效果",
                                        UseEffectFragment.class.getName(), bundle, R.color.color_F5F5F5, "#F5F5F5"));
                            }
                            break;
                        case "PAY_LIGHT":
                            // The light product always goes to its detail link, whatever its
                            // active value.
                            UrlRouter.webUrlFormat("krtou://highlightDetail", getActivity());
                            break;
                        case "PAY_PROJECT_REFRESH":
                            if (bean.getIsActive() == 4) {
                                UrlRouter.webUrlFormat("krtou://refreshDetail", getActivity());
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putInt("product_id", bean.getId());
                                startActivity(ContainerActivity.newInstance(getContext(), "使用效果",
                                        UseEffectFragment.class.getName(), bundle, R.color.color_F5F5F5, "#F5F5F5"));
                            }
                            break;
                    }
                    break;
            }
        }
        // Every handled or unmatched click ends here with a single tracking call.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (toolsBoxPresenter != null) {
            // The second presenter is detached separately because the base class only manages
            // listPresenter.
            toolsBoxPresenter.detachView();
        }
    }

    @Override
    public void showErrorInfo(String message) {
        TopToastUtils.showMessage(message);
        showLoadingIndicator(false);
        dismissLoadDialog();
    }

    @Override
    public MyToolBoxListPresenter providePresenter() {
        // Returns a new presenter on each call.
        return new MyToolBoxListPresenter();
    }

    @Override
    public void showContent(List<MyToolBoxBean> data, boolean hasMore) {
        super.showContent(data, hasMore);
    }

    @Override
    public int setPageSize() {
        // Pages of 20 rows.
        return 20;
    }

    @Override
    public String getScreenUrl() {
        // The same screen name is used for all three tabs, both for screen views and for click
        // events.
        return "welrorix://my_financing_tools";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
