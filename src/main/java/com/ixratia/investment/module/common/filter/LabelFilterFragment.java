/*
 * Shows a right-side drawer of filter options over the current screen: labels, investment phases,
 * cities and a financing switch. It keeps their selection in step with a shared FilterUrlBean.
 * onCreate reads flags from the arguments, and onCreateView inflates the drawer and opens it after
 * the first layout. onActivityCreated then loads the phase and city lists, restores selection and
 * builds the FilterAdapter. Each click toggles items, updates the bean's selected lists and asks
 * the server for a matching total; closing the drawer dismisses the fragment and calls
 * OnFilterDoneListener.
 */
package com.ixratia.investment.module.common.filter;

import com.orhanobut.logger.Logger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.bean.Area;
import com.ixratia.investment.bean.FilterCount;
import com.ixratia.investment.bean.FilterItem;
import com.ixratia.investment.bean.FilterUrlBean;
import com.ixratia.investment.bean.Phase;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.repository.DictRepository;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.widget.ItemSpacingDecoration;
import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Back presses reach onBackPressed through FragmentBackHandler, and drawer events reach the
 * DrawerListener methods below.
 */
public class LabelFilterFragment extends RxDialogFragment implements View.OnClickListener,
        DrawerLayout.DrawerListener,FragmentBackHandler {

    /**
     * Argument keys written by the instance factories and read in onCreate.
     */
    public static final String EXTRA_PARCELABLE = "extraParcelable";
    public static final String IS_PRO_SET = "isProSet";//专辑过滤项
     public  static final String IS_PROJECTS = "isProjects";// 这是不是项目过滤项
    public static final String IS_INVESTOR = "isInvestor";//这是不是投资人过滤项
    public static final String PROJECTS_ID = "projects_id";//项目ID

    /**
     * allLabels is the bean's full label list, shortLabels its first nine, and visibleLabels the
     * list the adapter holds; visibleLabels is changed in place and never replaced, so the adapter
     * keeps seeing it.
     */
    private List<FilterItem> allLabels = new ArrayList<>();
    private List<FilterItem> shortLabels = new ArrayList<>();
    private List<FilterItem> visibleLabels = new ArrayList<>();
    /**
     * Static caches: they are loaded only when empty and then reused by later instances, together
     * with the isSelected flags left on their items.
     */
    private static List<FilterItem> phaseList;
    /**
     * Per-instance phase list, used instead of phaseList when isProjects is set.
     */
    private List<FilterItem> projectPhaseList;
    private static List<FilterItem> cityList;
    private boolean isProjects;
    private boolean isInvestor;
    private int projectsId;
    private FilterAdapter adapter;
    public FilterUrlBean filterUrl;
    private boolean isProSet;//是否是专辑筛选
    private RecyclerView recyclerView;
    /**
     * Current financing switch state; it is sent with the count query and written to the bean on
     * 完成.
     */
    private boolean funding;
    private ItemSpacingDecoration itemDecoration;
    private DrawerLayout drawerLayout;
    private TextView totalCountView;
    /**
     * 是否已经点击“完成”
     */
    private boolean filterDone;
    private OnFilterDoneListener listener;
    /**
     * Zero-length array used only as a monitor around loops over visibleLabels and the filter
     * lists.
     */
    private static final byte[] lock = new byte[0];


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave the flags false and projectsId 0; in project mode a projectsId
        // of 0 skips the count query.
        if (getArguments() != null) {
            filterUrl =  getArguments().getParcelable(EXTRA_PARCELABLE);
            isProSet = getArguments().getBoolean(IS_PRO_SET,false);
            isProjects = getArguments().getBoolean(IS_PROJECTS,false);
            isInvestor = getArguments().getBoolean(IS_INVESTOR,false);
            projectsId = getArguments().getInt(PROJECTS_ID,0);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cities are fetched only when the static cache is empty; the callback prepends a 全部 entry
        // so that index 0 is the all option that toggleFilterItem and clearAll rely on.
        if (CollectionUtils.isEmpty(cityList)) {
            DictRepository.getInvestorArea()
                    .compose(RxSchedulers.switchSchedulers())
                    .compose(this.<String>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(s -> {
                        cityList = JsonUtils.parseJson(s, new AreaListTypeToken(LabelFilterFragment.this).getType());
                        cityList.add(0, new Area("全部", ""));
                        adapter.setAreaList(cityList);
                    }, e -> {
                        Logger.e(e.toString());
                    });
        }

        // If the bean already has phases they are copied; otherwise project mode starts with an
        // empty list, and the other modes fetch the dictionary and prepend 全部.
        if (CollectionUtils.isEmpty(isProjects?projectPhaseList:phaseList)) {
            if (!CollectionUtils.isEmpty(filterUrl.getPhase())) {
                if (isProjects){
                    projectPhaseList = new ArrayList<>();
                    projectPhaseList.addAll(filterUrl.getPhase());
                }else {
                    phaseList = new ArrayList<>();
                    phaseList.addAll(filterUrl.getPhase());
                }
            }else {
                if (isProjects){
                    projectPhaseList = new ArrayList<>();
                    // In project mode with no phases, the phase section starts empty.
                }else {
                    DictRepository.getInvestorPhase().compose(LabelFilterFragment.this.<String>bindUntilEvent(FragmentEvent.DESTROY))
                            .subscribe(s -> {
                                phaseList = JsonUtils.parseJson(s, new PhaseListTypeToken(LabelFilterFragment.this).getType());
                                phaseList.add(0, new Phase("全部", ""));
                                adapter.setPhaseList(phaseList);
                            }, e -> Logger.e(e.toString()));
                }

            }
        }
        allLabels = filterUrl.getFilterLabels();
        boolean expandable = false;
        // Example: 12 labels give shortLabels of indices 0 to 8 and expandable true; 9 labels are
        // all shown and are not expandable.
        if (allLabels.size() > 9) {
            // subList is a view backed by allLabels, not a copy.
            shortLabels = allLabels.subList(0, 9);
            addVisibleLabels(shortLabels);
            expandable = true;
        } else {
            addVisibleLabels(allLabels);
        }

        // Flags are set before the adapter is built, so the first bind already shows them.
        applySelection();

        setupRecyclerView(expandable);
    }

    /**
     * Returns every section to its 全部 state: all flags cleared, index 0 reselected, the bean's
     * selected lists emptied and funding turned off, then the grid redrawn.
     */
    private void clearAll() {
        if (!CollectionUtils.isEmpty(visibleLabels)) {
            synchronized (lock) {
                for (FilterItem label : visibleLabels) {
                    label.isSelected = false;
                }
                visibleLabels.get(0).isSelected = true;
            }
        }

        // The active phase list must be non-null here.
        for (FilterItem filterPhase : isProjects?projectPhaseList:phaseList) {
            filterPhase.isSelected = false;
        }

        if (!CollectionUtils.isEmpty(cityList)) {
            for (FilterItem city : cityList) {
                city.isSelected = false;
            }
        }
        if (isProjects){
            if (projectPhaseList.size() != 0) {
                projectPhaseList.get(0).isSelected = true;
            }
        }else {
            if (phaseList.size() != 0) {
                phaseList.get(0).isSelected = true;
            }
        }

        // Cities are reset only outside project mode, where the list is expected to hold at least
        // the 全部 entry.
        if (!isProjects)
        cityList.get(0).isSelected = true;

        if (filterUrl != null) {
            if (filterUrl.getLabels() != null) {
                filterUrl.getLabels().clear();
            }
            if (filterUrl.getCities() != null) {
                filterUrl.getCities().clear();
            }
            if (filterUrl.getPhase() != null) {
                filterUrl.getPhase().clear();
            }
            filterUrl.setFunding(false);
        }
        // The bean and the item flags are reset even before the adapter exists; only the redraw is
        // skipped.
        if (adapter == null) {
            return;
        }
        adapter.setFinancing(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * Asks the server how many results the current selection matches and shows that number.
     * Project mode needs a positive projectsId and picks the investor or organisation endpoint by
     * isInvestor. Other modes query the album or column count with the funding flag. Every request
     * is bound to DESTROY, and errors are only logged.
     */
    private void refreshCount() {
        if (isProjects) {
            if (projectsId <= 0) return;
            if (isInvestor) {
                ApiFactory.getProfileAPI()
                        .investorInvestment(projectsId, 0, 0,
                                filterUrl.get_projects_showing_labels(),
                                filterUrl.get_projects_showing_phase())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .map(ResponseHandler.extractResponse())
                        .compose(RxSchedulers.switchSchedulers())
                        .subscribe(countBean -> {
                            // A null body is shown as zero.
                            if (countBean == null) {
                                setText("0");
                            } else {
                                setText(countBean.totalCount + "");
                            }
                        }, e -> Logger.e(e.toString()));
            } else {
                ApiFactory.getProfileAPI()
                        .orgInvestment(projectsId, 0, 0,
                                filterUrl.get_projects_showing_labels(),
                                filterUrl.get_projects_showing_phase())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .map(ResponseHandler.extractResponse())
                        .compose(RxSchedulers.switchSchedulers())
                        .subscribe(countBean -> {
                            if (countBean == null) {
                                setText("0");
                            } else {
                                setText(countBean.totalCount + "");
                            }
                        }, e -> Logger.e(e.toString()));
            }

        } else {
            Observable filterObservable;
            if (isProSet) {
                filterObservable = ApiFactory.getCompanyAPI()
                        .getFilterCountProSet(filterUrl.mProSetId, filterUrl.getCheckedQueryMap(funding));
            } else {
                filterObservable = ApiFactory.getCompanyAPI()
                        .getFilterCount(filterUrl.mColumnId, filterUrl.getCheckedQueryMap(funding));
            }

            filterObservable.compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .map(ResponseHandler.extractResponse())
                    .compose(RxSchedulers.switchSchedulers())
                    .subscribe(filterCount -> setText(((FilterCount) filterCount).count), e -> Logger.e(e.toString()));
        }

    }

    /**
     * Hides the total when items is empty; otherwise "12" is shown as 共筛选出 12 个项目.
     */
    private void setText(String items) {
        //不展示
        if (TextUtils.isEmpty(items)) {
            totalCountView.setVisibility(View.GONE);
        } else {
            totalCountView.setVisibility(View.VISIBLE);
            totalCountView.setText("共筛选出 " + items + " 个项目");
        }
    }

    /**
     * The factories put the bean and flags into arguments for onCreate; any flag left out falls
     * back to false, and projectsId to 0.
     */
    public static LabelFilterFragment instance(FilterUrlBean filterBean) {
        LabelFilterFragment fragment = new LabelFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_PARCELABLE, filterBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static LabelFilterFragment instance(FilterUrlBean filterBean,boolean is_pro_set) {
        LabelFilterFragment fragment = new LabelFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_PARCELABLE, filterBean);
        bundle.putBoolean(IS_PRO_SET, is_pro_set);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * isInvestor stays false here, so counts use the organisation endpoint.
     */
    public static LabelFilterFragment instance_projects(FilterUrlBean filterBean,boolean is_projects,int projectsId){
        LabelFilterFragment fragment = new LabelFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_PARCELABLE, filterBean);
        bundle.putBoolean(IS_PROJECTS, is_projects);
        bundle.putInt(PROJECTS_ID, projectsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Also sets isInvestor, which switches the count query to the investor endpoint.
     */
    public static LabelFilterFragment instance_projects(FilterUrlBean filterBean,boolean is_projects,boolean is_investor,int projectsId){
        LabelFilterFragment fragment = new LabelFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_PARCELABLE, filterBean);
        bundle.putBoolean(IS_PROJECTS, is_projects);
        bundle.putInt(PROJECTS_ID, projectsId);
        bundle.putBoolean(IS_INVESTOR, is_investor);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns this so it can be chained after a factory call.
     */
    public LabelFilterFragment setOnFilterDoneListener(OnFilterDoneListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_filter, container, false);
        totalCountView = view.findViewById(R.id.tv_totalCount);
        drawerLayout = view.findViewById(R.id.drawer_layout);
        // Swiping is locked out, so the drawer is opened and closed only from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(this);

        // Opens the drawer once after the first layout pass; the listener removes itself first so
        // later layouts do not reopen it.
        drawerLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        drawerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        drawerLayout.openDrawer(Gravity.END, true);
                    }
                });

        recyclerView = view.findViewById(R.id.recyclerView_filter);
        view.findViewById(R.id.tv_reset).setOnClickListener(this);
        view.findViewById(R.id.tv_done).setOnClickListener(this);

        return view;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clicks from the header buttons and from every adapter holder arrive here and are told
        // apart by view id.
        switch (v.getId()) {
            case R.id.iv_showAllOrNot://收缩/展开
                Logger.d("iv_showAllOrNot");
                // The tag holds the new expanded state; visibleLabels is rebuilt from the full or
                // short list, and the span lookup and decoration are updated to its new size.
                boolean showAll = (boolean) v.getTag();
                adapter.setShowAll(showAll);
                clearVisibleLabels();
                if (showAll) {
                    addVisibleLabels(allLabels);
                } else {
                    addVisibleLabels(shortLabels);
                }
                setupRecyclerView(allLabels.size() > 9);
                break;
            case R.id.tv_reset:
                clearAll();
                refreshCount();
                break;
            case R.id.tv_done:
                // filterDone is set before closing so that onDrawerClosed does not also send
                // onFilterDataDone.
                filterDone = true;
                dismissFilter(true);
                filterUrl.setFunding(funding);

                if (listener != null)
                    listener.onFilterDone();
                break;
            case R.id.textView://标签
                // The tag is the bound FilterItem, whose type and position were stamped by the
                // adapter.
                onFilterItemClick((FilterItem) v.getTag());
                refreshCount();
                break;
            case R.id.switch_financing:
                // The tag holds the switch's new state.
                funding = (boolean) v.getTag();
                adapter.setFinancing(funding);
                refreshCount();
                break;
            default:
                break;
        }
        // Analytics tracking for every click, whatever its branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Routes by the section type stamped at bind time: 0 is labels, 1 phases and 2 cities. Each
     * pairs the shown list with the bean's selected list, and any other type is ignored.
     */
    private void onFilterItemClick(FilterItem item) {
        if (item == null) {
            return;
        }
        switch (item.type) {
            case 0: {
                List<FilterItem> lables = filterUrl.getLabels();
                // Labels are toggled against visibleLabels, so its first entry acts as the all
                // option.
                toggleFilterItem(visibleLabels, lables, item);
                break;
            }

            case 1: {
                List<FilterItem> lables = filterUrl.getPhase();
                toggleFilterItem(isProjects?projectPhaseList:phaseList, lables, item);
                break;
            }

            case 2: {
                List<FilterItem> citys = filterUrl.getCities();
                toggleFilterItem(cityList, citys, item);
                break;
            }

            default: {
                break;
            }

        }
    }

    /**
     * 标签、阶段、城市的Filter切换会具有这样的特征：
     * 第一个默认是“全部”(也是选项)，后面的可以是可以多选的
     * 当最后一个标签被取消选择时，自动选中“全部”
     * 当选择多个Filter时，自动取消“全部”
     */
    private void toggleFilterItem(List<FilterItem> allFilters,
                                  List<FilterItem> selectedFilters,
                                  FilterItem toggleItem) {
        // Nothing happens if either list, the item or the adapter is missing.
        if (allFilters == null || selectedFilters == null || toggleItem == null || adapter == null) {
            return;
        }
        FilterItem defaultFilter = allFilters.get(0);
        // The all option is recognised by its desc text, while index 0 is taken to be that option.
        if ("全部".equals(toggleItem.desc)) {
            //如果选中了“全部”，那么其他全部都取消
            synchronized (lock) {
                for (FilterItem filterItem : allFilters) {
                    filterItem.isSelected = false;
                }
            }

            defaultFilter.isSelected = true;
            selectedFilters.clear();
            adapter.notifyDataSetChanged();
        } else {
            if (toggleItem.isSelected) {
                //当前元素被选中，则取消
                toggleItem.isSelected = false;
                // remove relies on FilterItem equality to find the item in the bean's list.
                selectedFilters.remove(toggleItem);
                adapter.notifyItemChanged(toggleItem.position);
                // Example with [全部, A, B]: if only A was selected, tapping A empties the selected
                // list and 全部 is reselected; if A and B were selected, B stays selected.
                if (!selectedFilters.isEmpty()) {
                    //看看是否需要重新选中“全部”
                    boolean isHasSelected = false;
                    synchronized (lock) {
                        for (FilterItem label : allFilters) {
                            if (!isHasSelected && (label.isSelected)) {
                                isHasSelected = true;
                            }
                        }
                    }

                    // 全部 is reselected only when no flag at all remains set.
                    if (!isHasSelected && allFilters.size() > 1) {
                        allFilters.get(0).isSelected = true;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    defaultFilter.isSelected = true;
                    adapter.notifyItemChanged(defaultFilter.position);
                }
            } else {
                //当前元素没有被选中，那么需要切换“全部”的状态
                defaultFilter.isSelected = false;
                // Example: with 全部 selected, tapping B clears 全部, marks B and adds it to the bean;
                // both rows refresh by their bound positions.
                toggleItem.isSelected = true;
                selectedFilters.add(toggleItem);
                adapter.notifyItemChanged(defaultFilter.position);
                adapter.notifyItemChanged(toggleItem.position);
            }
        }
    }

    /**
     * The first call builds a three-column grid, its span lookup and spacing from the label and
     * phase counts, then creates the adapter over the shared lists. Later calls, made after the
     * label list changes size, only update the label count in the span lookup, decoration and
     * adapter. Both paths end by refreshing the total.
     */
    private void setupRecyclerView(boolean expandable) {
        int firstSpanCount = visibleLabels.size();
        if (adapter == null) {
            GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
            int itemCount = isProjects?projectPhaseList.size():phaseList.size();
            //首先处理第一个span的情况
            if (firstSpanCount == 0) {
                manager.setSpanSizeLookup(new HeaderSpanSizeLookup(itemCount));
            } else {
                manager.setSpanSizeLookup(new LabelSpanSizeLookup(firstSpanCount, itemCount, isProjects));
            }

            recyclerView.setLayoutManager(manager);
            itemDecoration = new ItemSpacingDecoration(firstSpanCount, isProjects?(projectPhaseList==null?0:projectPhaseList.size()):(phaseList==null?0:phaseList.size()),isProjects);
            recyclerView.addItemDecoration(itemDecoration);
            // With no item animator, toggled rows redraw in place.
            recyclerView.setItemAnimator(null);

            // The adapter keeps these list references, so later in-place changes show after a
            // notify call.
            adapter = new FilterAdapter(getContext(), visibleLabels, isProjects?projectPhaseList:phaseList, cityList, expandable, this);
            adapter.projectMode = isProjects;
            adapter.setFinancing(filterUrl.isFunding());
            recyclerView.setAdapter(adapter);
        } else {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            // The lookup is cast back to LabelSpanSizeLookup, the type installed when labels were
            // present.
            LabelSpanSizeLookup spanSizeLookup = (LabelSpanSizeLookup) layoutManager.getSpanSizeLookup();
            spanSizeLookup.setFirstCount(firstSpanCount);
            itemDecoration.setSize(firstSpanCount);
            adapter.setLabels(visibleLabels);
            adapter.notifyDataSetChanged();
        }
        refreshCount();
    }

    /**
     * Appends under the shared lock; a null list is ignored.
     */
    private void addVisibleLabels(List<FilterItem> list) {
        if (list == null) return;
        synchronized (lock) {
            visibleLabels.addAll(list);
        }
    }

    private void clearVisibleLabels() {
        synchronized (lock) {
            visibleLabels.clear();
        }
    }

    /**
     * Copies the bean's selected labels, phases and cities onto the item flags, selecting index 0
     * in any section where nothing is chosen. Membership uses contains, so it depends on
     * FilterItem equality.
     */
    private void applySelection() {
        filterUrl.clickDone(false);

        //设置所有标签选中
        if (CollectionUtils.isEmpty(filterUrl.getLabels())) {//如果没有全部
            if (!CollectionUtils.isEmpty(allLabels)) {
                for (FilterItem filterLabel : allLabels) {
                    filterLabel.isSelected = false;
                }
                synchronized (lock) {
                    if (visibleLabels.size() != 0) {
                        visibleLabels.get(0).isSelected = true;
                    }
                }
            }

        } else {
            if (!CollectionUtils.isEmpty(allLabels)) {
                boolean has = false;
                for (FilterItem filterLabel : allLabels) {
                    filterLabel.isSelected = filterUrl.getLabels().contains(filterLabel);
                    // has becomes true once any label matches; if none match, the first visible
                    // label is selected.
                    if (!has && !filterLabel.isSelected)
                        continue;
                    has = true;
                }
                if (!has) {
                    synchronized (lock) {
                        if (visibleLabels.size() != 0) {
                            visibleLabels.get(0).isSelected = true;
                        }
                    }
                }
            }
        }

        //设置融资轮次
        if (CollectionUtils.isEmpty(filterUrl.getPhase())) {//如果没有全部
            // An empty phase list returns here, which also skips the city section below.
            if (isProjects) {
                if (projectPhaseList == null || projectPhaseList.size() == 0) {
                    return;
                }
            } else {
               if (phaseList == null || phaseList.size() == 0) {
                   return;
               }
            }

            for (FilterItem Phase : isProjects?projectPhaseList:phaseList) {
                Phase.isSelected = false;
            }
            (isProjects?projectPhaseList:phaseList).get(0).isSelected = true;
        } else {
            if (isProjects) {
                if (projectPhaseList == null || projectPhaseList.size() == 0) {
                    return;
                }
            } else {
                if (phaseList == null || phaseList.size() == 0) {
                    return;
                }
            }
            for (FilterItem Phase : isProjects?projectPhaseList:phaseList) {
                Phase.isSelected = filterUrl.getPhase().contains(Phase);
            }
        }

        // Cities apply only outside project mode and once the list has loaded.
        if (!isProjects && cityList != null){
            //设置所在城市
            if (CollectionUtils.isEmpty(filterUrl.getCities())) {//如果没有全部
                for (FilterItem city : cityList) {
                    city.isSelected = false;
                }

                if (cityList.size() != 0) {
                    cityList.get(0).isSelected = true;
                }

            } else {
                for (FilterItem city : cityList) {
                    city.isSelected = filterUrl.getCities().contains(city);
                }
            }
        }

    }


    @Override
    @SensorsDataInstrumented
    public void onDrawerOpened(View v) {
        SensorsDataAutoTrackHelper.trackDrawerOpened(v);
    }

    @Override
    @SensorsDataInstrumented
    public void onDrawerClosed(View v) {
        // Closing ends the fragment. If it closed without 完成, the project phase list is written
        // back to the bean and onFilterDataDone is sent instead of onFilterDone.
        dismissAllowingStateLoss();
        if (!filterDone && listener != null) {
            filterUrl.setPhase_projects_FilterItem(projectPhaseList);
            listener.onFilterDataDone();
        }
        SensorsDataAutoTrackHelper.trackDrawerClosed(v);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public boolean onBackPressed() {
        // Consumes back while the drawer is open and closes it without marking the filter done;
        // otherwise the host handles it.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.END)) {
            dismissFilter(false);
            return true;
        } else {
            return false;
        }
    }

    /**
     * enable goes to the bean's clickDone: it is true from 完成 and false from back. The fragment
     * itself is dismissed later, in onDrawerClosed.
     */
    public void dismissFilter(boolean enable) {
        filterUrl.clickDone(enable);
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(Gravity.END);
        }
    }

    /**
     * Added as a plain fragment over the activity's content view, tagged by class name, with state
     * loss allowed.
     */
    public void show(FragmentManager manager) {
        manager.beginTransaction()
                .add(android.R.id.content, this, LabelFilterFragment.class.getName())
                .commitAllowingStateLoss();
    }

    /**
     * onFilterDone follows 完成; onFilterDataDone follows any other close.
     */
    public interface OnFilterDoneListener {
        void onFilterDone();
        void onFilterDataDone();
    }

}
