/*
 * Shows a filter popup that slides up from the bottom and reports the chosen values to a listener.
 * It has up to six single-choice sections: feature, phase, financing, BP, country and region. The
 * constructor copies the preselected values into the selected* lists first, then loads each
 * section's dictionary, so the region list can follow a preselected country. Once the view is
 * bound, initLayouts adds one section for each non-empty dictionary, and applySelectedData pushes
 * the current selections into those sections. Sections report changes through
 * getFilterDataCallBack, tagged by the TYPE_ constants, and picking a country also reloads the
 * region list. Confirm hands every list to FilterResultListener, while reset sets each list back
 * to its dictionary's first entry.
 */
package com.ixratia.investment.module.filter.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.filter.view.FilterViewCallback;
import com.ixratia.investment.filter.view.util.FilterUtils;
import com.ixratia.investment.module.filter.layout.AddressSelectLayout;
import com.ixratia.investment.module.filter.layout.FilterDictSelectLayout;
import com.ixratia.investment.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Implements FilterViewCallback so that each section layout can report its current choice back to
 * this popup.
 */
public class HomeProjectFilterPop extends BasePopupWindow implements FilterViewCallback {
    @BindView(R.id.toolbar_back)
    ImageView closeIv;
    @BindView(R.id.tv_confirm)
    TextView confirmTv;
    @BindView(R.id.tv_reset)
    TextView clearFilterTv;
    @BindView(R.id.nestScrollView_container)
    ScrollView nestScrollView_container;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    private Context context;
    /**
     * Tags given to each section layout and sent back in getFilterDataCallBack; they only need to
     * be distinct and to match the switch cases there.
     */
    private static final int TYPE_FEATURE = 1;
    private static final int TYPE_ADDRESS = 4;
    private static final int TYPE_COUNTRY = 5;
    private static final int TYPE_FINANCING = 6;
    private static final int TYPE_BP = 7;
    private static final int TYPE_PHASE = 8;
    /**
     * Full dictionaries shown in each section, filled by loadFilterData; a null or empty
     * dictionary means its section is never built.
     */
    private List<FilterDataBean.FilterDict> featureDicts;
    private List<FilterDataBean.FilterDict> phaseDicts;
    private List<FilterDataBean.FilterDict> countryDicts;
    private List<FilterDataBean.FilterDict> financingDicts;
    private List<FilterDataBean.FilterDict> bpDicts;
    private List<AddressBean> addressList;

    /**
     * Current choices for each section, shared by the callbacks, confirm and reset. These lists
     * are never reassigned, only changed in place, and applySelectedData passes these same list
     * objects to the layouts.
     */
    private List<FilterDataBean.FilterDict> selectedFeatures = new ArrayList<>();
    private List<AddressBean> selectedAddresses = new ArrayList<>();
    private List<FilterDataBean.FilterDict> selectedPhases = new ArrayList<>();
    private List<FilterDataBean.FilterDict> selectedCountries = new ArrayList<>();
    private List<FilterDataBean.FilterDict> selectedFinancing = new ArrayList<>();
    private List<FilterDataBean.FilterDict> selectedBp = new ArrayList<>();

    private FilterResultListener filterListener;
    /**
     * Each section view stays null when its dictionary is empty, which is why resetToDefault and
     * reloadAddressData check for null before using them.
     */
    private AddressSelectLayout addressLayout;
    private FilterDictSelectLayout bpLayout;
    private FilterDictSelectLayout featureLayout;
    private FilterDictSelectLayout countryLayout;
    private FilterDictSelectLayout financingLayout;
    private FilterDictSelectLayout phaseLayout;

    private String url;

    public HomeProjectFilterPop(Context context, List<FilterDataBean.FilterDict> featureDicts,
                                List<FilterDataBean.FilterDict> phaseDicts,
                                List<AddressBean> addressList,
                                List<FilterDataBean.FilterDict> countryDicts,
                                List<FilterDataBean.FilterDict> financingDicts,
                                List<FilterDataBean.FilterDict> bpDict) {
        super(context);
        this.context = context;
        // Selections must be stored before loadFilterData runs, because loadFilterData reads
        // selectedCountries to choose between the abroad and domestic region lists.
        setChooseData(featureDicts, phaseDicts, addressList, countryDicts, financingDicts, bpDict);
        // Dictionaries are loaded before the content view is set, because onViewCreated builds the
        // sections from them.
        loadFilterData();
        setContentView(createPopupById(R.layout.layout_home_project_filter));
        setBackgroundColor(Color.parseColor("#33000000"));

        setOverlayStatusbarMode(268435456);
        setOverlayStatusbar(true);

    }

    //确定筛选条件生效
    private void confirmFilter() {
        // Each list goes through FilterUtils.checkHasAll or checkAddressHasAll before it reaches
        // the listener. The final flag is computed from those same processed lists, so it is true
        // only when all six of them come back empty.
        if (filterListener != null) {
            filterListener.getFilterData(FilterUtils.checkHasAll(selectedFeatures),
                    FilterUtils.checkHasAll(selectedPhases),
                    FilterUtils.checkAddressHasAll(selectedAddresses),
                    FilterUtils.checkHasAll(selectedCountries),
                    FilterUtils.checkHasAll(selectedFinancing),
                    FilterUtils.checkHasAll(selectedBp),
                    checkFilterChooseDataEmpty(FilterUtils.checkHasAll(selectedFeatures),
                            FilterUtils.checkHasAll(selectedPhases),
                            FilterUtils.checkAddressHasAll(selectedAddresses),
                            FilterUtils.checkHasAll(selectedCountries),
                            FilterUtils.checkHasAll(selectedFinancing),
                            FilterUtils.checkHasAll(selectedBp)));
        }
        dismiss();
    }

    //填充已选择的数据
    private void applySelectedData() {
        // Handles each built section in the same way. An empty selection gets the dictionary's
        // first entry and needSetDefault false. A selection whose first item reports "all" also
        // has the first entry appended, again with false. Any other selection is passed unchanged
        // with true. Example: an empty selectedPhases becomes [phaseDicts[0]] with false, while
        // one specific phase is passed with true.
        if (!AppUtils.isListEmpty(featureDicts)) {
            boolean needSetDefault;
            if (selectedFeatures.isEmpty()) {
                selectedFeatures.add(featureDicts.get(0));
                needSetDefault = false;
            } else if (checkHasAllFilter(selectedFeatures)) {
                selectedFeatures.add(featureDicts.get(0));
                needSetDefault = false;
            } else {
                needSetDefault = true;
            }
            // This block runs only when featureDicts is non-empty, which is exactly when
            // initLayouts created featureLayout, so featureLayout is non-null here; the same
            // pairing holds for every other section.
            featureLayout.setChooseDataList(selectedFeatures, needSetDefault);
        }
        if (!AppUtils.isListEmpty(phaseDicts)) {
            boolean needSetDefault;
            if (selectedPhases.isEmpty()) {
                selectedPhases.add(phaseDicts.get(0));
                needSetDefault = false;
            } else if (checkHasAllFilter(selectedPhases)) {
                selectedPhases.add(phaseDicts.get(0));
                needSetDefault = false;
            } else {
                needSetDefault = true;
            }
            phaseLayout.setChooseDataList(selectedPhases, needSetDefault);
        }
        if (!AppUtils.isListEmpty(addressList)) {
            boolean needSetDefault;
            if (selectedAddresses.isEmpty()) {
                selectedAddresses.add(addressList.get(0));
                needSetDefault = false;
            } else if (checkHasAllAddressBean(selectedAddresses)) {
                selectedAddresses.add(addressList.get(0));
                needSetDefault = false;
            } else {
                needSetDefault = true;
            }
            addressLayout.setChooseAreaDataList(selectedAddresses, needSetDefault);
            // The region arrow is opened only when a specific region choice is being restored.
            if (needSetDefault) {
                addressLayout.initOpenArrow();
            }
        }
        if (!AppUtils.isListEmpty(countryDicts)) {
            boolean needSetDefault;
            if (selectedCountries.isEmpty()) {
                selectedCountries.add(countryDicts.get(0));
                needSetDefault = false;
            } else if (checkHasAllFilter(selectedCountries)) {
                selectedCountries.add(countryDicts.get(0));
                needSetDefault = false;
            } else {
                needSetDefault = true;
            }
            countryLayout.setChooseDataList(selectedCountries, needSetDefault);
        }
        if (!AppUtils.isListEmpty(financingDicts)) {
            boolean needSetDefault;
            if (selectedFinancing.isEmpty()) {
                selectedFinancing.add(financingDicts.get(0));
                needSetDefault = false;
            } else if (checkHasAllFilter(selectedFinancing)) {
                selectedFinancing.add(financingDicts.get(0));
                needSetDefault = false;
            } else {
                needSetDefault = true;
            }
            financingLayout.setChooseDataList(selectedFinancing, needSetDefault);
        }
        if (!AppUtils.isListEmpty(bpDicts)) {
            boolean needSetDefault;
            if (selectedBp.isEmpty()) {
                selectedBp.add(bpDicts.get(0));
                needSetDefault = false;
            } else if (checkHasAllFilter(selectedBp)) {
                selectedBp.add(bpDicts.get(0));
                needSetDefault = false;
            } else {
                needSetDefault = true;
            }
            bpLayout.setChooseDataList(selectedBp, needSetDefault);

        }
    }


    //加载筛选字典数据
    private void loadFilterData() {
        // Each dictionary is fetched from FilterUtils by its own fixed key.
        featureDicts = FilterUtils.getNormalData("filter_featureScreeningItem");

        // If the first selected country has value "2", the abroad regions are loaded; any other
        // value, or no country selection, loads the domestic list. reloadAddressData applies the
        // same rule later.
        if (!AppUtils.isListEmpty(selectedCountries) && "2".equals(selectedCountries.get(0).value)) { //等于国外
            addressList = FilterUtils.getAddressAbroadData("company");
        } else {
            addressList = FilterUtils.getAddressData("company");
        }
        phaseDicts = FilterUtils.getNormalData("filter_projectPhaseItem");
        countryDicts = FilterUtils.getNormalData("filter_countryItem");
        financingDicts = FilterUtils.getNormalData("filter_financingItem");
        bpDicts = FilterUtils.getNormalData("filter_bp");
    }

    //初始化布局
    private void initLayouts() {
        // Sections are added to llContainer in a fixed order: feature, phase, financing, BP,
        // country, then region. Each section is created only if its dictionary has entries.
        if (!AppUtils.isListEmpty(featureDicts)) {
            featureLayout = new FilterDictSelectLayout(getContext());
            featureLayout.setDataList(featureDicts);
            // Registers this popup as the callback, so each choice arrives in
            // getFilterDataCallBack together with this layout's type tag.
            featureLayout.setGetFilterDataCallBack(this);
            featureLayout.setLayoutType(TYPE_FEATURE);
            featureLayout.setSingle(true);
            featureLayout.setTitle("特色筛选");
            llContainer.addView(featureLayout);
        }
        if (!AppUtils.isListEmpty(phaseDicts)) {
            phaseLayout = new FilterDictSelectLayout(getContext());
            phaseLayout.setDataList(phaseDicts);
            phaseLayout.setGetFilterDataCallBack(this);
            phaseLayout.setLayoutType(TYPE_PHASE);
            phaseLayout.setSingle(true);
            phaseLayout.setTitle("项目阶段");
            llContainer.addView(phaseLayout);
        }
        if (!AppUtils.isListEmpty(financingDicts)) {
            financingLayout = new FilterDictSelectLayout(getContext());
            financingLayout.setDataList(financingDicts);
            financingLayout.setGetFilterDataCallBack(this);
            financingLayout.setLayoutType(TYPE_FINANCING);
            financingLayout.setSingle(true);
            financingLayout.setTitle("是否在融");
            llContainer.addView(financingLayout);
        }
        if (!AppUtils.isListEmpty(bpDicts)) {
            bpLayout = new FilterDictSelectLayout(getContext());
            bpLayout.setDataList(bpDicts);
            bpLayout.setGetFilterDataCallBack(this);
            bpLayout.setLayoutType(TYPE_BP);
            bpLayout.setSingle(true);
            bpLayout.setTitle("是否有BP");
            llContainer.addView(bpLayout);
        }
        if (!AppUtils.isListEmpty(countryDicts)) {
            countryLayout = new FilterDictSelectLayout(getContext());
            countryLayout.setDataList(countryDicts);
            countryLayout.setGetFilterDataCallBack(this);
            countryLayout.setLayoutType(TYPE_COUNTRY);
            countryLayout.setSingle(true);
            countryLayout.setTitle("国家");
            llContainer.addView(countryLayout);
        }
        if (!AppUtils.isListEmpty(addressList)) {
            addressLayout = new AddressSelectLayout(getContext());
            addressLayout.setAreaList(addressList);
            addressLayout.setGetFilterDataCallBack(this);
            addressLayout.setLayoutType(TYPE_ADDRESS);
            addressLayout.setTitle("所在地区");
            llContainer.addView(addressLayout);
        }

        //设置已选择数据
        applySelectedData();
    }

    //清空选择
    private void clearSelections() {
        selectedFeatures.clear();
        selectedPhases.clear();
        selectedAddresses.clear();
        selectedCountries.clear();
        selectedFinancing.clear();
        selectedBp.clear();
    }

    //重置为默认
    private void resetToDefault() {
        // Only the selections and the section views change here; nothing is sent to the listener
        // until confirm is pressed. A section whose dictionary is null or empty is left with no
        // selection.
        clearSelections();

        // 添加默认选中项（各列表的第一项）
        if (featureDicts != null && featureDicts.size() > 0) {
            selectedFeatures.add(featureDicts.get(0));
        }
        if (phaseDicts != null && phaseDicts.size() > 0) {
            selectedPhases.add(phaseDicts.get(0));
        }
        if (addressList != null && addressList.size() > 0) {
            selectedAddresses.add(addressList.get(0));
        }
        if (countryDicts != null && countryDicts.size() > 0) {
            selectedCountries.add(countryDicts.get(0));
        }
        if (financingDicts != null && financingDicts.size() > 0) {
            selectedFinancing.add(financingDicts.get(0));
        }
        if (bpDicts != null && bpDicts.size() > 0) {
            selectedBp.add(bpDicts.get(0));
        }

        // 更新UI
        if (featureLayout != null) featureLayout.setChooseDataList(selectedFeatures, false);
        if (phaseLayout != null) phaseLayout.setChooseDataList(selectedPhases, false);
        if (addressLayout != null) addressLayout.setChooseAreaDataList(selectedAddresses, false);
        if (countryLayout != null) countryLayout.setChooseDataList(selectedCountries, false);
        if (financingLayout != null) financingLayout.setChooseDataList(selectedFinancing, false);
        if (bpLayout != null) bpLayout.setChooseDataList(selectedBp, false);

        // 收起地址布局箭头
        if (addressLayout != null) addressLayout.initCloseArrow();
    }

    /**
     * Returns true only when all six lists are empty; each argument must be non-null, because
     * isEmpty is called on it directly.
     */
    public boolean checkFilterChooseDataEmpty(List<FilterDataBean.FilterDict> featureDicts,
                                              List<FilterDataBean.FilterDict> phaseDicts,
                                              List<AddressBean> addressList,
                                              List<FilterDataBean.FilterDict> countryDicts,
                                              List<FilterDataBean.FilterDict> financingDicts,
                                              List<FilterDataBean.FilterDict> bpDicts) {
        return featureDicts.isEmpty()
                && phaseDicts.isEmpty()
                && addressList.isEmpty()
                && countryDicts.isEmpty()
                && financingDicts.isEmpty()
                && bpDicts.isEmpty();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom; onCreateDismissAnimation plays the reverse.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    /**
     * Looks only at the first element: returns true when its value is "-1", and false for a null
     * or empty list.
     */
    public boolean checkHasAllAddressBean(List<AddressBean> addresses) {
        if (!AppUtils.isListEmpty(addresses)) {
            AddressBean addressBean = addresses.get(0);
            return "-1".equals(addressBean.value);
        }
        return false;
    }

    /**
     * Works like checkHasAllAddressBean but asks the first dictionary entry's isAll(); a null or
     * empty list gives false.
     */
    public boolean checkHasAllFilter(List<FilterDataBean.FilterDict> dicts) {
        if (!AppUtils.isListEmpty(dicts)) {
            return dicts.get(0).isAll();
        }
        return false;
    }

    @Override
    public void getFilterDataCallBack(List data, int type) {
        // Null or empty reports are ignored, so a section can never clear its selection to nothing
        // through this path.
        if (data == null || data.size() == 0) return;
        // data is a raw List, so addAll is unchecked: each type tag must come from a layout that
        // reports items of the matching class, such as AddressBean for TYPE_ADDRESS.
        switch (type) {
            case TYPE_FEATURE:
                selectedFeatures.clear();
                selectedFeatures.addAll(data);
                break;
            case TYPE_ADDRESS:
                selectedAddresses.clear();
                selectedAddresses.addAll(data);
                break;
            case TYPE_COUNTRY:
                selectedCountries.clear();
                selectedCountries.addAll(data);
                if (!AppUtils.isListEmpty(data)) {
                    FilterDataBean.FilterDict filterDict = (FilterDataBean.FilterDict) data.get(0);
                    // Changing the country replaces the region list and resets the region choice
                    // to its first entry; for example, value "2" loads the abroad regions.
                    reloadAddressData(filterDict.value);
                }
                break;
            case TYPE_FINANCING:
                selectedFinancing.clear();
                selectedFinancing.addAll(data);
                break;
            case TYPE_BP:
                selectedBp.clear();
                selectedBp.addAll(data);
                break;
            case TYPE_PHASE:
                selectedPhases.clear();
                selectedPhases.addAll(data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View contentView) {
        super.onViewCreated(contentView);
        // Views must be bound before initLayouts runs, because initLayouts adds sections to
        // llContainer.
        ButterKnife.bind(this, contentView);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                confirmFilter();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //重置为默认
        clearFilterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reset only redraws the sections; the popup stays open and the listener is not
                // called.
                resetToDefault();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Sections are built here rather than in the constructor, because llContainer exists only
        // after binding.
        initLayouts();
    }


    @Override
    protected Animation onCreateDismissAnimation() {
        // Slides out toward the bottom, mirroring the show animation.
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    /**
     * 初始化已选择数据
     */
    public void setChooseData(List<FilterDataBean.FilterDict> featureDicts,
                              List<FilterDataBean.FilterDict> phaseDicts,
                              List<AddressBean> addressList,
                              List<FilterDataBean.FilterDict> countryList,
                              List<FilterDataBean.FilterDict> financingList,
                              List<FilterDataBean.FilterDict> bpList) {
        // Appends to the current selections rather than replacing them. Null or empty lists are
        // skipped, so those sections fall back to the defaults in applySelectedData. The values
        // are only drawn if this is called before the view is built, as the constructor does.
        if (!AppUtils.isListEmpty(featureDicts)) {
            selectedFeatures.addAll(featureDicts);
        }
        if (!AppUtils.isListEmpty(phaseDicts)) {
            selectedPhases.addAll(phaseDicts);
        }
        if (!AppUtils.isListEmpty(addressList)) {
            selectedAddresses.addAll(addressList);
        }
        if (!AppUtils.isListEmpty(countryList)) {
            selectedCountries.addAll(countryList);
        }
        if (!AppUtils.isListEmpty(financingList)) {
            selectedFinancing.addAll(financingList);
        }
        if (!AppUtils.isListEmpty(bpList)) {
            selectedBp.addAll(bpList);
        }
    }

    /**
     * The listener is read only in confirmFilter; without one, confirm just dismisses the popup.
     */
    public void setPopCallBack(FilterResultListener listener) {
        this.filterListener = listener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private void reloadAddressData(String selectedValue) {
        //值为 "2" 时加载国外地区，否则加载国内地区
        addressList.clear();
        // The old region choice is dropped because it belongs to the previous list.
        selectedAddresses.clear();
        if ("2".equals(selectedValue)) {
            addressList = FilterUtils.getAddressAbroadData("company");
        } else {
            addressList = FilterUtils.getAddressData("company");
        }
        // When the new list has entries, its first entry becomes the selection and the region
        // section, if it exists, is redrawn; an empty list leaves the region selection empty.
        if (addressList != null && addressList.size() != 0) {
            selectedAddresses.add(addressList.get(0));
            if (addressLayout != null) {
                addressLayout.setAreaList(addressList);
                addressLayout.setChooseAreaDataList(selectedAddresses, false);
            }
        }
    }


    @Override
    public void trackClick(String eventid) {
    }

    /**
     * Receives the six processed selections and a flag that is true only when all of them came
     * back empty.
     */
    public interface FilterResultListener {
        void getFilterData(List<FilterDataBean.FilterDict> featureEntities,
                           List<FilterDataBean.FilterDict> phaseEntities,
                           List<AddressBean> addressEntities,
                           List<FilterDataBean.FilterDict> countryEntity,
                           List<FilterDataBean.FilterDict> financingEntity,
                           List<FilterDataBean.FilterDict> bpEntities,
                           boolean checkFilterChooseDataEmpty);
    }
}
