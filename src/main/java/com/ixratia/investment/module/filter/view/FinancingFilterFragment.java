/*
 * Shows a right-hand drawer of multi-select filter groups and reports the chosen values to a
 * callback when the user confirms. A factory stores the launch mode under FROM_KEY, plus any
 * earlier selections, as Serializable arguments. onCreate copies those into the public selected
 * lists. onActivityCreated then loads option lists from cached dictionary JSON or FilterUtils,
 * builds one FinancingMultiSelectLayout per non-empty option list and pushes the selections into
 * them. Each layout reports changes through getFilterDataCallBack with its layout type code, and
 * closing the drawer is what finally dismisses the fragment.
 */
package com.ixratia.investment.module.filter.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.FilterCacheData;
import com.ixratia.investment.bean.FilterDataBean.FilterDict;
import com.ixratia.investment.bean.FilterDataBean.IndustryDict;
import com.ixratia.investment.bean.InvestorFilterDataBean.DataValue;
import com.ixratia.investment.filter.view.FilterViewCallback;
import com.ixratia.investment.filter.view.util.FilterUtils;
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ViewUtils;
import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click, drawer, back-press and filter-layout listener, so both buttons and every
 * child layout feed the same instance state. The fromType string chosen at creation decides which
 * groups initData builds, how applyDataToLayouts and resetFilter seed them, and which callback
 * method confirmFilter invokes.
 */
public class FinancingFilterFragment extends RxDialogFragment implements View.OnClickListener, DrawerLayout.DrawerListener, FragmentBackHandler, FilterViewCallback {

    /**
     * Launch mode, replaced in onCreate by the FROM_KEY argument. Every branch calls equals on it,
     * so the argument must be present for the fragment to work.
     */
    private String fromType = "";

    /**
     * Argument key for the launch mode. The four constants below are the modes compared in
     * onCreate, initData, applyDataToLayouts, resetFilter and confirmFilter; any other value falls
     * to the default branches, which build the industry, phase, country and area groups.
     */
    public static final String FROM_KEY = "from";
    public static final String INVESTOR_TYPE = "investor";
    public static final String MORE_INVESTOR_TYPE = "more_investor";
    public static final String FINANCING_TYPE = "financing";
    public static final String PROJECT_TYPE = "project";
    /**
     * Argument keys for earlier selections. SELECT_PHASE_KEY and SELECT_BP_KEY are also passed to
     * FilterUtils.getNormalData in initData to load the option lists themselves.
     */
    public static final String SELECT_TAG_KEY = "SELECT_TAG";
    public static final String SELECT_PHASE_KEY = "SELECT_PHASE";
    public static final String SELECT_ADDRESS_KEY = "SELECT_ADDRESS";
    public static final String SELECT_AMOUNT_KEY = "SELECT_AMOUNT";
    public static final String SELECT_BP_KEY = "SELECT_BP";
    public static final String SELECT_COUNTRY_KEY = "SELECT_COUNTRY";
    public static final String SELECT_FINANCING_KEY = "SELECT_FINANCING";


    /**
     * Current selections, one list per filter group, public and mutable. onCreate seeds them from
     * arguments and the child layouts replace their contents through getFilterDataCallBack.
     * applyDataToLayouts and resetFilter insert each group's first option as a default, and
     * confirmFilter hands them to the callbacks, some after emptying them in place.
     */
    public List<IndustryDict> selectedIndustries = new ArrayList<>();
    public List<AddressBean> selectedAddresses = new ArrayList<>();
    public List<AddressBean> selectedCountries = new ArrayList<>();
    public List<FilterDict> selectedPhases = new ArrayList<>();
    public List<FilterDict> selectedAmounts = new ArrayList<>();
    public List<FilterDict> selectedBps = new ArrayList<>();
    public List<FilterDict> selectedFinancings = new ArrayList<>();
    public List<DataValue> selectedType10 = new ArrayList<>();
    public List<DataValue> selectedType11 = new ArrayList<>();
    public List<DataValue> selectedType12 = new ArrayList<>();
    public List<DataValue> selectedType13 = new ArrayList<>();
    public List<DataValue> selectedType14 = new ArrayList<>();
    public List<DataValue> selectedType15 = new ArrayList<>();
    /**
     * Position choices are plain strings; the entry "不限" at index 0 marks the unrestricted choice
     * for checkPositionHasAll and checkHasAllPositionBean.
     */
    public List<String> selectedPositions = new ArrayList<>();

    /**
     * Overlay made visible in onCreateView and hidden at the end of initData once the layouts
     * exist.
     */
    private RelativeLayout loadStatusLayout;

    /**
     * Either callback may be set, or both; confirmFilter notifies each one that is non-null.
     */
    private FilterSelectCallBack filterCallBack;
    private MoreInvestorCallBack moreInvestorCallBack;

    /**
     * drawerLayout owns the sliding panel; containerLayout receives the filter layouts in the
     * order each add method adds them.
     */
    private DrawerLayout drawerLayout;
    private LinearLayout containerLayout;

    /**
     * Each layout is created only when its option list is non-empty, and the seeding and reset
     * code checks the same list before touching the layout.
     */
    private FinancingMultiSelectLayout tagLayout;
    private FinancingMultiSelectLayout phaseLayout;
    private FinancingMultiSelectLayout type10Layout;
    private FinancingMultiSelectLayout type11Layout;
    private FinancingMultiSelectLayout type12Layout;
    private FinancingMultiSelectLayout type13Layout;
    private FinancingMultiSelectLayout type14Layout;
    private FinancingMultiSelectLayout type15Layout;
    private FinancingMultiSelectLayout areaLayout;
    private FinancingMultiSelectLayout countryLayout;
    private FinancingMultiSelectLayout bpLayout;
    private FinancingMultiSelectLayout positionLayout;
    private FinancingMultiSelectLayout extraLayout;

    /**
     * Option lists loaded in initData. Index 0 of each is used as the default choice wherever a
     * group is seeded or reset.
     */
    private List<FilterDict> phaseList;
    private List<FilterDict> extraFilterList;
    private List<DataValue> type10List;
    private List<DataValue> type11List;
    private List<DataValue> type12List;
    private List<DataValue> type13List;
    private List<DataValue> type14List;
    private List<DataValue> type15List;
    private List<FilterDict> bpList;

    /**
     * Area options, replaced by updateAreaAddresses and by the default reset branch when the
     * country changes, so areaLayout is handed the new list each time.
     */
    private List<AddressBean> addressList;
    private List<AddressBean> countryOptions;
    private List<FilterDict> unusedFilterList;
    private List<IndustryDict> industryList;
    private List<String> positionList;
    /**
     * url is used only for click tracking. areaLabel holds the label of the chosen country option
     * and decides, in initData and updateAreaAddresses, whether overseas or domestic areas are
     * loaded.
     */
    private String url, areaLabel;


    /**
     * Stores only the launch mode, so onCreate finds no selections and every group starts at its
     * first option.
     */
    public static FinancingFilterFragment instance(String from) {
        FinancingFilterFragment fragment = new FinancingFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FROM_KEY, from);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used for the project mode: onCreate reads type11, type12 and type15 in its PROJECT_TYPE
     * branch, and reads areas and bps through the shared keys. The Serializable casts require the
     * given lists to implement Serializable; a null list passes through and is skipped later.
     */
    public static FinancingFilterFragment newInstance(String from,
                                                      List<DataValue> type15,
                                                      List<DataValue> type12,
                                                      List<DataValue> type11,
                                                      List<AddressBean> addressList,
                                                      List<FilterDict> selectCountryList,
                                                      List<FilterDict> selectFinancingList,
                                                      List<FilterDict> selectBpList) {
        FinancingFilterFragment fragment = new FinancingFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FROM_KEY, from);
        bundle.putSerializable("type15", (Serializable) type15);
        bundle.putSerializable("type12", (Serializable) type12);
        bundle.putSerializable("type11", (Serializable) type11);
        bundle.putSerializable(SELECT_ADDRESS_KEY, (Serializable) addressList);
        bundle.putSerializable(SELECT_COUNTRY_KEY, (Serializable) selectCountryList);
        bundle.putSerializable(SELECT_FINANCING_KEY, (Serializable) selectFinancingList);
        bundle.putSerializable(SELECT_BP_KEY, (Serializable) selectBpList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used for the investor mode. Areas go under the plain "address" key, which onCreate reads
     * only in the INVESTOR_TYPE and MORE_INVESTOR_TYPE branches.
     */
    public static FinancingFilterFragment instance(String from,
                                                   List<DataValue> type10,
                                                   List<DataValue> type11,
                                                   List<DataValue> type12,
                                                   List<DataValue> type13,
                                                   List<DataValue> type14,
                                                   List<AddressBean> address) {
        FinancingFilterFragment fragment = new FinancingFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FROM_KEY, from);
        bundle.putSerializable("type10", (Serializable) type10);
        bundle.putSerializable("type11", (Serializable) type11);
        bundle.putSerializable("type12", (Serializable) type12);
        bundle.putSerializable("type13", (Serializable) type13);
        bundle.putSerializable("type14", (Serializable) type14);
        bundle.putSerializable("address", (Serializable) address);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Rebuilds a panel from a FilterCacheData snapshot. A null snapshot stores only the mode and
     * behaves like the single-argument factory.
     */
    public static FinancingFilterFragment newInstance(String from, FilterCacheData cacheData) {
        FinancingFilterFragment fragment = new FinancingFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FROM_KEY, from);
        if (cacheData != null) {
            bundle.putSerializable("type10", (Serializable) cacheData.mChooseType10List);
            bundle.putSerializable("type11", (Serializable) cacheData.mChooseType11List);
            bundle.putSerializable("type12", (Serializable) cacheData.mChooseType12List);
            bundle.putSerializable(SELECT_TAG_KEY, (Serializable) cacheData.tags);
            bundle.putSerializable(SELECT_PHASE_KEY, (Serializable) cacheData.phases);
            bundle.putSerializable(SELECT_ADDRESS_KEY, (Serializable) cacheData.addressBeans);
            bundle.putSerializable(SELECT_COUNTRY_KEY, (Serializable) cacheData.countryList);
            bundle.putSerializable(SELECT_BP_KEY, (Serializable) cacheData.bps);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used for the more-investor mode, which adds a list of position strings under the "position"
     * key.
     */
    public static FinancingFilterFragment instance(String from,
                                                   List<DataValue> type10,
                                                   List<String> position,
                                                   List<DataValue> type12,
                                                   List<DataValue> type14,
                                                   List<AddressBean> address) {
        FinancingFilterFragment fragment = new FinancingFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FROM_KEY, from);
        bundle.putSerializable("type10", (Serializable) type10);
        bundle.putSerializable("position", (Serializable) position);
        bundle.putSerializable("type12", (Serializable) type12);
        bundle.putSerializable("type14", (Serializable) type14);
        bundle.putSerializable("address", (Serializable) address);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Copies the arguments into the selected lists before any view exists, so applyDataToLayouts
     * later treats them as existing choices rather than empty groups. The shared keys are read for
     * every mode, then each mode branch reads only the keys its factory writes.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromType = getArguments().getString(FROM_KEY);
            // getSerializable gives null for a key that was never written; each list is copied
            // into its field only when present, so missing keys leave that group empty.
            List<FilterDict> phase = (List<FilterDict>) getArguments().getSerializable(SELECT_PHASE_KEY);
            List<FilterDict> amount = (List<FilterDict>) getArguments().getSerializable(SELECT_AMOUNT_KEY);
            List<FilterDict> bp = (List<FilterDict>) getArguments().getSerializable(SELECT_BP_KEY);
            List<IndustryDict> tags = (List<IndustryDict>) getArguments().getSerializable(SELECT_TAG_KEY);
            List<AddressBean> address = (List<AddressBean>) getArguments().getSerializable(SELECT_ADDRESS_KEY);

            if (tags != null) {
                selectedIndustries.addAll(tags);
            }
            if (phase != null) {
                selectedPhases.addAll(phase);
            }
            if (address != null) {
                selectedAddresses.addAll(address);
            }
            if (amount != null) {
                selectedAmounts.addAll(amount);
            }
            if (bp != null) {
                selectedBps.addAll(bp);
            }

            // In investor mode, areas can arrive under both SELECT_ADDRESS_KEY and "address", and
            // both are appended to selectedAddresses.
            if (fromType.equals(INVESTOR_TYPE)) {
                List<DataValue> typeDataList_10 = (List<DataValue>) getArguments().getSerializable("type10");
                List<DataValue> typeDataList_11 = (List<DataValue>) getArguments().getSerializable("type11");
                List<DataValue> typeDataList_12 = (List<DataValue>) getArguments().getSerializable("type12");
                List<DataValue> typeDataList_13 = (List<DataValue>) getArguments().getSerializable("type13");
                List<DataValue> typeDataList_14 = (List<DataValue>) getArguments().getSerializable("type14");
                List<AddressBean> addressList = (List<AddressBean>) getArguments().getSerializable("address");
                if (typeDataList_10 != null) {
                    selectedType10.addAll(typeDataList_10);
                }
                if (typeDataList_11 != null) {
                    selectedType11.addAll(typeDataList_11);
                }
                if (typeDataList_12 != null) {
                    selectedType12.addAll(typeDataList_12);
                }
                if (typeDataList_13 != null) {
                    selectedType13.addAll(typeDataList_13);
                }
                if (typeDataList_14 != null) {
                    selectedType14.addAll(typeDataList_14);
                }
                if (addressList != null) {
                    selectedAddresses.addAll(addressList);
                }
            } else if (fromType.equals(MORE_INVESTOR_TYPE)) {
                // The more-investor branch also restores positions, which only this mode's factory
                // writes.
                List<DataValue> typeDataList_10 = (List<DataValue>) getArguments().getSerializable("type10");
                List<DataValue> typeDataList_12 = (List<DataValue>) getArguments().getSerializable("type12");
                List<String> position = (List<String>) getArguments().getSerializable("position");
                List<DataValue> typeDataList_14 = (List<DataValue>) getArguments().getSerializable("type14");
                List<AddressBean> addressList = (List<AddressBean>) getArguments().getSerializable("address");
                if (typeDataList_10 != null) {
                    selectedType10.addAll(typeDataList_10);
                }
                if (position != null) {
                    selectedPositions.addAll(position);
                }
                if (typeDataList_12 != null) {
                    selectedType12.addAll(typeDataList_12);
                }
                if (typeDataList_14 != null) {
                    selectedType14.addAll(typeDataList_14);
                }
                if (addressList != null) {
                    selectedAddresses.addAll(addressList);
                }
            } else if (fromType.equals(FINANCING_TYPE)) {
                // The financing branch restores types 10 to 12 and the chosen countries;
                // industries, phases, areas and bps were already taken from the shared keys.
                List<DataValue> typeDataList_10 = (List<DataValue>) getArguments().getSerializable("type10");
                List<DataValue> typeDataList_11 = (List<DataValue>) getArguments().getSerializable("type11");
                List<DataValue> typeDataList_12 = (List<DataValue>) getArguments().getSerializable("type12");
                List<AddressBean> countryList = (List<AddressBean>) getArguments().getSerializable(SELECT_COUNTRY_KEY);

                if (typeDataList_10 != null) {
                    selectedType10.addAll(typeDataList_10);
                }
                if (typeDataList_11 != null) {
                    selectedType11.addAll(typeDataList_11);
                }
                if (typeDataList_12 != null) {
                    selectedType12.addAll(typeDataList_12);
                }
                // The first chosen country's label is kept so initData loads the matching areas.
                // Example: a cached country list headed by the "海外" entry sets areaLabel to "海外",
                // and initData then calls getAddressAbroadData.
                if (countryList != null) {
                    selectedCountries.addAll(countryList);
                    if (selectedCountries.size() > 0) {
                        areaLabel = selectedCountries.get(0).label;
                    }
                }

            } else if (fromType.equals(PROJECT_TYPE)) {
                // Project-mode areas and bps come from the shared keys above; this branch adds
                // types 11, 12 and 15.
                List<DataValue> dataList_11 = (List<DataValue>) getArguments().getSerializable("type11");
                List<DataValue> dataList_12 = (List<DataValue>) getArguments().getSerializable("type12");
                List<DataValue> dataList_15 = (List<DataValue>) getArguments().getSerializable("type15");
                List<AddressBean> country = (List<AddressBean>) getArguments().getSerializable(SELECT_COUNTRY_KEY);
                List<FilterDict> financing = (List<FilterDict>) getArguments().getSerializable(SELECT_FINANCING_KEY);

                if (dataList_11 != null) {
                    selectedType11.addAll(dataList_11);
                }
                if (dataList_12 != null) {
                    selectedType12.addAll(dataList_12);
                }
                if (dataList_15 != null) {
                    selectedType15.addAll(dataList_15);
                }
            }
        }
    }

    /**
     * Inflates the drawer and shows the loading overlay; the filter groups are added later by
     * initData, which needs containerLayout assigned here.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fincancing_filter, container, false);
        drawerLayout = ViewUtils.findById(view, R.id.drawer_layout);
        containerLayout = ViewUtils.findById(view, R.id.ll_container);
        TextView resetTV = ViewUtils.findById(view, R.id.tv_reset);
        TextView confirmTV = ViewUtils.findById(view, R.id.tv_confirm);
        loadStatusLayout = ViewUtils.findById(view, R.id.rl_load_status);
        loadStatusLayout.setVisibility(View.VISIBLE);
        drawerLayout.addDrawerListener(this);
        resetTV.setOnClickListener(this);
        confirmTV.setOnClickListener(this);

        drawerLayout.setScrimColor(ViewUtils.getColor(R.color.color_070E1A_50));
        // Locking closed stops the user from dragging the drawer open; it is opened only by the
        // layout listener below.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Opening waits for the first global layout so the drawer has been measured. The listener
        // removes itself before opening, so this runs once per view.
        drawerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                drawerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                drawerLayout.openDrawer(Gravity.END, true);
            }
        });
        return view;
    }

    /**
     * Widens the drawer's existing layout params to match its parent in both directions, then
     * builds the groups. initData relies on the views from onCreateView and on the selections
     * restored in onCreate.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (drawerLayout != null) {
            ViewGroup.LayoutParams layoutParams = drawerLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        initData();
    }

    /**
     * Consumes the back press only while the end drawer is open; the drawer then closes and
     * onDrawerClosed dismisses the fragment. Returning false leaves back handling to the host.
     */
    @Override
    public boolean onBackPressed() {
        //若抽屉没有关闭关闭抽屉
        if (null != drawerLayout && drawerLayout.isDrawerOpen(Gravity.END)) {
            dismissFilter();
            return true;
        }
        return false;
    }

    /**
     * The click is reported to Sensors Data after the reset or confirm work, for any clicked view
     * id.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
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

    /**
     * Sends the selections to whichever callbacks are set, then closes the drawer. checkTypeHasAll
     * and checkPositionHasAll empty their argument in place when it starts with the unrestricted
     * entry. Java evaluates arguments left to right, so by the time the emptiness check runs,
     * those field lists are already empty. Example: selectedType10 holding only the unrestricted
     * entry becomes empty, the callback gets an empty type10 list, and if every other group also
     * arrives empty, isNoSelect is true.
     */
    private void confirmFilter() {
        if (filterCallBack != null) {
            // Investor mode reports areas and types 10 to 14.
            if (fromType.equals(INVESTOR_TYPE)) {
                filterCallBack.getInvestorFilterData(FilterUtils.checkAddressHasAll(selectedAddresses), checkTypeHasAll(selectedType10), checkTypeHasAll(selectedType11), checkTypeHasAll(selectedType12), checkTypeHasAll(selectedType13), checkTypeHasAll(selectedType14), checkFilterChooseDataEmpty(FilterUtils.checkIndustryHasAll(selectedIndustries), FilterUtils.checkHasAll(selectedPhases), FilterUtils.checkHasAll(selectedBps), FilterUtils.checkAddressHasAll(selectedCountries), FilterUtils.checkAddressHasAll(selectedAddresses), checkTypeHasAll(selectedType10), checkTypeHasAll(selectedType11), checkTypeHasAll(selectedType12), checkTypeHasAll(selectedType13), checkTypeHasAll(selectedType14), checkTypeHasAll(selectedType15), fromType));
            } else if (fromType.equals(PROJECT_TYPE)) {
                // Project mode reports types 15, 12 and 11, areas, countries, selectedFinancings
                // and bps.
                filterCallBack.getProjectFilterData(checkTypeHasAll(selectedType15), checkTypeHasAll(selectedType12), checkTypeHasAll(selectedType11), FilterUtils.checkAddressHasAll(selectedAddresses), FilterUtils.checkAddressHasAll(selectedCountries), FilterUtils.checkHasAll(selectedFinancings), FilterUtils.checkHasAll(selectedBps), checkFilterChooseDataEmpty(FilterUtils.checkIndustryHasAll(selectedIndustries), FilterUtils.checkHasAll(selectedPhases), FilterUtils.checkHasAll(selectedBps), FilterUtils.checkAddressHasAll(selectedCountries), FilterUtils.checkAddressHasAll(selectedAddresses), checkTypeHasAll(selectedType10), checkTypeHasAll(selectedType11), checkTypeHasAll(selectedType12), checkTypeHasAll(selectedType13), checkTypeHasAll(selectedType14), checkTypeHasAll(selectedType15), fromType));
            } else {
               // Every other mode, financing included, uses the general callback with types 10 to
               // 12, industries, phases, areas, countries and bps.
               filterCallBack.getFilterData(checkTypeHasAll(selectedType10), checkTypeHasAll(selectedType11), checkTypeHasAll(selectedType12), FilterUtils.checkIndustryHasAll(selectedIndustries), FilterUtils.checkHasAll(selectedPhases), FilterUtils.checkAddressHasAll(selectedAddresses), FilterUtils.checkAddressHasAll(selectedCountries), FilterUtils.checkHasAll(selectedBps), checkFilterChooseDataEmpty(FilterUtils.checkIndustryHasAll(selectedIndustries), FilterUtils.checkHasAll(selectedPhases), FilterUtils.checkHasAll(selectedBps), FilterUtils.checkAddressHasAll(selectedCountries), FilterUtils.checkAddressHasAll(selectedAddresses), checkTypeHasAll(selectedType10), checkTypeHasAll(selectedType11), checkTypeHasAll(selectedType12), checkTypeHasAll(selectedType13), checkTypeHasAll(selectedType14), checkTypeHasAll(selectedType15), fromType));
            }
        }
        // Runs independently of filterCallBack, so a host that sets both receives two reports on
        // one confirm. Positions pass through checkPositionHasAll, which empties the list when its
        // first entry is "不限".
        if (moreInvestorCallBack != null) {
            moreInvestorCallBack.getMoreInvestorFilterData(FilterUtils.checkAddressHasAll(selectedAddresses), checkTypeHasAll(selectedType10), checkPositionHasAll(selectedPositions), checkTypeHasAll(selectedType12), checkTypeHasAll(selectedType14), checkMoreInvestorFilterDataEmpty(FilterUtils.checkAddressHasAll(selectedAddresses), checkTypeHasAll(selectedType10), checkPositionHasAll(selectedPositions), checkTypeHasAll(selectedType12), checkTypeHasAll(selectedType14)));
        }
        // Only closes the drawer; the fragment is removed from onDrawerClosed once the close
        // completes.
        dismissFilter();
    }


    /**
     * Loads the option lists for the current mode, builds the matching layouts and hides the
     * loading overlay, all synchronously. When a list the mode checks is empty, the dict action of
     * AppIntentService is started. The panel is still built at once from what was loaded, so
     * groups with no options are left out.
     */
    private void initData() {
        switch (fromType) {
            case INVESTOR_TYPE:
                type10List = getAbroadData("filter_investor_type_10");
                type11List = getAbroadData("filter_investor_type_11");
                type12List = getAbroadData("filter_investor_type_12");
                type13List = getAbroadData("filter_investor_type_13");
                type14List = getAbroadData("filter_investor_type_14");
                addressList = FilterUtils.getAddressData("investor");

                if (AppUtils.isListEmpty(type10List)
                        || AppUtils.isListEmpty(type11List)
                        || AppUtils.isListEmpty(type12List)
                        || AppUtils.isListEmpty(type13List)
                        || AppUtils.isListEmpty(addressList)
                        || AppUtils.isListEmpty(type14List)) {
                    AppIntentService.start("com.ixratia.investment.service.action.dict");
                }
                addInvestorLayouts();
                break;
            case MORE_INVESTOR_TYPE:
                type10List = getAbroadData("filter_investor_type_10");
                type11List = getAbroadData("filter_investor_type_11");
                type12List = getAbroadData("filter_investor_type_12");
                type14List = getAbroadData("filter_investor_type_14");
                positionList = getPositionAbroadData("filter_investor_position");

                addressList = FilterUtils.getAddressData("investor");

                if (AppUtils.isListEmpty(type10List)
                        || AppUtils.isListEmpty(positionList)
                        || AppUtils.isListEmpty(type12List)
                        || AppUtils.isListEmpty(addressList)
                        || AppUtils.isListEmpty(type14List)) {
                    AppIntentService.start("com.ixratia.investment.service.action.dict");
                }
                addMoreInvestorLayouts();

                break;
            case PROJECT_TYPE:
                type11List = getAbroadData("filter_investor_type_11");
                type12List = getAbroadData("filter_investor_type_12");
                type15List = getAbroadData("filter_type_15");
                addressList = FilterUtils.getAddressData("company");
                bpList = FilterUtils.getNormalData(SELECT_BP_KEY);
                addFinancingLayouts();
                break;
            default:
                // The default branch serves the financing mode and any unrecognised mode; in it
                // type10List is filled from the "filter_investor_type_15" dictionary entry.
                type10List = getAbroadData("filter_investor_type_15");
                type12List = getAbroadData("filter_investor_type_12");
                type11List = getAbroadData("filter_investor_type_11");
                industryList = FilterUtils.getIndustryData();
                phaseList = FilterUtils.getNormalData(SELECT_PHASE_KEY);

                // Removes the option at index 1, so the phase group shows every loaded phase
                // except the second.
                if (!AppUtils.isListEmpty(phaseList)) {
                    phaseList.remove(1);
                }

                // areaLabel is set in onCreate only for the financing mode, from the first cached
                // country. Otherwise it is null, the comparison fails and the domestic company
                // areas are loaded.
                if ("海外".equals(areaLabel)) {
                    addressList = FilterUtils.getAddressAbroadData("company");
                } else {
                    addressList = FilterUtils.getAddressData("company");
                }
                // Country options are built locally with three entries, so this list is never
                // empty and the country group always appears in this mode.
                countryOptions = createCountryOptions();
                bpList = FilterUtils.getNormalData(SELECT_BP_KEY);

                // bpList and countryOptions are not part of this check; only the dictionary-backed
                // lists trigger the service.
                if (AppUtils.isListEmpty(type10List)
                        || AppUtils.isListEmpty(type11List)
                        || AppUtils.isListEmpty(type12List)
                        || AppUtils.isListEmpty(industryList)
                        || AppUtils.isListEmpty(phaseList)
                        || AppUtils.isListEmpty(addressList)) {
                    AppIntentService.start("com.ixratia.investment.service.action.dict");
                }
                addProjectLayouts();
                break;
        }
        // Runs after the layouts are added in every mode, including when some lists came back
        // empty.
        hideLoadStatus();
    }


    /**
     * Builds the three fixed country choices. The first carries value "-1", which
     * checkHasAllAddressBean treats as the unrestricted entry, and index 0 is what
     * applyDataToLayouts and resetFilter seed as the default. Choosing an entry makes
     * getFilterDataCallBack call updateAreaAddresses with its label, and only the "海外" label
     * switches to overseas areas.
     */
    private List<AddressBean> createCountryOptions() {
        List<AddressBean> list = new ArrayList<>();

        AddressBean addressBean = new AddressBean();
        addressBean.setLabel("不限", "-1");

        AddressBean domestic = new AddressBean();
        domestic.setLabel("国内", "150");

        AddressBean overseas = new AddressBean();
        overseas.setLabel("海外", "150");

        list.add(addressBean);
        list.add(domestic);
        list.add(overseas);

        return list;
    }

    /**
     * Adds up to six groups in fixed order: types 10 to 14, then areas. The layout type codes
     * match the cases in getFilterDataCallBack, where 5 to 9 fill selectedType10 to selectedType14
     * and 1 fills selectedAddresses. Seeding happens afterwards in applyDataToLayouts, which
     * touches only the layouts created here.
     */
    private void addInvestorLayouts() {
        if (!AppUtils.isListEmpty(type10List)) {
            type10Layout = new FinancingMultiSelectLayout(getActivity());
            type10Layout.setType10List(type10List);
            type10Layout.setGetFilterDataCallBack(this);
            type10Layout.setLayoutType(5);
            containerLayout.addView(type10Layout);
        }
        if (!AppUtils.isListEmpty(type11List)) {
            type11Layout = new FinancingMultiSelectLayout(getActivity());
            type11Layout.setType11List(type11List);
            type11Layout.setGetFilterDataCallBack(this);
            type11Layout.setLayoutType(6);
            containerLayout.addView(type11Layout);
        }
        if (!AppUtils.isListEmpty(type12List)) {
            type12Layout = new FinancingMultiSelectLayout(getActivity());
            type12Layout.setType12List(type12List);
            type12Layout.setGetFilterDataCallBack(this);
            type12Layout.setLayoutType(7);
            containerLayout.addView(type12Layout);
        }

        if (!AppUtils.isListEmpty(type13List)) {
            type13Layout = new FinancingMultiSelectLayout(getActivity());
            type13Layout.setType13List(type13List);
            type13Layout.setGetFilterDataCallBack(this);
            type13Layout.setLayoutType(8);
            containerLayout.addView(type13Layout);
        }

        if (!AppUtils.isListEmpty(type14List)) {
            type14Layout = new FinancingMultiSelectLayout(getActivity());
            type14Layout.setType14List(type14List);
            type14Layout.setGetFilterDataCallBack(this);
            type14Layout.setLayoutType(9);
            containerLayout.addView(type14Layout);
        }
        if (!AppUtils.isListEmpty(addressList)) {
            areaLayout = new FinancingMultiSelectLayout(getActivity());
            areaLayout.setAreaList(addressList);
            areaLayout.setGetFilterDataCallBack(this);
            areaLayout.setLayoutType(1);
            containerLayout.addView(areaLayout);
        }

        applyDataToLayouts();
    }

    /**
     * Called from the default branch of initData, which covers the financing mode. Builds up to
     * eight groups: types 10, 12 and 11, industries (code 0), phases (2), countries (17), areas
     * (1) and bps (4), with titles set on most.
     */
    private void addProjectLayouts(){

        if (!AppUtils.isListEmpty(type10List)) {
            type10Layout = new FinancingMultiSelectLayout(getActivity());
            type10Layout.setType10List(type10List);
            type10Layout.setGetFilterDataCallBack(this);
            type10Layout.setLayoutType(5);
            containerLayout.addView(type10Layout);
        }
        if (!AppUtils.isListEmpty(type12List)) {
            type12Layout = new FinancingMultiSelectLayout(getActivity());
            type12Layout.setType12List(type12List);
            type12Layout.setTextTitle("创业者消息回复情况");
            type12Layout.setGetFilterDataCallBack(this);
            type12Layout.setLayoutType(7);
            containerLayout.addView(type12Layout);
        }
        if (!AppUtils.isListEmpty(type11List)) {
            type11Layout = new FinancingMultiSelectLayout(getActivity());
            type11Layout.setType11List(type11List);
            type11Layout.setTextTitle("创业者活跃度");
            type11Layout.setGetFilterDataCallBack(this);
            type11Layout.setLayoutType(6);
            containerLayout.addView(type11Layout);
        }
        if (!AppUtils.isListEmpty(industryList)) {
            tagLayout = new FinancingMultiSelectLayout(getActivity());
            tagLayout.setTagList(industryList);
            tagLayout.setTextTitle("所属领域");
            tagLayout.setLayoutType(0);
            tagLayout.setGetFilterDataCallBack(this);
            containerLayout.addView(tagLayout);
        }
        if (!AppUtils.isListEmpty(phaseList)) {
            phaseLayout = new FinancingMultiSelectLayout(getActivity());
            phaseLayout.setTextTitle("本轮融资轮次");
            phaseLayout.setPhaseList(phaseList);
            phaseLayout.setGetFilterDataCallBack(this);
            phaseLayout.setLayoutType(2);
            containerLayout.addView(phaseLayout);
        }

        // Code 17 routes this group's choices to selectedCountries and makes getFilterDataCallBack
        // reload the area options.
        if(!AppUtils.isListEmpty(countryOptions)){
            countryLayout = new FinancingMultiSelectLayout(getActivity());
            countryLayout.setCountryList(countryOptions);
            countryLayout.setGetFilterDataCallBack(this);
            countryLayout.setLayoutType(17);
            containerLayout.addView(countryLayout);
        }

        if (!AppUtils.isListEmpty(addressList)) {
            areaLayout = new FinancingMultiSelectLayout(getActivity());
            areaLayout.setAreaList(addressList);
            areaLayout.setTextTitle("所在地区");
            areaLayout.setGetFilterDataCallBack(this);
            areaLayout.setLayoutType(1);
            containerLayout.addView(areaLayout);
        }

        if (!AppUtils.isListEmpty(bpList)) {
            bpLayout = new FinancingMultiSelectLayout(getActivity());
            bpLayout.setBpList(bpList);
            bpLayout.setGetFilterDataCallBack(this);
            bpLayout.setLayoutType(4);
            containerLayout.addView(bpLayout);
        }
        applyDataToLayouts();
    }


    /**
     * Builds up to five groups: type10 (code 5), type14 (9), positions (11), type12 (7) and areas
     * (1). The position group holds plain strings, so positions are seeded and tested by string
     * comparison with "不限" rather than isAll.
     */
    private void addMoreInvestorLayouts() {
        if (!AppUtils.isListEmpty(type10List)) {
            type10Layout = new FinancingMultiSelectLayout(getActivity());
            type10Layout.setType10List(type10List);
            type10Layout.setGetFilterDataCallBack(this);
            type10Layout.setLayoutType(5);
            containerLayout.addView(type10Layout);
        }
        if (!AppUtils.isListEmpty(type14List)) {
            type14Layout = new FinancingMultiSelectLayout(getActivity());
            type14Layout.setType14List(type14List);
            type14Layout.setGetFilterDataCallBack(this);
            type14Layout.setTextTitle("投资阶段");
            type14Layout.setLayoutType(9);
            containerLayout.addView(type14Layout);
        }
        if (!AppUtils.isListEmpty(positionList)) {
            positionLayout = new FinancingMultiSelectLayout(getActivity());
            positionLayout.setPositionList(positionList);
            positionLayout.setGetFilterDataCallBack(this);
            positionLayout.setLayoutType(11);
            containerLayout.addView(positionLayout);
        }
        if (!AppUtils.isListEmpty(type12List)) {
            type12Layout = new FinancingMultiSelectLayout(getActivity());
            type12Layout.setType12List(type12List);
            type12Layout.setTextTitle("回复情况");
            type12Layout.setGetFilterDataCallBack(this);
            type12Layout.setLayoutType(7);
            containerLayout.addView(type12Layout);
        }
        if (!AppUtils.isListEmpty(addressList)) {
            areaLayout = new FinancingMultiSelectLayout(getActivity());
            areaLayout.setAreaList(addressList);
            areaLayout.setTextTitle("投资地区");
            areaLayout.setGetFilterDataCallBack(this);
            areaLayout.setLayoutType(1);
            containerLayout.addView(areaLayout);
        }
        applyDataToLayouts();
    }

    /**
     * Called from the PROJECT_TYPE branch of initData. Builds up to five groups; the codes 10, 7,
     * 6, 1 and 4 passed to setLayoutType make getFilterDataCallBack route their choices into
     * selectedType15, selectedType12, selectedType11, selectedAddresses and selectedBps.
     */
    private void addFinancingLayouts() {

        if (!AppUtils.isListEmpty(type15List)) {
            type15Layout = new FinancingMultiSelectLayout(getActivity());
            type15Layout.setType12List(type15List);
            type15Layout.setGetFilterDataCallBack(this);
            type15Layout.setLayoutType(10);
            containerLayout.addView(type15Layout);
        }
        if (!AppUtils.isListEmpty(type12List)) {
            type12Layout = new FinancingMultiSelectLayout(getActivity());
            type12Layout.setTextTitle("创业者回复率");
            type12Layout.setType11List(type12List);
            type12Layout.setGetFilterDataCallBack(this);
            type12Layout.setLayoutType(7);
            containerLayout.addView(type12Layout);
        }
        if (!AppUtils.isListEmpty(type11List)) {
            type11Layout = new FinancingMultiSelectLayout(getActivity());
            type11Layout.setTextTitle("创业者活跃度");
            type11Layout.setType12List(type11List);
            type11Layout.setGetFilterDataCallBack(this);
            type11Layout.setLayoutType(6);
            containerLayout.addView(type11Layout);
        }
        if (!AppUtils.isListEmpty(addressList)) {
            areaLayout = new FinancingMultiSelectLayout(getActivity());
            areaLayout.setTextTitle("所在地区");
            areaLayout.setAreaList(addressList);
            areaLayout.setLayoutType(1);
            areaLayout.setGetFilterDataCallBack(this);
            containerLayout.addView(areaLayout);
        }

        if (!AppUtils.isListEmpty(bpList)) {
            bpLayout = new FinancingMultiSelectLayout(getActivity());
            bpLayout.setBpList(bpList);
            bpLayout.setGetFilterDataCallBack(this);
            bpLayout.setLayoutType(4);
            containerLayout.addView(bpLayout);
        }

        applyDataToLayouts();
    }

    /**
     * Gives every built layout its starting selection. Each branch mirrors the add method for its
     * mode and touches a layout only when its option list is non-empty, the condition under which
     * the layout was created. An empty selection gets index 0 of the option list; selections
     * restored in onCreate are kept.
     */
    private void applyDataToLayouts() {
        if (fromType.equals(INVESTOR_TYPE)) {
            if (!AppUtils.isListEmpty(type10List)) {
                if (selectedType10.isEmpty()) {
                    selectedType10.add(type10List.get(0));
                }
                type10Layout.setChooseType10DataList(selectedType10);
            }
            if (!AppUtils.isListEmpty(type11List)) {
                if (selectedType11.isEmpty()) {
                    selectedType11.add(type11List.get(0));
                }
                type11Layout.setChooseType11DataList(selectedType11);
            }

            if (!AppUtils.isListEmpty(type12List)) {
                if (selectedType12.isEmpty()) {
                    selectedType12.add(type12List.get(0));
                }
                type12Layout.setChooseType12DataList(selectedType12);
            }

            if (!AppUtils.isListEmpty(type13List)) {
                if (selectedType13.isEmpty()) {
                    selectedType13.add(type13List.get(0));
                }
                type13Layout.setChooseType13DataList(selectedType13);
            }

            if (!AppUtils.isListEmpty(type14List)) {
                if (selectedType14.isEmpty()) {
                    selectedType14.add(type14List.get(0));
                }
                type14Layout.setChooseType14DataList(selectedType14);
            }

            // A selection that is empty or headed by the "-1" entry gets the first area option
            // appended and isShrink false. A selection of concrete areas is passed as is with
            // isShrink true. Example: two specific areas from the arguments stay and are passed
            // with true.
            if (!AppUtils.isListEmpty(addressList)) {
                boolean isShrink;
                if (selectedAddresses.isEmpty() || checkHasAllAddressBean(selectedAddresses)) {
                    selectedAddresses.add(addressList.get(0));
                    isShrink = false;
                } else {
                    isShrink = true;
                }
                areaLayout.setChooseAreaDataList(selectedAddresses, isShrink);

            }
        } else if (fromType.equals(MORE_INVESTOR_TYPE)) {
            if (!AppUtils.isListEmpty(type10List)) {
                if (selectedType10.isEmpty()) {
                    selectedType10.add(type10List.get(0));
                }
                type10Layout.setChooseType10DataList(selectedType10);
            }

            // Positions follow the same rule as areas, with "不限" at index 0 marking the
            // unrestricted choice instead of "-1".
            if (!AppUtils.isListEmpty(positionList)) {
                boolean isShrink;
                if (selectedPositions.isEmpty() || checkHasAllPositionBean(selectedPositions)) {
                    selectedPositions.add(positionList.get(0));
                    isShrink = false;
                } else {
                    isShrink = true;
                }
                positionLayout.setChoosePositionDataList(selectedPositions, isShrink);

            }

            if (!AppUtils.isListEmpty(type12List)) {
                if (selectedType12.isEmpty()) {
                    selectedType12.add(type12List.get(0));
                }
                type12Layout.setChooseType12DataList(selectedType12);
            }

            if (!AppUtils.isListEmpty(type14List)) {
                if (selectedType14.isEmpty()) {
                    selectedType14.add(type14List.get(0));
                }
                type14Layout.setChooseType14DataList(selectedType14);
            }

            if (!AppUtils.isListEmpty(addressList)) {
                boolean isShrink;
                if (selectedAddresses.isEmpty() || checkHasAllAddressBean(selectedAddresses)) {
                    selectedAddresses.add(addressList.get(0));
                    isShrink = false;
                } else {
                    isShrink = true;
                }
                areaLayout.setChooseAreaDataList(selectedAddresses, isShrink);

            }
        } else if (fromType.equals(PROJECT_TYPE)) {
            if (!AppUtils.isListEmpty(type15List)) {
                if (selectedType15.isEmpty()) {
                    selectedType15.add(type15List.get(0));
                }
                type15Layout.setChooseType15DataList(selectedType15);
            }

            if (!AppUtils.isListEmpty(type12List)) {
                if (selectedType12.isEmpty()) {
                    selectedType12.add(type12List.get(0));
                }
                type12Layout.setChooseType12DataList(selectedType12);
            }

            if (!AppUtils.isListEmpty(type11List)) {
                if (selectedType11.isEmpty()) {
                    selectedType11.add(type11List.get(0));
                }
                type11Layout.setChooseType11DataList(selectedType11);
            }

            if (!AppUtils.isListEmpty(addressList)) {
                boolean isShrink;
                if (selectedAddresses.isEmpty() || checkHasAllAddressBean(selectedAddresses)) {
                    selectedAddresses.add(addressList.get(0));
                    isShrink = false;
                } else {
                    isShrink = true;
                }
                areaLayout.setChooseAreaDataList(selectedAddresses, isShrink);

            }

            // The bp group has no unrestricted-entry test: any existing selection is kept with
            // isShrink true, and only an empty one gets bpList's first option.
            if (!AppUtils.isListEmpty(bpList)) {
                boolean isShrink;
                if (selectedBps.isEmpty()) {
                    selectedBps.add(bpList.get(0));
                    isShrink = false;
                } else {
                    isShrink = true;
                }
                bpLayout.setChooseBpDataList(selectedBps, isShrink);
            }
        } else {

            if (!AppUtils.isListEmpty(type10List)) {
                if (selectedType10.isEmpty()) {
                    selectedType10.add(type10List.get(0));
                }
                type10Layout.setChooseType10DataList(selectedType10);
            }

            if (!AppUtils.isListEmpty(type12List)) {
                if (selectedType12.isEmpty()) {
                    selectedType12.add(type12List.get(0));
                }
                type12Layout.setChooseType12DataList(selectedType12);
            }

            if (!AppUtils.isListEmpty(type11List)) {
                if (selectedType11.isEmpty()) {
                    selectedType11.add(type11List.get(0));
                }
                type11Layout.setChooseType11DataList(selectedType11);
            }

            // In this branch industries, phases and areas also call initOpenArrow when isShrink is
            // true, while countries and bps do not. The industry and phase tests use isAll on the
            // first element instead of a value comparison.
            if (!AppUtils.isListEmpty(industryList)) {
                boolean isShrink;
                if (selectedIndustries.isEmpty() || checkHasAll(selectedIndustries)) {
                    selectedIndustries.add(industryList.get(0));
                    isShrink = false;
                } else {
                    isShrink = true;
                }
                tagLayout.setChooseTagDataList(selectedIndustries, isShrink);

                if (isShrink) {
                    tagLayout.initOpenArrow();
                }

            }
            if (!AppUtils.isListEmpty(phaseList)) {
                boolean isShrink;
                if (selectedPhases.isEmpty() || checkHasAllFilterDict(selectedPhases)) {
                    selectedPhases.add(phaseList.get(0));
                    isShrink = false;
                } else {
                    isShrink = true;
                }
                phaseLayout.setChoosePhaseDataList(selectedPhases, isShrink);

                if (isShrink) {
                    phaseLayout.initOpenArrow();
                }
            }

            if (!AppUtils.isListEmpty(addressList)) {
                boolean isShrink;
                if (selectedAddresses.isEmpty() || checkHasAllAddressBean(selectedAddresses)) {
                    selectedAddresses.add(addressList.get(0));
                    isShrink = false;
                } else {
                    isShrink = true;
                }
                areaLayout.setChooseAreaDataList(selectedAddresses, isShrink);

                if (isShrink) {
                    areaLayout.initOpenArrow();
                }
            }

            // Countries use the "-1" test. With no incoming countries, the first entry from
            // createCountryOptions is seeded.
            if (!AppUtils.isListEmpty(countryOptions)) {
                boolean isShrink;
                if (selectedCountries.isEmpty() || checkHasAllAddressBean(selectedCountries)) {
                    selectedCountries.add(countryOptions.get(0));
                    isShrink = false;
                } else {
                    isShrink = true;
                }
                countryLayout.setChooseCountryDataList(selectedCountries, isShrink);

            }
            if (!AppUtils.isListEmpty(bpList)) {
                boolean isShrink;
                if (selectedBps.isEmpty()) {
                    selectedBps.add(bpList.get(0));
                    isShrink = false;
                } else {
                    isShrink = true;
                }
                bpLayout.setChooseBpDataList(selectedBps, isShrink);
            }
        }


    }

    /**
     * Empties every selection list, including groups the current mode never shows, so resetFilter
     * re-seeds from an empty state. The list objects stay the same, and lists handed to a callback
     * through checkTypeHasAll are these same objects, so a callback that keeps them sees this
     * clearing.
     */
    private void clearSelections() {
        selectedIndustries.clear();
        selectedPhases.clear();
        selectedAddresses.clear();
        selectedCountries.clear();
        selectedBps.clear();
        selectedFinancings.clear();
        selectedType10.clear();
        selectedType11.clear();
        selectedType12.clear();
        selectedType13.clear();
        selectedType14.clear();
        selectedType15.clear();
        selectedPositions.clear();
    }


    /**
     * Clears all selections, then re-seeds each group with index 0 of its option list, passing
     * isShrink false wherever the layout takes it. The mode branches check each list's emptiness,
     * as the add methods did when creating the layouts.
     */
    private void resetFilter() {
        clearSelections();
        switch (fromType) {
            case INVESTOR_TYPE:
                if (!AppUtils.isListEmpty(type10List)) {
                    selectedType10.add(type10List.get(0));
                    type10Layout.setChooseType10DataList(selectedType10);
                }
                if (!AppUtils.isListEmpty(type11List)) {
                    selectedType11.add(type11List.get(0));
                    type11Layout.setChooseType11DataList(selectedType11);
                }
                if (!AppUtils.isListEmpty(type12List)) {
                    selectedType12.add(type12List.get(0));
                    type12Layout.setChooseType12DataList(selectedType12);
                }
                if (!AppUtils.isListEmpty(type13List)) {
                    selectedType13.add(type13List.get(0));
                    type13Layout.setChooseType13DataList(selectedType13);
                }
                if (!AppUtils.isListEmpty(type14List)) {
                    selectedType14.add(type14List.get(0));
                    type14Layout.setChooseType14DataList(selectedType14);
                }
                if (!AppUtils.isListEmpty(addressList)) {
                    selectedAddresses.add(addressList.get(0));
                    areaLayout.setChooseAreaDataList(selectedAddresses, false);
                }

                break;
            case MORE_INVESTOR_TYPE:
                if (!AppUtils.isListEmpty(type10List)) {
                    selectedType10.add(type10List.get(0));
                    type10Layout.setChooseType10DataList(selectedType10);
                }
                if (!AppUtils.isListEmpty(positionList)) {
                    selectedPositions.add(positionList.get(0));
                    positionLayout.setChoosePositionDataList(selectedPositions, false);
                }
                if (!AppUtils.isListEmpty(type12List)) {
                    selectedType12.add(type12List.get(0));
                    type12Layout.setChooseType12DataList(selectedType12);
                }
                if (!AppUtils.isListEmpty(type14List)) {
                    selectedType14.add(type14List.get(0));
                    type14Layout.setChooseType14DataList(selectedType14);
                }
                if (!AppUtils.isListEmpty(addressList)) {
                    selectedAddresses.add(addressList.get(0));
                    areaLayout.setChooseAreaDataList(selectedAddresses, false);
                }
                break;
            case PROJECT_TYPE:

                if (!AppUtils.isListEmpty(type11List)) {
                    selectedType11.add(type11List.get(0));
                    type11Layout.setChooseType11DataList(selectedType11);
                }
                if (!AppUtils.isListEmpty(type12List)) {
                    selectedType12.add(type12List.get(0));
                    type12Layout.setChooseType12DataList(selectedType12);
                }
                if (!AppUtils.isListEmpty(type15List)) {
                    selectedType15.add(type15List.get(0));
                    type15Layout.setChooseType15DataList(selectedType15);
                }
                if (!AppUtils.isListEmpty(addressList)) {
                    selectedAddresses.add(addressList.get(0));
                    areaLayout.setChooseAreaDataList(selectedAddresses, false);
                }

                if (!AppUtils.isListEmpty(bpList)) {
                    selectedBps.add(bpList.get(0));
                    bpLayout.setChooseBpDataList(selectedBps, false);
                }

                break;

            // The default branch reloads the domestic company areas, matching the country group
            // being reset to its first entry, and hands the new list to areaLayout before
            // selecting its first area. It calls initCloseArrow on the industry, phase and area
            // groups, the counterpart of the initOpenArrow calls made when concrete selections
            // were restored.
            default:
                addressList.clear();
                addressList = FilterUtils.getAddressData("company");

                selectedType10.add(type10List.get(0));
                selectedType12.add(type12List.get(0));
                selectedType11.add(type11List.get(0));
                selectedIndustries.add(industryList.get(0));
                selectedPhases.add(phaseList.get(0));
                selectedCountries.add(countryOptions.get(0));
                selectedBps.add(bpList.get(0));
                selectedAddresses.add(addressList.get(0));

                tagLayout.setChooseTagDataList(selectedIndustries, false);
                tagLayout.initCloseArrow();
                phaseLayout.setChoosePhaseDataList(selectedPhases, false);
                phaseLayout.initCloseArrow();

                bpLayout.setChooseBpDataList(selectedBps, false);

                countryLayout.setChooseCountryDataList(selectedCountries, false);

                areaLayout.initCloseArrow();

                type10Layout.setChooseType10DataList(selectedType10);
                type11Layout.setChooseType11DataList(selectedType11);
                type12Layout.setChooseType12DataList(selectedType12);

                areaLayout.setAreaList(addressList);
                areaLayout.setChooseAreaDataList(selectedAddresses, false);
        }
    }


    /**
     * 从缓存的字典 json 中读取筛选项数据
     */
    public List<DataValue> getAbroadData(String hashKey) {
        // An absent or empty entry in the "json" preference store returns a new empty list, which
        // initData treats as no options for that group; otherwise the stored text is parsed as a
        // list of DataValue.
        List<DataValue> dividerData = new ArrayList<>();
        String json = PreferenceHelper.get("json").get(hashKey, "");
        if (TextUtils.isEmpty(json)) {
            return dividerData;
        }
        dividerData = (List<DataValue>) JsonUtils.parseJson(json, new TypeToken<List<DataValue>>() {
        }.getType());
        return dividerData;
    }

    /**
     * 从缓存的字典 json 中读取职位数据
     */
    public List<String> getPositionAbroadData(String hashKey) {
        // Same lookup as getAbroadData, but the entry is parsed as a list of plain strings for the
        // position group.
        List<String> dividerData = new ArrayList<>();
        String json = PreferenceHelper.get("json").get(hashKey, "");
        if (TextUtils.isEmpty(json)) {
            return dividerData;
        }
        dividerData = (List<String>) JsonUtils.parseJson(json, new TypeToken<List<String>>() {
        }.getType());
        return dividerData;
    }

    /**
     * Reports whether the passed selections are empty. A mode-specific test first returns true if
     * that mode's groups are all empty. Otherwise all eleven list arguments are counted, and any
     * non-empty one gives false. Example: in investor mode with only type10 non-empty, the first
     * test fails, count reaches 1 and the result is false. No list argument may be null, since
     * isEmpty is called on each; the more-investor test reads the selectedPositions field, and
     * every caller passes selectedBps as amountBeans.
     */
    public boolean checkFilterChooseDataEmpty(List<IndustryDict> industryBeans, List<FilterDict> phaseBeans, List<FilterDict> amountBeans, List<AddressBean> countryBeans, List<AddressBean> addressBeans, List<DataValue> type10Beans, List<DataValue> type11Beans, List<DataValue> type12Beans, List<DataValue> type13Beans, List<DataValue> type14Beans, List<DataValue> dataList_15, String fromType) {
        boolean isNoSelect = true;

        if (FINANCING_TYPE.equals(fromType)) {
            if (industryBeans.isEmpty() && type10Beans.isEmpty() && type11Beans.isEmpty() && type12Beans.isEmpty() && addressBeans.isEmpty() && phaseBeans.isEmpty() && countryBeans.isEmpty() && amountBeans.isEmpty()) {
                return true;
            }
        } else if (INVESTOR_TYPE.equals(fromType)) {
            if (addressBeans.isEmpty() && type10Beans.isEmpty() && type11Beans.isEmpty() && type12Beans.isEmpty() && type13Beans.isEmpty() && type14Beans.isEmpty()) {
                return true;
            }
        } else if (MORE_INVESTOR_TYPE.equals(fromType)) {
            if (addressBeans.isEmpty() && type10Beans.isEmpty() && selectedPositions.isEmpty() && type12Beans.isEmpty() && type14Beans.isEmpty()) {
                return true;
            }
        } else if (PROJECT_TYPE.equals(fromType)) {
            if (addressBeans.isEmpty() && type11Beans.isEmpty() && type12Beans.isEmpty() && dataList_15.isEmpty()) {
                return true;
            }
        }
        // Reached when the mode test did not return; with every counted list empty, the initial
        // true is returned.
        int count = 0;
        if (!industryBeans.isEmpty()) {
            count++;
        }
        if (!phaseBeans.isEmpty()) {
            count++;
        }
        if (!countryBeans.isEmpty()) {
            count++;
        }
        if (!amountBeans.isEmpty()) {
            count++;
        }
        if (!addressBeans.isEmpty()) {
            count++;
        }
        if (!type10Beans.isEmpty()) {
            count++;
        }
        if (!type11Beans.isEmpty()) {
            count++;
        }
        if (!type12Beans.isEmpty()) {
            count++;
        }
        if (!type13Beans.isEmpty()) {
            count++;
        }
        if (!type14Beans.isEmpty()) {
            count++;
        }
        if (!dataList_15.isEmpty()) {
            count++;
        }
        if (count != 0) {
            return false;
        }
        return isNoSelect;
    }

    /**
     * Returns true exactly when all five lists are empty. The flag is set only in that case, and
     * the counter returns false whenever any list has entries, so the two tests agree.
     * confirmFilter passes lists already run through checkTypeHasAll and checkPositionHasAll, so
     * those groups count as empty when left at their unrestricted entry.
     */
    public boolean checkMoreInvestorFilterDataEmpty(List<AddressBean> addressBeans, List<DataValue> type10Beans, List<String> positions, List<DataValue> type12Beans, List<DataValue> type14Beans) {
        boolean isNoSelect = false;

        if (addressBeans.isEmpty() && type10Beans.isEmpty() && positions.isEmpty() && type12Beans.isEmpty() && type14Beans.isEmpty()) {
            isNoSelect = true;
        }

        int count = 0;
        if (!addressBeans.isEmpty()) {
            count++;
        }
        if (!type10Beans.isEmpty()) {
            count++;
        }
        if (!positions.isEmpty()) {
            count++;
        }
        if (!type12Beans.isEmpty()) {
            count++;
        }
        if (!type14Beans.isEmpty()) {
            count++;
        }
        if (count != 0) {
            return false;
        }
        return isNoSelect;
    }


    /**
     * True only when the first industry of a non-empty list reports isAll; later elements are not
     * inspected, and an empty or null list gives false.
     */
    public boolean checkHasAll(List<IndustryDict> chooseFilterList) {
        if (!AppUtils.isListEmpty(chooseFilterList)) {
            IndustryDict first = chooseFilterList.get(0);
            return first.isAll();
        } else {
            return false;
        }
    }

    /**
     * Recognises the unrestricted area or country entry by value "-1" on the first element, the
     * value createCountryOptions gives its first country.
     */
    public boolean checkHasAllAddressBean(List<AddressBean> chooseFilterList) {
        if (!AppUtils.isListEmpty(chooseFilterList)) {
            AddressBean first = chooseFilterList.get(0);
            if ("-1".equals(first.value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Position counterpart of checkHasAllAddressBean, comparing the first string with "不限".
     */
    public boolean checkHasAllPositionBean(List<String> chooseFilterList) {
        if (!AppUtils.isListEmpty(chooseFilterList)) {
            String first = chooseFilterList.get(0);
            if ("不限".equals(first)) {
                return true;
            }
        }
        return false;
    }

    /**
     * FilterDict counterpart of checkHasAll, used for phases.
     */
    public boolean checkHasAllFilterDict(List<FilterDict> chooseFilterList) {
        if (!AppUtils.isListEmpty(chooseFilterList)) {
            FilterDict first = chooseFilterList.get(0);
            return first.isAll();
        } else {
            return false;
        }
    }

    /**
     * Clears the passed list in place, and returns that same list, when its first entry is "不限";
     * otherwise returns it untouched. Since confirmFilter passes the selectedPositions field, the
     * field itself is emptied.
     */
    public List<String> checkPositionHasAll(List<String> beanList) {
        if (!AppUtils.isListEmpty(beanList)) {
            String first = beanList.get(0);
            if (first.equals("不限")) {
                beanList.clear();
            }
        }
        return beanList;
    }

    /**
     * Same in-place rule for DataValue lists, using isAll on the first element. Example:
     * [unrestricted, X] becomes [] because only index 0 is checked, while [X, unrestricted] is
     * returned unchanged.
     */
    public List<DataValue> checkTypeHasAll(List<DataValue> beanList) {
        if (!AppUtils.isListEmpty(beanList)) {
            DataValue first = beanList.get(0);
            if (first.isAll()) {
                beanList.clear();
            }
        }
        return beanList;
    }

    /**
     * Closes the end drawer without removing the fragment, which follows in onDrawerClosed. Does
     * nothing before onCreateView has assigned drawerLayout.
     */
    public void dismissFilter() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(Gravity.END);
        }
    }

    /**
     * Called at the end of initData; relies on onCreateView having assigned loadStatusLayout.
     */
    private void hideLoadStatus() {
        loadStatusLayout.setVisibility(View.GONE);
    }

    /**
     * Replaces any earlier callback; confirmFilter reads the field only at the moment of
     * confirming.
     */
    public void setFilterSelectDataCallBack(FilterSelectCallBack callBack) {
        this.filterCallBack = callBack;
    }

    public void setMoreInvestorCallBack(MoreInvestorCallBack callBack) {
        this.moreInvestorCallBack = callBack;
    }

    /**
     * Required by DrawerListener; slide progress is not used.
     */
    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

    }

    @Override
    @SensorsDataInstrumented
    public void onDrawerOpened(@NonNull View drawerView) {
        SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
    }

    /**
     * Closing the drawer ends the fragment here, with state loss allowed, so back, confirm and
     * dismissFilter all reach dismissal through this method.
     */
    @Override
    @SensorsDataInstrumented
    public void onDrawerClosed(@NonNull View drawerView) {
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * Receives a group's full new selection from a child layout and replaces the matching list,
     * keyed by the code passed to setLayoutType. The list is raw, so elements are added unchecked
     * and must already have the target list's element type. A null list is ignored, an empty one
     * clears the group, and a code with no case changes nothing.
     */
    @Override
    public void getFilterDataCallBack(List filterList, int type) {
        if (filterList == null) {
            return;
        }
        switch (type) {
            case 0:
                selectedIndustries.clear();
                selectedIndustries.addAll(filterList);
                break;
            case 1:
                selectedAddresses.clear();
                selectedAddresses.addAll(filterList);
                break;
            case 2:
                selectedPhases.clear();
                selectedPhases.addAll(filterList);
                break;
            case 4:
                selectedBps.clear();
                selectedBps.addAll(filterList);
                break;
            case 5:
                selectedType10.clear();
                selectedType10.addAll(filterList);
                break;
            case 6:
                selectedType11.clear();
                selectedType11.addAll(filterList);
                break;
            case 7:
                selectedType12.clear();
                selectedType12.addAll(filterList);
                break;
            case 8:
                selectedType13.clear();
                selectedType13.addAll(filterList);
                break;
            case 9:
                selectedType14.clear();
                selectedType14.addAll(filterList);
                break;
            case 10:
                selectedType15.clear();
                selectedType15.addAll(filterList);
                break;
            // A country change also reloads the area options for the chosen country's label and
            // resets the area selection to its first entry.
            case 17:
                selectedCountries.clear();
                selectedCountries.addAll(filterList);
                if (!AppUtils.isListEmpty(filterList)) {
                    AddressBean address = (AddressBean) filterList.get(0);
                    updateAreaAddresses(address.label);
                }
                break;
            case 11:
                selectedPositions.clear();
                selectedPositions.addAll(filterList);
                break;
        }

    }


    /**
     * Swaps the area options to overseas or domestic company areas by label and resets the area
     * selection. Example: label "海外" loads getAddressAbroadData("company"), while "国内" or "不限"
     * load getAddressData("company"). areaLabel is stored before the reload, so later label
     * comparisons see the new choice.
     */
    private void updateAreaAddresses(String label) {
        addressList.clear();
        selectedAddresses.clear();
        this.areaLabel = label;
        if ("海外".equals(label)) {
            addressList = FilterUtils.getAddressAbroadData("company");
        } else {
            addressList = FilterUtils.getAddressData("company");
        }

        // An empty or null reload returns here before areaLayout is touched, leaving
        // selectedAddresses empty.
        if (addressList == null || addressList.size() == 0) {
            return;
        }

        selectedAddresses.add(addressList.get(0));
        if (areaLayout != null) {
            areaLayout.setAreaList(addressList);
            areaLayout.setChooseAreaDataList(selectedAddresses, false);
        }
    }

    /**
     * Reports a click only when both the position and the url from setUrl are non-empty; without
     * setUrl nothing is tracked.
     */
    @Override
    public void trackClick(String position) {
        if (!TextUtils.isEmpty(position) && !TextUtils.isEmpty(url)) {
            TrackHelper.trackClick(url, "tag", position);
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Adds the fragment into android.R.id.content under its class name as tag. If it is already
     * added, it is first dismissed and removed so the add starts fresh. Both commits allow state
     * loss, and any exception from the transactions is caught and ignored.
     */
    public void show(FragmentManager fragmentManager) {
        try {
            if (isAdded()) {
                dismissAllowingStateLoss();
                fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
            fragmentManager.beginTransaction().add(android.R.id.content, this, FinancingFilterFragment.class.getName()).commitAllowingStateLoss();
        } catch (Exception ignored) {

        }
    }


    /**
     * Three report shapes, one per mode family; when filterCallBack is set, confirmFilter calls
     * exactly one of them per confirm, chosen by fromType.
     */
    public interface FilterSelectCallBack {
        void getFilterData(List<DataValue> investorTypeList, List<DataValue> investOrienTypeList, List<DataValue> investorActiveTypeList, List<IndustryDict> chooseIndustryList, List<FilterDict> filterList, List<AddressBean> addressBeans, List<AddressBean> countryList, List<FilterDict> financingList, boolean isNoSelect);

        void getInvestorFilterData(List<AddressBean> addressBeans, List<DataValue> type10Beans, List<DataValue> type11Beans, List<DataValue> type12Beans, List<DataValue> type13Beans, List<DataValue> type14Beans, boolean isNoSelect);

        void getProjectFilterData(List<DataValue> type15Beans, List<DataValue> type12Beans, List<DataValue> type11Beans, List<AddressBean> addressBeans, List<AddressBean> countryBeans, List<FilterDict> financingBeans, List<FilterDict> bpList, boolean isNoSelect);
    }

    /**
     * Separate from FilterSelectCallBack and called on every confirm whenever it is set,
     * regardless of fromType.
     */
    public interface MoreInvestorCallBack {

        void getMoreInvestorFilterData(List<AddressBean> addressBeans, List<DataValue> type10Beans, List<String> positions, List<DataValue> type12Beans, List<DataValue> type14Beans, boolean isNoSelect);
    }
}
