/*
 * Shows one filter section (industry tags, areas, rounds, amounts, BP or financing status) as a
 * three-column grid of selectable items and reports each change of selection to a
 * FilterViewCallback. Callers first hand over the data lists, pageType (through setAreaList) and
 * the selected tab, then call setLayoutType, which reads those values once to set the title, build
 * the adapter for that type and attach its click handler. Each click edits the matching selected
 * list in place, pushes it back to the adapter and passes it to the callback together with the
 * TYPE_ constant. For tag, area and round lists the arrow switches between the first nine items
 * and the whole list, and the setChoose methods work only after setLayoutType has created the
 * adapter for their type.
 */
package com.ixratia.investment.module.filter.view;

import android.content.Context;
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
import com.ixratia.investment.filter.view.FilterViewCallback;
import com.ixratia.investment.module.filter.adapter.GridSpacingItemDecoration;
import com.ixratia.investment.module.filter.adapter.MultiSelectAdapter;
import com.ixratia.investment.module.filter.adapter.MultiSelectAddressAdapter;
import com.ixratia.investment.module.filter.adapter.MultiSelectTagAdapter;
import com.ixratia.investment.utils.ArrowRotationUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the arrow click through onClick, which ButterKnife also wires to the arrow through the
 * binding class.
 */
public class MultiSelectLayout extends FrameLayout implements View.OnClickListener {

    /**
     * Filled in by ButterKnife.bind in initView, so these are null until the constructor has run.
     */
    @BindView(R.id.rcv_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTitleText;
    @BindView(R.id.tv_info)
    TextView mInfoText;
    @BindView(R.id.iv_arrow)
    ImageView mArrowIv;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    /**
     * Stays null until setGetFilterDataCallBack is called, and every click handler checks it, so
     * clicks before then only change the local selection.
     */
    private FilterViewCallback callback = null;
    /**
     * Source lists are held by reference, not copied, so click positions index straight into them.
     */
    private List<FilterDataBean.IndustryDict> tagList;
    private List<AddressBean> areaList;
    private List<FilterDataBean.FilterDict> phaseList;
    private List<FilterDataBean.FilterDict> amountList;
    private List<FilterDataBean.FilterDict> bpList;
    private List<FilterDataBean.FilterDict> financingList;

    /**
     * Each selection list is created once and never replaced, only cleared and refilled, because
     * its adapter and click handler hold this same list object.
     */
    private List<FilterDataBean.IndustryDict> selectedTags = new ArrayList<>();
    private List<AddressBean> selectedAreas = new ArrayList<>();
    private List<FilterDataBean.FilterDict> selectedPhases = new ArrayList<>();
    private List<FilterDataBean.FilterDict> selectedAmounts = new ArrayList<>();
    private List<FilterDataBean.FilterDict> selectedBps = new ArrayList<>();
    private List<FilterDataBean.FilterDict> selectedFinancings = new ArrayList<>();

    /**
     * These constants pick the section in setLayoutType and are also passed back to the callback
     * so it can tell which section changed.
     */
    public static final int TYPE_TAG = 0;
    public static final int TYPE_AREA = 1;
    public static final int TYPE_PHASE = 2;
    public static final int TYPE_AMOUNT = 3;
    public static final int TYPE_BP = 4;
    public static final int TYPE_FINANCING = 5;
    private int layoutType = TYPE_TAG;

    private Context context;
    /**
     * Starts false to match the collapsed, nine-item state that updateLayout ends in, and each
     * arrow click flips it.
     */
    private boolean expanded = false;
    /**
     * Read only by updateLayout when titling the amount and round sections: 0 or 2 gives one
     * title, and any other value gives the other.
     */
    private int selectedTab;
    private MultiSelectTagAdapter tagAdapter;
    private MultiSelectAdapter phaseAdapter;
    private MultiSelectAddressAdapter areaAdapter;
    private MultiSelectAdapter amountAdapter;
    private MultiSelectAdapter bpAdapter;
    private MultiSelectAdapter financingAdapter;
    private String pageType;

    @Override
    @OnClick(R.id.iv_arrow)
    @SensorsDataInstrumented
    public void onClick(View view) {
        // On the first click expanded becomes true, so rotateArrow gets false and the whole list
        // is shown; the next click reverses both steps.
        if (view.getId() == R.id.iv_arrow) {
            expanded = !expanded;
            if (expanded) {
                rotateArrow(false);
                refreshAdapters(true);
            }else {
                rotateArrow(true);
                refreshAdapters(false);
            }
        }
        // Reports the click to the Sensors Data auto-track helper after the layout change has been
        // handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public MultiSelectLayout(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MultiSelectLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MultiSelectLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this FrameLayout itself, so the bind call below
        // finds the views inside this layout.
        View rootView = inflater.inflate(R.layout.layout_multi_select, this, true);
        ButterKnife.bind(rootView);
    }

    /**
     * pageType is set only here, yet the area click rule and the round and tag titles depend on
     * it, so this must be called before setLayoutType even for those other types.
     */
    public void setAreaList(List<AddressBean> areaList, String pageType) {
        this.areaList = areaList;
        this.pageType = pageType;
    }

    public void setBpList(List<FilterDataBean.FilterDict> bpList) {
        this.bpList = bpList;
    }

    /**
     * Refreshes the visible window first, then replaces the shared selection in place and pushes
     * it to the adapter. amountAdapter is only created by setLayoutType(TYPE_AMOUNT), so calling
     * this earlier throws a NullPointerException.
     */
    public void setChooseAmountDataList(List<FilterDataBean.FilterDict> amountList, boolean boo) {
        refreshAdapters(boo);
        selectedAmounts.clear();
        selectedAmounts.addAll(amountList);
        amountAdapter.setChooseDataList(amountList);
    }

    /**
     * Same order as setChooseAmountDataList. The boo flag sets the collapsed or expanded window,
     * because refreshAdapters acts on area lists.
     */
    public void setChooseAreaDataList(List<AddressBean> areaList, boolean boo) {
        refreshAdapters(boo);
        selectedAreas.clear();
        selectedAreas.addAll(areaList);
        areaAdapter.setChooseDataList(areaList);
    }

    public void setChooseBpDataList(List<FilterDataBean.FilterDict> bpList, boolean boo) {
        refreshAdapters(boo);
        selectedBps.clear();
        selectedBps.addAll(bpList);
        bpAdapter.setChooseDataList(bpList);
    }

    public void setChooseFinancingDataList(List<FilterDataBean.FilterDict> financingList, boolean boo) {
        refreshAdapters(boo);
        selectedFinancings.clear();
        selectedFinancings.addAll(financingList);
        financingAdapter.setChooseDataList(financingList);
    }

    public void setChoosePhaseDataList(List<FilterDataBean.FilterDict> phaseList, boolean boo) {
        refreshAdapters(boo);
        selectedPhases.clear();
        selectedPhases.addAll(phaseList);
        phaseAdapter.setChooseDataList(phaseList);
    }

    public void setChooseTagDataList(List<FilterDataBean.IndustryDict> tagList, boolean boo) {
        refreshAdapters(boo);
        selectedTags.clear();
        selectedTags.addAll(tagList);
        tagAdapter.setChooseDataList(tagList);
    }

    public void setFinancingAmountBeans(List<FilterDataBean.FilterDict> amountList) {
        this.amountList = amountList;
    }

    public void setFinancingListList(List<FilterDataBean.FilterDict> financingList) {
        this.financingList = financingList;
    }

    public void setGetFilterDataCallBack(FilterViewCallback callBack) {
        callback = callBack;
    }

    /**
     * Rebuilds the whole section for the new type, so all data lists and the selected tab must
     * already be set.
     */
    public void setLayoutType(int type) {
        layoutType = type;
        updateLayout();
    }

    public void setPhaseList(List<FilterDataBean.FilterDict> phaseList) {
        this.phaseList = phaseList;
    }

    public void setSelectTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    public void setTagList(List<FilterDataBean.IndustryDict> tagList) {
        this.tagList = tagList;
    }

    private void rotateArrow(boolean rotation) {
        ArrowRotationUtils.rotateArrow(mArrowIv, rotation);
    }

    private void updateLayout() {
        // A three-column grid with 10dp gaps. The title row is made visible here and is hidden
        // again only for an empty tag list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        final int spacing = ViewUtils.dip2px(context, 10.0F);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing));
        rl_title.setVisibility(VISIBLE);
        switch (layoutType) {
            // Amount is single choice with toggle-off: with [A] selected, clicking B gives [B],
            // and clicking B again gives []. The arrow is hidden and the adapter holds the whole
            // list, so click positions match amountList.
            case TYPE_AMOUNT:
                if ((selectedTab != 0) && (selectedTab != 2)) {
                    mTitleText.setText("本轮融资金额");
                } else {
                    mTitleText.setText("最新融资金额");
                }
                mInfoText.setText("单位：元");
                mArrowIv.setVisibility(GONE);
                amountAdapter = new MultiSelectAdapter(amountList, selectedAmounts);
                mRecyclerView.setAdapter(amountAdapter);
                amountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        FilterDataBean.FilterDict click = amountList.get(position);
                        if (selectedAmounts.contains(click)) {
                            selectedAmounts.remove(click);
                        } else {
                            selectedAmounts.clear();
                            selectedAmounts.add(click);
                        }
                        amountAdapter.setChooseDataList(selectedAmounts);
                        if (callback != null) {
                            callback.getFilterDataCallBack(selectedAmounts, TYPE_AMOUNT);
                        }
                    }
                });
                break;
            case TYPE_AREA:
                mTitleText.setText("偏好地区");
                // The arrow appears only when there are more than nine areas. A null or empty list
                // leaves its visibility as it was.
                if ((areaList != null) && !areaList.isEmpty()) {
                    if (areaList.size() > 9) {
                        mArrowIv.setVisibility(VISIBLE);
                    } else {
                        mArrowIv.setVisibility(GONE);
                    }
                }
                areaAdapter = new MultiSelectAddressAdapter(areaList, selectedAreas);
                mRecyclerView.setAdapter(areaAdapter);
                areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Positions index areaList directly. This holds while collapsed too,
                        // because the nine shown items are the first nine of areaList.
                        AddressBean click = areaList.get(position);
                        // The first item is exclusive: choosing it clears every other choice,
                        // choosing any other item drops it, and removing the last choice falls
                        // back to it. Example: [item0], click item3 gives [item3]; click item5
                        // gives [item3, item5], or just [item5] on the company page; click item5
                        // again gives [item3].
                        if (position == 0) {
                            selectedAreas.clear();
                            selectedAreas.add(click);
                        } else {
                            if (selectedAreas.contains(areaList.get(0))) {
                                selectedAreas.clear();
                            }
                            if (selectedAreas.contains(click)) {
                                selectedAreas.remove(click);
                                if (selectedAreas.size() == 0) {
                                    selectedAreas.add(areaList.get(0));
                                }
                            } else {
                                // the company filter allows only one area
                                if ("company".equals(pageType)) {
                                    selectedAreas.clear();
                                }
                                selectedAreas.add(click);
                            }
                        }
                        areaAdapter.setChooseDataList(selectedAreas);
                        if (callback != null) {
                            callback.getFilterDataCallBack(selectedAreas, TYPE_AREA);
                        }
                    }
                });
                break;
            case TYPE_PHASE:
                // The title depends on both pageType and selectedTab, so both must be set before
                // setLayoutType.
                if ("company".equals(pageType)) {
                    if ((selectedTab != 0) && (selectedTab != 2)) {
                        mTitleText.setText("本轮融资轮次");
                    } else {
                        mTitleText.setText("最新融资轮次");
                    }
                } else {
                    mTitleText.setText("偏好轮次");
                }
                if ((phaseList != null) && !phaseList.isEmpty()) {
                    if (phaseList.size() > 9) {
                        mArrowIv.setVisibility(VISIBLE);
                    } else {
                        mArrowIv.setVisibility(GONE);
                    }
                }
                // Starts with the full list; refreshAdapters cuts it to nine when collapsed.
                phaseAdapter = new MultiSelectAdapter(phaseList, selectedPhases);
                mRecyclerView.setAdapter(phaseAdapter);
                phaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Same first-item-exclusive rule as areas, but with no company limit, so
                        // any number of other rounds can be chosen together.
                        FilterDataBean.FilterDict click = phaseList.get(position);
                        if (position == 0) {
                            selectedPhases.clear();
                            selectedPhases.add(click);
                        } else {
                            if (selectedPhases.contains(phaseList.get(0))) {
                                selectedPhases.clear();
                            }
                            if (selectedPhases.contains(click)) {
                                selectedPhases.remove(click);
                                if (selectedPhases.size() == 0) {
                                    selectedPhases.add(phaseList.get(0));
                                }
                            } else {
                                selectedPhases.add(click);
                            }
                        }
                        phaseAdapter.setChooseDataList(selectedPhases);
                        if (callback != null) {
                            callback.getFilterDataCallBack(selectedPhases, TYPE_PHASE);
                        }
                    }
                });
                break;
            case TYPE_TAG:
                // setTagList must have been called with a non-null list first. An empty list hides
                // the title row and creates no adapter, so tagAdapter stays null and
                // refreshAdapters skips this type.
                if (tagList.isEmpty()) {
                    rl_title.setVisibility(GONE);
                } else {
                    if ("company".equals(pageType)) {
                        mTitleText.setText("行业标签");
                    } else {
                        mTitleText.setText("关注行业");
                    }
                    if ((tagList != null) && !tagList.isEmpty()) {
                        if (tagList.size() > 9) {
                            mArrowIv.setVisibility(VISIBLE);
                        } else {
                            mArrowIv.setVisibility(GONE);
                        }
                    }
                    tagAdapter = new MultiSelectTagAdapter(tagList, selectedTags);
                    mRecyclerView.setAdapter(tagAdapter);
                    tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Same first-item-exclusive rule as areas and rounds: [item0], click
                            // item2 gives [item2]; click item2 again gives [item0].
                            FilterDataBean.IndustryDict click = tagList.get(position);
                            if (position == 0) {
                                selectedTags.clear();
                                selectedTags.add(click);
                            } else {
                                if (selectedTags.contains(tagList.get(0))) {
                                    selectedTags.clear();
                                }
                                if (selectedTags.contains(click)) {
                                    selectedTags.remove(click);
                                    if (selectedTags.size() == 0) {
                                        selectedTags.add(tagList.get(0));
                                    }
                                } else {
                                    selectedTags.add(click);
                                }
                            }
                            tagAdapter.setChooseDataList(selectedTags);
                            if (callback != null) {
                                callback.getFilterDataCallBack(selectedTags, TYPE_TAG);
                            }
                        }
                    });
                }
                break;
            // BP uses the same single-choice toggle as amount, over the whole list with the arrow
            // hidden.
            case TYPE_BP:
                mTitleText.setText("是否有BP");
                mArrowIv.setVisibility(GONE);
                bpAdapter = new MultiSelectAdapter(bpList, selectedBps);
                mRecyclerView.setAdapter(bpAdapter);
                bpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        FilterDataBean.FilterDict click = bpList.get(position);
                        if (selectedBps.contains(click)) {
                            selectedBps.remove(click);
                        } else {
                            selectedBps.clear();
                            selectedBps.add(click);
                        }
                        bpAdapter.setChooseDataList(selectedBps);
                        if (callback != null) {
                            callback.getFilterDataCallBack(selectedBps, TYPE_BP);
                        }
                    }
                });
                break;
            // Financing status uses the same single-choice toggle, so at most one item is chosen
            // at a time.
            case TYPE_FINANCING:
                mTitleText.setText("是否在融");
                mArrowIv.setVisibility(GONE);
                financingAdapter = new MultiSelectAdapter(financingList, selectedFinancings);
                mRecyclerView.setAdapter(financingAdapter);
                financingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        FilterDataBean.FilterDict click = financingList.get(position);
                        if (selectedFinancings.contains(click)) {
                            selectedFinancings.remove(click);
                        } else {
                            selectedFinancings.clear();
                            selectedFinancings.add(click);
                        }
                        financingAdapter.setChooseDataList(selectedFinancings);
                        if (callback != null) {
                            callback.getFilterDataCallBack(selectedFinancings, TYPE_FINANCING);
                        }
                    }
                });
                break;
            default:
                break;
        }
        // Leaves the new section collapsed. This does nothing for amount, BP and financing, which
        // always show their whole list.
        refreshAdapters(false);
    }

    // shows the whole list when expanded, otherwise only the first nine items
    private void refreshAdapters(boolean boo) {
        // Example: 12 tags collapsed shows subList(0, 9), a view over tagList, and expanded shows
        // all 12. With 7 tags neither branch runs, so the adapter keeps the full list it was built
        // with. A null adapter or list is skipped.
        switch (layoutType) {
            case TYPE_AREA:
                if (areaAdapter != null) {
                    if (null != areaList) {
                        if (boo) {
                            areaAdapter.setNewData(areaList);
                        } else if (areaList.size() >= 9) {
                            areaAdapter.setNewData(areaList.subList(0, 9));
                        }
                    }
                }
                break;
            case TYPE_PHASE:
                if (phaseAdapter != null) {
                    if (null != phaseList) {
                        if (boo) {
                            phaseAdapter.setNewData(phaseList);
                        } else if (phaseList.size() >= 9) {
                            phaseAdapter.setNewData(phaseList.subList(0, 9));
                        }
                    }
                }
                break;
            case TYPE_TAG:
                if (tagAdapter != null) {
                    if (null != tagList) {
                        if (boo) {
                            tagAdapter.setNewData(tagList);
                        } else if (tagList.size() >= 9) {
                            tagAdapter.setNewData(tagList.subList(0, 9));
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
