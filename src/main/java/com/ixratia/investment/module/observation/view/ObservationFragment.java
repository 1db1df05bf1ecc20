/*
 * Shows the user's list of followed companies: an ObserveCompanyPresenter loads the list and runs
 * batch actions, and an ObservationAdapter holds the rows and their selection. Clicks on the bound
 * views and on row views come into onClick, which toggles edit mode, sends the adapter's selected
 * items to the presenter, or opens a company page. The presenter answers through the
 * ObserveCompanyView callbacks delete, read and unfocus. EventBus CallResult messages, subscribed
 * in onViewCreated and dropped in onDestroyView, reload the list or insert, remove and update
 * single rows. The presenter's pending, count and editMode fields are state shared by the checkbox
 * listeners, onClick, showContent and the event handler.
 */
package com.ixratia.investment.module.observation.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.ObserCompany;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.me.investor.speedFinancing.BridgeWebviewActivity;
import com.ixratia.investment.module.me.investor.speedFinancing.LocalHtmlZipUtil;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.service.ObserCompanyService;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ScreenUtils;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.watchcabin.observe.presenter.ObserveCompanyPresenter;
import com.ixratia.investment.watchcabin.observe.view.ObserveCompanyView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class ObservationFragment extends BaseListFragment<List<ObserCompany>, ObserCompany, ObserveCompanyPresenter>
        implements View.OnClickListener, ScreenAutoTracker, ObserveCompanyView {

    @BindView(R.id.iv_set)
    ImageView ivSet;
    @BindView(R.id.view_line_h)
    View viewLineH;
    @BindView(R.id.tv_focus_num)
    TextView tvFocusNum;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_unfocus)
    TextView tvUnfocus;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.ll_bottom_tools)
    LinearLayout llBottomTools;
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * Set to true each time showContent runs.
     */
    boolean hasContent;

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        // Tapping the select-all box first halts any scroll of the list, then records the click.
        checkbox.setOnClickListener(v -> {
            ViewUtils.forceStopRecyclerViewScroll(mRecyclerView);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A real touch clears pending, so the checked change that follows is taken as the user's
        // select-all request. Returning false lets the CheckBox handle the touch as usual.
        checkbox.setOnTouchListener((v, event) -> {
            listPresenter.pending = false;
            return false;
        });
        // When pending is true, the change came from code: the swipeMenuLayout branch of onClick
        // sets pending and then calls setChecked. In that case the rows are left alone. Otherwise
        // every row is selected or cleared through setSelectAll. Both paths record the click.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listPresenter.pending) {
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                return;
            }
            ((ObservationAdapter) adapter).setSelectAll(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    @Override
    protected void onViewInflated() {
        // With a translucent status bar, the container is padded down by the status bar height so
        // its content starts below the bar, and the bar is colored black.
        if (StatusBarUtils.isTranslucentStatus(getContext())) {
            ViewGroup container = rootView.findViewById(R.id.container);
            StatusBarUtils.setStatusBarColor((Activity) getContext(), getResources().getColor(R.color.black));
            container.setPadding(0, ScreenUtils.getStatusHeight(getContext()), 0, 0);
        }
        super.onViewInflated();
        loadData();
    }

    /**
     * Paints the list background white, asks the presenter for the first load, and redraws the
     * follow-count label.
     */
    private void loadData() {
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        listPresenter.initList();
        updateFocusCount();
    }

    private void updateFocusCount() {
        int focusProjectsCount = UserManager.getFocusProjectsCount();
        // A negative stored count is clamped, so a stored -2 shows as 0 in the label.
        if (focusProjectsCount < 0) focusProjectsCount = 0;
        tvFocusNum.setText(String.format("您已关注 %d 个项目", focusProjectsCount));
    }

    /**
     * Presenter callback after a delete. It closes the loading dialog, then removes the given
     * items from the adapter.
     */
    @Override
    public void delete(List<ObserCompany> list) {
        dismissLoading();
        ((ObservationAdapter) adapter).deleteList(list);
    }

    /**
     * 关闭dialog
     */
    @Override
    public void dismissDialog() {
        dismissLoading();
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<ObserCompany> createAdapter() {
        return new ObservationAdapter(getContext(), this).setFeed(true);
    }

    /**
     * One router for the four bound views and for row views. Each row case reads the view's tag to
     * learn what was clicked, and every path, including default, ends by recording the click.
     */
    @OnClick({R.id.iv_set, R.id.tv_read, R.id.tv_unfocus, R.id.tv_delete})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_avatar:
                // The avatar's tag must be an Integer company id, and other tags are ignored. The
                // id is sent in a click event, then passed as a string to the profile screen, so
                // 42 becomes "42".
                if (v.getTag() instanceof Integer) {
                    int ccid = (int) v.getTag();
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("$url", getScreenUrl());
                        jsonObject.put("$element_id", "company");
                        jsonObject.put("company_id", ccid);
                        TrackHelper.setViewProperties(v, jsonObject);
                        TrackHelper.trackClick(jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    startActivity(CompanyProfileV2Activity.instance(getContext(), "" + ccid, "others"));
                }
                break;
            case R.id.iv_set:
                // With a count of 0 there is nothing to edit, so a message is shown and edit mode
                // is not entered.
                if (listPresenter.count == 0) {
                    showErrorInfo("暂无动态");
                    break;
                }
                // edit is true when the bottom toolbar is visible, meaning edit mode is on, and
                // the click flips it. For example, with the toolbar visible, pull-to-refresh is
                // enabled again, the toolbar is hidden, and the adapter and presenter leave edit
                // mode. Refresh stays disabled while editing.
                boolean edit = llBottomTools.getVisibility() == View.VISIBLE;
                mRefreshLayout.setEnabled(edit);
                llBottomTools.setVisibility(edit ? View.GONE : View.VISIBLE);
                ((ObservationAdapter) adapter).setEditStatus(!edit);
                listPresenter.editMode = !edit;
                adapter.notifyDataSetChanged();
                break;
            // The bottom buttons pass the adapter's selected rows to the presenter. The loading
            // dialog stays up until the matching callback (unfocus, delete or read) closes it.
            case R.id.tv_unfocus:
                showLoading();
                listPresenter.unfocus(((ObservationAdapter) adapter).getSelectList(), this);
                break;
            case R.id.tv_delete:
                showLoading();
                listPresenter.delete(((ObservationAdapter) adapter).getSelectList(), this);
                break;
            case R.id.tv_read:
                showLoading();
                listPresenter.read(((ObservationAdapter) adapter).getSelectList(), this);
                break;
            case R.id.bt_delete:
                // The swiped row is marked selected before the adapter's selected list is fetched,
                // so that row is part of the request.
                if (v.getTag() instanceof ObserCompany) {
                    showLoading();
                    ((ObserCompany) v.getTag()).isSelect = true;
                    listPresenter.delete(((ObservationAdapter) adapter).getSelectList(), this);
                }
                break;
            case R.id.bt_focus:
                if (v.getTag() instanceof ObserCompany) {
                    // Unlike the other branches, this one calls showLoadDialog without checking
                    // the activity. The unfocus callback later closes it through both
                    // dismissLoading and dismissLoadDialog.
                    showLoadDialog();
                    ((ObserCompany) v.getTag()).isSelect = true;
                    listPresenter.unfocus(((ObservationAdapter) adapter).getSelectList(), this);
                }
                break;
            case R.id.swipeMenuLayout:
                if (v.getTag() instanceof ObserCompany) {
                    ObserCompany data = (ObserCompany) v.getTag();

                    // In edit mode a tap toggles the row's selection. pending is set before
                    // setChecked, so the checked-change listener does not treat this sync as a
                    // select-all. The box then shows whether every row is now selected.
                    if (((ObservationAdapter) adapter).inEditMode) {
                        data.isSelect = !data.isSelect;
                        listPresenter.pending = true;
                        ((ObservationAdapter) adapter).selectProject(data);
                        boolean selectAll = ((ObservationAdapter) adapter).isSelectAll();
                        checkbox.setChecked(selectAll);
                        adapter.notifyDataSetChanged();
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("$url", getScreenUrl());
                            jsonObject.put("$element_id", "company");
                            jsonObject.put("company_id", data.ccid);
                            TrackHelper.setViewProperties(v, jsonObject);
                            TrackHelper.trackClick(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Opening a row zeroes its unread count on screen right away and asks the
                        // presenter to clear it.
                        data.unreadCount = 0;
                        adapter.notifyDataSetChanged();
                        listPresenter.clearUnRead(data);

                        // A local HTML page is used if its file exists, and otherwise the remote
                        // config URL. Either way the company id is added as a query, for example
                        // "?ccid=42".
                        String localUrl = LocalHtmlZipUtil.getLocalUrl(LocalHtmlZipUtil.UrlType.news_project);
                        if (AppUtils.hasFile(localUrl)) {
                            BridgeWebviewActivity.toHere(getContext(), "最新动态", localUrl + "?ccid=" + data.ccid);
                        } else {
                            BridgeWebviewActivity.toHere(getContext(), "最新动态", AppConstants.SENSORS_CONFIG_URL + "?ccid=" + data.ccid);
                        }
                    }
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取页面名称
     */
    @Override
    public String getScreenUrl() {
        // A fixed screen identifier, also sent as the $url property in the click events above.
        return "welrorix://my_feed";
    }

    /**
     * 获取扩展属性
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }


    @Override
    public void onDestroyView() {
        // This pairs with the register in onViewCreated. The isRegistered checks prevent a double
        // registration or unregistering a subscriber that is not registered when the view is built
        // and torn down more than once.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }


    /**
     * Delivered on the main thread, so it can work on the adapter and views directly. Codes 1067
     * and 1072 both hide the indicator and reload. 1074 shows the indicator and starts
     * ObserCompanyService. 1068 shows an error message chosen by current connectivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CallResult result) {
        if (result == null)
            return;
        switch (result.code) {
            case 1067:
                showLoadingIndicator(false);
                listPresenter.initList();
                break;
            case 1074:
                showLoadingIndicator(true);
                ObserCompanyService.start();
                break;
            case 1072:
                showLoadingIndicator(false);
                listPresenter.initList();
                break;
            case 1068:
                showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                showLoadingIndicator(false);
                break;
            case 1069:
                // 1069 through 1071 act only when values holds an ObserCompany.
                if (result.values instanceof ObserCompany) {
                    updateFocusCount();
                    // When the count is 0, the list holds only the placeholder row that
                    // showContent adds, so a full reload replaces it. Otherwise the new item is
                    // put at the top.
                    if (listPresenter.count == 0) {
                        listPresenter.initList();
                    } else {
                        ObserCompany member = (ObserCompany) result.values;
                        adapter.addToAt(member, 0);
                    }
                }
                break;
            case 1070:
                if (result.values instanceof ObserCompany) {
                    ObserCompany item = (ObserCompany) result.values;
                    // Looks up the adapter's own row with the same ccid. remove needs that object,
                    // not the event's copy. RxSchedulers.switchSchedulers sets which threads run
                    // the lookup and the result.
                    Observable.just(null)
                            .map(o -> {
                                if (adapter.getList().size() != 0) {
                                    for (Object object : adapter.getList()) {
                                        if (object instanceof ObserCompany && ((ObserCompany) object).ccid == item.ccid) {
                                            return (ObserCompany) object;
                                        }
                                    }
                                }
                                return null;
                            })
                            .compose(RxSchedulers.switchSchedulers())
                            .subscribe(data -> {
                                // No match means there is nothing to remove. If no project rows
                                // remain, count is reset to 0 and showContent(null, true) rebuilds
                                // the list with only the empty placeholder.
                                if (data == null) return;
                                adapter.getList().remove(data);
                                if (!((ObservationAdapter) adapter).hasProjects()) {
                                    listPresenter.count = 0;
                                    showContent(null, true);
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                    // The label is redrawn right away, without waiting for the row removal above.
                    updateFocusCount();
                }
                break;
            case 1071:
                if (result.values instanceof ObserCompany) {
                    ObserCompany member = (ObserCompany) result.values;
                    Observable.just(null)
                            .map(o -> {
                                if (adapter.getList().size() != 0) {
                                    for (Object object : adapter.getList()) {
                                        if (object instanceof ObserCompany && ((ObserCompany) object).ccid == member.ccid) {
                                            return (ObserCompany) object;
                                        }
                                    }
                                }
                                return null;
                            })
                            .compose(RxSchedulers.switchSchedulers())
                            .subscribe(data -> {
                                if (data == null) return;
                                // Only workFlowTypeEnum is copied from the event item onto the
                                // existing row before the redraw.
                                data.workFlowTypeEnum = member.workFlowTypeEnum;
                                adapter.notifyDataSetChanged();
                            });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void read(List<ObserCompany> list) {
        dismissLoading();
        ((ObservationAdapter) adapter).readList(list);
    }

    @Override
    public void unfocus(List<ObserCompany> list) {
        dismissLoading();
        dismissLoadDialog();
        // A null list counts as 0. The list size goes to UserManager before the label is redrawn
        // and the rows are removed.
        UserManager.cancelFocusProjectCount(list == null ? 0 : list.size());
        updateFocusCount();
        ((ObservationAdapter) adapter).deleteList(list);
    }

    @Override
    public ObserveCompanyPresenter providePresenter() {
        return new ObserveCompanyPresenter();
    }

    /**
     * A null list becomes empty. When count is 0, a placeholder ObserCompany with isEmpty set is
     * put at index 0, so there is a row for the empty state. The base class always gets true,
     * whatever success is. The footer is then hidden and the label redrawn.
     */
    @Override
    public void showContent(List<ObserCompany> data, boolean success) {
        hasContent = true;
        showLoadingIndicator(false);
        if (data == null) {
            data = new ArrayList<>();
        }
        if (listPresenter.count == 0) {
            ObserCompany item = new ObserCompany();
            item.isEmpty = true;
            data.add(0, item);
        }
        super.showContent(data, true);
        adapter.getFooterHolder().setGone();
        updateFocusCount();
    }

    /**
     * Closes the dialog only if the host activity exists, is not finishing, and the dialog is
     * showing.
     */
    private void dismissLoading() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (isShowingLoadDialog()) {
                dismissLoadDialog();
            }
        }
    }

    /**
     * Shows the dialog only while the host activity exists and is not finishing.
     */
    private void showLoading() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            showLoadDialog();
        }
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_observation;
    }
}
