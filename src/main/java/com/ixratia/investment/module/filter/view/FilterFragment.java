/*
 * Shows a right-side drawer where the user picks filter options and applies saved filter views,
 * then passes the chosen filters back to the caller. Arguments read in onCreate fill the selected
 * lists. onActivityCreated then loads the option lists, builds one MultiSelectLayout per non-empty
 * list, applies defaults and asks the presenter for saved views, which getViewList renders as
 * chips in the FlowLayout. Section changes arrive through getFilterDataCallBack, keyed by layout
 * type. Confirming or applying a saved view hands the lists to FilterDataCallback and closes the
 * drawer, and a closed drawer dismisses the fragment.
 */
package com.ixratia.investment.module.filter.view;
import com.ixratia.investment.utils.ToastUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.bean.FilterView;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.SaveViewReq;
import com.ixratia.investment.filter.view.FilterViewCallback;
import com.ixratia.investment.filter.view.FilterViewContract;
import com.ixratia.investment.filter.view.presenter.FilterViewPresenter;
import com.ixratia.investment.filter.view.util.FilterUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ArrowRotationUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.FlowLayout;
import com.ixratia.investment.widget.dialog.SaveFilterViewDialog;
import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener, drawer listener, back handler, per-section selection callback
 * (FilterViewCallback) and presenter view (FilterViewContract), so all of these results meet in
 * the shared selection lists below.
 */
public class FilterFragment extends RxDialogFragment implements View.OnClickListener, DrawerLayout.DrawerListener,
        FragmentBackHandler, FilterViewCallback, FilterViewContract {


    private RelativeLayout filterViewLayout;
    private DrawerLayout drawerLayout;
    private LinearLayout containerLayout;
    private TextView saveViewButton;
    private TextView resetButton;
    private TextView confirmButton;
    private TextView editButton;
    private ImageView expandArrow;
    /**
     * Holds one chip per saved view; each chip's tag is the view's value string, which
     * highlightViewItem matches against.
     */
    private FlowLayout flowLayout;

    /**
     * Each section layout is created only when its option list is non-empty, so any of these may
     * stay null; callers must null-check or share the same guard.
     */
    private MultiSelectLayout financingLayout;
    private MultiSelectLayout bpLayout;
    private MultiSelectLayout amountLayout;
    private MultiSelectLayout phaseLayout;
    private MultiSelectLayout tagLayout;
    private MultiSelectLayout areaLayout;

    /**
     * Picks which sections exist: COMPANY_TYPE adds amount, BP and financing. Bundle.getString
     * returns null when KEY_FROM is absent, so this can become null if arguments lack it.
     */
    private String source = "";
    /**
     * True when the saved-view row shows every line (max rows 99); false caps it at 2 rows.
     */
    private boolean expanded;
    /**
     * In edit mode chips show a delete icon, and a click deletes the view instead of applying it.
     */
    private boolean editMode;
    private String secondType;
    /**
     * Set only through setTagList. For non-investor sources a saved view is shown only when its
     * recordType equals this value, and it is sent as the list type when saving a company view.
     */
    private String listType;
    private FilterDataCallback callback;
    private FilterViewPresenter presenter;
    private List<FilterView> viewList;
    public static final String COMPANY_TYPE = "company";
    public static final String INVESTOR_TYPE = "investor";

    public static final String KEY_FROM = "from";
    public static final String KEY_VIEW_ID = "viewId";
    public static final String KEY_IS_RECOMMEND = "isRecommend";
    public static final String KEY_SELECT_TAG = "SELECT_TAG";
    public static final String KEY_SELECT_ADDRESS = "SELECT_ADDRESS";
    public static final String KEY_SELECT_PHASE = "SELECT_PHASE";
    public static final String KEY_SELECT_AMOUNT = "SELECT_AMOUNT";
    public static final String KEY_SELECT_BP = "SELECT_BP";
    public static final String KEY_SECOND = "second";
    public static final String KEY_TAG_LIST = "tag_list";
    /**
     * When true, industry options come from tagSource and the save-view button is hidden.
     */
    private boolean recommend;

    /**
     * These public lists hold the current picks. Arguments seed them, applyDefaultSelections and
     * resetFilters fill in first options, and getFilterDataCallBack replaces them wholesale.
     */
    public List<FilterDataBean.IndustryDict> selectedTags = new ArrayList<>();
    public List<AddressBean> selectedAreas = new ArrayList<>();
    public List<FilterDataBean.FilterDict> selectedPhases = new ArrayList<>();
    public List<FilterDataBean.FilterDict> selectedAmounts = new ArrayList<>();
    public List<FilterDataBean.FilterDict> selectedBps = new ArrayList<>();
    public List<FilterDataBean.FilterDict> selectedFinancings = new ArrayList<>();
    private List<FilterDataBean.IndustryDict> industryList;
    private List<FilterDataBean.FilterDict> phaseList;
    private List<FilterDataBean.FilterDict> amountList;
    private List<FilterDataBean.FilterDict> bpList;
    private List<AddressBean> addressList;
    private List<FilterDataBean.FilterDict> financingList;
    private List<FilterDataBean.IndustryDict> tagSource;
    /**
     * Holds the applied saved view: userViewDetail leaves exactly one entry, and any section
     * change empties it.
     */
    private final List<FilterView> selectedViews = new ArrayList<>();
    /**
     * Tab index; the financing section exists only when it is 2. setIndex must run before
     * onActivityCreated, or the sections are built with the old value.
     */
    public int index = 0;

    /**
     * Consumes back only while the drawer is open. Closing it leads to onDrawerClosed, which
     * dismisses the fragment.
     */
    @Override
    public boolean onBackPressed() {
        if (null != drawerLayout && drawerLayout.isDrawerOpen(Gravity.END)) {
            dismissFilter();
            return true;
        }
        return false;
    }

    /**
     * Runs after onCreateView and onViewCreated, so the views initData touches (save button,
     * container) already exist.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (drawerLayout != null) {
            // Reuses the same params object onViewCreated sized to the screen and overwrites its
            // width and height fields without calling setLayoutParams.
            ViewGroup.LayoutParams layoutParams = drawerLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        initData();
        loadViewList();
    }

    /**
     * Copies argument lists into the selection fields and creates the presenter last, so it gets
     * the source read from the bundle. With no arguments, source stays "".
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            source = getArguments().getString(KEY_FROM);
            // The default keeps whatever secondType already holds, so a value set through
            // setTagList before this runs survives a missing key.
            secondType = getArguments().getString(KEY_SECOND, secondType);
            List<FilterView> views = (List<FilterView>) getArguments().getSerializable(KEY_VIEW_ID);
            List<FilterDataBean.IndustryDict> tagList = (List<FilterDataBean.IndustryDict>) getArguments().getSerializable(KEY_SELECT_TAG);
            List<FilterDataBean.FilterDict> phaseList = (List<FilterDataBean.FilterDict>) getArguments().getSerializable(KEY_SELECT_PHASE);
            List<AddressBean> addressList = (List<AddressBean>) getArguments().getSerializable(KEY_SELECT_ADDRESS);
            // Bundle.getSerializable returns null for an absent key, so this replaces any
            // tagSource set earlier through setTagList.
            tagSource = (List<FilterDataBean.IndustryDict>) getArguments().getSerializable(KEY_TAG_LIST);
            recommend = getArguments().getBoolean(KEY_IS_RECOMMEND);
            if (views != null) {
                selectedViews.addAll(views);
            }

            if (tagList != null) {
                selectedTags.addAll(tagList);
            }
            if (phaseList != null) {
                selectedPhases.addAll(phaseList);
            }
            if (addressList != null) {
                selectedAreas.addAll(addressList);
            }
            // Amount and BP picks are read only for company lists, matching the sections
            // buildFilterLayouts creates.
            if (COMPANY_TYPE.equals(source)) {
                List<FilterDataBean.FilterDict> amountList = (List<FilterDataBean.FilterDict>) getArguments().getSerializable(KEY_SELECT_AMOUNT);
                List<FilterDataBean.FilterDict> bpList = (List<FilterDataBean.FilterDict>) getArguments().getSerializable(KEY_SELECT_BP);

                if (amountList != null) {
                    selectedAmounts.addAll(amountList);
                }
                if (bpList != null) {
                    selectedBps.addAll(bpList);
                }
            }
        }
        presenter = new FilterViewPresenter(this, source);
    }

    /**
     * Wires the buttons and opens the drawer once, after the first layout pass, so it slides in
     * rather than appearing already open.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter, container, false);
        flowLayout = ViewUtils.findById(view, R.id.filter_view);

        drawerLayout = ViewUtils.findById(view, R.id.drawer_layout);
        drawerLayout.addDrawerListener(this);

        containerLayout = ViewUtils.findById(view, R.id.ll_container);
        saveViewButton = ViewUtils.findById(view, R.id.tv_save_view);
        resetButton = ViewUtils.findById(view, R.id.tv_reset);
        confirmButton = ViewUtils.findById(view, R.id.tv_confirm);
        filterViewLayout = ViewUtils.findById(view, R.id.rl_filter_view);
        editButton = ViewUtils.findById(view, R.id.tv_edit);
        expandArrow = ViewUtils.findById(view, R.id.iv_view_arrow);

        saveViewButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        expandArrow.setOnClickListener(this);
        // Lock mode only blocks user swipes; the openDrawer call below and closeDrawer in
        // dismissFilter still work.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first keeps later layout passes from reopening the drawer.
                drawerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                drawerLayout.openDrawer(Gravity.END, true);
            }
        });
        flowLayout.setOnLayoutChangedListener(new FlowLayout.OnLayoutChangedListener() {
            @Override
            public void onLayoutChanged(int row) {
                // The arrow appears only when chips wrap past two rows; with 3 rows it is visible,
                // with 2 it is gone.
                if (row > 2) {
                    expandArrow.setVisibility(View.VISIBLE);
                } else {
                    expandArrow.setVisibility(View.GONE);
                }
            }
        });
        return view;
    }

    /**
     * Any delete response triggers a reload, and the reloaded list replaces the chips through
     * getViewList.
     */
    @Override
    public void deleteViewResp(ApiResponse response) {
        loadViewList();
    }

    @Override
    public void trackClick(String eventName) {

    }

    /**
     * Only closes the drawer. The fragment itself is removed later, in onDrawerClosed.
     */
    public void dismissFilter() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(Gravity.END);
        }
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    @SensorsDataInstrumented
    public void onDrawerOpened(@NonNull View drawerView) {
        SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
    }

    /**
     * Every close, whether by back, confirm or code, removes the fragment; state loss is allowed
     * so this also works after the state is saved.
     */
    @Override
    @SensorsDataInstrumented
    public void onDrawerClosed(View drawerView) {
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * Sizes the drawer to the screen minus the status bar; onActivityCreated runs afterwards and
     * sets MATCH_PARENT on the same params.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup.LayoutParams layoutParams = drawerLayout.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = AppUtils.getScreenWidth(getContext());
            layoutParams.height = AppUtils.getScreenHeight(getContext()) - ViewUtils.getStatusHeight();
            drawerLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void saveViewResp() {
        loadViewList();
    }

    /**
     * Stores the list and re-renders it in the current edit mode, so a reload during editing keeps
     * the delete icons.
     */
    @Override
    public void getViewList(List<FilterView> viewList) {
        this.viewList = viewList;
        refreshFilterViews(editMode);
    }

    /**
     * Gives the same empty-selection result that confirmFilter passes as its last argument, with
     * each list first passed through the FilterUtils has-all checks.
     */
    public boolean selectDataEmpty() {
        return FilterUtils.checkFilterChooseDataEmpty(FilterUtils.checkIndustryHasAll(selectedTags),
                FilterUtils.checkHasAll(selectedPhases), FilterUtils.checkHasAll(selectedBps),
                FilterUtils.checkHasAll(selectedAmounts), FilterUtils.checkAddressHasAll(selectedAreas), FilterUtils.checkHasAll(selectedFinancings), source);
    }

    public void setFilterSelectDataCallBack(FilterDataCallback filterSelectDataCallBack) {
        callback = filterSelectDataCallBack;
    }

    /**
     * Must be called before the fragment reaches onActivityCreated to change which sections are
     * built.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * These values are fields, not bundle arguments. secondType survives onCreate's default
     * lookup, but tagSource is replaced there whenever arguments exist.
     */
    public void setTagList(List<FilterDataBean.IndustryDict> industryList, String listType, String second) {
        this.tagSource = industryList;
        this.listType = listType;
        this.secondType = second;
    }

    /**
     * If already added, dismisses and removes this instance before adding it again under the
     * activity's content view, tagged with the class name. Any exception thrown here is swallowed.
     */
    public void show(FragmentManager fragmentManager) {
        try {
            if (isAdded()) {
                dismissAllowingStateLoss();
                fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
            fragmentManager
                    .beginTransaction()
                    .add(android.R.id.content, this, FilterFragment.class.getName())
                    .commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    @Override
    public void showErrorInfo(String errorInfo) {
        TopToastUtils.showMessage(errorInfo);
    }

    /**
     * The presenter calls this after loading a saved view. selectedViews becomes only that view,
     * FilterUtils fills the section picks from the request and the option lists, and confirmFilter
     * sends them and closes the drawer. The chip is highlighted last.
     */
    @Override
    public void userViewDetail(JTRequest jtRequest, FilterView value) {
        selectedViews.clear();
        selectedViews.add(value);
        FilterUtils.getFilterViewChooseData(financingList, industryList, phaseList,
                bpList, amountList, addressList, selectedTags, selectedPhases,
                selectedBps, selectedAmounts, selectedAreas, source, selectedFinancings, jtRequest);
        confirmFilter();
        highlightViewItem(value.getValue());
    }

    /**
     * Save and reset first leave edit mode. Confirm only clears the flag, because the drawer
     * closes and the chips are not redrawn.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save_view:
                if (editMode) {
                    setEditMode(false);
                }
                showSaveViewDialog();
                break;
            case R.id.tv_reset:
                if (editMode) {
                    setEditMode(false);
                }
                resetFilters();
                break;
            case R.id.tv_confirm:
                editMode = false;
                confirmFilter();
                break;
            case R.id.tv_edit:
                editMode = !editMode;
                setEditMode(editMode);
                break;
            case R.id.iv_view_arrow:
                // Toggles between effectively unlimited rows (99) and two rows; the arrow's
                // collapsed orientation goes with rotateArrow(true).
                expanded = !expanded;
                if (expanded) {
                    rotateArrow(false);
                    flowLayout.setMaxRows(99);
                } else {
                    rotateArrow(true);
                    flowLayout.setMaxRows(2);
                }
                break;
            default:
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds the three financing options once and caches them in the field; callers may ignore the
     * return value. The first entry, with code "-1", is the one picked by defaults and resets
     * through get(0).
     */
    private List<FilterDataBean.FilterDict> getFinancingOptions() {
        if (financingList == null || financingList.size() == 0) {
            financingList = new ArrayList<>();
            FilterDataBean.FilterDict whole = new FilterDataBean.FilterDict("全部", "-1");
            FilterDataBean.FilterDict yes = new FilterDataBean.FilterDict("是", "是");
            FilterDataBean.FilterDict no = new FilterDataBean.FilterDict("否", "否");
            financingList.add(whole);
            financingList.add(yes);
            financingList.add(no);
        }
        return financingList;
    }

    /**
     * Edit mode always expands the chip row, because expanded is set to the same flag. The chips
     * are rebuilt so each click handler captures the new mode.
     */
    private void setEditMode(boolean flag) {
        expanded = flag;
        editMode = flag;
        editButton.setText(flag ? "完成" : "编辑");
        rotateArrow(!flag);
        refreshFilterViews(flag);
    }

    /**
     * Each list is cast to Serializable for the bundle, so a List implementation that is not
     * Serializable throws ClassCastException here. Amount and BP lists are stored for any source
     * but read back only for company.
     */
    public static FilterFragment instance(List<FilterView> views, String source, List<FilterDataBean.IndustryDict> tagList,
            List<AddressBean> addressList, List<FilterDataBean.FilterDict> phaseList, List<FilterDataBean.FilterDict> amountList,
            List<FilterDataBean.FilterDict> bpList) {
        FilterFragment f = new FilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FROM, source);
        bundle.putSerializable(KEY_SELECT_TAG, (Serializable) tagList);
        bundle.putSerializable(KEY_SELECT_ADDRESS, (Serializable) addressList);
        bundle.putSerializable(KEY_SELECT_PHASE, (Serializable) phaseList);
        bundle.putSerializable(KEY_SELECT_AMOUNT, (Serializable) amountList);
        bundle.putSerializable(KEY_SELECT_BP, (Serializable) bpList);
        bundle.putSerializable(KEY_VIEW_ID, (Serializable) views);
        f.setArguments(bundle);
        return f;
    }

    /**
     * Used for recommend lists: the tag options come from tagList instead of FilterUtils, and
     * secondary becomes secondType.
     */
    public static FilterFragment instance(String source, boolean recommend, List<FilterDataBean.IndustryDict> tagList, String secondary) {
        FilterFragment f = new FilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FROM, source);
        bundle.putBoolean(KEY_IS_RECOMMEND, recommend);
        bundle.putSerializable(KEY_TAG_LIST, (Serializable) tagList);
        bundle.putString(KEY_SECOND, secondary);
        f.setArguments(bundle);
        return f;
    }

    /**
     * No arguments are set, so onCreate skips the bundle and source stays "".
     */
    public static FilterFragment instance() {
        return new FilterFragment();
    }

    private void rotateArrow(boolean back) {
        ArrowRotationUtils.rotateArrow(expandArrow, back);
    }

    /**
     * The delete flag both expands the row to 99 lines and shows delete icons. Investor sources
     * list every view with a config. Other sources list only those whose recordType equals
     * listType, so an empty listType shows none.
     */
    private void refreshFilterViews(boolean delete) {
        flowLayout.setMaxRows(delete ? 99 : 2);
        flowLayout.removeAllViews();
        if (!AppUtils.isListEmpty(viewList)) {
            // 如果投资人 则显示全部视图
            if (INVESTOR_TYPE.equals(source)) {
                for (int i = 0; i < viewList.size(); i++) {
                    if (viewList.get(i).getConfig() != null) {
                        flowLayout.addView(createViewItem(viewList.get(i), delete));
                        filterViewLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // 公司则按照recordType字段过滤
                for (int i = 0; i < viewList.size(); i++) {
                    if (viewList.get(i).getConfig() != null) {
                        String recordType = viewList.get(i).getConfig().getRecordType();
                        if (!TextUtils.isEmpty(listType) && recordType.equals(listType)) {
                            flowLayout.addView(createViewItem(viewList.get(i), delete));
                            filterViewLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        // When no chip was added, the section is hidden and editMode is cleared, so deleting the
        // last view ends edit mode.
        if (flowLayout.getChildCount() == 0) {
            editMode = false;
            filterViewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Chip styling compares values with getValue strings, while the click handler's contains and
     * remove use FilterView.equals.
     */
    private View createViewItem(FilterView value, boolean delete) {
        View item = ViewUtils.inflate(getActivity(), R.layout.item_filter_view);
        TextView textView = ViewUtils.findById(item, R.id.textView);
        ImageView deleteView = ViewUtils.findById(item, R.id.iv_delete);

        item.setTag(value.getValue());

        textView.setText(value.getLabel());
        // 设置状态，如果是编辑状态，
        // 则设置删除按钮可见
        if (delete) {
            deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
            // 如果已选列表中有该item被选中，则设置textView颜色
            for (int i = 0; i < selectedViews.size(); i++) {
                if (selectedViews.get(i).getValue().equals(value.getValue())) {
                    textView.setTextColor(ViewUtils.getColor(R.color.main_color));
                    textView.setBackground(ViewUtils.getDrawable(R.drawable.bg_f7f8fa_r_4_select));
                } else {
                    textView.setTextColor(ViewUtils.getColor(R.color.color_525975));
                    textView.setBackground(ViewUtils.getDrawable(R.drawable.bg_f7f8fa_r_10));
                }
            }
        }

        // The delete flag is fixed per chip, so chips must be rebuilt (refreshFilterViews)
        // whenever edit mode changes.
        item.setOnClickListener(v -> {
            if (delete) {
                // After deletion the presenter's deleteViewResp reloads the list.
                presenter.deleteView(value.getValue());
            } else {
                // Tapping the applied view again deselects it and resets every section to its
                // first option; tapping another view fetches its details, which come back through
                // userViewDetail.
                if (selectedViews.contains(value)) {
                    selectedViews.remove(value);
                    highlightViewItem("-1");
                    resetFilters();
                } else {
                    presenter.userViewDetail(value);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return item;
    }

    /**
     * 检查FilterView中是否有选中的视图
     * 设置选中的为激活状态
     *
     * @param tag current filter view value
     */
    private void highlightViewItem(String tag) {
        int count = flowLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = flowLayout.getChildAt(i);
            TextView textView = ViewUtils.findById(view, R.id.textView);
            // Callers pass "-1" to clear all highlights; this works as long as no chip's value
            // string is "-1".
            if (tag.equals(view.getTag())) {
                textView.setTextColor(ViewUtils.getColor(R.color.main_color));
                textView.setBackground(ViewUtils.getDrawable(R.drawable.bg_f7f8fa_r_4_select));
            } else {
                textView.setTextColor(ViewUtils.getColor(R.color.color_525975));
                textView.setBackground(ViewUtils.getDrawable(R.drawable.bg_f7f8fa_r_10));
            }
        }
    }

    /**
     * The section order is tag, phase, area, amount, BP, financing. The layout type numbers 0 to 5
     * set here must match the switch in getFilterDataCallBack.
     */
    private void buildFilterLayouts() {
        if (!AppUtils.isListEmpty(industryList)) {
            tagLayout = new MultiSelectLayout(getActivity());
            tagLayout.setTagList(industryList);
            tagLayout.setLayoutType(0);
            tagLayout.setGetFilterDataCallBack(this);
            containerLayout.addView(tagLayout);
        }

        if (!AppUtils.isListEmpty(phaseList)) {
            phaseLayout = new MultiSelectLayout(getActivity());
            phaseLayout.setSelectTab(index);
            phaseLayout.setPhaseList(phaseList);
            phaseLayout.setGetFilterDataCallBack(this);
            phaseLayout.setLayoutType(2);
            containerLayout.addView(phaseLayout);
        }

        if (!AppUtils.isListEmpty(addressList)) {
            areaLayout = new MultiSelectLayout(getActivity());
            areaLayout.setAreaList(addressList, source);
            areaLayout.setGetFilterDataCallBack(this);
            areaLayout.setLayoutType(1);
            containerLayout.addView(areaLayout);
        }

        if (COMPANY_TYPE.equals(source)) {

            if (!AppUtils.isListEmpty(amountList)) {
                amountLayout = new MultiSelectLayout(getActivity());
                amountLayout.setSelectTab(index);
                amountLayout.setFinancingAmountBeans(amountList);
                amountLayout.setGetFilterDataCallBack(this);
                amountLayout.setLayoutType(3);
                containerLayout.addView(amountLayout);
            }

            if (!AppUtils.isListEmpty(bpList)) {
                bpLayout = new MultiSelectLayout(getActivity());
                bpLayout.setBpList(bpList);
                bpLayout.setGetFilterDataCallBack(this);
                bpLayout.setLayoutType(4);
                containerLayout.addView(bpLayout);
            }

            // financingList is filled in initData only when index is 2, so this second check keeps
            // the section tied to the same tab.
            if (!AppUtils.isListEmpty(financingList) && index == 2) {
                financingLayout = new MultiSelectLayout(getActivity());
                financingLayout.setFinancingListList(financingList);
                financingLayout.setGetFilterDataCallBack(this);
                financingLayout.setLayoutType(5);
                containerLayout.addView(financingLayout);
            }
        }
        // applyDefaultSelections uses each layout built above, under the same non-empty guards.
        applyDefaultSelections();
    }

    /**
     * For each section, passes the seeded picks with hasSelection true; if nothing was seeded, it
     * picks the first option and passes false. For example, with no phase argument, selectedPhases
     * becomes [phaseList.get(0)] and the layout gets false.
     */
    private void applyDefaultSelections() {
        if (!AppUtils.isListEmpty(industryList)) {
            boolean hasSelection = true;
            if (selectedTags.isEmpty()) {
                selectedTags.add(industryList.get(0));
                hasSelection = false;
            }

            tagLayout.setChooseTagDataList(selectedTags, hasSelection);
        }

        if (!AppUtils.isListEmpty(phaseList)) {
            boolean hasSelection = true;
            if (selectedPhases.isEmpty()) {
                selectedPhases.add(phaseList.get(0));
                hasSelection = false;
            }
            phaseLayout.setChoosePhaseDataList(selectedPhases, hasSelection);
        }

        if (!AppUtils.isListEmpty(addressList)) {
            boolean hasSelection = true;
            if (selectedAreas.isEmpty()) {
                selectedAreas.add(addressList.get(0));
                hasSelection = false;
            }
            areaLayout.setChooseAreaDataList(selectedAreas, hasSelection);
        }

        if (COMPANY_TYPE.equals(source)) {
            if (!AppUtils.isListEmpty(bpList)) {
                boolean hasSelection = true;
                if (selectedBps.isEmpty()) {
                    selectedBps.add(bpList.get(0));
                    hasSelection = false;
                }
                bpLayout.setChooseBpDataList(selectedBps, hasSelection);
            }
            if (!AppUtils.isListEmpty(amountList)) {
                boolean hasSelection = true;
                if (selectedAmounts.isEmpty()) {
                    selectedAmounts.add(amountList.get(0));
                    hasSelection = false;
                }
                amountLayout.setChooseAmountDataList(selectedAmounts, hasSelection);
            }
            // A non-empty financingList implies index was 2 when the sections were built, so
            // financingLayout exists here.
            if (!AppUtils.isListEmpty(financingList)) {
                boolean hasSelection = true;
                if (selectedFinancings.isEmpty()) {
                    selectedFinancings.add(financingList.get(0));
                    hasSelection = false;
                }
                financingLayout.setChooseFinancingDataList(selectedFinancings, hasSelection);
            }
        }
    }

    /**
     * Loads option lists from FilterUtils, so it must run after onCreate (source, secondType,
     * recommend) and onCreateView (saveViewButton), then builds the sections.
     */
    private void initData() {
        // A secondType of "9" switches to FilterUtils' abroad address data.
        if ("9".equals(secondType)) {
            addressList = FilterUtils.getAddressAbroadData(source);
        } else {
            addressList = FilterUtils.getAddressData(source);
        }
        phaseList = FilterUtils.getNormalData(KEY_SELECT_PHASE);
        if (recommend) {
            industryList = tagSource;
            saveViewButton.setVisibility(View.GONE);
        } else {
            industryList = FilterUtils.getIndustryData();
        }

        if (COMPANY_TYPE.equals(source)) {
            amountList = FilterUtils.getNormalData(KEY_SELECT_AMOUNT);
            bpList = FilterUtils.getNormalData(KEY_SELECT_BP);
            if (index == 2) {
                getFinancingOptions();
            }
        }

        buildFilterLayouts();
    }

    /**
     * The presenter is given the source; getViewList is the callback that receives the views.
     */
    private void loadViewList() {
        presenter.getViewList(source);
    }

    /**
     * Company-only lists are cleared only for the company source, matching where they are filled.
     */
    private void clearSelections() {
        selectedViews.clear();
        selectedTags.clear();
        selectedPhases.clear();
        selectedAreas.clear();

        if (COMPANY_TYPE.equals(source)) {
            selectedAmounts.clear();
            selectedBps.clear();
            selectedFinancings.clear();
        }
    }

    /**
     * Builds one FiltersBean for each section whose picks stay non-empty after the has-all checks,
     * then saves them as JSON under the typed name.
     */
    private void showSaveViewDialog() {
        SaveFilterViewDialog saveFilterViewDialog = SaveFilterViewDialog.createDialog(getContext())
                .setTitle("保存当前筛选条件为");
        saveFilterViewDialog.setConfirmOnClickListener(view -> {
            String title = saveFilterViewDialog.getFillinTxt();
            // A null name skips the save, but the dialog still closes below.
            if (title != null) {
                SaveViewReq saveViewReq;
                List<FiltersBean> filtersBeans = new ArrayList<>();
                if (!AppUtils.isListEmpty(FilterUtils.checkHasAll(selectedPhases))) {
                    FiltersBean filtersBean = FilterUtils.buildCondition(FilterUtils.checkHasAll(selectedPhases),
                            null, null, null,
                            "focus_phase", source, index);
                    filtersBeans.add(filtersBean);
                }

                if (!AppUtils.isListEmpty(FilterUtils.checkAddressHasAll(selectedAreas))) {
                    FiltersBean filtersBean = FilterUtils.buildCondition(null,
                            null, FilterUtils.checkAddressHasAll(selectedAreas), null,
                            "address", source, index);
                    filtersBeans.add(filtersBean);
                }

                if (!AppUtils.isListEmpty(FilterUtils.checkIndustryHasAll(selectedTags))) {
                    FiltersBean filtersBean = FilterUtils.buildCondition(null,
                            FilterUtils.checkIndustryHasAll(selectedTags), null, null,
                            "focus_industry", source, index);
                    filtersBeans.add(filtersBean);
                }
                saveViewReq = new SaveViewReq();

                // Company views take the fragment's listType and may be saved with no conditions;
                // other sources save with list type "all" and require at least one condition.
                if (COMPANY_TYPE.equals(source)) {
                    if (!AppUtils.isListEmpty(FilterUtils.checkHasAll(selectedBps))) {
                        FiltersBean filtersBeanBp = FilterUtils.buildCondition(FilterUtils.checkHasAll(selectedBps),
                                null, null, null,
                                "has_bp", source, index);
                        filtersBeans.add(filtersBeanBp);
                    }

                    if (!AppUtils.isListEmpty(FilterUtils.checkHasAll(selectedAmounts))) {
                        FiltersBean filtersBeanAmount = FilterUtils.buildCondition(FilterUtils.checkHasAll(selectedAmounts),
                                null, null, null,
                                "investment_amount_range", source, index);
                        filtersBeans.add(filtersBeanAmount);
                    }

                    if (!AppUtils.isListEmpty(FilterUtils.checkHasAll(selectedFinancings))) {
                        FiltersBean filtersBeanFinancing = FilterUtils.buildCondition(FilterUtils.checkHasAll(selectedFinancings),
                                null, null, null,
                                "is_financing", source, index);
                        filtersBeans.add(filtersBeanFinancing);
                    }

                    saveViewReq.listType = listType;
                } else {
                    // Returning here leaves the dialog open so the user can change the filters. It
                    // also skips the click tracking at the end, so that call is made here.
                    if (filtersBeans.size() == 0) {
                        TopToastUtils.showMessage("筛选条件不能为空");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    saveViewReq.listType = "all";
                }

                // Null fields are left out of the stored JSON, because buildCondition is passed
                // nulls for every slot a section does not use.
                saveViewReq.viewContent = JsonUtils.toJsonIgnoreNull(filtersBeans);
                saveViewReq.viewName = title;

                // A successful save comes back through saveViewResp, which reloads the chips.
                presenter.saveView(saveViewReq, filtersBeans, source);
            }
            saveFilterViewDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        saveFilterViewDialog.show(true);
    }

    /**
     * Unlike applyDefaultSelections, only industry is checked for emptiness. Phase and area
     * (and amount and BP for company) need non-empty option lists and built layouts, or get(0) and
     * the setters fail. Financing is reset only when its section exists.
     */
    private void resetFilters() {
        // Also empties selectedViews, so no saved view stays applied after a reset.
        clearSelections();

        if (!AppUtils.isListEmpty(industryList)) {
            selectedTags.add(industryList.get(0));
        }

        selectedPhases.add(phaseList.get(0));
        selectedAreas.add(addressList.get(0));

        if (tagLayout != null) {
            tagLayout.setChooseTagDataList(selectedTags, false);
        }
        phaseLayout.setChoosePhaseDataList(selectedPhases, false);
        areaLayout.setChooseAreaDataList(selectedAreas, false);

        if (COMPANY_TYPE.equals(source)) {
            selectedAmounts.add(amountList.get(0));
            selectedBps.add(bpList.get(0));
            amountLayout.setChooseAmountDataList(selectedAmounts, false);
            bpLayout.setChooseBpDataList(selectedBps, false);
            if (financingLayout != null) {
                // Makes sure the financing options exist before get(0).
                getFinancingOptions();
                selectedFinancings.add(financingList.get(0));
                financingLayout.setChooseFinancingDataList(selectedFinancings, false);
            }
        }
        // Clears every chip highlight, which matches the emptied selectedViews.
        highlightViewItem("-1");
    }

    /**
     * Each section reports its full current picks with its layout type number, and the matching
     * list is replaced. A null list is ignored before anything changes.
     */
    @Override
    public void getFilterDataCallBack(List list, int layoutType) {
        if (list == null) {
            return;
        }
        switch (layoutType) {
            case 2:
                selectedPhases.clear();
                selectedPhases.addAll(list);
                break;
            case 0:
                selectedTags.clear();
                selectedTags.addAll(list);
                break;
            case 4:
                selectedBps.clear();
                selectedBps.addAll(list);
                break;
            case 3:
                selectedAmounts.clear();
                selectedAmounts.addAll(list);
                break;
            case 1:
                selectedAreas.clear();
                selectedAreas.addAll(list);
                break;
            case 5:
                selectedFinancings.clear();
                selectedFinancings.addAll(list);
                break;
        }

        // Any manual change means the picks no longer match a saved view, so the applied view is
        // dropped and its chip is unhighlighted.
        if (!AppUtils.isListEmpty(selectedViews)) {
            selectedViews.clear();
            highlightViewItem("-1");
        }

        // Leaving edit mode here rebuilds the chips without delete icons.
        if (editMode) {
            setEditMode(false);
        }
    }

    /**
     * Passes selectedViews itself plus the has-all-checked picks, financing second, then the same
     * empty flag that selectDataEmpty computes. The drawer closes even when no callback is set.
     */
    private void confirmFilter() {
        if (this.callback != null) {
            this.callback.getFilterData(selectedViews,
                    FilterUtils.checkHasAll(selectedFinancings),
                    FilterUtils.checkIndustryHasAll(selectedTags),
                    FilterUtils.checkHasAll(selectedPhases),
                    FilterUtils.checkAddressHasAll(selectedAreas),
                    FilterUtils.checkHasAll(selectedAmounts),
                    FilterUtils.checkHasAll(selectedBps),
                    FilterUtils.checkFilterChooseDataEmpty(
                            FilterUtils.checkIndustryHasAll(selectedTags),
                            FilterUtils.checkHasAll(selectedPhases),
                            FilterUtils.checkHasAll(selectedBps),
                            FilterUtils.checkHasAll(selectedAmounts),
                            FilterUtils.checkAddressHasAll(selectedAreas), FilterUtils.checkHasAll(selectedFinancings), source
                    ));
        }
        dismissFilter();
    }

    /**
     * The argument order differs from the field order: views, financing, tags, phases, areas,
     * amounts, BPs, then the empty flag.
     */
    public interface FilterDataCallback {
        void getFilterData(List<FilterView> viewList, List<FilterDataBean.FilterDict> financingOption,
                           List<FilterDataBean.IndustryDict> tagList, List<FilterDataBean.FilterDict> phaseList,
                           List<AddressBean> areaList, List<FilterDataBean.FilterDict> amountList,
                           List<FilterDataBean.FilterDict> bpList, boolean selectEmpty);
    }

}
