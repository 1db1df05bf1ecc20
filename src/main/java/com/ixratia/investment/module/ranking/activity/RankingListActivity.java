/*
 * Shows the hot ranking screen: a collapsing header that recolours as it scrolls, a tab strip with
 * one list page per industry, a date and type picker, and share actions. The presenter feeds
 * results back through the view callbacks, and the picker writes the shared selection fields and
 * rankTimeRange. After the pages exist, a new pick does not rebuild them; it posts a refresh event
 * that carries the new range. Share and copy actions assemble one query from the mode, the time
 * range, the industry of the current tab and the share token.
 */
package com.ixratia.investment.module.ranking.activity;
import com.ixratia.investment.utils.ToastUtils;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.TabFragmentAdapter;
import com.ixratia.investment.bean.InvestorFilterDataBean;
import com.ixratia.investment.bean.RankingDateListResp;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.ranking.presenter.RankingFilterPresenter;
import com.ixratia.investment.ranking.view.InvestorRankingView;
import com.ixratia.investment.module.ranking.fragment.RankingListFragment;
import com.ixratia.investment.module.ranking.widget.RankingDatePicker;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.ArrowRotationUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.widget.AppBarStateChangeListener;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.ixratia.investment.widget.dialog.ShareFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述 ${热门榜单}
 */
public class RankingListActivity extends BaseActivity implements InvestorRankingView, WeChatCallback, View.OnClickListener, ScreenAutoTracker {
    @BindView(R.id.appbar_layout)
    AppBarLayout appbar_layout;
    @BindView(R.id.common_index_activity_view_status_bar)
    View mStatusBar;
    @BindView(R.id.tab_layout)
    PagerSlidingTabStrip tab_indicator;
    @BindView(R.id.ll_title)
    LinearLayout mTitleLayout;
    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.view_pager)
    ViewPager vp_content;
    @BindView(R.id.tv_ranking_date)
    TextView rankingDate;
    @BindView(R.id.tv_ranking_type)
    TextView rankingType;
    @BindView(R.id.iv_ranking_type_arrow)
    ImageView rankingTypeArrow;
    @BindView(R.id.rl_tab_container)
    RelativeLayout tabContainer;
    /**
     * Created once, after the first non-null date response. If that response never comes, the type
     * button only shows a toast.
     */
    private RankingDatePicker datePicker;
    private TabFragmentAdapter pagerAdapter;

    /**
     * Replaced in setupViewPager with one fragment per industry, in tab order.
     */
    public List<Fragment> fragments = new ArrayList<>();
    private List<String> tabNames;
    private RankingFilterPresenter presenter;
    private List<InvestorFilterDataBean.DataValue> industryList;
    //排行榜模式（0:周榜；1:月榜）
    private int rankingMode;
    /**
     * Supplied by the presenter through setShareToken. Until then, concatenation puts the text
     * "null" into the share query.
     */
    private String shareToken;
    /**
     * The three selection fields hold the picker's current choice. They are seeded from the date
     * list's defaults and handed back to the picker each time it opens.
     */
    private String selectedYear;
    private String selectedMonth;
    private String selectedWeek;
    /**
     * The range currently shown. It stays null until a default week range is found and becomes
     * null again if a picked date has no matching range.
     */
    private RankingDateListResp.RankTimeRange rankTimeRange;
    //排行榜日期
    private RankingDateListResp rankDateList;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_ranking_list;
    }

    @Override
    protected void initOnCreate(Bundle bundle) {
        tvTitle.setText("热门榜单");
        presenter = new RankingFilterPresenter();
        presenter.attachView(this);
        // Loading runs as a chain. Dates arrive in rankingDateResponse, which asks for industries,
        // and only a non-empty industry list with a known time range builds the pager.
        presenter.start();

        StatusBarUtils.transparentAndCoverStatusBar(this);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // The status bar is made transparent and drawn over, so this spacer is sized to the status
        // bar's height to keep the title below it.
        mStatusBar.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils.getStatusHeight()));

        // Only the collapsed state is handled here. The expanded look is restored by the offset
        // listener below when the offset returns to 0.
        appbar_layout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    ImmersionBar.with(RankingListActivity.this).statusBarDarkFont(true).init();
                    toolbar_back.setImageResource(R.drawable.back_dark);
                    ivShare.setImageResource(R.drawable.icon_share_black);
                    tvTitle.setTextColor(ViewUtils.getColor(R.color.color_2E3242));
                    tabContainer.setBackgroundColor(ViewUtils.getColor(R.color.white));
                }
            }
        });

        appbar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    //完全展开
                    ImmersionBar.with(RankingListActivity.this).statusBarDarkFont(false).init();
                    tvTitle.setTextColor(ViewUtils.getColor(R.color.white));
                    mStatusBar.setBackgroundColor(ViewUtils.getColor(R.color.transparent));
                    toolbar_back.setImageResource(R.drawable.back_white);
                    ivShare.setImageResource(R.drawable.icon_share_white);
                    mTitleLayout.setBackgroundColor(ViewUtils.getColor(R.color.transparent));
                    mTitleLayout.setAlpha(1);
                    tabContainer.setBackgroundColor(ViewUtils.getColor(R.color.color_f16946));
                } else {
                    mStatusBar.setBackgroundColor(ViewUtils.getColor(R.color.white));
                    mTitleLayout.setBackgroundColor(ViewUtils.getColor(R.color.white));
                    toolbar_back.setImageResource(R.drawable.back_dark);
                    ivShare.setImageResource(R.drawable.icon_share_black);
                    tvTitle.setTextColor(ViewUtils.getColor(R.color.color_2E3242));
                    // Alpha grows with scrolling. For example, with a total scroll range of 300 px
                    // and an offset of -150, alpha is 150 / 300 = 0.5; at full collapse it reaches
                    // 1.
                    mTitleLayout.setAlpha(-verticalOffset * 1.0f / appBarLayout.getTotalScrollRange());
                    mStatusBar.setAlpha(-verticalOffset * 1.0f / appBarLayout.getTotalScrollRange());
                }
            }
        });
    }

    /**
     * 初始化日期选择器
     */
    private void initDatePicker() {
        // Repeated date responses reuse the first picker. Every show call still passes the latest
        // date list.
        if(datePicker == null) {
            // On confirm, the selection is stored and the range is looked up from it rather than
            // from the defaults. The label is updated, and the new range is broadcast so the
            // existing pages can refresh.
            datePicker = new RankingDatePicker(this, (year, month, week, mode) -> {
                selectedYear = year;
                selectedMonth = month;
                selectedWeek = week;
                rankingMode = mode;
                updateRankTimeRange(false);
                rankingType.setText(mode == 0 ? "周榜" : "月榜");
                EventBus.getDefault().post(new CallResult("EVENT_REFRESH_RANKING", rankTimeRange));
            }, rankDateList, dismissedDialog -> ArrowRotationUtils.rotateArrow(rankingTypeArrow, true));
            datePicker.setCancelable(false);
            datePicker.setScrollLoop(false);
            datePicker.setCanShowAnim(true);
        }
    }

    private void setupViewPager() {
        fragments = new ArrayList<>();

        // The mapping function adds to fragments as a side effect, so fragments and tabNames end
        // up the same size and in the same order. Each page gets its industry value and the range
        // current at build time.
        tabNames = Stream.of(industryList).map(new Function<InvestorFilterDataBean.DataValue, String>() {
            @Override
            public String apply(InvestorFilterDataBean.DataValue item) {
                fragments.add(RankingListFragment.instance(item.toolWeightValue,
                        rankTimeRange.getStartTime(), rankTimeRange.getEndTime()));
                return item.toolWeightKey;
            }
        }).toList();

        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), tabNames, fragments);
        vp_content.setAdapter(pagerAdapter);
        // Setting the limit to the tab count keeps every page alive instead of recreating pages on
        // swipe.
        vp_content.setOffscreenPageLimit(tabNames.size());

        tab_indicator.setViewPager(vp_content);
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                String tag = "";
                // If the position is past the end of the names, the tracked tag stays empty.
                if (tabNames != null && tabNames.size() > position) {
                    tag = tabNames.get(position);
                }
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "ranking_tag", "current_tag", tag);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * The share-dialog ids are handled here as well; this activity is passed to the share dialog's
     * show call.
     */
    @OnClick({R.id.toolbar_back, R.id.iv_share, R.id.rl_change_type, R.id.tv_ranking_role})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.iv_share:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "share");
                ShareFragment.instance().show(getSupportFragmentManager(), this, false);
                break;
            case R.id.tv_ranking_role:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "ranking_rule");
                startActivity(WebViewActivity.getActivityIntentDisplay(this, AppConstants.HOT_LIST_RULE_URL, false));
                break;
            case R.id.rl_change_type:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "ranking_sort");
                // With no date list, the tap shows an error toast. With no picker, the tap is
                // ignored.
                if(rankDateList == null) {
                    TopToastUtils.showMessage("热榜时间范围获取失败");
                    break;
                } else if (datePicker == null) {
                    break;
                }
                // The arrow is turned to its open state before the picker shows; the picker's
                // dismiss listener turns it back.
                ArrowRotationUtils.rotateArrow(rankingTypeArrow, false);
                datePicker.show(rankDateList, selectedYear, selectedMonth, selectedWeek, rankingMode);
                break;
            case R.id.tv_wechat:
                shareLoad();
                // The share request runs 100 ms after the loading dialog appears and is skipped if
                // the activity is finishing by then. The two share ids differ only in the boolean
                // passed first.
                ViewUtils.postDelayed(() -> {
                    if(isFinishing()) return;
                    presenter.shareProjectUrl(false, buildShareQuery(), getIndustryParam(), RankingListActivity.this);
                }, 100);
                break;
            case R.id.tv_friend_hub:
                shareLoad();
                ViewUtils.postDelayed(() -> {
                    if(isFinishing()) return;
                    presenter.shareProjectUrl(true, buildShareQuery(), getIndustryParam(), RankingListActivity.this);
                }, 100);
                break;
            case R.id.tv_copy_link:
                // Copying needs a time range. Without one the query is null, so an error toast
                // shows and nothing is copied.
                if (buildShareQuery() == null) {
                    TopToastUtils.showMessage("热榜时间范围获取失败");
                    break;
                }
                ShareManager.shareToCopy(AppConstants.HOT_LIST_URL + buildShareQuery());
                TopToastUtils.showMessage("已复制到剪贴板", "success");
                break;
        }
        // The auto-track hook runs for every click, including the cases that break early.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns null until a range exists. For example, mode 0, start A, end B, the fallback
     * industry and token T give "rankingType=0&startTime=A&endTime=B&industry=tag-all&token=T".
     */
    private String buildShareQuery() {
        if(rankTimeRange == null) {
            return null;
        }
        return "rankingType=" + rankingMode + "&startTime=" + rankTimeRange.getStartTime() +
                "&endTime=" + rankTimeRange.getEndTime() +
                "&industry=" + getIndustryParam() +
                "&token=" + shareToken;
    }

    /**
     * 获取行业筛选参数
     */
    private String getIndustryParam() {
        // Uses the tab strip's current position as an index into industryList, which matches the
        // tab order built in setupViewPager. A null or empty list falls back to "tag-all".
        if(!AppUtils.isListEmpty(industryList)) {
            return industryList.get(tab_indicator.getCurrentPosition()).toolWeightValue;
        }
        return "tag-all";
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void rankingDateResponse(RankingDateListResp resp) {
        // A null response shows an error, and industries are then never requested.
        if(resp != null) {
            rankDateList = resp;
            //设置默认排行榜日期数据
            if(resp.getWeekList() != null) {
                updateRankTimeRange(true);
            }
            initDatePicker();
            presenter.queryIndustry();
        } else {
            showErrorInfo("榜单内容获取失败");
        }
    }

    @Override
    public void rankingIndustryResp(List<InvestorFilterDataBean.DataValue> respBean) {
        // Stored even when empty, so getIndustryParam can still fall back to its default.
        industryList = respBean;
        if (!AppUtils.isListEmpty(respBean) && rankTimeRange != null) {
            setupViewPager();
        } else {
            showErrorInfo("榜单内容获取失败");
        }
    }

    public static Intent getIntent(final Context context) {
        return new Intent(context, RankingListActivity.class);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        if(show) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    @Override
    public void showErrorPage(String error) {
        // Only hides the tab strip; the message is not shown.
        tab_indicator.setVisibility(View.GONE);
    }

    @Override
    public void showErrorInfo(String error) {
        // Closes any open loading dialog before the message is shown.
        dismissLoadDialog();
        TopToastUtils.showMessage(error);
    }

    @Override
    public void showSuccessInfo(String success) {

    }

    @Override
    public void setShareToken(String token) {
        // Every share query built after this call carries the token.
        shareToken = token;
    }

    @Override
    public String getScreenUrl() {
        return "exampleapp://hot_ranking";
    }

    @Override
    public void onWeChatFailure(String message) {
        // Each share callback closes the dialog opened by shareLoad; only the failure callback
        // shows a message.
        dismissLoadDialog();
        TopToastUtils.showMessage(message);
    }

    @Override
    public void onWeChatSuccess(String content, String imgUrl) {
        dismissLoadDialog();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Returning null adds no extra screen properties to auto-tracking.
        return null;
    }

    @Override
    public void onWeChatSuccess() {
        dismissLoadDialog();
    }

    public void shareLoad() {
        // The loading dialog is shown only when a presenter exists.
        if (presenter == null) return;
        showLoadDialog();
    }

    /**
     * @param isDefault 是否为首次加载
     */
    private void updateRankTimeRange(boolean isDefault) {
        // The default case takes the first week range and the default selections from the date
        // list, regardless of rankingMode. Later calls look up the range for the current
        // selection: week mode uses year, month and week, while month mode uses only year and
        // month.
        if(isDefault) {
            rankTimeRange = rankDateList.getFirstWeekWeekData();
            selectedYear = rankDateList.getDefaultWeekYearData();
            selectedMonth = rankDateList.getDefaultWeekMonthData();
            selectedWeek = rankDateList.getDefaultWeekWeekData();
        } else if(rankingMode == 0) {
            rankTimeRange = rankDateList.getWeekWeekData(selectedYear, selectedMonth, selectedWeek);
        } else {
            rankTimeRange = rankDateList.getMonthMonthData(selectedYear, selectedMonth);
        }
        // When the lookup gives null, the date label keeps its previous text.
        if(rankTimeRange != null) {
            rankingDate.setText(String.format("根据%s-%s的数据计算", rankTimeRange.getStartTime(), rankTimeRange.getEndTime()));
        }
    }
}
