/*
 * Sells one paid project service, picked by the service-type extra, by loading its price packages,
 * letting the user choose a package, a project and an immediate or booked start, then opening
 * ConfirmPaymentActivity. Presenter callbacks (servicePriceListResp, getProjectData,
 * getProjectUsedData, checkCanBuyStatus) fill the shared fields selectedPrice, selectedProject,
 * selectedDate, usedDateList and remainCount. Click handlers read those same fields.
 * refreshRemainCount redraws the bottom bar from the quota fields and selectedProject. EventBus
 * results lower the remaining quota or close the page. The page also carries an intro video, a
 * buyer marquee and a toolbar that fades in as the page scrolls.
 */
package com.ixratia.investment.module.pay.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.ListDividerDecoration;
import com.ixratia.investment.bean.HighlightProjectBean;
import com.ixratia.investment.bean.ServiceBuyInfo;
import com.ixratia.investment.bean.ServiceCanBuyStatus;
import com.ixratia.investment.bean.ServicePriceBean;
import com.ixratia.investment.bean.ServiceProductBean;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.binding.ServiceIntroduceV2Binding;
import com.ixratia.investment.binding.ServiceAuthBinding;
import com.ixratia.investment.binding.ServiceProjectSelectLayoutBinding;
import com.ixratia.investment.binding.ServiceDesBinding;
import com.ixratia.investment.pay.ProjectUsageView;
import com.ixratia.investment.pay.presenter.ProductProjectPresenter;
import com.ixratia.investment.module.pay.adapter.ServicePriceAdapter;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.profile.view.activity.EditProjectLightActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
// ServiceConstants rules live in utils.AppConstants (named in full below)
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.PaymentApplyForProjectPop;
import com.ixratia.investment.widget.PaymentRelatedPop;
import com.ixratia.investment.widget.datepicker.DateFormatUtils;
import com.ixratia.investment.widget.pop.CommonMessagePop;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.event.CallResult;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarDateUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

public class ServiceIntroduceV2Activity extends BaseActivity<ServiceIntroduceV2Binding> implements View.OnClickListener, ScreenAutoTracker, ProjectUsageView {
    /**
     * Intent extra keys; when the cid extra is absent, initOnCreate reads cid as 0.
     */
    private static final String serviceTypeKey = "SERVICE_TYPE";
    private static final String cidKey = "cid";
    /**
     * Server package list: indices 0, 1 and 2 back the three period tabs, while the RecyclerView
     * shows every entry.
     */
    private List<ServicePriceBean> priceList;
    private ProductProjectPresenter servicePresenter;
    private String serviceType;
    private ServicePriceAdapter priceAdapter;
    /**
     * Stays null until the presenter or the project popup supplies an accepted project; buying and
     * the date picker both refuse to go on without it.
     */
    private HighlightProjectBean selectedProject;
    private ServiceProjectSelectLayoutBinding projectItemBinding;
    private String mediaUrl;
    private MediaController mediaController;
    /**
     * Video position in milliseconds saved by onPause; 0 means nothing to resume, and playback
     * completion sets it back to 0.
     */
    private int playPosition;
    private ServicePriceBean selectedPrice;
    /**
     * Booked start day; null in immediate mode and after any reset, which happens when the
     * project, the start mode or (in booking mode) the package changes.
     */
    private Calendar selectedDate;
    /**
     * Dates returned by the presenter for the chosen project; handed unchanged to the date picker
     * popup.
     */
    private List<String> usedDateList;
    private int cid;

    /**
     * remainCount is the number of uses left. hasUsableQuota is set from it. The bottom bar shows
     * its buy-only layout only when the flag is false and the count is at most 0.
     */
    private int remainCount;
    private boolean hasUsableQuota;

    /**
     * Builds an intent without cid, so the page runs with cid 0.
     */
    public static Intent getIntent(Context context, String serviceType) {
        Intent intent = new Intent(context, ServiceIntroduceV2Activity.class);
        intent.putExtra(serviceTypeKey, serviceType);
        return intent;
    }

    /**
     * The cid given here is later passed to initProjectData, to the project popup and to
     * MyToolBoxActivity.
     */
    public static Intent getIntent(Context context, String serviceType, int cid) {
        Intent intent = new Intent(context, ServiceIntroduceV2Activity.class);
        intent.putExtra(serviceTypeKey, serviceType);
        intent.putExtra(cidKey, cid);
        return intent;
    }

    /**
     * Runs on the main thread and drops events once the page is finishing.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult event) {
        if (event == null || isFinishing()) {
            return;
        }
        // 6036 consumes one remaining use, 6032 closes this page
        switch (event.code) {
            case 6036:
                // Example: remainCount 2 becomes 1 and the flag stays true; from 1 it becomes 0,
                // the flag turns false, and refreshRemainCount switches to the buy-only layout.
                --remainCount;
                hasUsableQuota = remainCount > 0;
                refreshRemainCount();
                break;
            case 6032:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Screen URL for tracking, also passed as the first argument of every TrackHelper call here;
     * any service type other than the two listed, PAY_TOP for example, yields null.
     */
    @Override
    public String getScreenUrl() {
        String url = null;
        switch (serviceType) {
            case "PAY_LIGHT":
                url = "welrorix://tools/salient_point";
                break;
            case "PAY_PROJECT_REFRESH":
                url = "welrorix://tools/project_refresh";
                break;
        }
        return url;
    }

    /**
     * No extra tracking properties are supplied for this screen.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    /**
     * The presenter is attached before any request so that its callbacks reach this view, and
     * serviceType is read before initStatusBarAndScroll because initTypeUi switches on it.
     */
    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        servicePresenter = new ProductProjectPresenter();
        servicePresenter.attachView(this);
        serviceType = getIntent().getStringExtra(serviceTypeKey);
        cid = getIntent().getIntExtra(cidKey, 0);
        initStatusBarAndScroll();
        // This dialog is closed by servicePriceListResp or showErrorInfo once the price request
        // answers.
        showLoadDialog();
        servicePresenter.getServicePriceByType(serviceType);
        // The project slot is emptied and then filled with exactly one child: either the
        // authorization prompt or the project selector.
        viewBinding.selectProject.removeAllViews();
        // Users without the startup flag get the authorization prompt, and projectItemBinding
        // stays null on this path because only the else branch creates it.
        if(!UserManager.getInstance().isStartUPValue()) {
            ServiceAuthBinding authBinding = ServiceAuthBinding.inflate(getLayoutInflater());
            viewBinding.selectProject.addView(authBinding.getRoot());
            authBinding.tvGoAuth.setOnClickListener(v -> {
                startActivity(WebViewActivity.getActivityIntent(this, AppConstants.IDENTITY_MIDDLE_PAGE_URL));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // The selector starts in its empty state, with the top content and highlight word
            // hidden and the select prompt shown; bindProjectInfo flips these once a project
            // arrives.
            projectItemBinding = ServiceProjectSelectLayoutBinding.inflate(getLayoutInflater());
            viewBinding.selectProject.addView(projectItemBinding.getRoot());
            projectItemBinding.llTopContent.setVisibility(View.GONE);
            projectItemBinding.tvHighlightWord.setVisibility(View.GONE);
            projectItemBinding.tvSelect.setVisibility(View.VISIBLE);
            // Requests the initial project for this type and cid; the answer arrives in
            // getProjectData.
            servicePresenter.initProjectData(serviceType, cid);
            projectItemBinding.rlProjectRoot.setOnClickListener(v->{
                // The popup opens with the current project and cid preselected. On confirm, the
                // clicked view's tag is expected to hold the chosen HighlightProjectBean, and any
                // other tag is ignored.
                BasePopupWindow pop = new PaymentApplyForProjectPop.Builder().setContext(this)
                        .setTitle("选择项目")
                        .setType(serviceType)
                        .setProductId(-1)
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .setSelectProjectBean(selectedProject)
                        .setSelectCid(cid)
                        .setConfirmOnClickListener(confirmView -> {
                            if (confirmView.getTag() instanceof HighlightProjectBean) {
                                HighlightProjectBean object = (HighlightProjectBean) confirmView.getTag();
                                onProjectSelected(object);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(confirmView);
                        })
                        .build();
                // The popup was just built, so this check only guards the show call.
                if(!pop.isShowing()){
                    pop.showPopupWindow();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        viewBinding.marqueeView.setTextBackground(R.drawable.bg_000000_a3_r_4);
        // The adapter starts with no data; bindPriceList fills it after the price response.
        priceAdapter = new ServicePriceAdapter(null);
        // Puts a 10dp white gap between price rows.
        viewBinding.servicePriceList.addItemDecoration(new ListDividerDecoration(this, RecyclerView.VERTICAL, ResourceUtils.dp(10), ResourceUtils.getColor(R.color.white)));
        viewBinding.servicePriceList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.servicePriceList.setAdapter(priceAdapter);
        // Must run after priceAdapter is created, because bindClickListeners registers an item
        // listener on it.
        bindClickListeners();
    }

    /**
     * Fast double clicks are dropped. Every path, early returns included, reports the click to
     * trackViewOnClick exactly once.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.toolbar_close:
                finish();
                break;
            case R.id.tv_top:
                // Posting defers fullScroll until pending layout is done, so the scroll reaches
                // the real bottom; the floating scroll bar is then hidden.
                viewBinding.parentScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        viewBinding.parentScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }
                });
                viewBinding.scroll.setVisibility(View.GONE);
                break;
            // The purchase click is tracked before validation, and only when a package exists.
            // Example: pay type name X with day "7" gives the label "X-7天".
            case R.id.tv_to_buy:
                if (selectedPrice != null) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "to_purchase",
                            "current_set_name", selectedPrice.getPayTypeEnumName() + "-" + selectedPrice.getDay() + "天");
                }
                // Checks run in a fixed order: package, then project, then a booked date, which is
                // needed only when the booking radio is checked.
                if (selectedPrice == null) {
                    TopToastUtils.showMessage("请选择生效周期");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (selectedProject == null) {
                    TopToastUtils.showMessage("请选择项目");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (viewBinding.bookRadio.isChecked() && selectedDate == null) {
                    TopToastUtils.showMessage("请选择预约日期");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // In immediate mode the server first checks the package against the project's
                // existing service dates, and checkCanBuyStatus continues the flow. Booking mode
                // goes straight to confirmation.
                if (viewBinding.nowRadio.isChecked()) {
                    showLoadDialog();
                    servicePresenter.checkBuyDate(selectedPrice.getName(), selectedProject.id);
                    // break rather than return, so the shared trackViewOnClick below still runs.
                    break;
                }
                goToConfirmPayment();
                break;
            // Both use buttons open the toolbox at index 0 for the current cid.
            case R.id.ll_to_use:
            case R.id.ll_scroll_to_use:
                TrackHelper.SimpleTrackClick(getScreenUrl(), "to_use");
                MyToolBoxActivity.startThis(this, 0, cid);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Detaches the presenter attached in initOnCreate and suspends the video view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (servicePresenter != null) {
            servicePresenter.detachView();
        }
        viewBinding.video.suspend();
    }

    /**
     * The position is saved only while playing. Example: pausing at 12000 ms makes onResume seek
     * to 12000, restart, and show the spinner until the render-start info hides it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (viewBinding.video.isPlaying()) {
            playPosition = viewBinding.video.getCurrentPosition();
            viewBinding.video.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (playPosition != 0) {
            viewBinding.loadingProgress.setVisibility(View.VISIBLE);
            viewBinding.video.seekTo(playPosition);
            viewBinding.video.start();
        }
    }

    /**
     * The marquee flips only between onStart and onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        viewBinding.marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewBinding.marqueeView.stopFlipping();
    }

    /**
     * Handles the price response. The video area is shown only when mediaUrl is non-empty.
     */
    @Override
    public void servicePriceListResp(ServiceProductBean response) {
        dismissLoadDialog();
        mediaUrl = response.mediaUrl;
        viewBinding.videoArea.setVisibility(TextUtils.isEmpty(mediaUrl) ? View.GONE : View.VISIBLE);
        // Posted so the cover has been laid out; its measured height is copied to the video
        // container so both occupy the same space.
        viewBinding.videoShadow.post(new Runnable() {
            @Override
            public void run() {
                int height = viewBinding.videoShadow.getHeight();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.videoParent.getLayoutParams();
                layoutParams.height = height;
                viewBinding.videoParent.setLayoutParams(layoutParams);
            }
        });

        // priceList must be assigned before bindPriceList, which reads the field rather than
        // taking a parameter.
        priceList = response.product;
        bindPriceList();
        if (!AppUtils.isListEmpty(response.buyUser)) {
            startMarquee(response.buyUser);
        }
        // Example: canUse 3 sets the flag true and shows the remaining count 3 on both use
        // buttons; canUse 0 gives the buy-only bar.
        remainCount = response.canUse;
        hasUsableQuota = remainCount != 0;
        refreshRemainCount();
    }

    /**
     * Reply to getServiceUsedDay. A non-null project becomes the selection, is redrawn (which also
     * clears the date and refreshes the bar), and its used dates are kept for the picker. A null
     * project keeps the previous selection and dates.
     */
    @Override
    public void getProjectUsedData(HighlightProjectBean project, List<String> arrayList) {
        dismissLoadDialog();
        if (project != null) {
            selectedProject = project;
            bindProjectInfo();
            usedDateList = arrayList;
        }
    }

    /**
     * Reply to initProjectData. A non-null project passes through the same checks as a manual
     * pick, and a null one only closes the loading dialog.
     */
    @Override
    public void getProjectData(HighlightProjectBean project) {
        if (project != null) {
            onProjectSelected(project);
        } else {
            dismissLoadDialog();
        }
    }

    /**
     * A null status is ignored and canBuy goes straight to payment. Otherwise a notice shows the
     * adjusted start and end from canBuyDate and canBuyEndDate, formatted yyyy-MM-dd HH:mm:ss, and
     * confirming it still proceeds with the same selection.
     */
    @Override
    public void checkCanBuyStatus(ServiceCanBuyStatus status) {
        dismissLoadDialog();
        if (status == null) {
            return;
        }
        if (status.canBuy) {
            goToConfirmPayment();
            return;
        }

        BasePopupWindow popup = new CommonMessagePop.Builder().setContext(this)
                .setContent("您选择的" + (viewBinding.nowRadio.isChecked() ? "立即" : "预约") + "生效时间与原有服务日期冲突，因此此次购买的服务生效时间将调整至"
                        + DateFormatUtils.long2Str(status.canBuyDate, "yyyy-MM-dd HH:mm:ss")
                        + "至" + DateFormatUtils.long2Str(status.canBuyEndDate, "yyyy-MM-dd HH:mm:ss"))
                .setConfirmText("知道了")
                .setTitle("温馨提示")
                .setConfirmOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        goToConfirmPayment();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .build();

        popup.showPopupWindow();

    }

    /**
     * Any presenter error closes the loading dialog and shows the message as a top toast.
     */
    @Override
    public void showErrorInfo(String errorInfo) {
        dismissLoadDialog();
        TopToastUtils.showMessage(errorInfo);
    }

    /**
     * Lets the presenter open and close the same loading dialog used elsewhere on the page.
     */
    @Override
    public void showLoadingDialog(boolean isShow) {
        if (isShow) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    /**
     * Needs non-null selectedProject and selectedPrice, which the onClick checks guarantee. The
     * date goes out as null in immediate mode and in upload format when booked.
     */
    private void goToConfirmPayment() {
        ServiceBuyInfo param = new ServiceBuyInfo(
                serviceType,
                selectedProject.id,
                selectedDate == null ? null : CalendarDateUtils.formatUploadDate(selectedDate));

        startActivity(ConfirmPaymentActivity.getIntent(this, serviceType, selectedPrice.getName(), selectedPrice.getDay(), selectedPrice.getPrice(), param));
    }

    /**
     * The page draws under a transparent status bar with dark icons. The spacer is set to the
     * status bar height, and the content's top padding is the status bar height plus 44dp for the
     * toolbar.
     */
    private void initStatusBarAndScroll() {
        initTypeUi();
        StatusBarUtils.transparentAndCoverStatusBar(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        viewBinding.statusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtils.getStatusHeight()));
        viewBinding.content.setPadding(ResourceUtils.dp(16), ResourceUtils.getStatusHeight() + ResourceUtils.dp(44), ResourceUtils.dp(16), 0);
        // The toolbar starts fully transparent with a white back icon over the header image.
        viewBinding.toolbarTitle.setAlpha(0);
        viewBinding.background.setAlpha(0);
        viewBinding.toolbarClose.setImageResource(R.drawable.back_white);

        // Alpha grows linearly over the first 300dp of scroll. Example: if 300dp is 900px, scrollY
        // 450 gives 0.5 for the title, background and back icon, now drawn dark.
        int scrollDistance = ResourceUtils.dp(300);
        viewBinding.parentScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY <= scrollDistance) {
                float alpha = (float) scrollY / scrollDistance;
                viewBinding.toolbarTitle.setAlpha(alpha);
                viewBinding.background.setAlpha(alpha);
                viewBinding.toolbarClose.setAlpha(alpha);
                viewBinding.toolbarClose.setImageResource(R.drawable.back_dark);
                // At the very top the icon switches back to opaque white, so it stays visible on
                // the header.
                if (scrollY == 0) {
                    viewBinding.toolbarClose.setAlpha(1f);
                    viewBinding.toolbarClose.setImageResource(R.drawable.back_white);
                }
            } else {
                viewBinding.toolbarTitle.setAlpha(1f);
                viewBinding.background.setAlpha(1f);
                viewBinding.toolbarClose.setAlpha(1f);
                viewBinding.toolbarClose.setImageResource(R.drawable.back_dark);
                if (viewBinding.scroll.getVisibility() == View.VISIBLE) {
                    viewBinding.scroll.setVisibility(View.GONE);
                }
            }

            // Any scroll hides an open media controller.
            if (mediaController != null && mediaController.isShowing()) {
                mediaController.hide();
            }

        });
    }

    /**
     * Each call builds a new MediaController and sets the URI. The prepared listener starts
     * playback, and the spinner set by the cover click is hidden on render start or on error.
     */
    private void playVideo() {
        if (TextUtils.isEmpty(mediaUrl)) {
            TopToastUtils.showMessage("视频地址获取失败");
            return;
        }
        Uri uri = Uri.parse(mediaUrl);

        mediaController = new MediaController(this);
        mediaController.setAlpha(0.3f);
        viewBinding.video.setMediaController(mediaController);
        viewBinding.video.setVideoURI(uri);

        viewBinding.video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                TopToastUtils.showMessage("播放出错,请重试");
                viewBinding.loadingProgress.setVisibility(View.GONE);
                viewBinding.videoShadow.setVisibility(View.VISIBLE);
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own and the completion listener is not called; the cover returns for a
                // retry.
                return true;
            }
        });

        viewBinding.video.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    viewBinding.loadingProgress.setVisibility(View.GONE);
                }
                return true;
            }
        });

        viewBinding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                viewBinding.video.start();
            }
        });
        viewBinding.video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Clearing playPosition stops onResume from restarting a finished video, and the
                // restored cover lets the user replay it.
                playPosition = 0;
                viewBinding.videoShadow.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Clears both the field and its label, so an old booked date can be neither submitted nor
     * shown.
     */
    private void resetSelectedDate() {
        selectedDate = null;
        viewBinding.selectDateText.setText("");
    }

    /**
     * Returns silently without a package and with a toast without a project. The package day
     * string must be a decimal integer, or parseInt throws NumberFormatException.
     */
    private void showDatePicker() {
        if (selectedPrice == null) {
            return;
        }
        if (selectedProject == null) {
            TopToastUtils.showMessage("请选择项目");
            return;
        }
        int dayNum = Integer.parseInt(selectedPrice.getDay());
        MultiSelectServiceDatePop pop = new MultiSelectServiceDatePop(this, usedDateList, selectedDate, "选择日期", dayNum, selectedPrice.getName(), selectedProject.id);
        // The picked day is stored and shown; multi-day packages get a suffix marking it as the
        // start day.
        pop.setCallBack(date -> {
            selectedDate = date;
            if (selectedPrice.isOneDay()) {
                viewBinding.selectDateText.setText(CalendarDateUtils.formatViewDate(selectedDate));
            } else {
                viewBinding.selectDateText.setText(CalendarDateUtils.formatViewDate(selectedDate) + "起");
            }
        });
        pop.showPopupWindow();
    }

    /**
     * A null or empty list leaves the adapter, the tabs and selectedPrice untouched. Otherwise the
     * first package is selected by default.
     */
    private void bindPriceList() {
        if (AppUtils.isListEmpty(priceList)) {
            return;
        }
        priceAdapter.setNewData(priceList);
        selectedPrice = priceList.get(0);
        selectPriceItem(0);
        // Tab 0 is always filled. Tabs 1 and 2 are made visible only when those entries exist, and
        // entries past the third appear only in the RecyclerView.
        for (int i = 0; i < priceList.size(); i++) {
            ServicePriceBean item = priceList.get(i);
            if (i == 0) {
                viewBinding.day1Text.setText(String.format("%s天", item.getDay()));
                // Tab 0 hides its discount for a one-day package even when one is set.
                if (!item.isOneDay() && !TextUtils.isEmpty(item.getDiscount())) {
                    viewBinding.discount1.setVisibility(View.VISIBLE);
                    viewBinding.discount1.setText(item.getDiscount());
                } else {
                    viewBinding.discount1.setVisibility(View.GONE);
                }
            } else if (i == 1) {
                viewBinding.day7.setVisibility(View.VISIBLE);
                viewBinding.day7Text.setText(String.format("%s天", item.getDay()));
                if (TextUtils.isEmpty(item.getDiscount())) {
                    viewBinding.discount7.setVisibility(View.GONE);
                } else {
                    viewBinding.discount7.setVisibility(View.VISIBLE);
                    viewBinding.discount7.setText(item.getDiscount());
                }
            } else if (i == 2) {
                viewBinding.day30.setVisibility(View.VISIBLE);
                viewBinding.divider2.setVisibility(View.VISIBLE);
                viewBinding.day30Text.setText(String.format("%s天", item.getDay()));
                if (TextUtils.isEmpty(item.getDiscount())) {
                    viewBinding.discount30.setVisibility(View.GONE);
                } else {
                    viewBinding.discount30.setVisibility(View.VISIBLE);
                    viewBinding.discount30.setText(item.getDiscount());
                }
            } else {
                break;
            }
        }
    }

    /**
     * Switches the selector to its filled state. The line under the name comes from the highlight
     * status for PAY_LIGHT and from brief for refresh and top; other types leave it unchanged.
     */
    private void bindProjectInfo() {
        if (selectedProject == null) {
            return;
        }
        projectItemBinding.llTopContent.setVisibility(View.VISIBLE);
        projectItemBinding.tvHighlightWord.setVisibility(View.VISIBLE);
        projectItemBinding.tvSelect.setVisibility(View.GONE);
        projectItemBinding.caProjectLogo.setRadius(8);
        projectItemBinding.caProjectLogo.setAvatar(false, 1, selectedProject.logo == null ? null : selectedProject.logo, selectedProject.name, AppUtils.toInt(selectedProject.id), false, 0, false);
        projectItemBinding.caProjectLogo.setTextSize(14);
        projectItemBinding.tvProjectName.setText(selectedProject.name);
        if ("PAY_LIGHT".equals(serviceType)) {
            bindLightWordStatus(selectedProject, projectItemBinding);
        } else if ("PAY_PROJECT_REFRESH".equals(serviceType) || "PAY_TOP".equals(serviceType)) {
            projectItemBinding.tvHighlightWord.setText(selectedProject.brief);
        }
        // A booked date belongs to the previous project, so it is cleared. The bar is refreshed
        // because the buy button's look depends on selectedProject.
        resetSelectedDate();
        refreshRemainCount();
    }

    private void bindClickListeners() {
        viewBinding.toolbarClose.setOnClickListener(this);
        viewBinding.toBuy.setOnClickListener(this);
        viewBinding.toUse.setOnClickListener(this);
        viewBinding.scrollToUse.setOnClickListener(this);
        viewBinding.top.setOnClickListener(this);
        // Immediate mode hides the date row and its divider. Switching either way clears the
        // booked date.
        viewBinding.nowRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                viewBinding.selectDateLayout.setVisibility(View.GONE);
                viewBinding.layoutLine.getRoot().setVisibility(View.GONE);
            } else {
                viewBinding.selectDateLayout.setVisibility(View.VISIBLE);
                viewBinding.layoutLine.getRoot().setVisibility(View.VISIBLE);
            }
            resetSelectedDate();
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // The date row opens the picker only after a package is selected.
        viewBinding.selectDateText.setOnClickListener(v -> {
            if (selectedPrice != null) {
                showDatePicker();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Tapping the cover tracks the play, shows the spinner, hides the cover and starts
        // playback.
        viewBinding.videoShadow.setOnClickListener(v -> {
            TrackHelper.SimpleTrackClick(getScreenUrl(), "play_video");
            viewBinding.loadingProgress.setVisibility(View.VISIBLE);
            viewBinding.videoShadow.setVisibility(View.GONE);
            playVideo();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Rows and tabs both set selectedPrice before selectPriceItem, which does nothing while it
        // is null.
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedPrice = priceList.get(position);
            selectPriceItem(position);
        });
        // The tabs map to fixed indices 0, 1 and 2 of priceList.
        viewBinding.day1.setOnClickListener(v -> {
            selectedPrice = priceList.get(0);
            selectPriceItem(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.day7.setOnClickListener(v -> {
            selectedPrice = priceList.get(1);
            selectPriceItem(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.day30.setOnClickListener(v -> {
            selectedPrice = priceList.get(2);
            selectPriceItem(2);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Sets titles, images and rule lines for the two known types; any other type keeps the
     * layout's defaults and shows no rules.
     */
    private void initTypeUi() {
        switch (serviceType) {
            case "PAY_LIGHT":
                viewBinding.serviceTitle.setText("亮点标记");
                viewBinding.toolbarTitle.setText("亮点标记");
                viewBinding.top.setText("立即点亮");
                viewBinding.serviceSubTitle.setText("高亮标记，项目更容易被投资人关注");
                viewBinding.headerBg.setImageResource(R.drawable.bg_service_light_title);
                viewBinding.introduce.setImageResource(R.drawable.img_service_light_intro);
                showFeatures(com.ixratia.investment.utils.AppConstants.HIGHLIGHT_RULES);
                break;
            case "PAY_PROJECT_REFRESH":
                viewBinding.serviceTitle.setText("项目刷新");
                viewBinding.toolbarTitle.setText("项目刷新");
                viewBinding.serviceSubTitle.setText("刷新后项目优先展示，曝光翻倍");
                viewBinding.top.setText("立即刷新");
                viewBinding.headerBg.setImageResource(R.drawable.bg_service_refresh_title);
                viewBinding.introduce.setImageResource(R.drawable.img_service_refresh_intro);
                showFeatures(com.ixratia.investment.utils.AppConstants.REFRESH_RULES);

                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the rule rows, one inflated row per string, so calling it twice does not duplicate
     * them.
     */
    private void showFeatures(List<String> features) {
        viewBinding.serviceDes.removeAllViews();
        for (String feature : features) {
            ServiceDesBinding binding = ServiceDesBinding.inflate(getLayoutInflater());
            binding.tvDesContent.setText(feature);
            viewBinding.serviceDes.addView(binding.getRoot());
        }
    }

    /**
     * In booking mode the date is cleared because the picker depends on the package's day count.
     * Immediate mode has no date to clear.
     */
    private void selectPriceItem(int position) {
        if (selectedPrice == null) {
            return;
        }
        if (!viewBinding.nowRadio.isChecked()) {
            resetSelectedDate();
        }
        priceAdapter.setSelectService(position);
        viewBinding.priceText.setText(selectedPrice.getPrice());
        // The selected tab gets the white background and dark text. The divider next to it is
        // hidden, and the other divider is shown only when three packages exist. Example: picking
        // tab 0 of three shows divider2 and hides divider1. Positions above 2 from the list leave
        // the tabs unchanged.
        switch (position) {
            case 0:
                viewBinding.day1.setBackground(ResourceUtils.getDrawable(R.drawable.bg_ffffff_r_6));
                viewBinding.day1Text.setTextColor(ResourceUtils.getColor(R.color.color_000000_85));
                viewBinding.day7Text.setTextColor(ResourceUtils.getColor(R.color.color_000000_40));
                viewBinding.day30Text.setTextColor(ResourceUtils.getColor(R.color.color_000000_40));

                viewBinding.day7.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                viewBinding.day30.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                viewBinding.divider1.setVisibility(View.GONE);
                if (priceList.size() > 2) {
                    viewBinding.divider2.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                viewBinding.day1.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                viewBinding.day7.setBackground(ResourceUtils.getDrawable(R.drawable.bg_ffffff_r_6));
                viewBinding.day30.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                viewBinding.day1Text.setTextColor(ResourceUtils.getColor(R.color.color_000000_40));
                viewBinding.day7Text.setTextColor(ResourceUtils.getColor(R.color.color_000000_85));
                viewBinding.day30Text.setTextColor(ResourceUtils.getColor(R.color.color_000000_40));
                viewBinding.divider1.setVisibility(View.GONE);
                viewBinding.divider2.setVisibility(View.GONE);
                break;
            case 2:
                viewBinding.day1.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                viewBinding.day7.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                viewBinding.day30.setBackground(ResourceUtils.getDrawable(R.drawable.bg_ffffff_r_6));
                viewBinding.day1Text.setTextColor(ResourceUtils.getColor(R.color.color_000000_40));
                viewBinding.day7Text.setTextColor(ResourceUtils.getColor(R.color.color_000000_40));
                viewBinding.day30Text.setTextColor(ResourceUtils.getColor(R.color.color_000000_85));
                if (priceList.size() > 2) {
                    viewBinding.divider1.setVisibility(View.VISIBLE);
                }
                viewBinding.divider2.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    /**
     * Routes a candidate project to the checks for this service type; for any other type, PAY_TOP
     * included, the project is neither checked nor stored.
     */
    private void onProjectSelected(HighlightProjectBean projectData) {
        if ("PAY_LIGHT".equals(serviceType)) {
            handleLightProject(projectData);
        } else if ("PAY_PROJECT_REFRESH".equals(serviceType)) {
            handleRefreshProject(projectData);
        }
    }

    /**
     * With no quota, the use buttons hide, the price shows, and the buy button takes weight 1.3
     * against 1.0. With quota, both get equal weight and show the remaining count.
     */
    private void refreshRemainCount() {
        LinearLayout.LayoutParams weightLayoutParams = (LinearLayout.LayoutParams) viewBinding.dynamicArea.getLayoutParams();
        LinearLayout.LayoutParams buyTextParams = (LinearLayout.LayoutParams) viewBinding.toBuy.getLayoutParams();
        if (!hasUsableQuota && remainCount <= 0) {
            viewBinding.toUse.setVisibility(View.GONE);
            viewBinding.price.setVisibility(View.VISIBLE);
            weightLayoutParams.weight = 1.0f;
            buyTextParams.weight = 1.3f;
            viewBinding.dynamicArea.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
            // The buy button is drawn active only for users with the startup flag and a chosen
            // project; this only changes its look, since onClick still validates.
            if(UserManager.getInstance().isStartUPValue() && selectedProject != null) {
                viewBinding.toBuy.setBackground(ResourceUtils.getDrawable(R.drawable.bg_main_color_r_22));
            } else {
                viewBinding.toBuy.setBackground(ResourceUtils.getDrawable(R.drawable.bg_btn_click_unable_r_22));
            }
            viewBinding.scrollToUse.setVisibility(View.GONE);
            viewBinding.top.setBackground(ResourceUtils.getDrawable(R.drawable.bg_main_color_r_22));
        } else {
            viewBinding.toUse.setVisibility(View.VISIBLE);
            viewBinding.price.setVisibility(View.GONE);
            weightLayoutParams.weight = 1.0f;
            buyTextParams.weight = 1.0f;
            viewBinding.surplusNum.setText(String.format("（剩余%d次）", remainCount));
            viewBinding.toUse.setBackground(ResourceUtils.getDrawable(R.drawable.bg_filter_btn_reset));
            if(UserManager.getInstance().isStartUPValue() && selectedProject != null) {
                viewBinding.toBuy.setBackground(ResourceUtils.getDrawable(R.drawable.bg_filter_btn_confirm));
            } else {
                viewBinding.toBuy.setBackground(ResourceUtils.getDrawable(R.drawable.bg_filter_btn_confirm_unable));
            }
            viewBinding.scrollToUse.setVisibility(View.VISIBLE);
            viewBinding.scrollSurplusNum.setText(String.format("（剩余%d次）", remainCount));
            viewBinding.top.setBackground(ResourceUtils.getDrawable(R.drawable.bg_filter_btn_confirm));
        }
        // Setting the params back makes the view re-layout with the new weights.
        viewBinding.dynamicArea.setLayoutParams(weightLayoutParams);
        viewBinding.toBuy.setLayoutParams(buyTextParams);

    }

    private void startMarquee(List<String> messages) {
        viewBinding.marqueeView.startWithList(messages);
    }

    /**
     * With no highlight word, the row shows a grey placeholder and a not-added badge. Status 0
     * shows an on or off icon from isActive and a badge only when active. Status 1 shows a warning
     * icon and a red badge, and status 2 a wait icon and an orange badge. Any other status sets
     * the text but keeps the earlier colors and badge.
     */
    private void bindLightWordStatus(HighlightProjectBean projectData, ServiceProjectSelectLayoutBinding projectItemBinding) {
        if (TextUtils.isEmpty(projectData.lightWord)) {
            projectItemBinding.tvHighlightWord.setText("项目未添加一句话亮点");
            projectItemBinding.tvHighlightWord.setTextColor(0x4D000000);
            ResourceUtils.setCompoundDrawLeft(projectItemBinding.tvHighlightWord, 0);

            projectItemBinding.tvHighlightStatus.setText("未添加");
            projectItemBinding.tvHighlightStatus.setTextColor(0x4D000000);
            projectItemBinding.tvHighlightStatus.setBackground(ResourceUtils.getDrawable(R.drawable.bg_14000000_r_4));
            projectItemBinding.tvHighlightStatus.setVisibility(View.VISIBLE);
        } else {
            projectItemBinding.tvHighlightWord.setText(projectData.lightWord);
            if (projectData.lightWordStatus == 0) {
                projectItemBinding.tvHighlightWord.setTextColor(0x99000000);
                ResourceUtils.setCompoundDrawLeft(projectItemBinding.tvHighlightWord, projectData.isActive ? R.drawable.icon_light_open_small : R.drawable.icon_light_close_small);

                if (projectData.isActive) {
                    projectItemBinding.tvHighlightStatus.setText("生效中");
                    projectItemBinding.tvHighlightStatus.setTextColor(0xFF00B578);
                    projectItemBinding.tvHighlightStatus.setBackground(ResourceUtils.getDrawable(R.drawable.bg_1a00b578_r_4));
                    projectItemBinding.tvHighlightStatus.setVisibility(View.VISIBLE);
                } else {
                    projectItemBinding.tvHighlightStatus.setVisibility(View.GONE);
                }
            } else if (projectData.lightWordStatus == 1) {
                projectItemBinding.tvHighlightWord.setTextColor(0x4D000000);
                ResourceUtils.setCompoundDrawLeft(projectItemBinding.tvHighlightWord, R.drawable.icon_light_warning);

                projectItemBinding.tvHighlightStatus.setText("有违规");
                projectItemBinding.tvHighlightStatus.setTextColor(0xFFFA5151);
                projectItemBinding.tvHighlightStatus.setBackground(ResourceUtils.getDrawable(R.drawable.bg_1afa5151_r_4));
                projectItemBinding.tvHighlightStatus.setVisibility(View.VISIBLE);
            } else if (projectData.lightWordStatus == 2) {
                projectItemBinding.tvHighlightWord.setTextColor(0x4D000000);
                ResourceUtils.setCompoundDrawLeft(projectItemBinding.tvHighlightWord, R.drawable.icon_light_wait);
                projectItemBinding.tvHighlightStatus.setText("审核中");
                projectItemBinding.tvHighlightStatus.setTextColor(0xFFFF8F1F);
                projectItemBinding.tvHighlightStatus.setBackground(ResourceUtils.getDrawable(R.drawable.bg_1aff8f1f_r_4));
                projectItemBinding.tvHighlightStatus.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Only projects with isFinancing go on to the used-days request, whose reply is
     * getProjectUsedData. Others get a notice offering to open the project profile, and the
     * current selection is kept.
     */
    private void handleRefreshProject(HighlightProjectBean projectData) {
        if (projectData.isFinancing) {
            showLoadDialog();
            servicePresenter.getServiceUsedDay(serviceType, projectData);
        } else {
            BasePopupWindow popup = new PaymentRelatedPop.Builder()
                    .setContext(this)
                    .setTitle("温馨提示")
                    .setTopContent("您的项目“" + projectData.name + "” 还没有开启融资，需要先去项目详情页中开启项目融资状态后再使用。")
                    .setTopContentGravity(Gravity.LEFT)
                    .setBottomContent("*如有疑问，请微信添加service_helper进行咨询")
                    .setCancelText("下次再说")
                    .setConfirmText("去开启")
                    .setConfirmOnClickListener(v -> {
                        startActivity(CompanyProfileV2Activity.instance(this, String.valueOf(projectData.id)));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    })
                    .build();
            if (!popup.isShowing()) {
                popup.showPopupWindow();
            }
        }
    }

    /**
     * Only a project with a highlight word and status 0 goes on to the used-days request. A
     * missing word or status 1 offers the edit page, status 2 shows a notice, and in every case
     * but status 0 the previous selection stays.
     */
    private void handleLightProject(HighlightProjectBean projectData) {
        if (TextUtils.isEmpty(projectData.lightWord)) {
            BasePopupWindow popup = new PaymentRelatedPop.Builder()
                    .setContext(this)
                    .setTitle("温馨提示")
                    .setTopContent("您的项目 “" + projectData.name + "” 还没有一句话亮点，是否前往编辑？")
                    .setTopContentGravity(Gravity.LEFT)
                    .setCancelText("下次再说")
                    .setConfirmText("去编辑")
                    .setConfirmOnClickListener(v -> {
                        startActivity(EditProjectLightActivity.getIntent(this, String.valueOf(projectData.id)));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    })
                    .build();
            if (!popup.isShowing()) {
                popup.showPopupWindow();
            }
        } else {
            if (projectData.lightWordStatus == 1) {
                BasePopupWindow popup = new PaymentRelatedPop.Builder()
                        .setContext(this)
                        .setTitle("温馨提示")
                        .setTopContent("您的项目 “" + projectData.name + "” 的一句话亮点存在违规信息，亮点标记服务暂不可开通。请修改后再开通亮点标记。")
                        .setTopContentGravity(Gravity.LEFT)
                        .setCancelText("取消")
                        .setConfirmText("去修改")
                        .setConfirmOnClickListener(v -> {
                            startActivity(EditProjectLightActivity.getIntent(this, String.valueOf(projectData.id)));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        })
                        .build();
                if (!popup.isShowing()) {
                    popup.showPopupWindow();
                }
            }
            if (projectData.lightWordStatus == 2) {
                BasePopupWindow popup = new PaymentRelatedPop.Builder()
                        .setContext(this)
                        .setTitle("温馨提示")
                        .setTopContent("您的项目“" + projectData.name + "” 一句话亮点已提交，正在审核。审核期间暂不能开通亮点标记服务，审核通过后方可开通，请等待。")
                        .setTopContentGravity(Gravity.LEFT)
                        .setConfirmText("确定")
                        .build();
                if (!popup.isShowing()) {
                    popup.showPopupWindow();
                }
            }
            if (projectData.lightWordStatus == 0) {
                showLoadDialog();
                servicePresenter.getServiceUsedDay(serviceType, projectData);
            }
        }
    }
}
