/*
 * Screen with two report tabs and a keyword search over reports, acting as the view for
 * SearchReportPresenterImpl. Typing fills searchKeyword. The IME search key asks for page 1,
 * scrolling to the list end asks for page + 1, and pull-to-refresh repeats the current page, each
 * through presenter.getSearchReportResult. Answers come back through showSearchReportResult, which
 * replaces or appends to the adapter list, while the error callbacks show a message or an error
 * row. The presenter's hasSearched flag is shared state that blocks further page requests while
 * one is pending or after a short page. Focus, cancel, clear and keyboard-hide handlers toggle the
 * mask, result list and app bar, and reset page to 1.
 */
package com.ixratia.investment.module.research.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.TabFragmentAdapter;
import com.ixratia.investment.bean.ContactNumBean;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.research.view.reports.ResearchReportAdapter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.report.contract.SearchReportContract;
import com.ixratia.investment.report.presenter.SearchReportPresenterImpl;
import com.ixratia.investment.utils.KeyboardUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p/>
 * 研究报告
 */
public class ResearchReportActivity extends BaseActivity implements View.OnClickListener,
        AppBarLayout.OnOffsetChangedListener, SearchReportContract.SearchReportView {

    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_back_dark)
    public ImageView toolbarBack;

    @BindView(R.id.et_report_search)
    EditText et_report_search;

    @BindView(R.id.iv_report_clear)
    ImageView iv_report_clear;

    @BindView(R.id.tv_report_search_cancel)
    TextView tv_report_search_cancel;

    @BindView(R.id.ll_report_search_root)
    LinearLayout mSearchRootView;

    @BindView(R.id.abl_top)
    AppBarLayout ablTop;

    @BindView(R.id.iv_search_back)
    ImageView iv_search_back;

    @BindView(R.id.toolbar_my_report)
    public TextView mEdit;

    @BindView(R.id.tab_pager_slide)
    PagerSlidingTabStrip tabPagerSlide;

    @BindView(R.id.vp_container)
    ViewPager vpContainer;

    @BindView(R.id.ll_search_mask)
    LinearLayout ll_search_mask;

    @BindView(R.id.swipe_rl_search_result)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rv_search_result)
    RecyclerView recyclerView;

    private WrapContentLinearLayoutManager layoutManager;

    private ResearchReportAdapter adapter;

    /**
     * Page number sent with the next request; it starts at 1, grows by one per scroll-triggered
     * load and goes back to 1 on cancel, clear, keyboard hide or an IME search.
     */
    private int page = 1;

    /**
     * Trimmed text of the search box, refreshed on every edit; the search, refresh and paging
     * requests all send it.
     */
    private String searchKeyword;

    private SearchReportPresenterImpl presenter;

    /**
     * Set by the cancel button when the mask or keyboard was up; the next full collapse of the app
     * bar consumes it, keeping the back arrow hidden that one time.
     */
    private boolean searchCanceled = false;

    /**
     * Follows the soft keyboard through the KeyboardUtils callbacks; only the cancel button reads
     * it.
     */
    private boolean keyboardShown = false;

    public int currentTab;

    private ArrayList<Fragment> fragments;

    /**
     * Assigned only when a pager page is selected; the edit button handler works through it.
     */
    private MyReportListFragment myReportFragment;

    /**
     * Builds an intent to this screen with an empty extras bundle.
     */
    public static Intent instance(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, ResearchReportActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * A CallResult with code 1267 hides the edit button; null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBusListener(CallResult result) {
        if (result == null) {
            return;
        }
        if (result.code == 1267) {
            mEdit.setVisibility(View.GONE);
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_research_report;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The presenter is attached before the listeners below are set up, since those listeners
        // call it.
        presenter = new SearchReportPresenterImpl();
        presenter.attachView(this);

        if (toolbarBack != null) {
            toolbarBack.setOnClickListener(this);
        }
        if (toolbarTitle != null) {
            toolbarTitle.setText("研究报告");
        }
        setTitle("研究报告");
        initViewPager();
        initSearchListeners();
        initRecyclerView();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.tv_report_search_cancel, R.id.iv_search_back,
            R.id.iv_report_clear, R.id.toolbar_back_dark, R.id.et_report_search, R.id.toolbar_my_report})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Besides the bound views, this also receives clicks from the adapter: report rows and the
        // error row's retry button.
        switch (view.getId()) {
            // Tapping the search box collapses the app bar and covers the content with the mask.
            case R.id.et_report_search:
                ablTop.setExpanded(false);
                ll_search_mask.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_report_search_cancel:
                // searchCanceled is set only if the mask or keyboard was showing, so
                // onOffsetChanged keeps the back arrow hidden on the next collapse; the rest
                // expands the bar, drops focus, resets page and hides results, mask and keyboard.
                if (ll_search_mask.getVisibility() == View.GONE && keyboardShown == false) {
                    searchCanceled = false;
                } else {
                    searchCanceled = true;
                }
                ablTop.setExpanded(true);
                et_report_search.clearFocus();
                page = 1;
                swipeRefreshLayout.setVisibility(View.GONE);
                ll_search_mask.setVisibility(View.GONE);
                ViewUtils.hideKeyboard(et_report_search);
                break;
            // Emptying the box makes afterTextChanged hide this icon; the rest resets the view as
            // cancel does, but leaves searchCanceled alone.
            case R.id.iv_report_clear:
                et_report_search.setText("");
                et_report_search.clearFocus();
                page = 1;
                swipeRefreshLayout.setVisibility(View.GONE);
                ll_search_mask.setVisibility(View.GONE);
                ViewUtils.hideKeyboard(et_report_search);
                break;
            case R.id.toolbar_back_dark:
                finish();
                break;
            case R.id.iv_search_back:
                finish();
                break;
            // The error row's retry asks again for the page that failed, as the search key does.
            case R.id.tv_retry:
                searchReport();
                break;
            // A report row carries its JTTableData as the view tag; the viewer address is the PDF
            // viewer base URL followed by the report id.
            case R.id.cl_report_root:
                if (view.getTag() instanceof JTTableData) {
                    JTTableData data = (JTTableData) view.getTag();
                    startActivity(WebViewActivity.getActivityIntent(this, AppConstants.PDF_VIEWER_URL + data.id, data));
                }
                break;
            // Swaps the label between the two states, hands the fragment the label shown before
            // the tap, hides the back button while editing, and posts code 1266 with the new label
            // for subscribers.
            case R.id.toolbar_my_report:
                if ("编辑".equals(mEdit.getText())) {
                    mEdit.setText("完成");
                    myReportFragment.setItemStatus("编辑");
                    toolbarBack.setVisibility(View.INVISIBLE);
                    EventBus.getDefault().post(new CallResult(1266, mEdit.getText()));
                } else {
                    mEdit.setText("编辑");
                    myReportFragment.setItemStatus("完成");
                    toolbarBack.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new CallResult(1266, mEdit.getText()));
                }
            default:
                break;
        }
        // Every click that reaches here is reported to the analytics helper, whichever case ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Fully collapsed means the offset equals minus the toolbar height, e.g. a 120 px toolbar
        // gives -120. Then the back arrow shows unless the cancel button is up or a cancel is
        // pending; any other offset hides it.
        if (verticalOffset == -rlToolbar.getHeight()) {
            // appBar完全折叠
            if (tv_report_search_cancel.getVisibility() == View.VISIBLE) {
                iv_search_back.setVisibility(View.GONE);
            } else if (searchCanceled) {
                iv_search_back.setVisibility(View.GONE);
                searchCanceled = false;
            } else {
                iv_search_back.setVisibility(View.VISIBLE);
            }
        } else {
            // 展开
            iv_search_back.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        // The listener is registered only while resumed; pairing the remove here with the add in
        // onResume keeps it from being added twice.
        ablTop.removeOnOffsetChangedListener(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        ablTop.addOnOffsetChangedListener(this);
        super.onResume();
    }

    /**
     * A search still running when the screen closes is dropped, so its answer reaches no closed screen.
     */
    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void contactStatus(ContactNumBean bean, int itemId, String url, int code) {

    }

    @Override
    public void showErrorInfo(String msg) {
        // Stops the spinner and the dialog and lowers hasSearched, so reaching the list end can
        // ask again.
        swipeRefreshLayout.setRefreshing(false);
        dismissLoadDialog();
        presenter.hasSearched = false;
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void showErrorPage(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        presenter.hasSearched = false;
        // The adapter shows an error row instead of the empty state; its retry button calls
        // onClick with tv_retry.
        adapter.setError(true, msg);
        adapter.setEmpty(false, msg);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadingIndicator(boolean active) {
        // The spinner change is posted, and swipeRefreshLayout is checked again inside because the
        // view binding's unbind can null it before the post runs.
        if (isFinishing()) {
            return;
        }
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.post(() -> {
            if (swipeRefreshLayout == null) {
                return;
            }
            swipeRefreshLayout.setRefreshing(active);
        });
    }

    @Override
    public void showSuccessInfo(String msg) {

    }

    @Override
    public void showSearchReportResult(List<JTTableData> data) {
        showLoadingIndicator(false);
        dismissLoadDialog();
        if (data == null) {
            return;
        }
        // An empty first page shows the empty state. An empty later page raises hasSearched so no
        // further page is requested. Either way the current list is left untouched.
        if (data.size() == 0) {
            if (page > 1) {
                presenter.hasSearched = true;
            } else {
                adapter.setEmpty(true, "暂无数据");
                adapter.notifyDataSetChanged();
            }
            ll_search_mask.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Page size is 10: a page shorter than 10 sets hasSearched, which stops the scroll
        // listener from asking for another page. A full page clears it.
        adapter.bindFooter(data, 10);
        // E.g. page 1 with 10 items leaves hasSearched false; a later page 2 with 4 items raises
        // it and paging stops.
        presenter.hasSearched = data.size() < 10;
        // Page 1 replaces the list; later pages are appended.
        if (page == 1) {
            adapter.setList(data);
        } else if (page > 1) {
            adapter.addToLast(data);
        }
        ll_search_mask.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    private void initViewPager() {
        // The first tab lists all reports and the second is MyReportListFragment; an off-screen
        // limit of 2 keeps both pages in the pager.
        String[] items = {"全部", "我的报告"};
        List<String> titles = Arrays.asList(items);
        fragments = new ArrayList<>();
        fragments.add(createFragment(1));
        fragments.add(createFragment(2));

        TabFragmentAdapter tabAdapter = new TabFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        vpContainer.setAdapter(tabAdapter);
        tabPagerSlide.setViewPager(vpContainer);
        vpContainer.setOffscreenPageLimit(titles.size());
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The edit button shows only on the second tab, and only when that fragment
                // already holds at least one report.
                myReportFragment = (MyReportListFragment) fragments.get(1);
                if (position == 1) {
                    if (myReportFragment.reportList != null && myReportFragment.reportList.size() > 0) {
                        mEdit.setVisibility(View.VISIBLE);
                    } else {
                        mEdit.setVisibility(View.GONE);
                    }
                } else {
                    mEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Tab 1 gives a ReportPageListFragment with reportType 1; any other number gives
     * MyReportListFragment.
     */
    private Fragment createFragment(int tab) {
        if (tab == 1) {
            ReportPageListFragment fragment = new ReportPageListFragment();
            fragment.reportType = tab;
            return fragment;
        } else {
            return new MyReportListFragment();
        }
    }

    private void initSearchListeners() {
        et_report_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is kept trimmed, so a box holding only spaces counts as empty and
                // hides the clear icon.
                searchKeyword = s.toString().trim();
                if (searchKeyword.length() > 0) {
                    iv_report_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_report_clear.setVisibility(View.GONE);
                }
            }
        });
        // The IME search key starts a page-1 search only for a non-empty keyword; returning false
        // lets the editor's default handling go on.
        et_report_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                boolean isKeywordEmpty = TextUtils.isEmpty(searchKeyword);
                if (!isKeywordEmpty) {
                    ViewUtils.hideKeyboard(v);
                    page = 1;
                    searchReport();
                }
            }
            return false;
        });

        et_report_search.setOnFocusChangeListener((v, hasFocus) -> {
            // Gaining focus enters search mode: bar collapsed, cancel shown, back arrow hidden,
            // mask shown; losing focus undoes all of it except the back arrow.
            if (hasFocus) {
                ablTop.setExpanded(false);
                tv_report_search_cancel.setVisibility(View.VISIBLE);
                iv_search_back.setVisibility(View.GONE);
                ll_search_mask.setVisibility(View.VISIBLE);
            } else {
                ablTop.setExpanded(true);
                tv_report_search_cancel.setVisibility(View.GONE);
                ll_search_mask.setVisibility(View.GONE);
            }
        });
        // Tapping the mask closes the keyboard and the mask but keeps the text and focus.
        ll_search_mask.setOnClickListener(view -> {
            ViewUtils.hideKeyboard(et_report_search);
            ll_search_mask.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        KeyboardUtils.setListener(this, new KeyboardUtils.KeyboardListener() {
            @Override
            public void keyBoardShow(int height) {
                keyboardShown = true;
            }

            // Hiding the keyboard also leaves the result view, as cancel does: bar expanded, page
            // reset, results and mask hidden, focus kept.
            @Override
            public void keyBoardHide(int height) {
                keyboardShown = false;
                ablTop.setExpanded(true);
                page = 1;
                swipeRefreshLayout.setVisibility(View.GONE);
                ll_search_mask.setVisibility(View.GONE);
            }
        });
    }

    private void initRecyclerView() {
        layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Row clicks and the error row's retry are both routed to onClick.
        adapter = new ResearchReportAdapter(getBaseContext(), this::onClick);
        recyclerView.setAdapter(adapter);
        adapter.setErrorRetryListener(this);

        // The spinner is switched on after layout, before any request has been sent.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(true));
        // Pull-to-refresh asks again for the current page with the current keyword.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            showLoadingIndicator(true);
            presenter.getSearchReportResult(page, searchKeyword.trim());
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // The last adapter item is visible, so the next page is requested. hasSearched
                // guards against repeated requests until the result arrives.
                if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    // No next page is requested while a refresh is running.
                    if (swipeRefreshLayout.isRefreshing()) {
                        adapter.notifyItemRemoved(adapter.getItemCount());
                        return;
                    }
                    if (!presenter.hasSearched) {
                        presenter.hasSearched = true;
                        // The guard is lowered when the result arrives. Only a short page keeps
                        // it raised.
                        view.postDelayed(() -> {
                            // The page number is raised only when the delayed request actually
                            // fires, 500 ms after the end was reached.
                            page += 1;
                            presenter.getSearchReportResult(page, searchKeyword.trim());
                        }, 500L);
                    }
                }
            }
        });
    }

    /**
     * The load dialog shown here is dismissed by showSearchReportResult or showErrorInfo.
     */
    private void searchReport() {
        showLoadDialog();
        presenter.getSearchReportResult(page, searchKeyword.trim());
    }

    /**
     * Like the one-argument instance, but the bundle carries the given source under the key
     * "source".
     */
    public static Intent instance(Context context, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        Intent intent = new Intent(context, ResearchReportActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

}
