/*
 * Shows a set of filter groups in a right-side drawer, keeps the user's current picks for each
 * group, and hands them back through FilterCallback when the user confirms. instance() stores the
 * initial picks as serialized lists in the arguments, and onCreate copies them into the selected
 * lists. onActivityCreated then loads each group's options, builds one select layout per non-empty
 * option list and pushes the picks into those layouts. Each layout reports changes through
 * getFilterDataCallBack with its TYPE_ constant, and a country change also reloads the area
 * options. Reset restores each group's first option, and confirm sends the lists out and closes
 * the drawer, which then dismisses the fragment.
 */
package com.ixratia.investment.module.filter.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.FilterDataBean.FilterDict;
import com.ixratia.investment.bean.InvestorFilterDataBean.DataValue;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.filter.view.FilterViewCallback;
import com.ixratia.investment.filter.view.util.FilterUtils;
import com.ixratia.investment.module.filter.layout.AddressSelectLayout;
import com.ixratia.investment.module.filter.layout.DataValueSelectLayout;
import com.ixratia.investment.module.filter.layout.FilterDictSelectLayout;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Although this is a dialog fragment, show(FragmentManager) adds it into the activity content
 * view, so the drawer inside supplies the visible panel. Raw and unchecked warnings are suppressed
 * for the untyped List received in getFilterDataCallBack and for the list casts in onCreate.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ProjectFilterFragment extends RxDialogFragment implements View.OnClickListener, DrawerLayout.DrawerListener,
        FragmentBackHandler, FilterViewCallback {

    // Bundle keys under which instance() stores the seven initial selection lists and onCreate
    // reads them back; the int argument uses the separate key "type".
    public static final String SPECIAL_KEY = "SELECT_SPECIAL";
    public static final String REPLY_RATE_KEY = "HANDLE_MESSAGE";
    public static final String ACTIVE_KEY = "SELECT_ACTIVE";
    public static final String AREA_KEY = "SELECT_AREA";
    public static final String COUNTRY_KEY = "SELECT_COUNTRY";
    public static final String FINANCING_KEY = "SELECT_FINANCING";
    public static final String BP_KEY = "SELECT_BP";

    // Group identifiers given to each layout through setLayoutType and matched in
    // getFilterDataCallBack. They must stay distinct, or one group's picks would land in another
    // group's selected list.
    private static final int TYPE_SPECIAL = 1;
    private static final int TYPE_REPLY_RATE = 2;
    private static final int TYPE_ACTIVE = 3;
    private static final int TYPE_AREA = 4;
    private static final int TYPE_COUNTRY = 5;
    private static final int TYPE_FINANCING = 6;
    private static final int TYPE_BP = 7;

    private DrawerLayout drawerLayout;
    private LinearLayout filterContainer;

    // Adjusted only when filterType is 1, when it gets a top margin equal to the status bar
    // height.
    private ScrollView scrollView;

    // 下面包含所有的引用，主要用于重置
    private DataValueSelectLayout specialLayout;
    private DataValueSelectLayout replyRateLayout;
    private DataValueSelectLayout activeLayout;
    private DataValueSelectLayout financingLayout;
    private AddressSelectLayout areaLayout;
    private FilterDictSelectLayout countryLayout;
    private FilterDictSelectLayout bpLayout;

    // Read from the "type" argument and 0 when that is absent. The value 1 turns on dark status
    // bar text and the scroll view's top margin.
    private int filterType;

    //各筛选项的全部可选数据
    private List<DataValue> specialList;
    private List<DataValue> replyRateList;
    private List<DataValue> activeList;
    private List<AddressBean> areaList;
    private List<FilterDict> countryList;
    private List<DataValue> financingList;
    private List<FilterDict> bpList;

    //初始化数据和筛选后保存的当前选中数据
    private List<DataValue> selectedSpecial = new ArrayList<>();
    // Each selected list is created once and never reassigned, only cleared and refilled, so none
    // is ever null. The layouts receive these same list objects through setChooseDataList.
    private List<DataValue> selectedReplyRate = new ArrayList<>();
    private List<DataValue> selectedActive = new ArrayList<>();
    private List<AddressBean> selectedArea = new ArrayList<>();
    private List<FilterDict> selectedCountry = new ArrayList<>();
    private List<DataValue> selectedFinancing = new ArrayList<>();
    private List<FilterDict> selectedBp = new ArrayList<>();

    // When null, confirming still closes the drawer but reports nothing.
    private FilterCallback filterCallback;
    // trackClick does nothing while this is null or empty.
    private String url;

    // Every list is cast to Serializable before it is stored, so a non-null list whose class is
    // not Serializable makes the cast throw ClassCastException. A null list is stored as null, and
    // onCreate then treats that group as having no pick.
    public static ProjectFilterFragment instance(List<DataValue> specialList, List<DataValue> replyRateList,
                                                 List<DataValue> activeList, List<AddressBean> areaList,
                                                 List<FilterDict> countryList, List<DataValue> financingList,
                                                 List<FilterDict> bpList, int fromWhere) {
        ProjectFilterFragment fragment = new ProjectFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable(SPECIAL_KEY, (Serializable) specialList);
        args.putSerializable(REPLY_RATE_KEY, (Serializable) replyRateList);
        args.putSerializable(ACTIVE_KEY, (Serializable) activeList);
        args.putSerializable(AREA_KEY, (Serializable) areaList);
        args.putSerializable(COUNTRY_KEY, (Serializable) countryList);
        args.putSerializable(FINANCING_KEY, (Serializable) financingList);
        args.putSerializable(BP_KEY, (Serializable) bpList);
        // The caller's origin is stored under "type" and becomes filterType in onCreate.
        args.putInt("type", fromWhere);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            List<DataValue> selectSpecial = (List<DataValue>) getArguments().getSerializable(SPECIAL_KEY);
            List<DataValue> selectReplyRate = (List<DataValue>) getArguments().getSerializable(REPLY_RATE_KEY);
            List<DataValue> selectActive = (List<DataValue>) getArguments().getSerializable(ACTIVE_KEY);
            List<AddressBean> selectArea = (List<AddressBean>) getArguments().getSerializable(AREA_KEY);
            List<FilterDict> selectCountry = (List<FilterDict>) getArguments().getSerializable(COUNTRY_KEY);
            List<DataValue> selectFinancing = (List<DataValue>) getArguments().getSerializable(FINANCING_KEY);
            List<FilterDict> selectBp = (List<FilterDict>) getArguments().getSerializable(BP_KEY);

            // Read before any view exists so that onCreateView can already use it for the scroll
            // view margin.
            filterType = getArguments().getInt("type");
            if (filterType == 1) {
                ImmersionBar.with(this).statusBarDarkFont(true).init();
            }
            // Null or empty argument lists are skipped, which leaves the matching selected list
            // empty, so applySelectedData later falls back to that group's first option.
            if (!AppUtils.isListEmpty(selectSpecial)) {
                selectedSpecial.addAll(selectSpecial);
            }
            if (!AppUtils.isListEmpty(selectReplyRate)) {
                selectedReplyRate.addAll(selectReplyRate);
            }
            if (!AppUtils.isListEmpty(selectActive)) {
                selectedActive.addAll(selectActive);
            }
            if (!AppUtils.isListEmpty(selectArea)) {
                selectedArea.addAll(selectArea);
            }
            if (!AppUtils.isListEmpty(selectCountry)) {
                selectedCountry.addAll(selectCountry);
            }
            if (!AppUtils.isListEmpty(selectFinancing)) {
                selectedFinancing.addAll(selectFinancing);
            }
            if (!AppUtils.isListEmpty(selectBp)) {
                selectedBp.addAll(selectBp);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fincancing_filter, container, false);
        drawerLayout = ViewUtils.findById(view, R.id.drawer_layout);
        filterContainer = ViewUtils.findById(view, R.id.ll_container);
        scrollView = ViewUtils.findById(view, R.id.nestScrollView_container);
        // The scroll view's top margin is shifted down by the status bar height so that content
        // starts below the bar. The layout params object is changed in place, without calling
        // setLayoutParams.
        if (filterType == 1) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
            layoutParams.setMargins(0, ViewUtils.getStatusBarHeight(), 0, 0);
        }

        TextView resetView = ViewUtils.findById(view, R.id.tv_reset);
        TextView confirmView = ViewUtils.findById(view, R.id.tv_confirm);

        drawerLayout.addDrawerListener(this);
        resetView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        // Locked closed so that the user cannot swipe the drawer open or shut; the code still
        // opens it by calling openDrawer and closes it by calling closeDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Opens the drawer only after the first layout pass, once it has a measured size. The
        // listener removes itself first, so later layout passes do not open the drawer again.
        drawerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                drawerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                drawerLayout.openDrawer(GravityCompat.END, true);
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // DrawerLayout 宽为屏幕宽度，高为屏幕高度减去状态栏高度
        ViewGroup.LayoutParams lp = drawerLayout.getLayoutParams();
        if (lp != null) {
            lp.width = AppUtils.getScreenWidth(getContext());
            lp.height = AppUtils.getScreenHeight(getContext()) - ViewUtils.getStatusHeight();

            drawerLayout.setLayoutParams(lp);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 这里强制设置为matchParent
        if (drawerLayout != null) {
            ViewGroup.LayoutParams layoutParams = drawerLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // 加载数据
        initData();
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        // Every route that closes the drawer ends here, including back, confirm and dismissFilter,
        // so a closed drawer always removes the fragment.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onClick(View v) {
        // The reset button only changes the picks and keeps the drawer open, while the confirm
        // button reports the picks and closes it.
        switch (v.getId()) {
            //重置
            case R.id.tv_reset:
                resetToDefault();
                break;
            case R.id.tv_confirm:
                confirmFilter();
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // 返回Dialog是否处理返回事件
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
            dismissFilter();
            return true;
        }
        return false;
    }

    /**
     * 应用选中数据
     */
    private void applySelectedData() {
        if (!AppUtils.isListEmpty(specialList)) {
            // lock stays true only when the group already holds a specific pick. An empty pick, or
            // one whose first entry is the "all" entry, is replaced by option 0 and passed with
            // lock false.
            boolean lock = true;
            // For example, if selectedCountry holds the entry with value "NCONTAINS",
            // checkHasAllFilter reads isAll() on it. If that returns false, the entry is kept and
            // passed locked; if the list is empty, option 0 with value "-1" is used unlocked.
            if (selectedSpecial.isEmpty() || checkHasAllFilterDict(selectedSpecial)) {
                selectedSpecial.clear();
                selectedSpecial.add(specialList.get(0));
                lock = false;
            }
            // specialLayout is non-null here because buildFilterViews creates it under the same
            // non-empty check on specialList.
            specialLayout.setChooseDataList(selectedSpecial, lock);
        }

        if (!AppUtils.isListEmpty(replyRateList)) {
            boolean lock = true;
            if (selectedReplyRate.isEmpty() || checkHasAllFilterDict(selectedReplyRate)) {
                selectedReplyRate.clear();
                selectedReplyRate.add(replyRateList.get(0));
                lock = false;
            }
            replyRateLayout.setChooseDataList(selectedReplyRate, lock);
        }

        if (!AppUtils.isListEmpty(activeList)) {
            boolean lock = true;
            if (selectedActive.isEmpty() || checkHasAllFilterDict(selectedActive)) {
                selectedActive.clear();
                selectedActive.add(activeList.get(0));
                lock = false;
            }
            activeLayout.setChooseDataList(selectedActive, lock);
        }

        if (!AppUtils.isListEmpty(areaList)) {
            boolean lock = true;
            // Area uses checkHasAllAddressBean, which compares the first entry's value with "-1"
            // instead of calling isAll().
            if (selectedArea.isEmpty() || checkHasAllAddressBean(selectedArea)) {
                selectedArea.clear();
                selectedArea.add(areaList.get(0));
                lock = false;
            }
            areaLayout.setChooseAreaDataList(selectedArea, lock);
            // The area arrow is opened only when a specific area was carried over, so that the
            // chosen region is visible.
            if (lock) {
                areaLayout.initOpenArrow();
            }
        }

        if (!AppUtils.isListEmpty(countryList)) {
            boolean lock = true;
            // Country and BP hold FilterDict entries, so they are checked with checkHasAllFilter
            // rather than the DataValue variant.
            if (selectedCountry.isEmpty() || checkHasAllFilter(selectedCountry)) {
                selectedCountry.clear();
                selectedCountry.add(countryList.get(0));
                lock = false;
            }
            countryLayout.setChooseDataList(selectedCountry, lock);
        }

        if (!AppUtils.isListEmpty(financingList)) {
            boolean lock = true;
            if (selectedFinancing.isEmpty() || checkHasAllFilterDict(selectedFinancing)) {
                selectedFinancing.clear();
                selectedFinancing.add(financingList.get(0));
                lock = false;
            }
            financingLayout.setChooseDataList(selectedFinancing, lock);
        }

        if (!AppUtils.isListEmpty(bpList)) {
            boolean lock = true;
            if (selectedBp.isEmpty() || checkHasAllFilter(selectedBp)) {
                selectedBp.clear();
                selectedBp.add(bpList.get(0));
                lock = false;
            }
            bpLayout.setChooseDataList(selectedBp, lock);
        }
    }

    /**
     * 重置选择数据到初始化即全部
     */
    private void resetToDefault() {
        // 清除所有选中数据
        clearSelectedData();

        // 重置为 全部 数据
        if (specialList != null && specialList.size() > 0) {
            // Each group falls back to its first option, which is the same default
            // applySelectedData uses. A group whose option list is null or empty stays with no
            // pick.
            selectedSpecial.add(specialList.get(0));
        }

        if (replyRateList != null && replyRateList.size() > 0) {
            selectedReplyRate.add(replyRateList.get(0));
        }

        if (activeList != null && activeList.size() > 0) {
            selectedActive.add(activeList.get(0));
        }

        if (areaList != null && areaList.size() > 0) {
            selectedArea.add(areaList.get(0));
        }

        if (countryList != null && countryList.size() > 0) {
            selectedCountry.add(countryList.get(0));
        }

        if (financingList != null && financingList.size() > 0) {
            selectedFinancing.add(financingList.get(0));
        }

        if (bpList != null && bpList.size() > 0) {
            selectedBp.add(bpList.get(0));
        }

        // 同步
        if (specialLayout != null) {
            // A layout is null for any group that buildFilterViews skipped, hence the guards.
            // Every group is passed with lock false because only default picks remain after a
            // reset.
            specialLayout.setChooseDataList(selectedSpecial, false);
        }
        if (replyRateLayout != null) {
            replyRateLayout.setChooseDataList(selectedReplyRate, false);
        }
        if (activeLayout != null) {
            activeLayout.setChooseDataList(selectedActive, false);
        }
        if (areaLayout != null) {
            areaLayout.setChooseAreaDataList(selectedArea, false);
        }
        if (countryLayout != null) {
            countryLayout.setChooseDataList(selectedCountry, false);
        }
        if (financingLayout != null) {
            financingLayout.setChooseDataList(selectedFinancing, false);
        }
        if (bpLayout != null) {
            bpLayout.setChooseDataList(selectedBp, false);
        }

        //关闭箭头
        if (areaLayout != null) {
            // After a reset the area layout shows its arrow closed, which mirrors
            // applySelectedData opening it only for a carried-over area pick.
            areaLayout.initCloseArrow();
        }
    }

    // Also reached from onBackPressed and confirmFilter. It does nothing if the views were never
    // created.
    public void dismissFilter() {
        if (drawerLayout != null) {
            // closeDrawer animates the drawer shut, and the fragment is dismissed later in
            // onDrawerClosed. The selected lists are cleared right away, without waiting for the
            // animation.
            drawerLayout.closeDrawer(GravityCompat.END);
            // 关闭筛选就清除选中数据
            clearSelectedData();
        }
    }

    /**
     * 清除重置所有筛选条件
     */
    private void clearSelectedData() {
        // Only the picks are cleared here; the option lists and the layouts are left as they are.
        selectedSpecial.clear();
        selectedReplyRate.clear();
        selectedActive.clear();
        selectedArea.clear();
        selectedCountry.clear();
        selectedFinancing.clear();
        selectedBp.clear();
    }

    /**
     * 创建筛选布局
     */
    private void buildFilterViews() {
        // A layout is created only for a group with a non-empty option list, and each one reports
        // back to this fragment under its TYPE_ constant. Every group except area is set to single
        // selection.
        if (!AppUtils.isListEmpty(specialList)) {
            specialLayout = new DataValueSelectLayout(getContext());
            specialLayout.setDataList(specialList);
            specialLayout.setGetFilterDataCallBack(this);
            specialLayout.setLayoutType(TYPE_SPECIAL);
            specialLayout.setSingle(true);
            specialLayout.setTitle("特色筛选");
            filterContainer.addView(specialLayout);
        }

        if (!AppUtils.isListEmpty(replyRateList)) {
            replyRateLayout = new DataValueSelectLayout(getContext());
            replyRateLayout.setDataList(replyRateList);
            replyRateLayout.setGetFilterDataCallBack(this);
            replyRateLayout.setLayoutType(TYPE_REPLY_RATE);
            replyRateLayout.setSingle(true);
            replyRateLayout.setTitle("创业者回复率");
            filterContainer.addView(replyRateLayout);
        }

        if (!AppUtils.isListEmpty(activeList)) {
            activeLayout = new DataValueSelectLayout(getContext());
            activeLayout.setDataList(activeList);
            activeLayout.setGetFilterDataCallBack(this);
            activeLayout.setLayoutType(TYPE_ACTIVE);
            activeLayout.setSingle(true);
            activeLayout.setTitle("创业者活跃度");
            filterContainer.addView(activeLayout);
        }

        // Groups are added to the container in call order, which places country just above area,
        // the group it drives through refreshAreaList.
        if (!AppUtils.isListEmpty(countryList)) {
            countryLayout = new FilterDictSelectLayout(getContext());
            countryLayout.setDataList(countryList);
            countryLayout.setGetFilterDataCallBack(this);
            countryLayout.setLayoutType(TYPE_COUNTRY);
            countryLayout.setSingle(true);
            countryLayout.setTitle("国家");
            filterContainer.addView(countryLayout);
        }

        // The area layout gets its options through setAreaList and is the only group not set to
        // single selection.
        if (!AppUtils.isListEmpty(areaList)) {
            areaLayout = new AddressSelectLayout(getContext());
            areaLayout.setAreaList(areaList);
            areaLayout.setGetFilterDataCallBack(this);
            areaLayout.setLayoutType(TYPE_AREA);
            areaLayout.setTitle("所在地区");
            filterContainer.addView(areaLayout);
        }

        if (!AppUtils.isListEmpty(financingList)) {
            financingLayout = new DataValueSelectLayout(getContext());
            financingLayout.setDataList(financingList);
            financingLayout.setGetFilterDataCallBack(this);
            financingLayout.setLayoutType(TYPE_FINANCING);
            financingLayout.setSingle(true);
            financingLayout.setTitle("是否在融");
            filterContainer.addView(financingLayout);
        }

        if (!AppUtils.isListEmpty(bpList)) {
            bpLayout = new FilterDictSelectLayout(getContext());
            bpLayout.setDataList(bpList);
            bpLayout.setGetFilterDataCallBack(this);
            bpLayout.setLayoutType(TYPE_BP);
            bpLayout.setSingle(true);
            bpLayout.setTitle("是否有BP");
            filterContainer.addView(bpLayout);
        }

        // 应用选中数据
        applySelectedData();
    }

    // Loads every option list and then builds the views. It relies on onCreate having already
    // filled selectedCountry, because that choice decides which area data is loaded.
    private void initData() {
        specialList = FilterUtils.getAbroadData("filter_investor_type_15", null);
        replyRateList = FilterUtils.getAbroadData("filter_investor_type_12", null);
        activeList = FilterUtils.getAbroadData("filter_investor_type_11", null);
        // For example, an initial country pick with value "NCONTAINS" loads
        // getAddressAbroadData("company"), and any other pick or no pick loads
        // getAddressData("company").
        if (!AppUtils.isListEmpty(selectedCountry) && selectedCountry.get(0).value.equals("NCONTAINS")) {
            areaList = FilterUtils.getAddressAbroadData("company");
        } else {
            areaList = FilterUtils.getAddressData("company");
        }
        // The country options are built in code rather than fetched, so the country group is never
        // empty and always gets a layout.
        countryList = initialCountryList();
        financingList = FilterUtils.getAbroadData("filter_field_type_19", null);
        // The BP options are loaded under the same key string as BP_KEY, using the getNormalData
        // loader.
        bpList = FilterUtils.getNormalData("SELECT_BP");

        buildFilterViews();
    }

    /**
     * 初始化国家不限类型的列表
     */
    public List<FilterDict> initialCountryList() {
        // The list always has three entries in a fixed order. Entry 0, with value "-1", is the
        // default that applySelectedData and resetToDefault pick by position, and the "NCONTAINS"
        // value selects abroad area data.
        List<FilterDict> filterDicts = new ArrayList<>();
        filterDicts.add(new FilterDict("不限", "-1"));
        filterDicts.add(new FilterDict("国内", "CONTAIN_ANY"));
        filterDicts.add(new FilterDict("海外", "NCONTAINS"));
        return filterDicts;
    }

    @Override
    public void getFilterDataCallBack(List list, int type) {
        // A null or empty list is ignored, so a layout cannot empty a group through this callback;
        // the previous pick for that group stays.
        if (list != null) {
            if (list.size() == 0) {
                return;
            }
            switch (type) {
                case TYPE_SPECIAL:
                    selectedSpecial.clear();
                    // The group's pick is replaced as a whole, not merged, so the list passed by
                    // the layout becomes the complete selection for that group.
                    selectedSpecial.addAll(list);
                    break;
                case TYPE_REPLY_RATE:
                    selectedReplyRate.clear();
                    selectedReplyRate.addAll(list);
                    break;
                case TYPE_ACTIVE:
                    selectedActive.clear();
                    selectedActive.addAll(list);
                    break;
                case TYPE_AREA:
                    selectedArea.clear();
                    selectedArea.addAll(list);
                    break;
                case TYPE_COUNTRY:
                    selectedCountry.clear();
                    selectedCountry.addAll(list);
                    // For example, picking the "NCONTAINS" entry replaces selectedCountry, and
                    // refreshAreaList then loads abroad areas and resets the area pick to the
                    // first abroad area.
                    if (!AppUtils.isListEmpty(list)) {
                        FilterDict data = (FilterDict) list.get(0);
                        refreshAreaList(data.value);
                    }
                    break;
                case TYPE_FINANCING:
                    selectedFinancing.clear();
                    selectedFinancing.addAll(list);
                    break;
                case TYPE_BP:
                    selectedBp.clear();
                    selectedBp.addAll(list);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 根据国家列表的选择刷新所在地区列表
     *
     * @param country 国家
     */
    private void refreshAreaList(String country) {
        // The old option list is cleared before the reference is replaced by freshly loaded data,
        // and the area pick is always dropped.
        areaList.clear();
        selectedArea.clear();
        if ("NCONTAINS".equals(country)) {
            areaList = FilterUtils.getAddressAbroadData("company");
        } else {
            areaList = FilterUtils.getAddressData("company");
        }
        // When the new data is null or empty, the method returns with no area pick and leaves the
        // area layout unchanged.
        if (areaList == null || areaList.size() == 0) {
            return;
        }
        selectedArea.add(areaList.get(0));
        if (areaLayout != null) {
            areaLayout.setAreaList(areaList);
            // lock is false because the new area pick is only the default first entry.
            areaLayout.setChooseAreaDataList(selectedArea, false);
        }
    }

    /**
     * 检查是否有选中所有
     */
    public boolean checkHasAllFilterDict(List<DataValue> data) {
        // Only the first entry is examined. A list that AppUtils.isListEmpty reports as empty
        // gives false.
        if (!AppUtils.isListEmpty(data)) {
            return data.get(0).isAll();
        }
        return false;
    }

    /**
     * 检查是否有选中所有
     */
    public boolean checkHasAllFilter(List<FilterDict> data) {
        if (!AppUtils.isListEmpty(data)) {
            return data.get(0).isAll();
        }
        return false;
    }

    /**
     * 检查是否有选中所有
     */
    public boolean checkHasAllAddressBean(List<AddressBean> data) {
        if (!AppUtils.isListEmpty(data)) {
            AddressBean addressBean = data.get(0);
            // An area entry counts as "all" when its value is exactly "-1"; the comparison handles
            // a null value.
            return "-1".equals(addressBean.value);
        }
        return false;
    }

    /**
     * 筛选数据是否为空
     */
    public boolean checkFilterChooseDataEmpty(List<DataValue> specialList, List<DataValue> replyRateList,
                                              List<DataValue> activeList, List<AddressBean> areaList,
                                              List<FilterDict> countryList, List<DataValue> financingList,
                                              List<FilterDict> bpList) {
        // Returns true only when all seven lists are empty. Every argument must be non-null, since
        // isEmpty is called on each one.
        return specialList.isEmpty() && replyRateList.isEmpty() && activeList.isEmpty() && areaList.isEmpty()
                && countryList.isEmpty() && financingList.isEmpty() && bpList.isEmpty();
    }

    /**
     * 确认筛选，回调选中数据并关闭筛选
     */
    private void confirmFilter() {
        if (filterCallback != null) {
            // Each group is passed through the FilterUtils check helper for its type. checkEmpty
            // is worked out from a second, separate set of the same seven helper calls.
            filterCallback.getFilterData(FilterUtils.checkDataValueHasAll(selectedSpecial),
                    FilterUtils.checkDataValueHasAll(selectedReplyRate),
                    FilterUtils.checkDataValueHasAll(selectedActive),
                    FilterUtils.checkAddressHasAll(selectedArea),
                    FilterUtils.checkHasAll(selectedCountry),
                    FilterUtils.checkDataValueHasAll(selectedFinancing),
                    FilterUtils.checkHasAll(selectedBp),
                    checkFilterChooseDataEmpty(FilterUtils.checkDataValueHasAll(selectedSpecial),
                            FilterUtils.checkDataValueHasAll(selectedReplyRate),
                            FilterUtils.checkDataValueHasAll(selectedActive),
                            FilterUtils.checkAddressHasAll(selectedArea),
                            FilterUtils.checkHasAll(selectedCountry),
                            FilterUtils.checkDataValueHasAll(selectedFinancing),
                            FilterUtils.checkHasAll(selectedBp)));
        }
        // The callback runs before dismissFilter clears the selected lists and closes the drawer.
        dismissFilter();
    }

    // Must be set before the user confirms for the picks to be delivered.
    public void setFilterSelectDataCallBack(FilterCallback filterCallback) {
        this.filterCallback = filterCallback;
    }

    // Implemented by the host to receive the confirmed filter values after each confirm.
    public interface FilterCallback {
        /**
         * 筛选确定之后的回调
         *
         * @param special 特色筛选
         * @param replyRate 创业者回复率
         * @param activeValue 创业者活跃度
         * @param areaList 所在地区
         * @param countryList 国家
         * @param financing 是否在融
         * @param bp 是否有BP
         * @param checkEmpty 筛选条件是否为空
         */
        void getFilterData(List<DataValue> special, List<DataValue> replyRate, List<DataValue> activeValue,
                           List<AddressBean> areaList, List<FilterDict> countryList, List<DataValue> financing,
                           List<FilterDict> bp, boolean checkEmpty);
    }

    public void show(FragmentManager fm) {
        try {
            // A fragment that is already added is first dismissed and removed, so the add below
            // puts in one fresh copy.
            if (isAdded()) {
                dismissAllowingStateLoss();
                fm.beginTransaction().remove(this).commitAllowingStateLoss();
            }
            // The fragment is added over android.R.id.content, tagged with its class name, and
            // committed with state loss allowed. Any exception thrown by these transactions is
            // caught and ignored.
            fm.beginTransaction().add(android.R.id.content, this, ProjectFilterFragment.class.getName())
                    .commitAllowingStateLoss();
        } catch (Exception e) {

        }
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status bar height dimension by name and returns 0 when the
        // lookup finds no resource.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void trackClick(String tag) {
        // TextUtils.isEmpty treats null as empty, so nothing is tracked until setUrl has supplied
        // a non-empty url.
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(url)) {
            return;
        }
        TrackHelper.trackClick(url, "tag", tag);
    }

    /**
     * @param url 埋点的url
     */
    public void setUrl(String url) {
        // The url is sent with every click tracked by trackClick.
        this.url = url;
    }
}
