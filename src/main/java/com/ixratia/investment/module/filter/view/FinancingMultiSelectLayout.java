/*
 * A filter section view that shows one titled grid of options, picked by setLayoutType, and keeps
 * the user's current selection for that one kind of filter. Callers first hand over the option
 * list and an optional title, then call setLayoutType. That call builds a three-column grid,
 * creates the matching adapter over the option list and the owned selection list, and installs a
 * click handler. Each click edits the selection under one of three rules: a single choice that may
 * be empty, a single choice that falls back to the first option, or a multi-choice where the first
 * option excludes all others. The handler then pushes the live selection list and the kind
 * constant to FilterViewCallback. For the tag, area, phase, country and position kinds the grid is
 * cut to its first nine options when collapsed and shown in full when opened, and arrowOpen
 * records which of the two is shown.
 */
package com.ixratia.investment.module.filter.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.bean.InvestorFilterDataBean;
import com.ixratia.investment.filter.view.FilterViewCallback;
import com.ixratia.investment.module.filter.adapter.GridSpacingItemDecoration;
import com.ixratia.investment.module.filter.adapter.MultiSelectAdapter;
import com.ixratia.investment.module.filter.adapter.MultiSelectAddressAdapter;
import com.ixratia.investment.module.filter.adapter.MultiSelectFinancingAdapter;
import com.ixratia.investment.module.filter.adapter.MultiSelectPositionAdapter;
import com.ixratia.investment.module.filter.adapter.MultiSelectTagAdapter;
import com.ixratia.investment.utils.ArrowRotationUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves one filter kind at a time. Each per-kind adapter and selection list below is
 * used only when layoutType matches that kind.
 */
public class FinancingMultiSelectLayout extends FrameLayout implements View.OnClickListener {

    /**
     * Filled in by ButterKnife.bind in initView, which every constructor calls, so these views are
     * set before any public method runs.
     */
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.iv_arrow)
    ImageView mArrowIv;
    @BindView(R.id.tv_title)
    TextView mTitleText;
    @BindView(R.id.rcv_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_info)
    TextView mInfoText;

    /**
     * Kind codes that bindLayoutType and refreshAdapterData switch on, also passed back as the
     * second argument of getFilterDataCallBack. The values are not in declaration order: TYPE_10
     * to TYPE_15 are 5 to 10, TYPE_POSITION is 11, and the country and financing kinds are 17 and
     * 18. Compare against the named constants, not by numeric range.
     */
    public static final int TYPE_INDUSTRY_TAG = 0;
    public static final int TYPE_AREA = 1;
    public static final int TYPE_PHASE = 2;
    public static final int TYPE_AMOUNT = 3;
    public static final int TYPE_BP = 4;
    public static final int TYPE_COUNTRY = 17;
    public static final int TYPE_IS_FINANCING = 18;
    public static final int TYPE_10 = 5;
    public static final int TYPE_11 = 6;
    public static final int TYPE_12 = 7;
    public static final int TYPE_13 = 8;
    public static final int TYPE_14 = 9;
    public static final int TYPE_15 = 10;
    public static final int TYPE_POSITION = 11;

    /**
     * bindLayoutType creates only the adapter for the current layoutType and the others stay null.
     * Each setChoose method calls its own adapter, so it needs its own kind to have been bound.
     */
    private MultiSelectTagAdapter tagAdapter;
    private MultiSelectAdapter phaseAdapter;
    private MultiSelectAddressAdapter areaAdapter;
    private MultiSelectAddressAdapter countryAdapter;
    private MultiSelectAdapter bpAdapter;
    private MultiSelectAdapter amountAdapter;
    private MultiSelectAdapter financingAdapter;
    private MultiSelectPositionAdapter positionAdapter;
    private MultiSelectFinancingAdapter type10Adapter;
    private MultiSelectFinancingAdapter type11Adapter;
    private MultiSelectFinancingAdapter type12Adapter;
    private MultiSelectFinancingAdapter type13Adapter;
    private MultiSelectFinancingAdapter type14Adapter;
    private MultiSelectFinancingAdapter type15Adapter;

    /**
     * Selection lists owned by this view. Each is created once and mutated in place by the click
     * handlers and setChoose methods. The same list objects go to the adapters and to the
     * callback, so any holder sees later edits.
     */
    private List<AddressBean> selectedAreas = new ArrayList<>();
    private List<AddressBean> selectedCountries = new ArrayList<>();
    private List<FilterDataBean.IndustryDict> selectedTags = new ArrayList<>();
    private List<FilterDataBean.FilterDict> selectedPhases = new ArrayList<>();
    private List<FilterDataBean.FilterDict> selectedBps = new ArrayList<>();
    private List<FilterDataBean.FilterDict> selectedAmounts = new ArrayList<>();
    private List<FilterDataBean.FilterDict> selectedFinancing = new ArrayList<>();
    /**
     * These seven are public, so outside code can read the current investor and position
     * selections directly, without waiting for a callback.
     */
    public List<InvestorFilterDataBean.DataValue> selectedType10 = new ArrayList<>();
    public List<InvestorFilterDataBean.DataValue> selectedType11 = new ArrayList<>();
    public List<InvestorFilterDataBean.DataValue> selectedType12 = new ArrayList<>();
    public List<InvestorFilterDataBean.DataValue> selectedType13 = new ArrayList<>();
    public List<InvestorFilterDataBean.DataValue> selectedType14 = new ArrayList<>();
    public List<InvestorFilterDataBean.DataValue> selectedType15 = new ArrayList<>();
    public List<String> selectedPositions = new ArrayList<>();

    /**
     * True while the full option list is shown. It starts false to match the collapsed grid that
     * bindLayoutType leaves behind.
     */
    private boolean arrowOpen = false;

    /**
     * Option lists supplied by the plain setters. bindLayoutType hands the current value to the
     * adapter it creates, and the click handlers read the field at click time. So a list must be
     * set before setLayoutType, and a click position indexes straight into it.
     */
    private List<AddressBean> areaList;//偏好地区
    private List<AddressBean> countryList;//国家
    private List<FilterDataBean.IndustryDict> tagList;//关注行业
    private List<FilterDataBean.FilterDict> phaseList;//偏好轮次
    private List<FilterDataBean.FilterDict> bpList;//是否有BP
    private List<FilterDataBean.FilterDict> amountList;//本轮融资轮次
    private List<FilterDataBean.FilterDict> financingList;//是否在融
    private List<InvestorFilterDataBean.DataValue> type10List;// 投资人-特色筛选
    private List<InvestorFilterDataBean.DataValue> type11List;// 投资人-活跃度
    private List<InvestorFilterDataBean.DataValue> type12List;// 投资人-投资人消息回复情况
    private List<InvestorFilterDataBean.DataValue> type13List;// 投资人-近期是否联系过
    private List<InvestorFilterDataBean.DataValue> type14List;// 投资人-偏好投资阶段
    private List<InvestorFilterDataBean.DataValue> type15List;// 投资人-特色筛选
    private List<String> positionList;
    /**
     * Optional title override, read only in bindLayoutType. A null or empty value falls back to
     * each kind's built-in title, and the country kind never uses it.
     */
    private String textTitle;
    /**
     * Picks which switch branch bindLayoutType and refreshAdapterData run. The default is the
     * industry tag kind.
     */
    private int layoutType = TYPE_INDUSTRY_TAG;
    private String extraTitle;

    /**
     * Gets trackClick when an option becomes selected and getFilterDataCallBack after every click.
     * It may stay null, and every call site checks for that.
     */
    private FilterViewCallback filterCallback = null;

    /**
     * Kept from the constructor for the layout manager and the dp-to-px conversion in
     * bindLayoutType.
     */
    private Context context;

    /**
     * All three constructors only defer to initView. No grid, adapter or click rule exists until
     * setLayoutType runs.
     */
    public FinancingMultiSelectLayout(@NonNull Context context) {
        super(context);
        this.initView(context);
    }

    public FinancingMultiSelectLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public FinancingMultiSelectLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    /**
     * Records the collapsed state and turns the arrow back, but leaves the adapter data alone, so
     * the grid contents do not change. It does nothing if the section is already collapsed.
     */
    public void initCloseArrow() {
        if (!arrowOpen) {
            return;
        }
        arrowOpen = false;
        rotateArrow(true);
    }

    /**
     * Mirror of initCloseArrow: records the open state and turns the arrow. Unlike an arrow tap in
     * onClick, it does not put the full option list into the grid.
     */
    public void initOpenArrow() {
        if (arrowOpen) {
            return;
        }
        arrowOpen = true;
        rotateArrow(false);
    }

    @OnClick(R.id.iv_arrow)
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.iv_arrow) {
            // The state is flipped first and then applied. Opening turns the arrow with
            // close=false and shows every option; closing turns it back and cuts the grid to nine.
            arrowOpen = !arrowOpen;
            if (arrowOpen) {
                rotateArrow(false);
                refreshAdapterData(true);
            } else {
                rotateArrow(true);
                refreshAdapterData(false);
            }
        }
        // The analytics helper runs for every click passed in, arrow or not, after any state
        // change.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Like the other plain list setters, this only stores the reference. It must run before
     * setLayoutType, because bindLayoutType builds the adapter from the field's value at that
     * moment.
     */
    public void setAreaList(List<AddressBean> areaList) {
        this.areaList = areaList;
    }

    public void setBpList(List<FilterDataBean.FilterDict> list) {
        bpList = list;
    }

    /**
     * Restores a saved amount selection. The adapter must already exist, so
     * setLayoutType(TYPE_AMOUNT) has to come first. refreshAdapterData has no amount branch, so
     * the open flag has no effect for this kind.
     */
    public void setChooseAmountDataList(List<FilterDataBean.FilterDict> data, boolean open) {
        refreshAdapterData(open);
        // Clearing before copying means data must be a different list from selectedAmounts.
        // Passing back the list that getFilterDataCallBack handed out would empty it first and
        // leave nothing to copy; the same holds for every setChoose method.
        selectedAmounts.clear();
        selectedAmounts.addAll(data);
        // The adapter is given the caller's list here, while later clicks give it selectedAmounts.
        amountAdapter.setChooseDataList(data);
    }

    /**
     * For the area kind the flag does apply. open=true shows every area; false cuts the grid to
     * the first nine when there are at least nine. Neither the arrow image nor arrowOpen changes
     * here.
     */
    public void setChooseAreaDataList(List<AddressBean> data, boolean open) {
        refreshAdapterData(open);
        selectedAreas.clear();
        selectedAreas.addAll(data);
        areaAdapter.setChooseDataList(data);
    }

    public void setChooseBpDataList(List<FilterDataBean.FilterDict> data, boolean open) {
        refreshAdapterData(open);
        selectedBps.clear();
        selectedBps.addAll(data);
        bpAdapter.setChooseDataList(data);
    }

    /**
     * Countries take part in the nine-item cut too, so open=false with nine or more countries
     * leaves only the first nine in the grid.
     */
    public void setChooseCountryDataList(List<AddressBean> data, boolean open) {
        refreshAdapterData(open);
        selectedCountries.clear();
        selectedCountries.addAll(data);
        countryAdapter.setChooseDataList(data);
    }

    public void setChoosePhaseDataList(List<FilterDataBean.FilterDict> data, boolean open) {
        refreshAdapterData(open);
        selectedPhases.clear();
        selectedPhases.addAll(data);
        phaseAdapter.setChooseDataList(data);
    }

    /**
     * Positions follow the same order and nine-item rule as areas. data holds plain strings,
     * compared with String equality by the click handler.
     */
    public void setChoosePositionDataList(List<String> data, boolean open) {
        refreshAdapterData(open);
        selectedPositions.clear();
        selectedPositions.addAll(data);
        positionAdapter.setChooseDataList(data);
    }

    public void setChooseTagDataList(List<FilterDataBean.IndustryDict> data, boolean open) {
        refreshAdapterData(open);
        selectedTags.clear();
        selectedTags.addAll(data);
        tagAdapter.setChooseDataList(data);
    }

    /**
     * The six investor setChoose methods take no open flag and do not refresh the grid, since
     * refreshAdapterData never cuts those kinds. The matching setLayoutType call must still come
     * first.
     */
    public void setChooseType10DataList(List<InvestorFilterDataBean.DataValue> data) {
        selectedType10.clear();
        selectedType10.addAll(data);
        type10Adapter.setChooseDataList(data);
    }

    public void setChooseType11DataList(List<InvestorFilterDataBean.DataValue> data) {
        selectedType11.clear();
        selectedType11.addAll(data);
        type11Adapter.setChooseDataList(data);
    }

    public void setChooseType12DataList(List<InvestorFilterDataBean.DataValue> data) {
        selectedType12.clear();
        selectedType12.addAll(data);
        type12Adapter.setChooseDataList(data);
    }

    public void setChooseType13DataList(List<InvestorFilterDataBean.DataValue> data) {
        selectedType13.clear();
        selectedType13.addAll(data);
        type13Adapter.setChooseDataList(data);
    }

    public void setChooseType14DataList(List<InvestorFilterDataBean.DataValue> data) {
        selectedType14.clear();
        selectedType14.addAll(data);
        type14Adapter.setChooseDataList(data);
    }

    public void setChooseType15DataList(List<InvestorFilterDataBean.DataValue> data) {
        selectedType15.clear();
        selectedType15.addAll(data);
        type15Adapter.setChooseDataList(data);
    }

    public void setCountryList(List<AddressBean> countryList) {
        this.countryList = countryList;
    }

    public void setFinancingAmountBeans(List<FilterDataBean.FilterDict> list) {
        this.amountList = list;
    }

    public void setFinancingList(List<FilterDataBean.FilterDict> list) {
        financingList = list;
    }

    /**
     * The handlers read this field at click time, so it may be set before or after setLayoutType.
     */
    public void setGetFilterDataCallBack(FilterViewCallback filterCallback) {
        this.filterCallback = filterCallback;
    }

    /**
     * Stores the kind and builds the grid for it at once. Titles and option lists must already be
     * set, because bindLayoutType reads them now.
     */
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        this.extraTitle = extraTitle;
        bindLayoutType();
    }

    public void setPhaseList(List<FilterDataBean.FilterDict> list) {
        phaseList = list;
    }

    public void setPositionList(List<String> positionList) {
        this.positionList = positionList;
    }

    public void setTagList(List<FilterDataBean.IndustryDict> list) {
        tagList = list;
    }

    public void setTextTitle(String textTitle) {
        this.textTitle = textTitle;
    }

    public void setType10List(List<InvestorFilterDataBean.DataValue> list) {
        this.type10List = list;
    }

    public void setType11List(List<InvestorFilterDataBean.DataValue> list) {
        this.type11List = list;
    }

    public void setType12List(List<InvestorFilterDataBean.DataValue> list) {
        this.type12List = list;
    }

    public void setType13List(List<InvestorFilterDataBean.DataValue> list) {
        this.type13List = list;
    }

    public void setType14List(List<InvestorFilterDataBean.DataValue> list) {
        this.type14List = list;
    }

    public void setType15List(List<InvestorFilterDataBean.DataValue> list) {
        this.type15List = list;
    }

    private void initView(Context context) {
        this.context = context;
        // With attachToRoot=true the layout is added under this FrameLayout and the call returns
        // this view itself. So the bind below fills this instance's @BindView fields and hooks up
        // its @OnClick method.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_multi_select, this, true);
        ButterKnife.bind(v);
    }

    /**
     * Builds the grid for layoutType: three columns with 10dp spacing, the title, the arrow
     * visibility, a fresh adapter over the option and selection lists, and that kind's click rule.
     * It then collapses the grid. A layoutType outside the constants gets a visible title row but
     * no adapter.
     */
    private void bindLayoutType() {
        // Three columns make nine options three full rows, the size that refreshAdapterData keeps
        // when collapsed.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Turning off nested scrolling keeps the grid from taking part in nested scrolling with a
        // scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        // Adds one spacing decoration, converted from 10dp to pixels for this context, each time
        // this method runs.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(ViewUtils.dip2px(context, 10.0F)));
        rl_title.setVisibility(VISIBLE);
        switch (layoutType) {
            // A single choice that may be empty. Tapping the chosen option clears the selection,
            // and tapping another replaces it. Example with options A and B: tap A gives [A], tap
            // B gives [B], tap B again gives [].
            case TYPE_AMOUNT://融资额度
                mTitleText.setText(TextUtils.isEmpty(textTitle) ? "本轮融资轮次" : textTitle);
                // This kind shows a fixed unit line under the title and never shows the arrow.
                mInfoText.setText("单位：元");
                mArrowIv.setVisibility(GONE);
                amountAdapter = new MultiSelectAdapter(amountList, selectedAmounts);
                mRecyclerView.setAdapter(amountAdapter);
                amountAdapter.setOnItemClickListener((adapter, view, position) -> {
                    FilterDataBean.FilterDict v = amountList.get(position);
                    if (selectedAmounts.contains(v)) {
                        selectedAmounts.remove(v);
                    } else {
                        selectedAmounts.clear();
                        selectedAmounts.add(v);
                        // trackClick fires only when an option becomes selected, never on
                        // deselection. This holds in every branch of this switch.
                        if (filterCallback != null) {
                            filterCallback.trackClick(v.label);
                        }
                    }
                    // The adapter gets the new selection before the callback runs. The callback
                    // receives selectedAmounts itself, not a copy, together with the kind
                    // constant.
                    amountAdapter.setChooseDataList(selectedAmounts);
                    if (null != filterCallback) {
                        filterCallback.getFilterDataCallBack(selectedAmounts, TYPE_AMOUNT);
                    }
                });
                break;
            // Index 0 is an exclusive option. Picking it clears all others, picking any other
            // option drops index 0, and removing the last other option brings index 0 back. So
            // after any click the selection is never empty.
            case TYPE_AREA://偏好地区
                mTitleText.setText(TextUtils.isEmpty(textTitle) ? "偏好地区" : textTitle);
                // For a null or empty list the arrow's visibility is left as it was. More than
                // nine areas show the arrow and nine or fewer hide it, matching the nine-item
                // collapse.
                if (areaList == null || areaList.isEmpty()) {
                } else {
                    if (areaList.size() > 9) {
                        mArrowIv.setVisibility(VISIBLE);
                    } else {
                        mArrowIv.setVisibility(GONE);
                    }
                }
                areaAdapter = new MultiSelectAddressAdapter(areaList, selectedAreas);
                mRecyclerView.setAdapter(areaAdapter);
                areaAdapter.setOnItemClickListener((adapter, view, position) -> {
                    AddressBean v = areaList.get(position);
                    // Example with options O0, X and Y: tap X gives [X], tap Y gives [X, Y], tap X
                    // gives [Y], tap Y gives [O0], and tap X again gives [X]. Tapping O0 at any
                    // point gives [O0] and reports it to trackClick, even if it was already
                    // selected.
                    if (position == 0) {
                        selectedAreas.clear();
                        selectedAreas.add(v);
                        if (filterCallback != null) {
                            filterCallback.trackClick(v.label);
                        }
                    } else {
                        // The index-0 state is cleared before the tapped option is checked. So
                        // leaving it always ends in a selection of only the tapped option.
                        if (selectedAreas.contains(areaList.get(0))) {
                            selectedAreas.clear();
                        }
                        if (selectedAreas.contains(v)) {
                            selectedAreas.remove(v);
                            // Removing the last other option restores index 0 instead of leaving
                            // the list empty.
                            if (selectedAreas.size() == 0) {
                                selectedAreas.add(areaList.get(0));
                            }
                        } else {
                            if (filterCallback != null) {
                                filterCallback.trackClick(v.label);
                            }
                            selectedAreas.add(v);
                        }
                    }
                    areaAdapter.setChooseDataList(selectedAreas);
                    if (null != filterCallback) {
                        filterCallback.getFilterDataCallBack(selectedAreas, TYPE_AREA);
                    }
                });
                break;
            // A single choice that falls back to the first option: after the toggle, an empty
            // selection is refilled with index 0. Example with options P0 and P1: tap P1 gives
            // [P1]; tap P1 again gives [] and then [P0]. Tapping P0 while it is selected removes
            // and re-adds it, so it stays selected.
            case TYPE_BP://是否有BP
                mTitleText.setText(TextUtils.isEmpty(textTitle) ? "是否有BP" : textTitle);
                mArrowIv.setVisibility(GONE);
                bpAdapter = new MultiSelectAdapter(bpList, selectedBps);
                mRecyclerView.setAdapter(bpAdapter);
                bpAdapter.setOnItemClickListener((adapter, view, position) -> {
                    FilterDataBean.FilterDict v = bpList.get(position);
                    if (selectedBps.contains(v)) {
                        selectedBps.remove(v);
                    } else {
                        selectedBps.clear();
                        selectedBps.add(v);
                        if (filterCallback != null) {
                            filterCallback.trackClick(v.label);
                        }
                    }
                    if (selectedBps.size() == 0) {
                        selectedBps.add(bpList.get(0));
                    }
                    bpAdapter.setChooseDataList(selectedBps);
                    if (null != filterCallback) {
                        filterCallback.getFilterDataCallBack(selectedBps, TYPE_BP);
                    }
                });
                break;
            // Same single-choice-with-fallback rule as the BP kind. The title is fixed, textTitle
            // is ignored, and the arrow is always hidden.
            case TYPE_COUNTRY://国家
                mTitleText.setText("国家");
                mArrowIv.setVisibility(GONE);
                this.countryAdapter = new MultiSelectAddressAdapter(countryList, selectedCountries);
                mRecyclerView.setAdapter(countryAdapter);
                this.countryAdapter.setOnItemClickListener((adapter, view, position) -> {
                    AddressBean v = countryList.get(position);
                    if (selectedCountries.contains(v)) {
                        selectedCountries.remove(v);
                    } else {
                        selectedCountries.clear();
                        selectedCountries.add(v);
                        if (filterCallback != null) {
                            filterCallback.trackClick(v.label);
                        }
                    }
                    if (selectedCountries.size() == 0) {
                        selectedCountries.add(countryList.get(0));
                    }
                    countryAdapter.setChooseDataList(selectedCountries);
                    if (null != filterCallback) {
                        filterCallback.getFilterDataCallBack(selectedCountries, TYPE_COUNTRY);
                    }
                });
                break;
            // Same exclusive index-0 rule as areas, applied to industry tags. Tracking reports
            // tagName instead of label.
            case TYPE_INDUSTRY_TAG://行业标签
                mTitleText.setText(TextUtils.isEmpty(textTitle) ? "关注行业" : textTitle);
                if (tagList == null || tagList.isEmpty()) {
                } else {
                    if (tagList.size() > 9) {
                        mArrowIv.setVisibility(VISIBLE);
                    } else {
                        mArrowIv.setVisibility(GONE);
                    }
                }
                tagAdapter = new MultiSelectTagAdapter(tagList, selectedTags);
                mRecyclerView.setAdapter(tagAdapter);
                tagAdapter.setOnItemClickListener((adapter, view, position) -> {
                    FilterDataBean.IndustryDict v = tagList.get(position);
                    if (position == 0) {
                        selectedTags.clear();
                        selectedTags.add(v);
                        if (filterCallback != null) {
                            filterCallback.trackClick(v.tagName);
                        }
                    } else {
                        if (selectedTags.contains(tagList.get(0))) {
                            selectedTags.clear();
                        }
                        if (selectedTags.contains(v)) {
                            selectedTags.remove(v);
                            if (selectedTags.size() == 0) {
                                selectedTags.add(tagList.get(0));
                            }
                        } else {
                            if (filterCallback != null) {
                                filterCallback.trackClick(v.tagName);
                            }
                            selectedTags.add(v);
                        }
                    }
                    tagAdapter.setChooseDataList(selectedTags);
                    if (null != filterCallback) {
                        filterCallback.getFilterDataCallBack(selectedTags, TYPE_INDUSTRY_TAG);
                    }
                });
                break;
            // Same rule as the amount kind: a single choice that can end up empty, because there
            // is no index-0 fallback.
            case TYPE_IS_FINANCING://是否在融
                mTitleText.setText(TextUtils.isEmpty(textTitle) ? "是否在融" : textTitle);
                mArrowIv.setVisibility(GONE);
                financingAdapter = new MultiSelectAdapter(financingList, selectedFinancing);
                mRecyclerView.setAdapter(financingAdapter);
                financingAdapter.setOnItemClickListener((adapter, view, position) -> {
                    FilterDataBean.FilterDict v = financingList.get(position);
                    if (selectedFinancing.contains(v)) {
                        selectedFinancing.remove(v);
                    } else {
                        selectedFinancing.clear();
                        selectedFinancing.add(v);
                        if (filterCallback != null) {
                            filterCallback.trackClick(v.label);
                        }
                    }
                    financingAdapter.setChooseDataList(selectedFinancing);
                    if (null != filterCallback) {
                        filterCallback.getFilterDataCallBack(selectedFinancing, TYPE_IS_FINANCING);
                    }
                });
                break;
            // Same exclusive index-0 rule as areas, with the same show-arrow-above-nine check.
            case TYPE_PHASE://偏好轮次
                mTitleText.setText(TextUtils.isEmpty(textTitle) ? "偏好轮次" : textTitle);
                if (phaseList == null || phaseList.isEmpty()) { }
                else {
                    if (phaseList.size() > 9) {
                        mArrowIv.setVisibility(VISIBLE);
                    } else {
                        mArrowIv.setVisibility(GONE);
                    }
                }
                phaseAdapter = new MultiSelectAdapter(phaseList, selectedPhases);
                mRecyclerView.setAdapter(this.phaseAdapter);
                // The listener here is an anonymous class rather than a lambda, so the outer list
                // is reached through FinancingMultiSelectLayout.this. The selection rule and
                // callbacks match the area branch step for step.
                this.phaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        FilterDataBean.FilterDict v = phaseList.get(position);
                        if (position == 0) {
                            selectedPhases.clear();
                            selectedPhases.add(v);
                            if (filterCallback != null) {
                                filterCallback.trackClick(v.label);
                            }
                        } else {
                            if (selectedPhases.contains(FinancingMultiSelectLayout.this.phaseList.get(0))) {
                                selectedPhases.clear();
                            }
                            if (selectedPhases.contains(v)) {
                                selectedPhases.remove(v);
                                if (selectedPhases.size() == 0) {
                                    selectedPhases.add(FinancingMultiSelectLayout.this.phaseList.get(0));
                                }
                            } else {
                                // The callback field is copied to a local before the null check
                                // and the call. The effect is the same as the direct checks in the
                                // other branches.
                                FilterViewCallback filterViewCallback = filterCallback;
                                if (filterViewCallback != null) {
                                    filterViewCallback.trackClick(v.label);
                                }
                                selectedPhases.add(v);
                            }
                        }
                        phaseAdapter.setChooseDataList(selectedPhases);
                        if (null != filterCallback) {
                            filterCallback.getFilterDataCallBack(selectedPhases, TYPE_PHASE);
                        }
                    }
                });
                break;
            // The six investor kinds from here down use the BP kind's single-choice-with-fallback
            // rule, each over a MultiSelectFinancingAdapter, and report toolWeightKey to
            // trackClick. None of them is ever cut to nine, because refreshAdapterData has no
            // branch for them.
            case TYPE_10://投资人-特色筛选
                mTitleText.setText(!TextUtils.isEmpty(textTitle) ? textTitle : "特色筛选");
                mArrowIv.setVisibility(GONE);
                type10Adapter = new MultiSelectFinancingAdapter(type10List, selectedType10);
                mRecyclerView.setAdapter(type10Adapter);
                type10Adapter.setOnItemClickListener((adapter, view, position) -> {
                    InvestorFilterDataBean.DataValue v = type10List.get(position);
                    if (selectedType10.contains(v)) {
                        selectedType10.remove(v);
                    } else {
                        selectedType10.clear();
                        selectedType10.add(v);
                        if (filterCallback != null) {
                            filterCallback.trackClick(v.toolWeightKey);
                        }
                    }
                    // Deselecting the only chosen option falls back to index 0, so the callback
                    // always gets exactly one entry.
                    if (selectedType10.size() == 0) {
                        selectedType10.add(type10List.get(0));
                    }
                    type10Adapter.setChooseDataList(selectedType10);
                    if (null != filterCallback) {
                        filterCallback.getFilterDataCallBack(selectedType10, TYPE_10);
                    }
                });
                break;
            // Same rule as TYPE_10. Only the default title, option list and selection list differ.
            case TYPE_11://投资人-活跃度
                mTitleText.setText(TextUtils.isEmpty(textTitle) ? "活跃度" : textTitle);
                mArrowIv.setVisibility(GONE);
                type11Adapter = new MultiSelectFinancingAdapter(type11List, selectedType11);
                mRecyclerView.setAdapter(type11Adapter);
                type11Adapter.setOnItemClickListener((adapter, view, position) -> {
                    InvestorFilterDataBean.DataValue v = type11List.get(position);
                    if (selectedType11.contains(v)) {
                        selectedType11.remove(v);
                    } else {
                        selectedType11.clear();
                        selectedType11.add(v);
                        if (filterCallback != null) {
                            filterCallback.trackClick(v.toolWeightKey);
                        }
                    }
                    if (selectedType11.size() == 0) {
                        selectedType11.add(type11List.get(0));
                    }
                    type11Adapter.setChooseDataList(selectedType11);
                    if (null != filterCallback) {
                        filterCallback.getFilterDataCallBack(selectedType11, TYPE_11);
                    }
                });
                break;
            // Same rule as TYPE_10, over its own option and selection lists.
            case TYPE_12://投资人-投资人消息回复情况
                mTitleText.setText(TextUtils.isEmpty(textTitle) ? "投资人消息回复情况" : textTitle);
                mArrowIv.setVisibility(GONE);
                type12Adapter = new MultiSelectFinancingAdapter(type12List, selectedType12);
                mRecyclerView.setAdapter(type12Adapter);
                type12Adapter.setOnItemClickListener((adapter, view, position) -> {
                    InvestorFilterDataBean.DataValue v = type12List.get(position);
                    if (selectedType12.contains(v)) {
                        selectedType12.remove(v);
                    } else {
                        selectedType12.clear();
                        selectedType12.add(v);
                        if (filterCallback != null) {
                            filterCallback.trackClick(v.toolWeightKey);
                        }
                    }
                    if (selectedType12.size() == 0) {
                        selectedType12.add(type12List.get(0));
                    }
                    type12Adapter.setChooseDataList(selectedType12);
                    if (null != filterCallback) {
                        filterCallback.getFilterDataCallBack(selectedType12, TYPE_12);
                    }
                });
                break;
            // Same rule as TYPE_10, over its own option and selection lists.
            case TYPE_13://投资人-近期是否联系过
                mTitleText.setText(TextUtils.isEmpty(textTitle) ? "近期是否联系过" : textTitle);
                mArrowIv.setVisibility(GONE);
                type13Adapter = new MultiSelectFinancingAdapter(type13List, selectedType13);
                mRecyclerView.setAdapter(type13Adapter);
                type13Adapter.setOnItemClickListener((adapter, view, position) -> {
                    InvestorFilterDataBean.DataValue v = type13List.get(position);
                    if (selectedType13.contains(v)) {
                        selectedType13.remove(v);
                    } else {
                        selectedType13.clear();
                        selectedType13.add(v);
                        if (filterCallback != null) {
                            filterCallback.trackClick(v.toolWeightKey);
                        }
                    }
                    if (selectedType13.size() == 0) {
                        selectedType13.add(type13List.get(0));
                    }
                    type13Adapter.setChooseDataList(selectedType13);
                    if (null != filterCallback) {
                        filterCallback.getFilterDataCallBack(selectedType13, TYPE_13);
                    }
                });
                break;
            // Same rule as TYPE_10, over its own option and selection lists.
            case TYPE_14://投资人-偏好投资阶段
                mTitleText.setText(TextUtils.isEmpty(textTitle) ? "偏好投资阶段" : textTitle);
                mArrowIv.setVisibility(GONE);
                type14Adapter = new MultiSelectFinancingAdapter(type14List, selectedType14);
                mRecyclerView.setAdapter(type14Adapter);
                type14Adapter.setOnItemClickListener((adapter, view, position) -> {
                    InvestorFilterDataBean.DataValue v = type14List.get(position);
                    if (selectedType14.contains(v)) {
                        selectedType14.remove(v);
                    } else {
                        selectedType14.clear();
                        selectedType14.add(v);
                        if (filterCallback != null) {
                            filterCallback.trackClick(v.toolWeightKey);
                        }
                    }
                    if (selectedType14.size() == 0) {
                        selectedType14.add(type14List.get(0));
                    }
                    type14Adapter.setChooseDataList(selectedType14);
                    if (null != filterCallback) {
                        filterCallback.getFilterDataCallBack(selectedType14, TYPE_14);
                    }
                });
                break;
            // Same rule as TYPE_10, with the same default title, but with its own option and
            // selection lists.
            case TYPE_15://投资人-特色筛选
                mTitleText.setText(!TextUtils.isEmpty(textTitle) ? textTitle : "特色筛选");
                mArrowIv.setVisibility(GONE);
                type15Adapter = new MultiSelectFinancingAdapter(type15List, selectedType15);
                mRecyclerView.setAdapter(type15Adapter);
                type15Adapter.setOnItemClickListener((adapter, view, position) -> {
                    InvestorFilterDataBean.DataValue v = type15List.get(position);
                    if (selectedType15.contains(v)) {
                        selectedType15.remove(v);
                    } else {
                        selectedType15.clear();
                        selectedType15.add(v);
                        if (filterCallback != null) {
                            filterCallback.trackClick(v.toolWeightKey);
                        }
                    }
                    if (selectedType15.size() == 0) {
                        selectedType15.add(type15List.get(0));
                    }
                    type15Adapter.setChooseDataList(selectedType15);
                    if (null != filterCallback) {
                        filterCallback.getFilterDataCallBack(selectedType15, TYPE_15);
                    }
                });
                break;
            // Same exclusive index-0 rule as areas, over plain strings. contains and remove use
            // String equality, so two equal position names act as one option, and both the tracked
            // value and the callback use the string itself.
            case TYPE_POSITION://职位
                mTitleText.setText(TextUtils.isEmpty(textTitle) ? "投资人职位" : textTitle);
                if (positionList == null || positionList.isEmpty()) { }
                else {
                    // More than nine positions show the arrow and nine or fewer hide it. A null or
                    // empty list leaves the arrow unchanged.
                    if (positionList.size() > 9) mArrowIv.setVisibility(VISIBLE);
                    else mArrowIv.setVisibility(GONE);
                }
                positionAdapter = new MultiSelectPositionAdapter(positionList, selectedPositions);
                mRecyclerView.setAdapter(positionAdapter);
                positionAdapter.setOnItemClickListener((adapter, view, position) -> {
                    String v = positionList.get(position);
                    if (position == 0) {
                        selectedPositions.clear();
                        selectedPositions.add(v);
                        if (filterCallback != null) {
                            filterCallback.trackClick(v);
                        }
                    } else {
                        // Leaving the index-0 state clears it first, so the tapped position
                        // becomes the only one selected.
                        if (selectedPositions.contains(positionList.get(0))) {
                            selectedPositions.clear();
                        }
                        if (selectedPositions.contains(v)) {
                            selectedPositions.remove(v);
                            if (selectedPositions.size() == 0)
                                selectedPositions.add(positionList.get(0));
                        }
                        else {
                            if (filterCallback != null) {
                                filterCallback.trackClick(v);
                            }
                            selectedPositions.add(v);
                        }
                    }
                    positionAdapter.setChooseDataList(selectedPositions);
                    if (null != filterCallback) {
                        filterCallback.getFilterDataCallBack(selectedPositions, TYPE_POSITION);
                    }
                });
                break;
            default:
                break;
        }
        // Every kind ends collapsed here. For the tag, area, phase, country and position kinds, a
        // list of at least nine gets its first nine items through setNewData. Shorter lists and
        // all other kinds are left as built.
        refreshAdapterData(false);
    }

    /**
     * Passes the close flag to ArrowRotationUtils; close=true is used when collapsing and false
     * when opening. Does nothing if the arrow view is null.
     */
    private void rotateArrow(boolean close) {
        if (mArrowIv == null) {
            return;
        }
        ArrowRotationUtils.rotateArrow(mArrowIv, close);
    }

    /**
     * Switches the adapter's data between the whole option list (open) and its first nine items
     * (closed) for the five kinds that can collapse. Any other kind, or a kind whose adapter or
     * list is still null, is left unchanged.
     */
    private void refreshAdapterData(boolean open) {
        switch (layoutType) {
            case TYPE_INDUSTRY_TAG://行业标签
                if (tagAdapter != null && tagList != null) {
                    if (open) {
                        tagAdapter.setNewData(tagList);
                    } else {
                        // A list shorter than nine is left as it is. Returning here skips
                        // setNewData, with the same effect as break, since nothing follows the
                        // switch.
                        if (tagList.size() < 9) {
                            return;
                        }
                        // subList(0, 9) is a view over the same list starting at index 0, so a
                        // tapped position in the collapsed grid still indexes the right item in
                        // tagList. Example: 12 tags show as items 0 to 8, and tapping the fifth
                        // gives position 4, which is tagList.get(4).
                        tagAdapter.setNewData(tagList.subList(0, 9));
                    }
                }
                break;
            case TYPE_AREA://偏好地区
                if (areaAdapter != null && areaList != null) {
                    if (open) {
                        areaAdapter.setNewData(areaList);
                    } else {
                        if (areaList.size() < 9) {
                            return;
                        }
                        // Same nine-item view for areas. At exactly nine areas this is the whole
                        // list, matching the hidden arrow for that size.
                        areaAdapter.setNewData(areaList.subList(0, 9));
                    }
                }
                break;

            case TYPE_PHASE://偏好轮次
                if (phaseAdapter != null && phaseList != null) {
                    if (open) {
                        phaseAdapter.setNewData(phaseList);
                    } else {
                        if (phaseList.size() < 9) {
                            return;
                        }
                        phaseAdapter.setNewData(phaseList.subList(0, 9));
                    }
                }
                break;
            // Countries follow the same nine-item rule. bindLayoutType hides the arrow for this
            // kind, so the full list comes from setChooseCountryDataList with open=true.
            case TYPE_COUNTRY://国家
                if (countryAdapter != null && countryList != null) {
                    if (open) {
                        countryAdapter.setNewData(countryList);
                    } else {
                        if (countryList.size() < 9) return;
                        countryAdapter.setNewData(countryList.subList(0, 9));
                    }
                }
                break;
            // Positions follow the same nine-item rule, and the click handler's positions index
            // positionList directly, as with tags.
            case TYPE_POSITION://职位
                if (positionAdapter != null && positionList != null) {
                    if (open) {
                        positionAdapter.setNewData(positionList);
                    } else {
                        if (positionList.size() < 9) return;
                        positionAdapter.setNewData(positionList.subList(0, 9));
                    }
                }
                break;
            default:
                break;
        }
    }
}
