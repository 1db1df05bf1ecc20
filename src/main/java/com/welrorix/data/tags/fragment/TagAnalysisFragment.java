package com.welrorix.data.tags.fragment;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.mvp.MvpBindingFragment;
import com.ixratia.investment.bean.CombinedBean;
import com.ixratia.investment.bean.DoubleLineInfo;
import com.ixratia.investment.bean.HotFieldCombinedChartBean;
import com.ixratia.investment.bean.HotTreeInfo;
import com.ixratia.investment.bean.IndustryCompany;
import com.ixratia.investment.bean.IndustryFinanceSpeedData;
import com.ixratia.investment.bean.QuitData;
import com.ixratia.investment.bean.RatioBarDataEntity;
import com.ixratia.investment.bean.SecondFieldData;
import com.ixratia.investment.bean.SecondFieldDataList;
import com.ixratia.investment.bean.TagAnalysisData;
import com.ixratia.investment.bean.TopCompanyData;
import com.ixratia.investment.bean.TradeData;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.discover.financelatest.FilterDoneListener;
import com.ixratia.investment.module.discover.financelatest.filter.MessageFilterFragment;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.tags.view.IndustryProjectTableAdapter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ChartUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CustomTipPopWindow;
import com.ixratia.investment.widget.RatioBarGroupView;
import com.ixratia.investment.widget.SeekRangeBar;
import com.ixratia.investment.widget.discretescrollview.DiscreteScrollView;
import com.ixratia.investment.widget.discretescrollview.transform.ScaleTransformer;
import com.ixratia.investment.widget.table.VHTableView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.welrorix.data.tags.DictionaryFragment;
import com.welrorix.data.tags.adapter.DomainAdapter;
import com.welrorix.data.tags.presenter.TagDetailPresenter;
import com.welrorix.data.tags.view.TagAnalysisView;
import com.welrorix.data.tags.viewholder.TreemapLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * 领域分析
 */
public class TagAnalysisFragment extends MvpBindingFragment<TagDetailPresenter> implements View.OnClickListener, TagAnalysisView, RatioBarGroupView.RatioBarCallback,ScreenAutoTracker {

    /**
     * Field carousel backed by tagAdapter; when a scroll ends, the listener set up in initGallery
     * selects the centred item and loads its data.
     */
    @BindView(R.id.gallery)
    DiscreteScrollView gallery;
    /**
     * Animated loading indicator; showLoadState shows it only in loadingState.
     */
    @BindView(R.id.iv_loading)
    GifImageView ivLoading;
    @BindView(R.id.domain_coordinator_layout)
    CoordinatorLayout domainCoordinatorLayout;
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    /**
     * Host for every analysis section. Each child's index is stored as a tag on this layout, keyed
     * by the section's layout id, so that getOrInflateView can find the child again.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Error panel; its click is bound to onClick, which retries the last failed load.
     */
    @BindView(R.id.ll_error_layout)
    LinearLayout llErrorLayout;
    @BindView(R.id.tv_error_info)
    TextView tvErrorInfo;
    /**
     * Overlay that holds the loading and error views; it is hidden whenever the content state is
     * shown.
     */
    @BindView(R.id.rl_load_status)
    RelativeLayout rlLoadStatus;

    /**
     * Created in initGallery with this fragment as click listener, so item taps arrive in onClick
     * under R.id.domain_root_view.
     */
    private DomainAdapter tagAdapter;


    /**
     * Field whose analysis is on screen; null until listDomainData receives a non-empty list.
     * Matching uses the label name, while the gallery position is used for scrolling and for
     * notifying the parent.
     */
    private SecondFieldData selectedField;

    /**
     * The list handed to tagAdapter; onScrollEnd indexes it by adapter position, so it must stay
     * in the same order as the adapter.
     */
    private List<SecondFieldData> fieldList = new ArrayList<>();
    /**
     * The three state codes passed to showLoadState; only their equality matters, so their values
     * must stay distinct.
     */
    private int loadingState = 1;
    private int errorState = 2;
    private int contentState = 0;
    /**
     * Rebuilt on every fillExitBars call from the records currently shown.
     */
    private RatioBarDataEntity ratioBarData;
    /**
     * Replaced each time a question-mark tip is opened.
     */
    private CustomTipPopWindow tipPopWindow;
    /**
     * Pixel positions of the two range thumbs from the previous onProgressChanged call; comparing
     * against them tells which thumb moved. Both start at 0.
     */
    private int lastSeekStart;
    private int lastSeekEnd;
    /**
     * Column headers shared by both tables; filled once by whichever table is built first, and the
     * same list instance goes to both adapters.
     */
    private ArrayList<String> tableTitles = new ArrayList<>();
    /**
     * Region filter dialog opened most recently; filterDoneListener dismisses it.
     */
    private MessageFilterFragment filterFragment;
    /**
     * Table that the open region filter applies to: 0 for the company table, 1 for the deal table.
     * The area column of each table sets it, and filterDoneListener reads it.
     */
    private int tabIndex;

    @Override
    protected TagDetailPresenter providePresenter() {
        return new TagDetailPresenter();
    }

    /**
     * Any state other than contentState shows the overlay, and only the matching child inside it
     * is shown. For example, showLoadState(errorState) makes the overlay visible, hides the GIF
     * and shows the error panel.
     */
    private void showLoadState(int state) {
        rlLoadStatus.setVisibility(state == contentState ? View.GONE : View.VISIBLE);
        ivLoading.setVisibility(state == loadingState ? View.VISIBLE : View.GONE);
        llErrorLayout.setVisibility(state == errorState ? View.VISIBLE : View.GONE);
    }



    /**
     * Order matters: observeIndustryModify and initGallery must be set up before getAllIndustrys,
     * whose answer (listDomainData) uses tagAdapter and selectedField. presenter.columnCount is
     * set to the screen width less 30dp before any data request.
     */
    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        initView();
        initGallery();
        presenter.initAddressList();
        presenter.columnCount = AppUtils.getScreenWidth(getContext()) - ViewUtils.dp(30);
        presenter.getAllIndustrys();
    }

    private void initView() {
        observeIndustryModify();
    }

    /**
     * Returns the section inflated for contentViewId, inflating it and appending it to llContent
     * on the first call. The child index is recorded under the layout id: if llContent holds 2
     * children, the first request for a new layout stores 2, and later calls read child 2. This
     * works only while children are neither removed nor reordered. Sections appear in the order
     * they were first requested.
     */
    private View getOrInflateView(int contentViewId) {
        View view = null;
        int index = llContent.getTag(contentViewId) instanceof Integer ? (Integer) llContent.getTag(contentViewId) : -1;
        if (index != -1) {
            view = llContent.getChildAt(index);
        } else {
            view = ViewUtils.inflate(getContext(), contentViewId);
            llContent.setTag(contentViewId, llContent.getChildCount());
            llContent.addView(view);
        }
        return view;
    }

    /**
     * Fills the exit bar chart. When all is false and there are more than five records, only the
     * last five are used: eight records give subList(3, 8), that is indices 3 to 7. An empty or
     * null list hides the section.
     */
    private void fillExitBars(List<QuitData> data, boolean all) {
        View view = getOrInflateView(R.layout.view_tag_exit_type_bar);
        if (data == null || data.size() == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        RatioBarGroupView ratioBarGroupView = (RatioBarGroupView) ViewUtils.findById(view, R.id.bar_group_text);
        ratioBarGroupView.displayMode = 1;
        TextView textView = (TextView) ViewUtils.findById(view, R.id.tv_num5_text);
        // Measuring with unspecified specs gives the label a measured height before layout; the
        // bar group height is then 49dp plus six of those heights.
        textView.measure(0, 0);
        ratioBarData = new RatioBarDataEntity();
        if (all || data.size() <= 5) {
            ratioBarData.setRecordList(data);
        } else {
            ratioBarData.setRecordList(data.subList(data.size() - 5, data.size()));
        }
        ratioBarGroupView.init(ratioBarData.getRecordList(), ViewUtils.dp(49) + textView.getMeasuredHeight() * 6, this, 0, "");
    }

    /**
     * RatioBarCallback answer, sent once the bar group knows its bar width and gap. It places one
     * time label under each bar at a left margin of (margin + width) * i. With more than five
     * records, only every (size / 5)-th label stays visible: 12 records give a step of 2, so
     * labels 0, 2, 4 and so on show, while 7 records give a step of 1 and show them all.
     */
    @Override
    public void width(int width, int margin, List<RatioBarDataEntity.Record> data) {
        if (activityFinished()) {
            return;
        }
        if (data == null || data.size() == 0) {
            return;
        }
        View layout = getOrInflateView(R.layout.view_tag_exit_type_bar);
        RelativeLayout rlTime = (RelativeLayout) ViewUtils.findById(layout, R.id.rl_time);
        // Cleared first so that redrawing after the five/all switch does not stack a second row of
        // labels.
        rlTime.removeAllViews();
        int visibleCount = 0;
        if (data.size() > 5) {
            int size = data.size();
            visibleCount = size / 5;

        }
        // A step of at least 1 keeps i % visibleCount from dividing by zero when there are five
        // records or fewer.
        if (visibleCount <= 0) {
            visibleCount = 1;
        }
        for (int i = 0; i < data.size(); i++) {
            RatioBarDataEntity.Record record = data.get(i);
            TextView textView = new TextView(getContext());
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_969FA9));
            textView.setText(record.getTimeScale());
            textView.setTextSize(9);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(params);
            params.leftMargin = (margin + width) * i;
            // Hidden labels are made INVISIBLE rather than left out, so each one keeps its
            // computed position.
            if (i % visibleCount != 0 && visibleCount > 1) {
                textView.setVisibility(View.INVISIBLE);
            }
            rlTime.addView(textView);
        }
    }

    /**
     * Handles gallery item taps and the error-panel retry. Every exit path calls
     * SensorsDataAutoTrackHelper.trackViewOnClick, so analytics record the click even when it is
     * ignored.
     */
    @Override
    @OnClick(R.id.ll_error_layout)
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (needLogin()==true){
            SensorsDataAutoTrackHelper.trackViewOnClick( v);
            return;
        }
        switch (v.getId()) {
            case R.id.domain_root_view:
                if (((BaseActivity) getContext()).needLogin()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick( v);
                    return;
                }
                if (v == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick( v);
                    return;
                }
                // Gallery items carry their SecondFieldData as the view tag; a tap on any other
                // tag does nothing.
                if (v.getTag() instanceof SecondFieldData) {
                    SecondFieldData data = (SecondFieldData) v.getTag();
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "first_industry_tag", "current_tag", presenter.tagId, "tag", data.getLabelName());
                    if (selectedField != null) {
                        // Tapping the field already selected makes no request; otherwise the old
                        // field is marked unselected before the new one is marked selected.
                        if (data.getLabelName().equals(selectedField.getLabelName())) {
                            SensorsDataAutoTrackHelper.trackViewOnClick( v);
                            return;//点击同一个领域
                        }
                        selectedField.setSelected(false);
                    }
                    showLoadDialog();
                    data.setSelected(true);

                    selectedField = data;
                    notifyIndustrySelected();
                    // tagId is set before the delayed getData, because the presenter's requests
                    // and every tracking call read it.
                    presenter.tagId = selectedField.getLabelName();
                    showLoadState(contentState);
                    // The smooth scroll later ends in onScrollEnd. By then selectedField already
                    // equals this item, so that listener returns early, and the delayed call below
                    // stays the only data request.
                    gallery.smoothScrollToPosition(selectedField.getPosition());
                    tagAdapter.notifyDataSetChanged();
                    // The request waits 800 ms after the scroll starts, and is dropped if the
                    // activity has finished in the meantime.
                    gallery.postDelayed(() -> {
                        if (activityFinished()) {
                            return;
                        }
                        presenter.getData();
                    }, 800);
                }
                break;
            // Retry: if no field list has arrived yet, reload the list; otherwise reload the
            // selected field's data.
            case R.id.ll_error_layout:
                showLoadState(loadingState);
                if (selectedField == null) {
                    presenter.getAllIndustrys();
                } else {
                    presenter.getData();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick( v);
    }

    @Override
    public void listDomainData(List<SecondFieldData> data) {
        if (activityFinished()) {
            return;
        }
        if (data != null && data.size() > 0) {
            EventBus.getDefault().post(new CallResult(1247,new SecondFieldDataList(data)));
        }
        fieldList.clear();
        fieldList.addAll(data);
        tagAdapter.refreshData(fieldList);
        if (data != null && data.size() > 0) {
            selectedField = data.get(0);
            presenter.tagId = selectedField.getLabelName();
            presenter.getData();
        }
        notifyIndustrySelected();
        //也刷新一下Gallery
        gallery.post(() -> {
            if (activityFinished()) {
                return;
            }
            if (gallery.getChildCount() > 0) {
                if (selectedField != null) {
                    gallery.scrollToPosition(selectedField.getPosition());
                }
            }
        });
    }

    private void initGallery() {
        // Passing this fragment as the listener sends item taps to onClick.
        tagAdapter = new DomainAdapter(getContext(), this);
        gallery.setAdapter(tagAdapter);
        // Centre item scales up to 1.15 and its neighbours down to 0.95. A fling slower than 600
        // moves by one item; a faster one slides on past several.
        gallery.setSlideOnFling(true);
        gallery.setSlideOnFlingThreshold(600);
        gallery.setItemTransformer(
                new ScaleTransformer.ScaleTransformerBuilder()
                        .setMinScale(0.95f)
                        .setMaxScale(1.15f)
                        .build());
        ((SimpleItemAnimator) gallery.getItemAnimator()).setSupportsChangeAnimations(false);
        gallery.addScrollStateChangeListener(new DiscreteScrollView.ScrollListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                // Called when the gallery settles. It expects selectedField to be non-null, and
                // nothing happens if the centred item is already the selected field.
                SecondFieldData currentItem = fieldList.get(adapterPosition);
                if (currentItem.getLabelName().equals(selectedField.getLabelName())) {
                    return;
                }
                int previousPosition = selectedField.getPosition();
                currentItem.setSelected(true);
                selectedField.setSelected(false);
                selectedField = currentItem;
                notifyIndustrySelected();
                // Stores the selected position per user id; commit writes it at once.
                PreferenceHelper.get().put("USER_DOMAIN_SELECTED_POSITION_" + UserManager.getInstance().getUID(), selectedField.getPosition()).commit();
                // Refreshes a window of items that covers both the old and the new position, with
                // at least five items. With previous position 7 and new position 3: start = max(0,
                // min(7, 1)) = 1, len = max(4, 6) = 6, so items 1 to 7 are refreshed. With
                // previous 2 and new 3: start = 1, len = 4, so items 1 to 5 are refreshed.
                int startPosition = Math.max(0, Math.min(previousPosition, selectedField.getPosition() - 2));
                int len = Math.max(4, Math.max(previousPosition, currentItem.getPosition()) - startPosition);
                tagAdapter.notifyItemRangeChanged(startPosition, len + 1);
                presenter.tagId = selectedField.getLabelName();
                showLoadState(contentState);
                // Unlike a tap, scrolling loads at once, because the scroll has already finished.
                showLoadDialog();
                presenter.getData();
            }

            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newCurrentHolder) {


            }
        });
    }

    @Override
    public void refreshDealCountView(TopCompanyData data) {
            if (activityFinished()||data == null) {
                return;
            }
            View view = getOrInflateView(R.layout.holder_tag_table);
            TextView tvTitle = (TextView) ViewUtils.findById(view, R.id.tv_title);
            TextView tvCount = (TextView) ViewUtils.findById(view, R.id.tv_count);
            tvTitle.setText("交易事件");
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(data.totalCount + "");
            refreshTableData(data, R.layout.holder_tag_table);
    }


    @Override
    public void buildDealCountView(TopCompanyData data) {
        View view = getOrInflateView(R.layout.holder_tag_table);
        if (data == null || data.data == null || data.data.size() == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        TextView tvTitle = (TextView) ViewUtils.findById(view, R.id.tv_title);
        TextView tvCount = (TextView) ViewUtils.findById(view, R.id.tv_count);
        TextView tvToAll = (TextView) ViewUtils.findById(view, R.id.tv_to_all);
        VHTableView vhTableView = (VHTableView) ViewUtils.findById(view, R.id.vht_table);
        bindQuestionTip(view, "展示此领域下，所有发生过投资交易的企业。", 5);
        vhTableView.clearTitleViews();
        tvTitle.setText("交易事件");
        tvCount.setVisibility(View.VISIBLE);
        tvCount.setText(data.totalCount + "");

        tvToAll.setOnClickListener((v) -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "jysj_gd", "current_tag", presenter.tagId);
            if (needLogin()){
                SensorsDataAutoTrackHelper.trackViewOnClick( v);
                return;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick( v);
        });
        // Headers are added only while the shared list is empty, so building both tables does not
        // duplicate them.
        if (tableTitles.size() == 0) {
            tableTitles.add("项目");
            tableTitles.add("热度");
            tableTitles.add("上升趋势");
            tableTitles.add("轮次");
            tableTitles.add("地区");
        }

        IndustryProjectTableAdapter adapter = new IndustryProjectTableAdapter(getContext(), tableTitles);
        adapter.sortType = 0;
        // Row and header clicks. A company name opens its profile page. A sortable header toggles
        // its order. The area header opens the region filter.
        View.OnClickListener listener = (v) -> {
            if (needLogin()){
                SensorsDataAutoTrackHelper.trackViewOnClick( v);
                return;
            }
            // The fast double-click guard runs here for every view except the company name, which
            // runs the same guard inside its own case.
            if (v.getId() != R.id.company_name && AppUtils.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick( v);
                return;
            }
            boolean desc;
            switch (v.getId()) {
                case R.id.company_name:
                    if (AppUtils.isFastDoubleClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick( v);
                        return;
                    }
                    if (v.getTag() instanceof IndustryCompany) {
                        IndustryCompany company = (IndustryCompany) v.getTag();
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "jysj_qy", "company_id", company.ccid, "current_tag", presenter.tagId);
                        startActivity(CompanyProfileV2Activity.instance(getContext(), company.ccid + "", "others"));
                    }
                    break;
                case R.id.tv_title_text:
                    if (!(v.getTag() instanceof Integer)) {
                        break;
                    }
                    String sortKey = null;
                    int type = (int) v.getTag();
                    switch (type) {
                        case 1:
                            sortKey = "hot_score";
                            // Clicking the column that is already the active sort flips its stored
                            // order; clicking another column keeps that column's stored order. For
                            // example, if investParams.type is "hot_score" and hotScoreDesc is
                            // true, clicking column 1 requests desc = false.
                            if ("hot_score".equals(presenter.investParams.type)) {
                                desc = !presenter.investParams.hotScoreDesc;
                            } else {
                                desc = presenter.investParams.hotScoreDesc;
                            }
                            adapter.column1Ascending = desc;
                            break;
                        case 2:
                            sortKey = "hot_trend";
                            if ("hot_trend".equals(presenter.investParams.type)) {
                                desc = !presenter.investParams.hotTrendDesc;
                            } else {
                                desc = presenter.investParams.hotTrendDesc;
                            }
                            adapter.column2Ascending = desc;
                            break;
                        case 3:
                            sortKey = "phase_finished";
                            if ("phase_finished".equals(presenter.investParams.type)) {
                                desc = !presenter.investParams.hotPhaseFinishedDesc;
                            } else {
                                desc = presenter.investParams.hotPhaseFinishedDesc;
                            }
                            adapter.column3Ascending = desc;
                            break;
                        // The area column does not sort. It marks the deal table as the filter
                        // target and opens the city picker with the stored area name, and returns
                        // before any refresh.
                        case 4:
                            //记录地区筛选对应的表格
                            tabIndex = 1;
                            showCityFilter(presenter.investAddressName);
                            SensorsDataAutoTrackHelper.trackViewOnClick( v);
                            return;
                        // Unknown header tags fall back to descending with a null sort key.
                        default:
                            desc = true;
                            break;
                    }
                    // The adapter and header arrows are updated before the request, so the new
                    // sort shows while the rows reload.
                    adapter.sortType = type;
                    vhTableView.refresh();
                    vhTableView.resetTitleView(adapter.sortType, adapter.column1Ascending, adapter.column2Ascending, adapter.column3Ascending);
                    presenter.getInvestCompanyData(desc, sortKey);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick( v);
        };

        presenter.clearInvestCompanyChartParameter();
        adapter.setOnClickListener(listener);
        vhTableView.setAdapter(adapter);
        adapter.setDataList(data.data);
        vhTableView.getContentRecAdapter().setList(data.data);
        vhTableView.getRecyclerView().setNestedScrollingEnabled(false);
        // Rows are 58dp and the header is 40dp, so 10 rows give a 620dp table. Every row is laid
        // out in full and scrolls with the page, since nested scrolling is turned off.
        int  height = data.data.size() * 58 + 40;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vhTableView.getLayoutParams();
                params.height = ViewUtils.dp(height);
    }


    @Override
    public void refreshCompanyCountView(TopCompanyData topCompanyData) {
            if (activityFinished()||topCompanyData == null) {
                return;
            }
            View view = getOrInflateView(R.layout.holder_tag_company_table);
            TextView tvTitle = (TextView) ViewUtils.findById(view, R.id.tv_title);
            TextView tvCount = (TextView) ViewUtils.findById(view, R.id.tv_count);
            tvTitle.setText("企业总表");
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(topCompanyData.totalCount + "");
            refreshTableData(topCompanyData, R.layout.holder_tag_company_table);

    }

    @Override
    public void buildCompanyCountView(TopCompanyData data) {
        View view = getOrInflateView(R.layout.holder_tag_company_table);
        if (data == null || data.data == null || data.data.size() == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        TextView tvTitle = (TextView) ViewUtils.findById(view, R.id.tv_title);
        TextView tvCount = (TextView) ViewUtils.findById(view, R.id.tv_count);
        TextView tvToAll = (TextView) ViewUtils.findById(view, R.id.tv_to_all);
        VHTableView vhTableView = (VHTableView) ViewUtils.findById(view, R.id.vht_table);
        bindQuestionTip(view, "展示此领域下，所包含的全部企业。", 4);
        vhTableView.clearTitleViews();
        tvTitle.setText("企业总表");
        tvCount.setVisibility(View.VISIBLE);
        tvCount.setText(data.totalCount + "");
        tvToAll.setOnClickListener((v) -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "qyzb_gd", "current_tag", presenter.tagId);
            if (needLogin()){
                SensorsDataAutoTrackHelper.trackViewOnClick( v);
                return;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick( v);
        });
        if (tableTitles.size() == 0) {
            tableTitles.add("项目");
            tableTitles.add("热度");
            tableTitles.add("上升趋势");
            tableTitles.add("轮次");
            tableTitles.add("地区");
        }
        IndustryProjectTableAdapter adapter = new IndustryProjectTableAdapter(getContext(), tableTitles);
        View.OnClickListener listener = (v) -> {
            if (needLogin()){
                SensorsDataAutoTrackHelper.trackViewOnClick( v);
                return;
            }
            if (v.getId() != R.id.company_name && AppUtils.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick( v);
                return;
            }
            boolean desc;
            switch (v.getId()) {
                case R.id.company_name:
                    if (AppUtils.isFastDoubleClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick( v);
                        return;
                    }
                    if (v.getTag() instanceof IndustryCompany) {
                        IndustryCompany company = (IndustryCompany) v.getTag();
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "qyzb_qy", "company_id", company.ccid, "current_tag", presenter.tagId);
                        startActivity(CompanyProfileV2Activity.instance(getContext(), company.ccid + "", "others"));
                    }
                    break;
                case R.id.tv_title_text:
                    if (!(v.getTag() instanceof Integer)) {
                        break;
                    }
                    String sortKey = null;
                    int type = (int) v.getTag();
                    switch (type) {
                        case 1:
                            sortKey = "hot_score";
                            // The same toggle rule as the deal table: flip only when the clicked
                            // key is the active sort type in companyParams.
                            if ("hot_score".equals(presenter.companyParams.type)) {
                                desc = !presenter.companyParams.hotScoreDesc;
                            } else {
                                desc = presenter.companyParams.hotScoreDesc;
                            }
                            adapter.column1Ascending = desc;
                            break;
                        case 2:
                            sortKey = "hot_trend";
                            if ("hot_trend".equals(presenter.companyParams.type)) {
                                desc = !presenter.companyParams.hotTrendDesc;
                            } else {
                                desc = presenter.companyParams.hotTrendDesc;
                            }
                            adapter.column2Ascending = desc;
                            break;
                        case 3:
                            sortKey = "phase_finished";
                            if ("phase_finished".equals(presenter.companyParams.type)) {
                                desc = !presenter.companyParams.hotPhaseFinishedDesc;
                            } else {
                                desc = presenter.companyParams.hotPhaseFinishedDesc;
                            }
                            adapter.column3Ascending = desc;
                            break;
                        case 4:
                            //记录地区筛选对应的表格
                            tabIndex = 0;
                            showCityFilter(presenter.companyAddressName);
                            SensorsDataAutoTrackHelper.trackViewOnClick( v);
                            return;
                        default:
                            desc = true;
                            break;
                    }
                    adapter.sortType = type;
                    vhTableView.refresh();
                    vhTableView.resetTitleView(adapter.sortType, adapter.column1Ascending, adapter.column2Ascending, adapter.column3Ascending);
                    presenter.getCompanyData(desc, sortKey);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick( v);
        };

        presenter.clearCompanyChartParameter();
        adapter.setOnClickListener(listener);
        vhTableView.setAdapter(adapter);
        adapter.setDataList(data.data);
        vhTableView.getContentRecAdapter().setList(data.data);
        vhTableView.getRecyclerView().setNestedScrollingEnabled(false);
        // Same sizing as the deal table: rows * 58dp + 40dp.
        int height = data.data.size() * 58 + 40;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vhTableView.getLayoutParams();
                params.height = ViewUtils.dp(height);
    }

    /**
     * Draws the treemap. Each child node becomes a block placed at its rounded posX/posY with its
     * rounded width and height. Nothing changes when the root or its children are null.
     */
    private void fillHotTree(RelativeLayout rlTagTree, TreemapLayout.TreeNode root, LinearLayout loadingLayout) {
        if (root == null) {
            return;
        }
        TreemapLayout.TreeNode[] nodes = root.children;
        if (nodes == null) {
            return;
        }
        rlTagTree.removeAllViews();
        final int colorDeep = root.childCount;
        // Blocks fade in order: the alpha is 255 * (childCount - i) / childCount. With childCount
        // 4 the blocks get 255, 191, 127 and 63.
        final float colorUnit = 1.0f / colorDeep;
        int i = 0;
        for (TreemapLayout.TreeNode node : nodes) {
            LinearLayout item = new LinearLayout(getContext());
            item.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.main_color));
            item.getBackground().setAlpha((int) (255 * colorUnit * (colorDeep - i++)));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Math.round(node.width), Math.round(node.height));
            params.setMargins(Math.round(node.posX), Math.round(node.posY), 0, 0);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setLayoutParams(params);
            //TextView:名称，标签
            TextView tvItemName = new TextView(getContext());
            tvItemName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tvItemName.setTextSize(10);
            tvItemName.setText(node.name);
            tvItemName.setMaxLines(1);
            LinearLayout.LayoutParams itemNameParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemNameParams.setMargins(ViewUtils.dp(10), ViewUtils.dp(10), 0, 0);
            tvItemName.setLayoutParams(itemNameParams);


            TextView tvValue = new TextView(getContext());
            tvValue.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tvValue.setTextSize(8);
            String amountVal = node.label;
            tvValue.setText(amountVal);
            tvValue.setMaxLines(1);
            tvValue.setEllipsize(TextUtils.TruncateAt.END);


            LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            valueParams.setMargins(ViewUtils.dp(10), ViewUtils.dp(5), 0, 0);
            tvValue.setLayoutParams(valueParams);
            item.addView(tvItemName);
            item.addView(tvValue);
            item.setTag(node.name);
            item.setOnClickListener(v -> {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "rlt_qy", "current_tag", presenter.tagId);
                if (needLogin()){
                    SensorsDataAutoTrackHelper.trackViewOnClick( v);
                    return;
                }
                // Drilling down is allowed only from the top level (dateFilter empty) and only for
                // a node marked selected. The node's name becomes dateFilter, the breadcrumb is
                // updated, and the stats are requested again. Taps at the second level do nothing.
                if (v.getTag() instanceof String) {
                    if (TextUtils.isEmpty(presenter.dateFilter) && node.selected) {
                        loadingLayout.setVisibility(View.VISIBLE);
                        presenter.dateFilter = (String) v.getTag();
                        refreshTagTitle();
                        presenter.getFinanceTagStat();
                    } else {
                        SensorsDataAutoTrackHelper.trackViewOnClick( v);
                        return;
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick( v);
            });
            rlTagTree.addView(item);
        }
    }

    @Override
    public void buildHotTreeView(List<HotTreeInfo> data, TreemapLayout.TreeNode treeNode) {
        View hotTreeView = getOrInflateView(R.layout.holder_tag_analysis_hot_tree);
        if (data == null || data.size() == 0) {
            hotTreeView.setVisibility(View.GONE);
            return;
        }
        hotTreeView.setVisibility(View.VISIBLE);
        TextView tvTitle = (TextView) ViewUtils.findById(hotTreeView, R.id.tv_title);
        TextView tvToAll = (TextView) ViewUtils.findById(hotTreeView, R.id.tv_to_all);
        RadioGroup switchGroup = (RadioGroup) ViewUtils.findById(hotTreeView, R.id.switch_count_or_money);
        RadioButton leftSwitch = (RadioButton) ViewUtils.findById(hotTreeView, R.id.rb_left);
        RadioButton rightSwitch = (RadioButton) ViewUtils.findById(hotTreeView, R.id.rb_right);
        TextView tvTagFirst = (TextView) ViewUtils.findById(hotTreeView, R.id.tv_tag_frist);
        TextView tvSrbStartText = (TextView) ViewUtils.findById(hotTreeView, R.id.tv_srb_start_text);
        TextView tvSrbEndText = (TextView) ViewUtils.findById(hotTreeView, R.id.tv_srb_end_text);
        SeekRangeBar doubleSeekbar = (SeekRangeBar) ViewUtils.findById(hotTreeView, R.id.double_seekbar);
        RelativeLayout rlTagTree = (RelativeLayout) ViewUtils.findById(hotTreeView, R.id.rl_tag_tree);
        LinearLayout loadingLayout = (LinearLayout) ViewUtils.findById(hotTreeView, R.id.ll_loading);
        TextView tvEmptyData = (TextView) ViewUtils.findById(hotTreeView, R.id.tv_empty_data);
        tvEmptyData.setVisibility(View.GONE);
        bindQuestionTip(hotTreeView, "统计在当前领域下，一级领域，子领域的相关融资事件笔数，融资交易金额。", 0);
        //加载状态不显示
        loadingLayout.setVisibility(View.GONE);
        tvTitle.setText("热力图");
        leftSwitch.setText("事件数量");
        rightSwitch.setText("交易金额");
        leftSwitch.setOnClickListener((v) -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "rlt_sjsl", "current_tag", presenter.tagId);
            SensorsDataAutoTrackHelper.trackViewOnClick( v);
        });
        rightSwitch.setOnClickListener((v) -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "rlt_jyje", "current_tag", presenter.tagId);
            SensorsDataAutoTrackHelper.trackViewOnClick( v);
        });

        // The listener is removed before resetting the switch to "count", so that the reset does
        // not start a request; it is attached again afterwards.
        switchGroup.setOnCheckedChangeListener(null);
        leftSwitch.setChecked(true);
        tvToAll.setVisibility(View.GONE);
        switchGroup.setVisibility(View.VISIBLE);
        switchGroup.setOnCheckedChangeListener((group, id) -> {
            if (needLogin()) {
                SensorsDataAutoTrackHelper.trackRadioGroup(group,id);
                return ;
            }
                emptyGone(tvEmptyData, loadingLayout);
                switch (id) {
                    case R.id.rb_left:
                        // statType 1 asks for event counts and 2 for amounts; both reload through
                        // getFinanceTagStat.
                        presenter.statType = 1;
                        presenter.getFinanceTagStat();
                        break;
                    case R.id.rb_right:
                        presenter.statType = 2;
                        presenter.getFinanceTagStat();
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group,id);
        });
        refreshTagTitle();
        tvTagFirst.setOnClickListener(v -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "rlt_mbx", "current_tag", presenter.tagId);
            if (needLogin()){
                SensorsDataAutoTrackHelper.trackViewOnClick( v);
                return;
            }
            // The first breadcrumb chip goes back to the top level by clearing dateFilter and
            // reloading; at the top level it does nothing.
            if (TextUtils.isEmpty(presenter.dateFilter)) {
                SensorsDataAutoTrackHelper.trackViewOnClick( v);
                return;//说明当前已经回到最顶层，所以不操作
            }
            //说明当前进入了二级页面，需要返回上一级
            presenter.dateFilter = "";
            refreshTagTitle();
            emptyGone(tvEmptyData, loadingLayout);
            presenter.getFinanceTagStat();
            SensorsDataAutoTrackHelper.trackViewOnClick( v);
        });
        String startChar = presenter.tagCategory;
        String endChar = presenter.subCategory;
        tvSrbStartText.setText(startChar);
        tvSrbEndText.setText(endChar);
        fillHotTree(rlTagTree, treeNode, loadingLayout);

        doubleSeekbar.setEditable(true);
        doubleSeekbar.setScollBarHeight(ViewUtils.dp(2));

        //时间范围选择最大范围设为60
        doubleSeekbar.setMaxLength(60);
        doubleSeekbar.setProgressLow(0);
        doubleSeekbar.setProgressHigh(60);
        final int margin = ViewUtils.dp(10);
        doubleSeekbar.setOnSeekBarChangeListener(new SeekRangeBar.ProgressChangeListener() {
            @Override
            public void onProgressChanged(SeekRangeBar slideSelectView, double startValue, double endValue, double startPostValue, double startEndPostValue) {
                // Thumb pixel positions less the 10dp margin. If neither thumb moved by a whole
                // pixel, nothing is updated.
                int start = (int) startPostValue - margin;
                int end = (int) startEndPostValue - margin;
                if (lastSeekStart == start && end == lastSeekEnd) {
                    return;
                }
                tvSrbStartText.setVisibility(View.VISIBLE);
                tvSrbEndText.setVisibility(View.VISIBLE);
                // When the two values are less than 10 apart, the labels would overlap, so they
                // are merged into one label next to the thumb that is being dragged.
                boolean oneMonth = Math.abs(startValue - endValue) < 10;

                // The start thumb stayed put, so the end thumb moved: the merged text (one month
                // when both values are equal, otherwise both) goes into the start label and the
                // end label is hidden. For values 20 and 25 the text is getYearMonth(19) followed
                // by getYearMonth(24).
                if (lastSeekStart == start && oneMonth) {
                    //触摸结束点时间发生变化
                    presenter.tagCategory = presenter.getYearMonth((int) startValue - 1);
                    presenter.subCategory = presenter.getYearMonth((int) endValue - 1);
                    String range = presenter.tagCategory + ((startValue == endValue) ? "" : " " + presenter.subCategory);
                    tvSrbStartText.setText(range);
                    tvSrbEndText.setVisibility(View.GONE);

                } else if (lastSeekEnd == end && oneMonth) {
                    presenter.tagCategory = presenter.getYearMonth((int) startValue - 1);
                    presenter.subCategory = presenter.getYearMonth((int) endValue - 1);
                    String range = presenter.tagCategory + ((startValue == endValue) ? "" : " " + presenter.subCategory);
                    tvSrbEndText.setText(range);
                    RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) tvSrbEndText.getLayoutParams();
                    lp2.setMargins(end - ((startValue == endValue) ? 0 : (tvSrbStartText.getWidth() + ViewUtils.dp(8))), 0, 0, 0);
                    tvSrbStartText.setVisibility(View.GONE);

                } else {
                    RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) tvSrbStartText.getLayoutParams();
                    lp1.setMargins(start, 0, 0, 0);
                    presenter.tagCategory = presenter.getYearMonth((int) startValue - 1);
                    RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) tvSrbEndText.getLayoutParams();
                    lp2.setMargins(end, 0, 0, 0);
                    presenter.subCategory = presenter.getYearMonth((int) endValue - 1);
                    tvSrbStartText.setText(presenter.tagCategory);
                    tvSrbEndText.setText(presenter.subCategory);
                }
                // Stored for the next call's comparison of which thumb moved.
                lastSeekStart = start;
                lastSeekEnd = end;
            }

            @Override
            public void onProgressFinish(SeekRangeBar simpleRangeBar, double startValue, double endValue, double startPostValue, double startEndPostValue) {
                if (needLogin()){
                    return;
                }
                emptyGone(tvEmptyData, loadingLayout);
                rlTagTree.setVisibility(View.VISIBLE);
                presenter.getFinanceTagStat();
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "rlt_djhk", "current_tag", presenter.tagId);
            }
        });
        if (data.size() == 0) {
            rlTagTree.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void refreshHotTreeData(List<HotTreeInfo> data, TreemapLayout.TreeNode root) {
            View hotTreeView = getOrInflateView(R.layout.holder_tag_analysis_hot_tree);
            RelativeLayout rlTagTree = (RelativeLayout) ViewUtils.findById(hotTreeView, R.id.rl_tag_tree);
            LinearLayout loadingLayout = (LinearLayout) ViewUtils.findById(hotTreeView, R.id.ll_loading);
            TextView tvEmptyData = (TextView) ViewUtils.findById(hotTreeView, R.id.tv_empty_data);
            tvEmptyData.setVisibility(View.GONE);
            // refreshTagTitle makes the tree visible, so the empty case below has to run after it
            // to hide the tree again.
            refreshTagTitle();
            if (data == null || data.size() == 0) {
                tvEmptyData.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the tree's space, so the section does not
                // change height while empty.
                rlTagTree.setVisibility(View.INVISIBLE);
                return;
            }
            loadingLayout.setVisibility(View.GONE);
            rlTagTree.setVisibility(View.VISIBLE);
            fillHotTree(rlTagTree, root, loadingLayout);

    }

    /**
     * Updates the breadcrumb chips from presenter.tagId and dateFilter. At the top level there is
     * one solid chip; once drilled in, two chips show the tag and the drilled node.
     */
    private void refreshTagTitle() {
        View hotTreeView = getOrInflateView(R.layout.holder_tag_analysis_hot_tree);
        TextView tvTagFirst = (TextView) ViewUtils.findById(hotTreeView, R.id.tv_tag_frist);
        RelativeLayout rlTagTree = (RelativeLayout) ViewUtils.findById(hotTreeView, R.id.rl_tag_tree);
        TextView tvTagSec = (TextView) ViewUtils.findById(hotTreeView, R.id.tv_tag_sec);
        if (TextUtils.isEmpty(presenter.dateFilter)) {
            tvTagFirst.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.main_color));
            tvTagFirst.setPadding(ViewUtils.dp(6), ViewUtils.dp(2), ViewUtils.dp(6), ViewUtils.dp(2));
            tvTagSec.setVisibility(View.GONE);
        } else {
            tvTagFirst.setBackgroundResource(R.drawable.icon_tag_hot_status_1);
            tvTagSec.setBackgroundResource(R.drawable.icon_tag_hot_status_2);
            tvTagSec.setVisibility(View.VISIBLE);
            tvTagFirst.setPadding(ViewUtils.dp(6), 0, ViewUtils.dp(10), 0);
            tvTagSec.setPadding(ViewUtils.dp(10), 0, ViewUtils.dp(6), 0);
        }
        tvTagFirst.setText(presenter.tagId);
        tvTagSec.setText(presenter.dateFilter);
        rlTagTree.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the section to loading just before a stat request: empty text hidden, spinner shown.
     */
    private void emptyGone(TextView tvEmptyData, LinearLayout loadingLayout) {
        tvEmptyData.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the selected field's heat increment and rank change, so it needs selectedField to be
     * set. An empty percent shows "0" in grey with no arrow; a value starting with "-" such as
     * "-3.2%" is green with a down arrow; any other value is red with an up arrow.
     */
    private void bindHotValue() {
        View quickInfo = getOrInflateView(R.layout.view_domain_layout);
        TextView tvHotValue = (TextView) ViewUtils.findById(quickInfo, R.id.tv_hot_value);
        TextView tvHotValuePercent = (TextView) ViewUtils.findById(quickInfo, R.id.tv_hot_value_percent);
        ImageView ivArrow = (ImageView) ViewUtils.findById(quickInfo, R.id.iv_arrow);
        tvHotValue.setText(selectedField.getHotIncrement() + "");
        String percent = selectedField.getRankPercent();
        if (TextUtils.isEmpty(percent)) {
            tvHotValuePercent.setText("0");
            tvHotValuePercent.setTextColor(getContext().getResources().getColor(R.color.color_B3C0CE));
            ivArrow.setVisibility(View.GONE);
        } else {
            ivArrow.setVisibility(View.VISIBLE);
            if (percent.startsWith("-")) {
                tvHotValuePercent.setTextColor(getContext().getResources().getColor(R.color.color_3ab7a8));
                ivArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.green_sanjiao_down));
            } else {
                tvHotValuePercent.setTextColor(getContext().getResources().getColor(R.color.color_FA6E6E));
                ivArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.red_sanjiao_up));
            }
            tvHotValuePercent.setText(percent);
        }
    }



    /**
     * Follows field changes made in the parent fragment. When the parent reports a position
     * different from the current selection, the gallery scrolls there, and its scroll-end listener
     * then does the selection and loading. Without a parent of that type nothing is subscribed.
     */
    private void observeIndustryModify() {
        DictionaryFragment fragment = (DictionaryFragment) getParentFragment();
        if (fragment == null) {
            return;
        }
        fragment.industryModifyObservable().subscribe(secondFieldData -> {
            Logger.d("map modifyObservable");
            if (secondFieldData == null || selectedField == null) {
                return;
            }
            if (secondFieldData.getPosition() != selectedField.getPosition()) {
                gallery.smoothScrollToPosition(secondFieldData.getPosition());
            }
        });
    }

    /**
     * 通知选中的领域位置
     */
    private void notifyIndustrySelected() {
        // The position is sent two ways: as CallResult 1249 to every EventBus subscriber, and
        // directly to the parent, whose stored position setVisibleState reads back later.
        if (selectedField == null) {
            return;
        }
        EventBus.getDefault().post(new CallResult(1249, selectedField.getPosition()));
        DictionaryFragment parentFragment = (DictionaryFragment) getParentFragment();
        if (parentFragment == null) {
            return;
        }
        parentFragment.setSelectIndustryPosition(selectedField.getPosition());
    }

    @Override
    public void showErrorInfo(String message) {
        if (!isFragmentVisible() ){
            return;
        }

        dismissLoadDialog();
        TopToastUtils.showMessage( message);
    }

    @Override
    public void showErrorPage(String result) {
        if (activityFinished()) {
            return;
        }
        if (TextUtils.isEmpty(result)) {
            return;
        }
        showLoadState(errorState);
        tvErrorInfo.setText(result);
        showErrorInfo(result);
    }

    @Override
    public void buildFieldChart(HotFieldCombinedChartBean data) {
        presenter.clearAddressListStatus();
        presenter.clearAllCompanyAddressListStatus();
        dismissLoadDialog();
        showLoadState(contentState);
        if (data == null) {
            return;
        }
        View field = getOrInflateView(R.layout.view_domain_layout);
        TextView tvInvestNum = (TextView) ViewUtils.findById(field, R.id.tv_invest_num);
        CombinedChart combinedChart = (CombinedChart) ViewUtils.findById(field, R.id.hot_field_combined_chart);
        tvInvestNum.setText(String.valueOf(data.totalNum));
        List<HotFieldCombinedChartBean.DataBean> list = data.getData();
        if (list == null || list.size() == 0) {
            return;
        }

        // Each non-null point becomes a CombinedBean: left axis num, right axis hot, x axis date.
        // Null entries are skipped rather than plotted as zero.
        List<CombinedBean> t = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HotFieldCombinedChartBean.DataBean bean = list.get(i);
            CombinedBean time = new CombinedBean();
            if (bean != null) {
                time.setLeftYValue(bean.getNum());
                time.setRightYValue(bean.getHot());
                time.setxValue(bean.getDate());
                t.add(time);
            }
        }
        ChartUtils.initCombinedChart(t ,combinedChart);
        // Runs only when the chart had points; an empty list returns earlier and leaves the
        // previous heat values in place.
        bindHotValue();
    }


    @Override
    public void showSuccessInfo(String message) {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult event) {
        if (event == null) {
            return;
        }

        if (activityFinished()){
            return;
        }
        switch (event.code) {

            // A position sent from elsewhere. With no selection yet, the whole field list is
            // reloaded. The current position is ignored. Any other position shows the loading
            // dialog and jumps the gallery there without animation.
            case 1248:
                if (event.values instanceof Integer) {
                    if (selectedField == null) {
                        showLoadState(loadingState);
                        presenter.getAllIndustrys();//获取数据重新初始化页面
                        return;
                    }
                    int selectedPosition = (Integer) event.values;
                    if (selectedPosition == selectedField.getPosition()) {
                        return;
                    } else {
                        showLoadDialog();
                    }
                    gallery.scrollToPosition(selectedPosition);
                }
                break;
            //选择地区之后的回调
            case 1245:
                // The event value is used directly as the city list, unlike filterDoneListener,
                // which converts a name through getSelectCities.
                if (event.values instanceof String){
                    //得到地区数据修改调用公司的接口
                    presenter.companyParams.cities = ((String) event.values);
                    //重新渲染
                    addressCompanyData(R.layout.holder_tag_company_table);
                }

                break;
            case 1246:
                if (event.values instanceof String) {
                    //得到地区数据修改调用公司的接口
                    presenter.investParams.cities = (String) event.values;
                    //重新渲染
                    addressCompanyData(R.layout.holder_tag_table);
                }
                break;
        }
    }
    /**
     * Result of the region filter. Cancel only closes the dialog. Otherwise the dialog closes, an
     * empty value keeps the previously chosen area name, the name is turned into cities, and the
     * table chosen by tabIndex reloads.
     */
    private FilterDoneListener filterDoneListener = (value, cancle, index) -> {
        if (cancle) {
            if (filterFragment != null) {
                filterFragment.dismissFilter();
            }
            return;
        }
        if (filterFragment != null) {
            filterFragment.dismissFilter();
        }
        if (tabIndex==0){
            if (!TextUtils.isEmpty(value)) {
                presenter.companyAddressName = value;
            }
            presenter.companyParams.cities = presenter.getSelectCities(presenter.companyAddressName);
            addressCompanyData(R.layout.holder_tag_company_table);
        }else{
            if (!TextUtils.isEmpty(value)) {
                presenter.investAddressName = value;
            }
            presenter.investParams.cities = presenter.getSelectCities(presenter.investAddressName);
            addressCompanyData(R.layout.holder_tag_table);
        }
    };

    /**
     * 展示地区筛选弹层.
     * @param cities 已选地区.
     */
    private void showCityFilter(String cities) {
        // A new dialog is built on each open, fed with the presenter's city options and the
        // current choice, and kept so that filterDoneListener can dismiss it.
        filterFragment = MessageFilterFragment.instance("",presenter.cityNamesJson, cities,"选择地区", "INDUSTRY");
        filterFragment.setOnFilterDoneListener(filterDoneListener);
        filterFragment.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Reloads a table after its cities change. It reuses the adapter that the table's build method
     * set, so that table must have been built before. Sort type and direction are taken from the
     * stored parameters, so the current sort stays after filtering.
     */
    public void addressCompanyData(int id){
        int dateIndex = id;
        View view = getOrInflateView(id);
        VHTableView vh = (VHTableView) ViewUtils.findById(view, R.id.vht_table);
        IndustryProjectTableAdapter adapter = (IndustryProjectTableAdapter) vh.getContentRecAdapter().getConentAdapter();
        vh.refresh();
        //初始化adapter和VHTableView
        adapter.setHasCitys(id==R.layout.holder_tag_table?presenter.hasInvestCitys():presenter.hasCitys());
        vh.setHasCitys(id==R.layout.holder_tag_table?presenter.hasInvestCitys():presenter.hasCitys());
        vh.resetTitleView( adapter.sortType,adapter.column1Ascending, adapter.column2Ascending, adapter.column3Ascending);
        if (dateIndex==R.layout.holder_tag_table) {
            //如果是交易事件
            presenter.getInvestCompanyData(presenter.investParams.desc,presenter.investParams.type);
        }else{
            presenter.getCompanyData(presenter.companyParams.desc,presenter.companyParams.type);
        }
    }
    /**
     * 刷新table数据
     */
    private void refreshTableData(TopCompanyData data, int dataId) {
        // Ends the table's refresh state and resizes it to fit. Null data collapses it to the 40dp
        // header; three rows give 3 * 58 + 40 = 214dp.
        View view = getOrInflateView(dataId);
        VHTableView vh = (VHTableView) ViewUtils.findById(view, R.id.vht_table);
        IndustryProjectTableAdapter adapter = (IndustryProjectTableAdapter) vh.getContentRecAdapter().getConentAdapter();
        vh.refreshFinish();
        if (data == null || data.data == null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vh.getLayoutParams();
                params.height = ViewUtils.dp(40);
            return;
        }
        int  height = data.data.size() * 58 + 40;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vh.getLayoutParams();
                params.height = ViewUtils.dp(height);
       adapter.setDataList(data.data);
        vh.getContentRecAdapter().setList(data.data);

    }
    @Override
    public void buildExitAnalysisView(TagAnalysisData data) {

        View view = getOrInflateView(R.layout.view_tag_exit_type_bar);
        if (data == null || data.quitData == null || data.quitData.size() == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);

        TextView tvTitle = (TextView) ViewUtils.findById(view, R.id.tv_title);
        RadioGroup switchGroup = (RadioGroup) ViewUtils.findById(view, R.id.view_switch);
        RadioButton leftSwitch = (RadioButton) ViewUtils.findById(switchGroup, R.id.rb_left);
        RadioButton rightSwitch = (RadioButton) ViewUtils.findById(switchGroup, R.id.rb_right);
        TextView tvToAll = (TextView) ViewUtils.findById(view, R.id.tv_to_all);
        bindQuestionTip(view, "统计在当前领域下，企业IPO，并购占比，及数量。\n\n点击“查看更多”，了解更多退出分析内容。", 3);
        fillExitBars(data.quitData, false);
        tvToAll.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick( v);
        });
        leftSwitch.setOnClickListener((v) -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "tcfx_5", "current_tag", presenter.tagId);
            SensorsDataAutoTrackHelper.trackViewOnClick( v);
        });
        rightSwitch.setOnClickListener((v) -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "tcfx_qb", "current_tag", presenter.tagId);
            SensorsDataAutoTrackHelper.trackViewOnClick( v);
        });
        // As in the other sections, the listener is detached while the switch is reset, so that
        // the reset does not redraw twice.
        switchGroup.setOnCheckedChangeListener(null);
        leftSwitch.setChecked(true);
        tvTitle.setText("退出分析");
        leftSwitch.setText("5年");
        rightSwitch.setText("全部");
        switchGroup.setOnCheckedChangeListener((group, id) -> {
            if (needLogin()) {
                SensorsDataAutoTrackHelper.trackRadioGroup(group,id);
                return ;
            }
                switch (id) {
                    case R.id.rb_left:
                        fillExitBars(data.quitData, false);
                        break;
                    case R.id.rb_right:
                        fillExitBars(data.quitData, true);
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group,id);
        });
    }



    @Override
    protected void setVisibleState(boolean visible) {
        super.setVisibleState(visible);
        if (visible && getParentFragment() instanceof DictionaryFragment) {
            DictionaryFragment parentFragment = (DictionaryFragment) getParentFragment();
            int position = parentFragment.getSelectIndustryPosition();
            if (selectedField != null && position != selectedField.getPosition()) {
                showLoadDialog();
                gallery.scrollToPosition(position);
            }
        }
    }

    /**
     * Shows the question mark and binds it to a tip. Each tap inflates a new tip text and a new
     * popup anchored to the icon, and tracks the click under tipType.
     */
    private void bindQuestionTip(View view, String tipContent, int tipType) {
        ImageView ivQuestionMark = (ImageView) ViewUtils.findById(view, R.id.iv_question_mark);
        ivQuestionMark.setVisibility(View.VISIBLE);
        ivQuestionMark.setOnClickListener(v -> {
            TextView tipView = (TextView) ViewUtils.inflate(getActivity(), R.layout.popup_tag_analysis);
            tipView.setText(tipContent);
            tipPopWindow = new CustomTipPopWindow(getActivity());
            tipPopWindow.show(getActivity(), tipView, ivQuestionMark);
            trackTipClick(tipType);
            SensorsDataAutoTrackHelper.trackViewOnClick( v);
        });
    }

    /**
     * @param tipType 0 热力图 1 企业分析 2 投资分析 3 退出分析 4 企业总表 5 交易事件
     */
    private void trackTipClick(int tipType) {
        // A tipType outside 0 to 5 sends no tracking event.
        switch (tipType) {
            case 0:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "rlt_sm", "current_tag", presenter.tagId);
                break;
            case 1:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "qyfx_sm", "current_tag", presenter.tagId);
                break;
            case 2:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "tzfx_sm", "current_tag", presenter.tagId);
                break;
            case 3:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "tcfx_sm", "current_tag", presenter.tagId);
                break;
            case 4:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "qyzb_sm", "current_tag", presenter.tagId);
                break;
            case 5:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "jysj_sm", "current_tag", presenter.tagId);
                break;
        }
    }

    /**
     * Builds one point per stat date comparing this field's speed with the whole industry's, both
     * in months. Unless isAll is set, only the last five points are kept: seven points give
     * indices 2 to 6. Values are formatted with one decimal.
     */
    private void drawSpeedLine(LineChart chart, TagAnalysisData data, boolean isAll) {
        List<DoubleLineInfo> infoList = new ArrayList<>();
        List<IndustryFinanceSpeedData> industryFinanceSpeedDataList = data.industryFinanceSpeedData;
        if (industryFinanceSpeedDataList != null && industryFinanceSpeedDataList.size() > 0) {
            for (IndustryFinanceSpeedData speedData : data.industryFinanceSpeedData) {
                DoubleLineInfo info = new DoubleLineInfo();
                info.time = speedData.statDate;
                info.firstLineText = "本行业速度";
                info.firstLineTextContent = speedData.currentFinanceSpeed;
                info.firstLineTextContentUnit = "个月";
                info.secLineText = "全行业速度";
                info.secLineTextContent = speedData.financeSpeed;
                info.secLineTextContentUnit = "个月";
                infoList.add(info);
            }
        }
        List<DoubleLineInfo> subList = infoList;
        if (!isAll && infoList.size() > 5) {
            subList = infoList.subList(infoList.size() - 5, infoList.size());
        }
        LineChartHelper.initLineChart(getContext(), chart, subList, new DecimalFormat("0.0"), 1, AppUtils.getScreenWidth(getContext()) - ViewUtils.dp(40), false, false);
    }

    @Override
    public void buildCompanyAnalysisView(TagAnalysisData data) {
        View view = getOrInflateView(R.layout.view_tag_company_line);
        if (data == null || data.industryFinanceSpeedData == null || data.industryFinanceSpeedData.size() == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        TextView tvTitle = (TextView) ViewUtils.findById(view, R.id.tv_title);
        TextView tvContent = (TextView) ViewUtils.findById(view, R.id.tv_content);
        TextView tvToAll = (TextView) ViewUtils.findById(view, R.id.tv_to_all);
        TextView tvLine1Text = (TextView) ViewUtils.findById(view, R.id.tv_line_1_text);
        TextView tvLine2Text = (TextView) ViewUtils.findById(view, R.id.tv_line_2_text);
        RadioGroup switchGroup = (RadioGroup) ViewUtils.findById(view, R.id.view_switch);
        RadioButton leftSwitch = (RadioButton) ViewUtils.findById(switchGroup, R.id.rb_left);
        RadioButton rightSwitch = (RadioButton) ViewUtils.findById(switchGroup, R.id.rb_right);
        bindQuestionTip(view, "统计在当前领域下，企业单轮融资平均所" +
                "需时间，与全领域融资平均所需时间的比较。\n\n点击“查看更多”，了解更多企业分析内容。", 1);
        tvTitle.setText("企业分析");
        tvContent.setText("单轮融资平均所用时间");
        tvToAll.setOnClickListener((v) -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "qyfx_gd", "current_tag", presenter.tagId);
            if (needLogin()){
                SensorsDataAutoTrackHelper.trackViewOnClick( v);
                return;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick( v);
        });
        leftSwitch.setOnClickListener((v) -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "qyfx_5", "current_tag", presenter.tagId);
            SensorsDataAutoTrackHelper.trackViewOnClick( v);
        });
        rightSwitch.setOnClickListener((v) -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "qyfx_qb", "current_tag", presenter.tagId);
            SensorsDataAutoTrackHelper.trackViewOnClick( v);
        });
        switchGroup.setOnCheckedChangeListener(null);
        leftSwitch.setChecked(true);
        leftSwitch.setText("5年");
        rightSwitch.setText("全部");
        tvLine1Text.setText("本行业");
        tvLine2Text.setText("全行业");
        switchGroup.setOnCheckedChangeListener((group, id) -> {
            if (needLogin()) {
                SensorsDataAutoTrackHelper.trackRadioGroup(group,id);
                return ;
            }
                switch (id) {
                    case R.id.rb_left:
                        drawSpeedLine((LineChart) ViewUtils.findById(view, R.id.line_chart), data, false);
                        break;
                    case R.id.rb_right:
                        drawSpeedLine((LineChart) ViewUtils.findById(view, R.id.line_chart), data, true);
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group,id);
        });
        drawSpeedLine((LineChart) ViewUtils.findById(view, R.id.line_chart), data, false);
    }

    /**
     * Same shape as drawSpeedLine, but plots the average and median deal size, with a currency
     * sign and presenter.moneyUnit. The last five points are kept unless isAll is set.
     */
    private void drawInvestLine(LineChart chart, TagAnalysisData data, boolean isAll) {
        List<DoubleLineInfo> infoList = new ArrayList<>();
        List<TradeData> investDataList = data.tradeData;
        if (investDataList != null && investDataList.size() > 0) {
            for (TradeData tradeData : data.tradeData) {
                DoubleLineInfo info = new DoubleLineInfo();
                info.time = tradeData.statDate;
                info.firstLineText = "单笔平均";
                info.firstLineTextContent = tradeData.tradeAverage;
                info.firstLineTextContentY = "￥";
                info.firstLineTextContentUnit = presenter.moneyUnit;
                info.secLineText = "中位数";
                info.secLineTextContentY = "￥";
                info.secLineTextContent = tradeData.tradeMedian;
                info.secLineTextContentUnit = presenter.moneyUnit;
                infoList.add(info);
            }
        }
        List<DoubleLineInfo> subList = infoList;
        if (!isAll && infoList.size() > 5) {
            subList = infoList.subList(infoList.size() - 5, infoList.size());
        }
        LineChartHelper.initLineChart(getContext(), chart, subList, 2, AppUtils.getScreenWidth(getContext()) - ViewUtils.dp(40), false, false);
    }

    @Override
    public void buildInvestAnalysisView(TagAnalysisData data) {
        View view = getOrInflateView(R.layout.view_tag_invest_line);
        if (data == null || data.tradeData == null || data.tradeData.size() == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        TextView tvTitle = (TextView) ViewUtils.findById(view, R.id.tv_title);
        TextView tvContent = (TextView) ViewUtils.findById(view, R.id.tv_content);
        TextView tvToAll = (TextView) ViewUtils.findById(view, R.id.tv_to_all);
        TextView tvYText = (TextView) ViewUtils.findById(view, R.id.tv_y_text);
        RadioGroup switchGroup = (RadioGroup) ViewUtils.findById(view, R.id.view_switch);
        RadioButton leftSwitch = (RadioButton) ViewUtils.findById(switchGroup, R.id.rb_left);
        RadioButton rightSwitch = (RadioButton) ViewUtils.findById(switchGroup, R.id.rb_right);
        TextView tvLine1Text = (TextView) ViewUtils.findById(view, R.id.tv_line_1_text);
        TextView tvLine2Text = (TextView) ViewUtils.findById(view, R.id.tv_line_2_text);
        bindQuestionTip(view, "统计在当前领域下，企业单轮融资平均所" +
                "需时间，与全领域融资平均所需时间的比较。\n\n点击“查看更多”，了解更多投资分析内容。", 2);
        tvTitle.setText("投资分析");
        tvContent.setText("交易规模");
        tvToAll.setOnClickListener((v) -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "tzfx_gd", "current_tag", presenter.tagId);
            if (needLogin()){
                SensorsDataAutoTrackHelper.trackViewOnClick( v);
                return;
            }
            Bundle arguments = new Bundle();
            arguments.putString("TAG_NAME", presenter.tagId);
            startActivity(NoBarContainerActivity.newInstance(getContext(), InvestAnalysisFragment.class.getName(), arguments));
            SensorsDataAutoTrackHelper.trackViewOnClick( v);
        });
        leftSwitch.setOnClickListener((v) -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "tzfx_5", "current_tag", presenter.tagId);
            SensorsDataAutoTrackHelper.trackViewOnClick( v);
        });
        rightSwitch.setOnClickListener((v) -> {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "tzfx_qb", "current_tag", presenter.tagId);
            SensorsDataAutoTrackHelper.trackViewOnClick( v);
        });
        switchGroup.setOnCheckedChangeListener(null);
        leftSwitch.setChecked(true);
        leftSwitch.setText("5年");
        rightSwitch.setText("全部");
        tvLine1Text.setText("平均额");
        tvLine2Text.setText("中位数");
        switchGroup.setOnCheckedChangeListener((group, id) -> {
            if (needLogin()) {
                SensorsDataAutoTrackHelper.trackRadioGroup(group,id);
                return ;
            }
                switch (id) {
                    case R.id.rb_left:
                        drawInvestLine((LineChart) ViewUtils.findById(view, R.id.line_chart), data, false);
                        break;
                    case R.id.rb_right:
                        drawInvestLine((LineChart) ViewUtils.findById(view, R.id.line_chart), data, true);
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group,id);
        });
        tvYText.setText(String.format("单位(%s)", presenter.moneyUnit));//金额单位
        drawInvestLine((LineChart) ViewUtils.findById(view, R.id.line_chart), data, false);
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://ranking/lyfx";
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_tag_analysis;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        if (presenter != null) {
            if (!TextUtils.isEmpty(presenter.tagId)){
                properties.put("current_tag",presenter.tagId);

            }
        }
        return properties;
    }

}
