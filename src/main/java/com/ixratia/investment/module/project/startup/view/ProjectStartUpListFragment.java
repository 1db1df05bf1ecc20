/*
 * Shows the signed-in user's start-up projects as a refreshable list without load-more, and the
 * adapter routes each row's clicks back to onClick here, with the row data carried in view tags.
 * Event-bus messages received between onViewCreated and onDestroyView either reload the list
 * through the presenter or start(), or patch audit flags on rows in place through markAuditStatus.
 * A row whose status is INIT with a score below 100 opens a completion dialog. Other rows open the
 * company profile or FinanceRequireFragment. Arguments can ask for an information dialog at once
 * or defer it until the first empty page, and a help popup is placed above or below its anchor
 * using calcPopupPosition's result.
 */
package com.ixratia.investment.module.project.startup.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.bean.SubmitUrl;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.company.presenter.StartUpListPresenter;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.startup.adapter.ProjectStartUpAdapter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.CompanyAuditUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.dialog.CompleteDialogFragment;
import com.ixratia.investment.widget.dialog.InformationDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackViewOnClick;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class ProjectStartUpListFragment extends
        BaseListFragment<List<CompanyDataData>, CompanyDataData, StartUpListPresenter> implements View.OnClickListener,
        ScreenAutoTracker {

    /**
     * When true, the information dialog waits for the first empty page instead of opening in
     * onViewCreated; showEmptyPage clears it, so the deferred dialog opens at most once.
     */
    private boolean showInformationLate = false;
    /**
     * Set from the "from" argument and may become null; showEmptyPage calls equals on the literal
     * "discover", so a null value is handled.
     */
    private String  mFrom               = "";

    @BindView(R.id.root_view)
    View root_view;

    /**
     * Builds the click payload from this screen's URL and the given element id, adds the view's
     * properties and sends it; a JSON failure is only printed, so the click handling that follows
     * still runs.
     */
    @SensorsDataTrackViewOnClick
    private void trackElementClick(View view, String elementId) {
        try {
            JSONObject object = new JSONObject();
            object.put("$url", getScreenUrl());
            object.put("$element_id", elementId);
            TrackHelper.setViewProperties(view, object);
            TrackHelper.trackClick(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * For "verify_info" the title and body are set and the popup takes 3/5 of the screen width;
     * any other type keeps the layout's own text and takes 3/4, e.g. 648 or 810 px on a 1080 px
     * screen.
     */
    private void showTipPopup(View clickView, String topType) {
        View contentView = ViewUtils.inflate(getContext(), R.layout.popup_project_info);
        TextView tv_notice_title = contentView.findViewById(R.id.tv_notice_title);
        TextView tv_notice_content = contentView.findViewById(R.id.tv_notice_content);
        PopupWindow popupWindow;
        if ("verify_info".equals(topType)) {
            tv_notice_title.setText("正在审核中的信息");
            tv_notice_content.setText(R.string.verify_info);
            popupWindow = new PopupWindow(contentView, AppUtils.getScreenWidth(getContext()) * 3 / 5, ViewGroup
                    .LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow = new PopupWindow(contentView, AppUtils.getScreenWidth(getContext()) * 3 / 4, ViewGroup
                    .LayoutParams.WRAP_CONTENT);
        }

        ImageView iv_cancel = contentView.findViewById(R.id.iv_cancel);
        ImageView icon_triangle = contentView.findViewById(R.id.icon_triangle);
        ImageView icon_triangle_down = contentView.findViewById(R.id.icon_triangle_down);
        iv_cancel.setOnClickListener(view -> {
            popupWindow.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The dimming applied by setWindowAlpha below is undone only here, so every way of
        // dismissing the popup, the close icon included, restores full opacity.
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setFocusable(true);
        setWindowAlpha(0.5f);
        // location[0] is -1 when the popup goes above the anchor and 0 when below, location[1] is
        // the arrow's x on screen, location[2] the popup's top y.
        int[] location = calcPopupPosition(clickView, topType);
        RelativeLayout.LayoutParams layoutParams;
        // Below the anchor the up arrow at the popup's top points at it; above the anchor the down
        // arrow at the bottom is used instead.
        if (location[0] > -1) {
            icon_triangle.setVisibility(View.VISIBLE);
            icon_triangle_down.setVisibility(View.GONE);
            layoutParams = (RelativeLayout.LayoutParams) icon_triangle.getLayoutParams();
        } else {
            icon_triangle.setVisibility(View.GONE);
            icon_triangle_down.setVisibility(View.VISIBLE);
            layoutParams = (RelativeLayout.LayoutParams) icon_triangle_down.getLayoutParams();
        }
        layoutParams.leftMargin = location[1];
        // An arrow in the left half of the screen anchors the popup 16dp from the left edge and
        // keeps the screen x as the arrow margin; otherwise the popup is anchored 16dp from the
        // right edge.
        if (location[1] < AppUtils.getScreenWidth(getContext()) / 2) {
            popupWindow.showAtLocation(root_view, Gravity.LEFT + Gravity.TOP, ViewUtils.dip2px(getContext(), 16),
                    location[2]);
            layoutParams.leftMargin = location[1];
        } else {
            popupWindow.showAtLocation(root_view, Gravity.RIGHT + Gravity.TOP, ViewUtils.dip2px(getContext(), 16),
                    location[2]);
            // A right-anchored popup's left edge sits at the screen width minus its own width
            // minus 16dp, i.e. 2/5 (verify_info) or 1/4 of the screen from the left, so that share
            // is subtracted and 30dp added back; on a 1080 px screen an arrow at x=900 gets 900 -
            // 432 + 30dp for verify_info.
            if ("verify_info".equals(topType)) {
                layoutParams.leftMargin = location[1] - (AppUtils.getScreenWidth(getContext()) * 2 / 5) + ViewUtils.dp(
                        30);
            } else {
                layoutParams.leftMargin = location[1] - (AppUtils.getScreenWidth(getContext()) * 1 / 4) + ViewUtils.dp(
                        30);
            }
        }
    }

    /**
     * Ignores double taps; confirming clears the shared SubmitUrl draft before opening
     * BasicInfoActivity, so the new entry starts empty.
     */
    private void showInformationDialog() {
        if (isFastDoubleClick()) { return; }
        Dialog dialog =
                new InformationDialog.Builder(getContext()).setConfirmListener((dialogInterface, i) -> {
                    // Once the fragment is detached, startActivity would throw, so confirming only
                    // records the tap and leaves the dialog open.
                    if (!isAdded()) {
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                        return;
                    }
                    SubmitUrl.instance().clear();
                    startActivity(new Intent(getContext(), BasicInfoActivity.class));
                    dialogInterface.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                }).create();
        if (dialog != null) { dialog.show(); }
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_list_refresh_toolbar;
    }

    @Override
    protected void onSetupViews() {
        mRecyclerView.setBackgroundColor(ViewUtils.getColor(R.color.color_f3f4f7));
        unNeedLoadMore = true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult callResult) {
        if (callResult == null) {
            return;
        }
        switch (callResult.code) {
            case 1058:
            case 1109:
                listPresenter.start();
                break;
            case 66666:
                start();
                break;
            case 1257:
            case 1258:
            case 1259:
                // The audit codes need the company id as a String in values; any other payload is
                // dropped.
                if (!(callResult.values instanceof String)) {return;}
                markAuditStatus(callResult.code, (String) callResult.values);
                break;
            default:
                break;
        }
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<CompanyDataData> createAdapter() {
        return new ProjectStartUpAdapter(getContext(), this);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 根据是否登录初始化下拉刷新是否可用
        mRefreshLayout.setEnabled(UserManager.getInstance().isLogin());
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The row card's tag holds a CompanyDataData, while the edit button's tag holds the ccid
        // String itself.
        switch (view.getId()) {
            case R.id.holder_project_startup:
                trackElementClick(view, "com_edit");
                CompanyDataData companyDataData = (CompanyDataData) view.getTag();
                startActivity(CompanyProfileV2Activity.hideBottomContainer(getContext(), companyDataData.ccid,
                        "ventureCompany_list"));
                break;
            case R.id.tv_project_edit:
                trackElementClick(view, "com_edit");
                startActivity(CompanyProfileV2Activity.instance(getContext(), (String) view.getTag(), null));
                break;
            case R.id.tv_contact_secretary:
                CommonUtils.startService();
                break;
            // The help icon reacts only for INIT profiles scored below 100; for any other row the
            // tap is just tracked.
            case R.id.iv_phase_help:
                CompanyDataData auditData = null;
                if (view.getTag() instanceof CompanyDataData) {
                    auditData = (CompanyDataData) view.getTag();
                }
                if (auditData != null && "INIT".equals(auditData.status)) {
                    if (auditData.completeScore < 100) {
                        trackElementClick(view, "equity_intro");
                        showCompleteDialog(auditData);
                    }
                }
                break;
            case R.id.rl_phase:
                CompanyDataData phaseData = null;
                if (view.getTag() instanceof CompanyDataData) {
                    phaseData = (CompanyDataData) view.getTag();
                }
                if (phaseData == null) {
                    break;
                }
                // An INIT profile below 100 stops at the completion dialog, e.g. a score of 80; at
                // 100, or with any other status, the tap falls through to navigation.
                if ("INIT".equals(phaseData.status)) {
                    if (phaseData.completeScore < 100) {
                        trackElementClick(view, "equity_intro");
                        showCompleteDialog(phaseData);
                        break;
                    }
                }
                trackElementClick(view, "equity");
                if ("MY_MAINTAIN_PROJECT".equals(phaseData.status)) {
                    startActivity(CompanyProfileV2Activity.instance(getContext(), phaseData.ccid, ""));
                } else {
                    SubmitUrl.instance().clear();
                    Bundle bundle = new Bundle();
                    // FinanceRequireFragment takes the id as an int, so a non-numeric ccid aborts;
                    // the click is tracked here because return skips the tracking call at the end.
                    try {
                        bundle.putInt("CCID", Integer.parseInt(phaseData.ccid));
                    } catch (Exception ignored) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    startActivity(NoBarContainerActivity.newInstance(getContext(), FinanceRequireFragment.class.getName(),
                            bundle, "#F5F5F5"));
                }
                break;
            case R.id.ll_help_root:
                // The whole help row is clickable, but the popup and tracking use its inner icon
                // so the arrow points at the icon.
                ImageView iv_help = view.findViewById(R.id.iv_help);
                trackElementClick(iv_help, "score_intro");
                showTipPopup(iv_help, null);
                break;
        }
        // Every branch that ends with break reaches this call; only the ccid parse failure returns
        // before it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroyView() {
        // Posted on each view teardown; code 1264 falls to the default branch in eventBusListener,
        // so only other subscribers act on it.
        EventBus.getDefault().post(new CallResult(1264, "显示左侧箭头"));
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check matters because the view can be created again, and EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getArguments() != null) {
            boolean showInformation = getArguments().getBoolean("SHOW_INFORMATION", false);
            showInformationLate = getArguments().getBoolean("SHOW_INFORMATION_LATE", false);
            mFrom = getArguments().getString("from");
            // Opens at once only when not deferred; a deferred request waits for showEmptyPage.
            if (showInformation && (!showInformationLate)) {
                showInformationDialog();
            }
        }
    }

    @Override
    public void showEmptyPage(String message) {
        super.showEmptyPage(message);
        // Opens the deferred dialog on the first empty page unless the screen came from
        // "discover"; clearing the flag first keeps later empty pages from reopening it.
        if (showInformationLate && !"discover".equals(mFrom)) {
            showInformationLate = false;
            showInformationDialog();
        }
    }

    /**
     * A signed-out user gets refresh disabled, the spinner stopped and an empty page, which can
     * also fire the deferred dialog. A signed-in user gets a reload, and the SubmitUrl draft is
     * cleared only when a presenter exists.
     */
    public void start() {
        if (!UserManager.getInstance().isLogin()) {
            refreshDisabled = true;
            mRefreshLayout.setRefreshing(false);
            showEmptyPage("");
            return;
        }
        refreshDisabled = false;
        if (listPresenter != null) {
            listPresenter.start();
            SubmitUrl.instance().clear();
        }
    }

    @Override
    public StartUpListPresenter providePresenter() {
        return new StartUpListPresenter();
    }

    @Override
    public void showContent(final List<CompanyDataData> companyDataList, final boolean isLoadMore) {
        super.showContent(companyDataList, isLoadMore);
        // Every load, pull-to-refresh included, returns the list to its first row.
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://mine/my_com";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    /**
     * The dialog's message and its single-button choice both come from the three completion flags,
     * the same fields that markAuditStatus sets to 2.
     */
    private void showCompleteDialog(CompanyDataData auditData) {
        CompleteDialogFragment fragment = CompleteDialogFragment.instance(auditData.ccid);
        fragment.message =
                CompanyAuditUtils.companyInfoAuditingStatusString(auditData.completeIndustry,
                        auditData.completeIntroFullName, auditData.completeBP);

        fragment.singleButton =
                CompanyAuditUtils.companyInfoAuditingStatusAuditing(auditData.completeIndustry,
                        auditData.completeIntroFullName, auditData.completeBP);

        fragment.showDialog(getFragmentManager());
    }

    /**
     * Returns {direction, arrow x, popup y}, with the arrow x at the anchor's centre minus 21dp.
     * If less than 145dp remains between the anchor's top and the navigation bar, the popup goes
     * above: y minus 170dp, or minus 135dp for a right-side "verify_info". Otherwise its top sits
     * 6dp below the anchor's bottom. Example: on a 2000 px screen with a 100 px bar, an anchor at
     * y=1800 leaves 100 px, and if 145dp exceeds that the popup top is 1800 minus 170dp.
     */
    private int[] calcPopupPosition(View v, String topType) {
        int[] location = new int[]{0, 0, 0};
        int[] locationOnScreen = new int[2];
        v.getLocationOnScreen(locationOnScreen);
        int y = locationOnScreen[1];
        int screenHeight = AppUtils.getScreenHeight(getContext());
        //-1上，0下
        location[0] = 0;
        location[1] = locationOnScreen[0] + (v.getWidth() / 2) - ViewUtils.dp(21);

        if (screenHeight - CommonUtils.getSoftButtonsBarHeight(getActivity()) - y < ViewUtils.dp(145)) {
            if (location[1] < AppUtils.getScreenWidth(getContext()) / 2) {
                location[2] = y - ViewUtils.dp(170);
            } else {
                if ("verify_info".equals(topType)) {
                    location[2] = y - ViewUtils.dp(135);
                } else {
                    location[2] = y - ViewUtils.dp(170);
                }
            }
            location[0] = -1;
        } else {
            location[2] = y + v.getHeight() + ViewUtils.dp(6);
            location[0] = 0;
        }
        return location;
    }

    /**
     * For every row whose ccid matches, code 1257 sets completeIndustry, 1258 sets
     * completeIntroFullName and 1259 sets completeBP to 2, and then the whole list is redrawn.
     * Rows are changed in place, so no reload is needed. The subscription is handed to the
     * presenter.
     */
    private void markAuditStatus(int code, String ccid) {
        presenter.addSubscription(Observable.just(ccid).compose(RxSchedulers.switchSchedulers()).map(new Func1<String, Object>() {
            @Override
            public Object call(String companyId) {
                try {
                    if (adapter.getList().size() != 0) {
                        for (CompanyDataData company : adapter.getList()) {
                            if (companyId.equals(company.ccid)) {
                                switch (code) {
                                    case 1257:
                                        company.completeIndustry = 2;
                                        break;
                                    case 1258:
                                        company.completeIntroFullName = 2;
                                        break;
                                    case 1259:
                                        company.completeBP = 2;
                                        break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {

                }
                return null;
            }
        }).subscribe(o -> {
            adapter.notifyDataSetChanged();
        }));
    }

    /**
     * Changes the opacity of the hosting activity's whole window, so the fragment must be attached
     * when this is called.
     */
    private void setWindowAlpha(float f) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;
        getActivity().getWindow().setAttributes(lp);
    }
}
