/*
 * Shows investment-event filters (industry, domestic/overseas and location) as an end-side drawer
 * in a dialog fragment placed over the activity content, and hands the chosen values to a
 * FilterSelectCallback. When the activity is created, initData loads the three option lists,
 * initFilterViews adds one row layout for each non-empty list, and restoreSelections marks the
 * stored selections. Rows report picks through getFilterDataCallBack, which replaces the matching
 * selected list; picking a country also reloads the location list. Confirm and back both close the
 * drawer, and the drawer's close handler dismisses the fragment.
 */
package com.ixratia.investment.module.filter.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.filter.view.FilterViewCallback;
import com.ixratia.investment.filter.view.util.FilterUtils;
import com.ixratia.investment.module.filter.layout.AddressSelectLayout;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 投资事件筛选条件弹框
 */

public class InvestmentEventFilterFragment extends RxDialogFragment implements View.OnClickListener, DrawerLayout.DrawerListener, FragmentBackHandler, FilterViewCallback {

    //所属领域 类型
    private static final int INDUSTRY_LAYOUT_TYPE = 0;
    //国内/海外
    private static final int COUNTRY_LAYOUT_TYPE = 17;
    //所在地
    public static final int AREA_LAYOUT_TYPE = 2;

    private DrawerLayout drawerLayout;
    private AddressSelectLayout areaLayout;
    /**
     * A row layout stays null when its option list is empty, which is why resetFilter checks each
     * one for null before using it.
     */
    private FinancingMultiSelectLayout industryLayout, countryLayout;
    private LinearLayout container;

    private List<AddressBean> countryList;
    private List<AddressBean> areaList;
    private List<FilterDataBean.IndustryDict> industryList;

    /**
     * These selections are public fields that outlive a view rebuild of this instance;
     * restoreSelections keeps them unless they are empty or start with the no-limit entry.
     */
    public List<AddressBean> selectedAreas = new ArrayList<>();
    public List<AddressBean> selectedCountries = new ArrayList<>();
    public List<FilterDataBean.IndustryDict> selectedIndustries = new ArrayList<>();

    /**
     * May be null, in which case confirming only closes the drawer.
     */
    private FilterSelectCallback filterCallback;
    /**
     * Used only by trackClick, which sends nothing while this is empty.
     */
    private String url;
    /**
     * Label of the last picked country; "海外" switches the location options to the abroad address
     * data in both initData and loadAreaList.
     */
    private String location;

    /**
     * The first entry, with value "-1", is the no-limit choice that checkHasAllAddressBean
     * recognises, so it must stay at index 0.
     */
    private List<AddressBean> createCountryList() {
        List<AddressBean> list = new ArrayList<>();

        AddressBean unlimited = new AddressBean();
        unlimited.setLabel("不限", "-1");
        AddressBean domestic = new AddressBean();
        domestic.setLabel("国内", "150");
        AddressBean foreign = new AddressBean();
        foreign.setLabel("海外", "150");

        list.add(unlimited);
        list.add(domestic);
        list.add(foreign);
        return list;
    }

    /**
     * For each non-empty option list, empty stored selections or ones that start with the no-limit
     * entry are replaced by the list's first entry with no scrolling. Any other selection is kept,
     * and the row scrolls to the checked items. Example: selectedCountries empty → [不限 "-1"],
     * scroll false; selectedCountries [海外] → kept, scroll true.
     */
    private void restoreSelections() {
        if (!AppUtils.isListEmpty(industryList)) {
            boolean scrollToCheckedPart = false;
            if (selectedIndustries.isEmpty() || checkHasAll(selectedIndustries)) {
                FilterDataBean.IndustryDict all = industryList.get(0);
                selectedIndustries.clear();
                selectedIndustries.add(all);
            } else {
                scrollToCheckedPart = true;
            }
            industryLayout.setChooseTagDataList(selectedIndustries, scrollToCheckedPart);
            if (scrollToCheckedPart) {
                // Only the industry row expands its arrow when it shows a specific selection.
                industryLayout.initOpenArrow();
            }
        }

        if (!AppUtils.isListEmpty(countryList)) {
            boolean scrollToCheckedPart = false;
            if (selectedCountries.isEmpty() || checkHasAllAddressBean(selectedCountries)) {
                AddressBean all = countryList.get(0);
                selectedCountries.clear();
                selectedCountries.add(all);
            } else {
                scrollToCheckedPart = true;
            }
            countryLayout.setChooseCountryDataList(selectedCountries, scrollToCheckedPart);
        }

        if (!AppUtils.isListEmpty(areaList)) {
            boolean scrollToCheckedPart = false;
            if (selectedAreas.isEmpty() || checkHasAllAddressBean(selectedAreas)) {
                AddressBean all = areaList.get(0);
                selectedAreas.clear();
                selectedAreas.add(all);
            } else {
                scrollToCheckedPart = true;
            }
            areaLayout.setChooseAreaDataList(selectedAreas, scrollToCheckedPart);
        }
    }

    /**
     * Rows are added in the order industry, country, location, and restoreSelections runs last
     * because it calls into the layouts built here.
     */
    private void initFilterViews() {

        if (!AppUtils.isListEmpty(industryList)) {
            industryLayout = new FinancingMultiSelectLayout(getActivity());
            industryLayout.setTagList(industryList);
            industryLayout.setTextTitle("所属领域");
            industryLayout.setLayoutType(INDUSTRY_LAYOUT_TYPE);
            industryLayout.setGetFilterDataCallBack(this);
            container.addView(industryLayout);
        }

        if (!AppUtils.isListEmpty(countryList)) {
            countryLayout = new FinancingMultiSelectLayout(getActivity());
            countryLayout.setCountryList(countryList);
            countryLayout.setGetFilterDataCallBack(this);
            countryLayout.setLayoutType(COUNTRY_LAYOUT_TYPE);
            container.addView(countryLayout);
        }

        if (!AppUtils.isListEmpty(areaList)) {
            areaLayout = new AddressSelectLayout(getActivity());
            areaLayout.setAreaList(areaList);
            areaLayout.setGetFilterDataCallBack(this);
            areaLayout.setLayoutType(AREA_LAYOUT_TYPE);
            areaLayout.setTitle("所在地");
            container.addView(areaLayout);
        }

        restoreSelections();
    }

    private void clearSelections() {
        selectedIndustries.clear();
        selectedCountries.clear();
        selectedAreas.clear();
    }

    /**
     * Sets every filter back to its first entry. Skips an empty list and a layout that was not
     * built.
     */
    private void resetFilter() {
        clearSelections();

        if (!AppUtils.isListEmpty(areaList)) {
            selectedAreas.add(areaList.get(0));
        }
        if (!AppUtils.isListEmpty(countryList)) {
            selectedCountries.add(countryList.get(0));
        }
        if (!AppUtils.isListEmpty(industryList)) {
            selectedIndustries.add(industryList.get(0));
        }

        // Unlike restoreSelections, no row scrolls, and the industry row's arrow is collapsed.
        if (industryLayout != null) {
            industryLayout.setChooseTagDataList(selectedIndustries, false);
            industryLayout.initCloseArrow();
        }
        if (countryLayout != null) {
            countryLayout.setChooseCountryDataList(selectedCountries, false);
        }
        if (areaLayout != null) {
            areaLayout.setChooseAreaDataList(selectedAreas, false);
        }
    }

    private void initData() {
        // Country choices are fixed; industry and location choices come from FilterUtils.
        countryList = createCountryList();
        industryList = FilterUtils.getIndustryData();
        if (!AppUtils.isListEmpty(industryList)) {
            // The first industry entry is relabelled "不限" so that it reads as the no-limit choice.
            industryList.get(0).tagName = "不限";
        }
        // On the first load location is still null, so the domestic address data is used.
        if ("海外".equals(location)) {
            areaList = FilterUtils.getAddressAbroadData("company");
        } else {
            areaList = FilterUtils.getAddressData("company");
        }
        initFilterViews();
    }

    /**
     * Starts with an empty arguments bundle; the callback and url are set afterwards through the
     * setters.
     */
    public static InvestmentEventFilterFragment instance() {
        InvestmentEventFilterFragment filterFragment = new InvestmentEventFilterFragment();
        Bundle bundle = new Bundle();
        filterFragment.setArguments(bundle);
        return filterFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fincancing_filter, container, false);
        drawerLayout = ViewUtils.findById(view, R.id.drawer_layout);
        this.container = ViewUtils.findById(view, R.id.ll_container);
        TextView resetFilterTv = ViewUtils.findById(view, R.id.tv_reset);
        TextView confirmTv = ViewUtils.findById(view, R.id.tv_confirm);

        drawerLayout.addDrawerListener(this);
        resetFilterTv.setOnClickListener(this);
        confirmTv.setOnClickListener(this);
        // The lock stops the user from swiping the drawer open or shut, but the openDrawer and
        // closeDrawer calls in this class still work.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Opens the drawer once, after the first layout pass gives it a size; the listener removes
        // itself first so that later layouts do not open it again.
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
    public void onActivityCreated(Bundle savedInstanceState) {
        // This runs after onViewCreated, so these MATCH_PARENT values overwrite the screen-based
        // size set there in the same params object.
        super.onActivityCreated(savedInstanceState);
        if (drawerLayout != null) {
            ViewGroup.LayoutParams layoutParams = drawerLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // Lists and rows are built here, after the container from onCreateView exists.
        initData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //状态栏高度处理
        ViewGroup.LayoutParams layoutParams = drawerLayout.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = AppUtils.getScreenWidth(getContext());
            layoutParams.height = AppUtils.getScreenHeight(getContext()) - ViewUtils.getStatusHeight();
            drawerLayout.setLayoutParams(layoutParams);
        }
    }

    public interface FilterSelectCallback {
        /**
         * 获取多选筛选数据
         */
        void getFilterData(List<AddressBean> countryList, List<AddressBean> areaList,
                           List<FilterDataBean.IndustryDict> industryList, boolean isEmpty);
    }

    /**
     * If this instance is already added, it is dismissed and removed first, then added again over
     * android.R.id.content with its class name as tag. State loss is allowed, and any exception is
     * swallowed, so a failed show leaves nothing on screen.
     */
    public void show(FragmentManager fragmentManager) {
        try {
            if (isAdded()) {
                dismissAllowingStateLoss();
                fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
            fragmentManager.beginTransaction().add(android.R.id.content, this, InvestmentEventFilterFragment.class.getName()).commitAllowingStateLoss();
        } catch (Exception ignored) {
            //防止crash
        }
    }

    /**
     * Only starts the close animation; onDrawerClosed then dismisses the fragment.
     */
    public void dismissFilter() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.END);
        }
    }

    /**
     * @return true是全不限
     */
    public boolean checkFilterChooseDataEmpty(List<FilterDataBean.IndustryDict> hangyes,
                                              List<AddressBean> citys, List<AddressBean> guobies) {
        // True only when all three lists are empty. confirmFilter passes them as industries,
        // areas, countries, which matches the parameter order.
        return guobies.isEmpty() && hangyes.isEmpty() && citys.isEmpty();
    }

    public boolean checkHasAll(List<FilterDataBean.IndustryDict> industryDictList) {
        return !AppUtils.isListEmpty(industryDictList) && industryDictList.get(0).isAll();
    }

    public boolean checkHasAllAddressBean(List<AddressBean> beans) {
        // An address list counts as no-limit when its first entry has value "-1", as the first
        // country entry does.
        return !AppUtils.isListEmpty(beans) && "-1".equals(beans.get(0).value);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Tracking runs after either action, and also for ids that match neither case.
        switch (v.getId()) {
            case R.id.tv_reset:
                resetFilter();
                break;
            case R.id.tv_confirm:
                confirmFilter();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
    }

    @Override
    @SensorsDataInstrumented
    public void onDrawerOpened(@NonNull View drawerView) {
        SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
    }

    @Override
    @SensorsDataInstrumented
    public void onDrawerClosed(View drawerView) {
        // Closing the drawer, whether from confirm, back or dismissFilter, is what removes this
        // dialog.
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void getFilterDataCallBack(List tagData, int type) {
        // The type tells which row reported, using the layout-type constants given to each row;
        // the raw list is copied into the matching selected list.
        if (tagData == null) return;

        switch (type) {
            case INDUSTRY_LAYOUT_TYPE:
                selectedIndustries.clear();
                selectedIndustries.addAll(tagData);
                break;
            case COUNTRY_LAYOUT_TYPE:
                selectedCountries.clear();
                selectedCountries.addAll(tagData);

                // The first picked country drives the location options. Example: picking 海外
                // reloads abroad areas and resets the location selection to their first entry.
                if (!AppUtils.isListEmpty(tagData)) {
                    AddressBean item = (AddressBean) tagData.get(0);
                    loadAreaList(item.label);
                }
                break;
            case AREA_LAYOUT_TYPE:
                selectedAreas.clear();
                selectedAreas.addAll(tagData);
                break;
        }
    }

    private void loadAreaList(String location) {
        // The old list is cleared before it is replaced, and the location selection is dropped, so
        // stale areas from the other region never stay selected.
        if (this.areaList != null) {
            this.areaList.clear();
        }
        selectedAreas.clear();

        this.location = location;
        if ("海外".equals(location)) {
            areaList = FilterUtils.getAddressAbroadData("company");
        } else {
            areaList = FilterUtils.getAddressData("company");
        }

        // With no data, selectedAreas stays empty and the location row keeps showing its previous
        // list.
        if (areaList == null || areaList.size() == 0) {
            return;
        }
        // Defaults the location selection to the first entry of the new list.
        selectedAreas.add(areaList.get(0));

        if (areaLayout != null) {
            areaLayout.setAreaList(areaList);
            areaLayout.setChooseAreaDataList(selectedAreas, false);
        }
    }

    private void confirmFilter() {
        if (filterCallback != null) {
            // Each selected list is passed through FilterUtils before it is handed on. The final
            // flag is true only when all three lists it returns are empty.
            filterCallback.getFilterData(
                    FilterUtils.checkAddressHasAll(selectedCountries),
                    FilterUtils.checkAddressHasAll(selectedAreas),
                    FilterUtils.checkIndustryHasAll(selectedIndustries),
                    checkFilterChooseDataEmpty(
                            FilterUtils.checkIndustryHasAll(selectedIndustries),
                            FilterUtils.checkAddressHasAll(selectedAreas),
                            FilterUtils.checkAddressHasAll(selectedCountries)));
        }

        // The drawer closes even when no callback is set.
        dismissFilter();
    }

    public void setFilterSelectDataCallBack(FilterSelectCallback filterCallback) {
        this.filterCallback = filterCallback;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only while the drawer is open, so the back press is consumed there and the
        // close path dismisses the fragment; otherwise the host handles back.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
            dismissFilter();
            return true;
        }
        return false;
    }

    @Override
    public void trackClick(String value) {
        // Both the clicked value and url must be non-empty for a click to be tracked.
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(url)) {
            TrackHelper.trackClick(url, "tag", value);
        }
    }
}
