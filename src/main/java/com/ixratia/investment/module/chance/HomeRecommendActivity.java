/*
 * Shows one day of recommended companies: today's by default, or a past day when started with a
 * non-zero "time" extra. RecommendPresenter does the loading and calls back into the RecommendView
 * methods here to switch between the loading, error, empty and list states, fill the "unlike"
 * reasons and drop a removed item. initOnCreate must read the extra before initView, because the
 * adapter is built with the history flag; initData then fills the header and starts three
 * requests. The unlike flow goes from showUnlikeDialog to presenter.projectBlack, the correction
 * editor or a free-text dialog, and ends in cancelResult. Two banners, the daily hint and the
 * notification-permission prompt, are gated by day-floored timestamps kept in per-user
 * preferences.
 */
package com.ixratia.investment.module.chance;
import com.ixratia.investment.utils.ToastUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.BaseDialog;
import com.ixratia.investment.bean.CorrectErrorData;
import com.ixratia.investment.bean.RecommendBean;
import com.ixratia.investment.bean.UnLikeBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.chance.adapter.UnlikeAdapter;
import com.ixratia.investment.module.chance.adapter.HomeRecommendAdapter;
import com.ixratia.investment.module.correction.CorrectEditActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * The presenter drives the screen through RecommendView, and the activity is the click listener
 * for both its own buttons and the adapter's rows. ScreenAutoTracker supplies the screen URL used
 * by every trackClick call here.
 */
public class HomeRecommendActivity extends BaseActivity implements RecommendView, View.OnClickListener, ScreenAutoTracker {
    @BindView(R.id.rl_recommend_hint)
    RelativeLayout rlHint;//浮层提示
    @BindView(R.id.tv_recommend_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.sv_recommend_home)
    NestedScrollView svRecommend;//最外层滚动View
    @BindView(R.id.img_recommend_back)
    ImageView imgBack;//返回键
    @BindView(R.id.img_recommend_set)
    ImageView imgSet;//偏好设置
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.rl_recommend_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_recommend_header)
    RelativeLayout headerLayout;//顶部日期View
    @BindView(R.id.rl_recommend_load_status)
    RelativeLayout rlLoadStatus;//loading-error-empty
    @BindView(R.id.ll_recommend_error_layout)
    LinearLayout llError;
    @BindView(R.id.ll_recommend_empty_layout)
    LinearLayout llEmpty;
    @BindView(R.id.tv_recommend_error_info)
    TextView tvError;
    @BindView(R.id.iv_recommend_loading)
    GifImageView ivLoading;
    @BindView(R.id.rl_recommend_permission)
    RelativeLayout rlPermission;
    @BindView(R.id.tv_recommend_day)
    TextView tvDay;
    @BindView(R.id.tv_recommend_month)
    TextView tvMonth;

    /**
     * Gates the header tip text, the header height in onResume, the permission banner and the
     * daily hint in checkShow.
     */
    private boolean isOpen = true;//是否开放推荐业务
    private RecommendPresenter presenter;
    private HomeRecommendAdapter adapter;
    private UnlikeAdapter unlikeAdapter;
    private List<UnLikeBean.Type21Bean> unLikeList;//不喜欢原因
    /**
     * Set together with selectedReason when a reason is tapped in the unlike dialog, and read
     * later by eventBusListener and the free-text dialog.
     */
    private RecommendBean.ResultBean.DataBean.TableDataBean selectedBean;//点击的推荐选项
    private UnLikeBean.Type21Bean selectedReason;//选中不喜欢原因
    /**
     * Milliseconds timestamp taken from the "time" extra; getLongExtra falls back to 0 when the
     * extra is absent.
     */
    private long selectedTime;//非0：查看历史推荐 0：默认推荐进入
    private boolean isHistory;
    /**
     * Set to the current time in GMT+8 in initView; its weekDay (0 is Sunday) drives the weekly
     * rule in shouldShowHint.
     */
    private Time dateTime;//时间
    private DisplayMetrics displayMetrics;//设备参数

    public static Intent newInstance(Context context) {
        // No extra is added, so initOnCreate reads 0 and opens in default (today) mode.
        return new Intent(context, HomeRecommendActivity.class);
    }

    //查看历史推荐
    public static Intent instance(Context context, long recommendTime) {
        // The "time" key must match the key read in initOnCreate; a value of 0 would open default
        // mode instead of history.
        return new Intent(context, HomeRecommendActivity.class).putExtra("time", recommendTime);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_recommend_home;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        selectedTime = getIntent().getLongExtra("time", 0);
        presenter = new RecommendPresenter(this);
        // This flag must be set before initView, which passes it to the HomeRecommendAdapter
        // constructor.
        isHistory = selectedTime != 0;
        initView();
        initData();
    }

    private void initData() {
        if (isHistory) {
            // presenter.lastTime is assigned inside the call. This has to happen before
            // getRecommendList below, which runs in history mode.
            tvDay.setText(TimeUtils.parseTimedd(presenter.lastTime = selectedTime));
            // initView has already written today's date into tvDay and tvMonth, and these lines
            // overwrite it with the historical date.
            tvMonth.setText(TimeUtils.parseTimeMM(selectedTime));
            tvTip.setText(ViewUtils.getString(R.string.home_recommend_header_tip_history));
            tvTitle.setText("历史推荐");
            imgSet.setVisibility(View.GONE);
        } else {
            // The default-mode tip depends on isOpen.
            tvTip.setText(isOpen ? ViewUtils.getString(R.string.home_recommend_header_tip_open) : ViewUtils.getString(R.string.home_recommend_header_tip_close));
        }
        presenter.getDays();
        presenter.getUnLikeList();
        // The first load passes true, while the retry in onClick passes false.
        presenter.getRecommendList(true, isHistory);
    }

    /**
     * 调取系统通知设置页面
     */
    private void openNotificationSettings() {
        try {
            Intent intent = new Intent();
            // The per-app notification settings action is used on every version.
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // On Android O and newer, the package and channel extras are added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                intent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
            }

            // These keys are added on every version alongside the newer extras, so one intent also
            // serves settings screens that read the older keys.
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);

            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }

    private void initView() {
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        //解析宽以及高
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlLoadStatus.getLayoutParams();
        // Sizes the loading, error and empty area to the screen height minus the 44dp title bar.
        // For example, a 1920px screen at density 3 gives about 1920 - 132 = 1788px.
        layoutParams.height = displayMetrics.heightPixels - ViewUtils.dip2px(this, 44);
        rlLoadStatus.setLayoutParams(layoutParams);
        unLikeList = new ArrayList<>();
        ImmersionBar.with(this).init();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvRecommend.setLayoutManager(layoutManager);
        adapter = new HomeRecommendAdapter(mContext, this, isHistory);
        // The dialog adapter holds the same list object that unLiketResult later refills in place.
        unlikeAdapter = new UnlikeAdapter(this, unLikeList);
        rvRecommend.setAdapter(adapter);
        adapter.setShowFooter(false);//不显示尾部
        // Time.month is zero-based, which is why formatMonth adds one.
        dateTime = new Time("GMT+8");
        dateTime.setToNow();//初始化为当前时间
        tvDay.setText(dateTime.monthDay + "");
        tvMonth.setText(formatMonth(dateTime.month));
        adapter.setLoading(false);//设置不下拉刷新
        // Only two states are applied. When scrollY is between 1px and 44dp, neither branch runs
        // and the bar keeps whichever look it had last.
        svRecommend.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //Toolbar颜色尺寸变换
            if (scrollY == 0) {//顶部
                rlTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
                imgBack.setImageDrawable(getResources().getDrawable(R.drawable.back_white));
                imgSet.setImageDrawable(getResources().getDrawable(R.drawable.icon_recommend_set));
                tvTitle.setTextColor(getResources().getColor(R.color.white));
                ImmersionBar.with(this).statusBarDarkFont(false).navigationBarDarkIcon(false).statusBarColor(R.color.transparent).init();
            }
            if (scrollY > ViewUtils.dip2px(this, 44)) {//margin = 44
                rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
                imgBack.setImageDrawable(getResources().getDrawable(R.drawable.back_dark));
                imgSet.setImageDrawable(getResources().getDrawable(R.drawable.icon_recommend_set_dark));
                tvTitle.setTextColor(getResources().getColor(R.color.color_2E3242));
                ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
            }
        });
    }

    private String formatMonth(int month) {
        // Converts the zero-based month and pads it to two digits: 0 gives "01", 8 gives "09", 9
        // gives "10" and 11 gives "12".
        if (month < 9)
            return "0" + (month + 1);
        return (month + 1) + "";
    }

    @SensorsDataInstrumented
    @OnClick({R.id.img_recommend_back, R.id.img_recommend_set, R.id.ll_recommend_error_layout, R.id.img_recommend_close, R.id.tv_recommend_goto_setting, R.id.img_recommend_permission_close})
    @Override
    public void onClick(View view) {
        // A second tap within the fast-click window is dropped but still reported to analytics, as
        // every other path also ends with trackViewOnClick.
        if (AppUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            // Row ids such as this one are not in the @OnClick list; they reach this method
            // through the adapter, and each row carries its bean in the view tag.
            case R.id.img_item_recommend_close://单条不喜欢的点击
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "unlike");
                showUnlikeDialog((RecommendBean.ResultBean.DataBean.TableDataBean) view.getTag());
                break;
            case R.id.rl_item_recommend://Item 点击跳转公司详情页面
                RecommendBean.ResultBean.DataBean.TableDataBean tableDataBean = (RecommendBean.ResultBean.DataBean.TableDataBean) view.getTag();
                // Rows without a company id show a toast and do not navigate.
                if (TextUtils.isEmpty(tableDataBean.getId())) {
                    TopToastUtils.showMessage("该公司信息不完全！");
                    break;
                }
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "company", "current_company_id", AppUtils.toInt(tableDataBean.getId()));
                startActivity(CompanyProfileV2Activity.instance(this, tableDataBean.getId()));
                break;
            case R.id.img_recommend_close://日推荐浮层关闭
                rlHint.setVisibility(View.GONE);
                // Stores today's start as a UTC day: the milliseconds are floored to a multiple of
                // 86400000, so 1,700,000,000,000 becomes 1,699,920,000,000. shouldShowHint reads
                // this key.
                PreferenceHelper.get(UserManager.getInstance().getUserId()).put("recommend_day", System.currentTimeMillis() / 86400000L * 86400000L).commit();//记录关闭时间
                break;
            case R.id.img_recommend_permission_close://权限开启提示框关闭
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "close_pushreminder");
                rlPermission.setVisibility(View.GONE);
                // The value is floored the same way, and checkPermissionHint measures its 24 hours
                // from this floored value, not from the moment of the tap.
                PreferenceHelper.get(UserManager.getInstance().getUserId()).put("recommend_permission_day", System.currentTimeMillis() / 86400000L * 86400000L).commit();//记录关闭时间
                break;
            case R.id.img_recommend_set://偏好设置页面跳转
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "investment_preference");
                startActivity(WebViewActivity.getActivityIntent(this, AppConstants.INVESTOR_PREFERENCE_URL));
                // The preference timestamp is saved only while UserManager still reports that the
                // preference text should show.
                if (UserManager.getInstance().showPreferenceText()) {
                    UserManager.getInstance().savePreferenceSetTime();
                }
                break;
            case R.id.img_recommend_back://返回
                finish();
                break;
            case R.id.ll_recommend_error_layout://重试
                // Retry requests all three data sets again, passing false for the first argument
                // of the list load.
                presenter.getRecommendList(false, isHistory);
                presenter.getDays();
                presenter.getUnLikeList();
                break;
            case R.id.tv_recommend_goto_setting://跳转开启推送通知

                TrackHelper.trackClick(getScreenUrl(), "$element_id", "open_push");
                openNotificationSettings();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showLoading(boolean isShow) {
        // Loading shows the overlay with only the GIF visible and hides the list.
        if (isShow) {
            rlLoadStatus.setVisibility(View.VISIBLE);
            ivLoading.setVisibility(View.VISIBLE);
            llError.setVisibility(View.GONE);
            llEmpty.setVisibility(View.GONE);
            rvRecommend.setVisibility(View.GONE);
        } else {
            // Only the overlay is hidden here, and its children keep their visibility until the
            // next showLoading(true) or showErrorOrEmpty call resets them.
            rlLoadStatus.setVisibility(View.GONE);
            rvRecommend.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showErrorOrEmpty(boolean isEmpty) {
        // Clears the rows so that stale items do not reappear the next time the list is made
        // visible.
        if (adapter != null) adapter.clearList();
        rlLoadStatus.setVisibility(View.VISIBLE);
        rvRecommend.setVisibility(View.GONE);
        if (isEmpty) {
            llEmpty.setVisibility(View.VISIBLE);
            llError.setVisibility(View.GONE);
            ivLoading.setVisibility(View.GONE);
        } else {
            llError.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            ivLoading.setVisibility(View.GONE);
            // The error text depends on whether NetworkUtils reports a connection at the moment of
            // failure.
            tvError.setText(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
        }
    }

    @Override
    public void recommendResult(List<RecommendBean.ResultBean.DataBean.TableDataBean> tableDataBeans) {
        adapter.addList(tableDataBeans, true);
    }

    @Override
    public void unLiketResult(UnLikeBean unLikeBean) {
        // A null or empty reason list keeps the previous reasons, which start as an empty list.
        if (unLikeBean != null && unLikeBean.getType21() != null && unLikeBean.getType21().size() > 0) {
            unLikeList.clear();
            unLikeList.addAll(unLikeBean.getType21());
        }
    }

    @Override
    public void cancelResult(RecommendBean.ResultBean.DataBean.TableDataBean tableDataBean) {
        // After an item is removed, an empty adapter switches the screen to the empty state.
        // Without an adapter, the whole list is requested again.
        if (adapter != null) {
            adapter.updateData(tableDataBean);
            if (adapter.isEmpty()) {
                showErrorOrEmpty(true);
            }
        } else {
            presenter.getRecommendList(true, isHistory);
        }
    }

    @Override
    protected void onResume() {
        // This runs on every resume, so coming back from the notification settings re-evaluates
        // the permission banner. The header height is 217dp when isOpen is true and 240dp
        // otherwise.
        RelativeLayout.LayoutParams headerParam = (RelativeLayout.LayoutParams) headerLayout.getLayoutParams();
        if (isOpen) {
            checkPermissionHint();
            headerParam.height = ViewUtils.dp(217);
        } else {
            headerParam.height = ViewUtils.dp(240);
        }
        headerLayout.setLayoutParams(headerParam);
        super.onResume();
    }

    @Override
    public void checkShow(long recommendTime) {
        if (isOpen) {//未开放，不进行逻辑展示
            // recommendTime comes from the presenter, and shouldShowHint also updates the stored
            // check day as a side effect.
            rlHint.setVisibility(shouldShowHint(recommendTime) ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public void eventBusListener(CallResult callResult) {
        super.eventBusListener(callResult);
        // Event code 6006 submits the blacklist request for the last selected company and reason,
        // with empty industry and text arguments.
        if (callResult.code == 6006) {
            if (selectedBean != null && unLikeList != null) {
                presenter.projectBlack(selectedBean, selectedReason.getToolWeightValue(), "", "");
            }
        }
    }

    /**
     * 权限开启提示框
     */
    private void checkPermissionHint() {
        // A stored 0, meaning the banner was never closed, makes the difference exceed one day, so
        // the banner shows.
        long permissionTime = PreferenceHelper.get(UserManager.getInstance().getUserId()).get("recommend_permission_day", 0L);//上次关闭日期
        long todayTime = System.currentTimeMillis();
        //系统通知状态管理
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();//是否开启
        // With notifications enabled the banner is hidden. Otherwise it is shown only after
        // 86400000 ms (24 hours); before then its visibility is left unchanged.
        if (enabled) {//如果开启了关闭权限提示框
            rlPermission.setVisibility(View.GONE);
        } else {//没开启，开启
            if (todayTime - permissionTime >= 86400000L) {//超过一天
                rlPermission.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 几种unlike状况
     */
    private void showUnlikeDialog(RecommendBean.ResultBean.DataBean.TableDataBean tableDataBean) {
        // A new dialog is built on each tap, but unlikeAdapter and its list are shared across all
        // of them.
        Dialog dialog = new BaseDialog(this, R.style.common_dialog);
        View content = LayoutInflater.from(this).inflate(R.layout.dialog_recommend_unlike, null);
        dialog.setContentView(content);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.rv_unlike);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(unlikeAdapter);
        if (unLikeList != null && unLikeList.size() > 0) {
            unlikeAdapter.setNewData(unLikeList);
        }
        dialog.show();
        // The listener is replaced on each call, so it captures the row bean of the dialog
        // currently open.
        unlikeAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedReason = (UnLikeBean.Type21Bean) adapter.getItem(position);
            selectedBean = tableDataBean;//赋值
            // A reason with an empty value does nothing except close the dialog.
            if (selectedReason != null && !TextUtils.isEmpty(selectedReason.getToolWeightValue())) {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", selectedReason.getToolWeightValue());//埋点  弹框选择栏埋点
                switch (selectedReason.getToolWeightValue()) {
                    case "unlike_company"://行业类型
                        // Requires an id and a non-blank first industry name; that name is sent as
                        // the third argument of projectBlack.
                        if (TextUtils.isEmpty(selectedBean.getId()) || selectedBean.getIndustry() == null || selectedBean.getIndustry().size() <= 0 || TextUtils.isEmpty(selectedBean.getIndustry().get(0).name)) {//公司数据不全
                            TopToastUtils.showMessage("该公司信息不完全！");
                            // Returning here skips dialog.cancel, so the dialog stays open after
                            // the toast.
                            return;
                        }
                        presenter.projectBlack(selectedBean, selectedReason.getToolWeightValue(), selectedBean.getIndustry().get(0).name, "");
                        break;
                    // Both reasons open the correction editor instead of calling projectBlack.
                    case "unlike_company_industry"://纠错入口
                    case "unlike_company_information"://纠错入口
                        if (TextUtils.isEmpty(selectedBean.getId())) {//公司数据不全
                            TopToastUtils.showMessage("该公司信息不完全！");
                            return;
                        }
                        String companyName = "";
                        CorrectErrorData correctErrorData = new CorrectErrorData();
                        correctErrorData.setCategoryId(0);//项目
                        correctErrorData.setSubtypeId(0);//公司
                        // Only emptiness of the id was checked, so a non-numeric id throws
                        // NumberFormatException here.
                        correctErrorData.setId(Integer.parseInt(selectedBean.getId()));//公司id
                        correctErrorData.setName(!TextUtils.isEmpty(selectedBean.getName()) ? selectedBean.getName() : companyName);//公司名称
                        correctErrorData.setLogo(selectedBean.getLogo() != null ? selectedBean.getLogo().imagePath : null);//公司Logo
                        // The editor receives the company data under "BASE_INFO" and the
                        // "isRecommend" flag set to true.
                        startActivity(new Intent(this, CorrectEditActivity.class).putExtra("BASE_INFO", correctErrorData).putExtra("isRecommend", true));
                        break;
                    case "unlike_industry"://项目类型
                        if (TextUtils.isEmpty(selectedBean.getId())) {//公司数据不全
                            TopToastUtils.showMessage("该公司信息不完全！");
                            return;
                        }
                        presenter.projectBlack(selectedBean, selectedReason.getToolWeightValue(), "", "");
                        break;
                    case "unlike_other"://其他原因
                        // The free-text dialog opens, and this dialog is then closed by the cancel
                        // below.
                        showOtherReasonDialog(tableDataBean, selectedReason);
                        break;
                }
            }
            dialog.cancel();
        });
    }


    /**
     * 提交其他原因
     */
    private void showOtherReasonDialog(RecommendBean.ResultBean.DataBean.TableDataBean tableDataBean, UnLikeBean.Type21Bean selectedReason) {
        Dialog dialog = new BaseDialog(this, R.style.input_dialog);
        View content = LayoutInflater.from(this).inflate(R.layout.dialog_recommend_other_result, null);
        dialog.setContentView(content);
        dialog.setCancelable(true);
        // Touches outside do not dismiss the dialog, so typed text is not lost; the back key still
        // cancels because the dialog is cancelable.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The dialog is 77% of the screen width, truncated by the int cast: a 1080px screen
            // gives 831px.
            lp.width = (int) (dm.widthPixels * 0.77);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        EditText editText = (EditText) content.findViewById(R.id.et_recommend_other);
        TextView tvCancel = (TextView) content.findViewById(R.id.tv_recommend_other_cancel);
        TextView tvConfirm = (TextView) content.findViewById(R.id.tv_recommend_other_confirm);
        //首先得设置可获取焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        //请求获取焦点
        editText.requestFocus();
        tvCancel.setOnClickListener(v -> {
            dialog.cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvConfirm.setOnClickListener(v -> {
            // Blank or whitespace-only input shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                TopToastUtils.showMessage("您还没有输入原因哦～");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The request uses the selectedBean field, and the selectedReason parameter, which
            // shadows the field of the same name; both were set by the same tap in the unlike
            // dialog.
            presenter.projectBlack(selectedBean, selectedReason.getToolWeightValue(), "", editText.getText().toString().trim());
            dialog.cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.show();
    }

    /**
     * @param recommendTime 当天推荐日期
     * @return true-展示，false-不展示
     */
    private boolean shouldShowHint(long recommendTime) {
        long todayTime = System.currentTimeMillis();
        // All day values are UTC-floored millisecond multiples of 86400000, while dateTime's
        // weekday is taken in GMT+8 when the screen was created.
        long todayTimeDay = todayTime / 86400000L * 86400000L;//直取天
        long handleTimeDay = recommendTime / 86400000L * 86400000L;
        long remainTime = todayTimeDay - handleTimeDay;//处理数据与今天相差时间
        long remainDay = remainTime / 86400000L;//处理数据与今天相差天数

        // If the hint was never closed, the stored value is 0 and handleDay becomes very large, so
        // every check below that depends on it passes.
        long handleTime = todayTimeDay - PreferenceHelper.get(UserManager.getInstance().getUserId()).get("recommend_day", 0L);//关闭提示框时间与今天相差时间
        long handleDay = handleTime / 86400000L;//关闭提示框时间与今天相差天数
        // The check day moves to today only when it is older than the recommendation's day. For
        // example, a stored 0 with a recommendation 200 days old becomes today.
        if (PreferenceHelper.get(UserManager.getInstance().getUserId()).get("recommend_check_day", 0L) < handleTimeDay) {//只有小于当前处理数据日期才进行更新
            PreferenceHelper.get(UserManager.getInstance().getUserId()).put("recommend_check_day", todayTimeDay).commit();//每次点击查看的时间
        }
        long checkDate = PreferenceHelper.get(UserManager.getInstance().getUserId()).get("recommend_check_day", 0L);//最大查看日期
        // Continuing the example: (today - recommendation day) / day gives 200. A recommendation
        // 10 days old would give 10, which is raised to the 181-day minimum.
        long secondRemindTime = (checkDate - handleTimeDay) / 86400000L;//第二次提醒的时间，由最大查看日期决定，最小为181天
        if (secondRemindTime <= 181) {//不会在0~181天范围内
            secondRemindTime = 181;
        }
        // With remainDay 10 and a threshold of 181, this returns false. With remainDay 200 and a
        // threshold of 200, the method goes on.
        if (remainDay < secondRemindTime) {//第一次提醒的不想被提醒
            return false;
        }
        long secondRemindDuration = secondRemindTime + 3;
        // During the three days starting at the threshold, the hint shows unless it was closed
        // today.
        if (remainDay < secondRemindDuration) {//第一次提醒与第二次提醒不超过3天
            return handleDay > 0;
        }
        // On the third day after the threshold, the hint needs a close at least one day back on
        // Monday and at least two days back on any other day.
        if (remainDay == secondRemindDuration) {//刚好3天相隔才提示
            if (dateTime.weekDay == 1) {//周一
                return handleDay > 0;
            }
            return handleDay > 1;
        }
        //每周提醒一次
        if (dateTime.weekDay == 1) {//周一
            return handleDay > 0;
        }
        // After that, Sunday counts as 7. For example, on Wednesday (3) the hint shows only if it
        // was last closed 3 or more days ago, that is, before this week's Sunday.
        int weekDay = dateTime.weekDay == 0 ? 7 : dateTime.weekDay;
        return handleDay >= weekDay;
    }

    @Override
    protected void onDestroy() {
        // Detaching stops presenter callbacks from reaching views that have been destroyed.
        if (presenter != null)
            presenter.detachView();
        super.onDestroy();
    }

    @Override
    public String getScreenUrl() {
        return "example://daliy_recommendation";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra screen-level tracking properties are supplied.
        return null;
    }

    @Override
    public void showLoadingDialog(boolean isShow) {
        // This is a modal dialog, separate from the inline overlay controlled by showLoading.
        if (isShow) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }
}
