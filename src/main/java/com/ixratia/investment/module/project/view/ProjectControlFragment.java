/*
 * Shows a refreshable list of company projects and lets the user narrow it with an industry popup,
 * a stage popup and a full filter sheet. Each selection callback stores its choice in this
 * fragment's fields and then calls refreshList. refreshList has buildRequest turn every stored
 * choice into filter beans plus a fixed sort order, hands that request to the presenter and
 * reloads the list from the top. onCreate must fill the phase table before its first buildRequest
 * so that a stage can be looked up, and it may seed the industry choice from the fragment
 * arguments. Tapping a row opens the company profile and marks that row as browsed.
 */
package com.ixratia.investment.module.project.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.InvestorFilterDataBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.filter.view.util.FilterUtils;
import com.ixratia.investment.feature.api2.presenter.InsightProjectListPresenter;
import com.ixratia.investment.module.filter.view.IndustryFilterPop;
import com.ixratia.investment.module.filter.view.ProjectFilterFragment;
import com.ixratia.investment.module.project.adapter.ProjectControlAdapter;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ArrowRotationUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * Acts as the listener for all three filter UIs and for view clicks, so every choice ends up in
 * this class's state and is turned into a request here.
 */
public class ProjectControlFragment extends BaseListFragment<List<JTTableData>, JTTableData, InsightProjectListPresenter> implements View.OnClickListener, IndustryFilterPop.IndustrySelectListener, StageFilterPop.StageSelectCallback, ProjectFilterFragment.FilterCallback, ScreenAutoTracker {

    @BindView(R.id.iv_clear)
    ImageView ivClear;

    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_domain)
    TextView tvDomain;
    @BindView(R.id.tv_stage)
    TextView tvStage;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;

    @BindView(R.id.iv_stage_icon)
    ImageView iv_stage_icon;

    @BindView(R.id.iv_field_icon)
    ImageView iv_field_icon;


    private String[] amountOptions = new String[]{"0", "5", "10", "20"};
    /**
     * These lists are the current "more filters" state. getFilterData replaces their contents in
     * place, and the iv_filter click passes the same lists back into a new ProjectFilterFragment
     * so that it opens with the current choices.
     */
    public List<InvestorFilterDataBean.DataValue> timeFilters = new ArrayList<>();
    public List<InvestorFilterDataBean.DataValue> highReplyFilters = new ArrayList<>();
    public List<InvestorFilterDataBean.DataValue> tagFilters = new ArrayList<>();
    public List<FilterDataBean.FilterDict> addressFilterDicts = new ArrayList<>();
    public List<InvestorFilterDataBean.DataValue> financingFilters = new ArrayList<>();
    public List<FilterDataBean.FilterDict> bpFilters = new ArrayList<>();
    public List<AddressBean> addresses = new ArrayList<>();
    /**
     * Stays null until an industry is chosen or seeded. An empty list means no industry filter.
     */
    private List<FilterDataBean.IndustryDict> selectedIndustries;
    /**
     * Stage 0 means no stage filter; stages 1 to 3 are keys in phaseValues.
     */
    private int selectedStage;

    private List<FiltersBean> filterBeans = new ArrayList<>();
    private List<FiltersBean> orderBeans = new ArrayList<>();
    /**
     * Created on the first buildRequest and reused afterwards, so the presenter keeps getting the
     * same object with its filters and orders replaced.
     */
    private JTRequest request;

    private Map<Integer, List<String>> phaseValues = new HashMap<>(); // 融资阶段的值


    @Override
    public int provideLayoutId() {
        return R.layout.fragment_project_info;
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<JTTableData> createAdapter() {
        return new ProjectControlAdapter(getContext(), this);
    }

    @Override
    @OnClick({R.id.tv_domain, R.id.tv_stage, R.id.iv_filter, R.id.rl_search, R.id.iv_field_icon, R.id.iv_stage_icon})
    @SensorsDataInstrumented
    public void onClick(View v) {
        JTTableData info;
        switch (v.getId()) {
            case R.id.rl_search:
                startActivity(ProjectSearchActivity.newInstance(getContext()));
                break;
            case R.id.tv_stage:
            case R.id.iv_stage_icon:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "phase_sort");
                showStagePopup();
                break;
            case R.id.tv_domain:
            case R.id.iv_field_icon:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "industry_sort");
                showIndustryPopup();
                break;
            case R.id.iv_filter:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "more_sort");
                ProjectFilterFragment filterFragment = ProjectFilterFragment.instance(
                        tagFilters,
                        highReplyFilters,
                        timeFilters,
                        addresses,
                        addressFilterDicts,
                        financingFilters,
                        bpFilters,
                        0
                );
                filterFragment.setUrl(getScreenUrl());
                filterFragment.setFilterSelectDataCallBack(this);
                filterFragment.show(getFragmentManager());
                break;
            case R.id.tv_retry:
                listPresenter.start();
                break;
            // For a row, the tag must hold its JTTableData. The row is found in the adapter list
            // by indexOf, its projectBrowsed flag is set, and only that item is updated.
            case R.id.root_project_info:
                if (v.getTag() instanceof JTTableData) {
                    info = (JTTableData) v.getTag();
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "company", "current_company_id", AppUtils.toInt(info.id));
                    startActivity(CompanyProfileV2Activity.instance(getContext(), info.id, "search_list"));
                    if (adapter != null && !AppUtils.isListEmpty(adapter.getList()) && info != null) {
                        adapter.getList().get(adapter.getList().indexOf(info)).projectBrowsed = true;
                        adapter.updata(info);
                    }
                }
                break;
        }
        // Runs after every branch, including ids that no case matches, so each click is reported
        // to the analytics tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come from startProjectControlFragment, which stores the industry list under
        // "info".
        if (getArguments() != null) {
            List<FilterDataBean.IndustryDict> indus = (List<FilterDataBean.IndustryDict>) (getArguments().getSerializable("info"));
            applyIndustryDicts(indus);
        }
        // Must run before buildRequest, because buildRequest reads phaseValues whenever a stage is
        // selected.
        initPhaseValues();
        listPresenter.setJtRequest(buildRequest());
    }

    private void initPhaseValues() {
        // 融资阶段的的值
        String[] startup = new String[]{"0", "5", "10", "20"};
        String[] growth = new String[]{"30", "35", "37", "40"};
        String[] mature = new String[]{"45", "50", "55", "60", "70", "90", "110", "-40", "-30", "100", "-50"};
        phaseValues.put(1, Arrays.asList(startup));
        phaseValues.put(2, Arrays.asList(growth));
        phaseValues.put(3, Arrays.asList(mature));
    }

    @Override
    public void showContent(List<JTTableData> models, boolean loadmore) {
        super.showContent(models, loadmore);
        dismissLoadDialog();
        // A page that is empty or holds fewer than 20 items gets footer state 1, and a full page
        // gets 0. For example, 15 items give 1 and 20 give 0.
        if (AppUtils.isListEmpty(models) || models.size() < 20) {
            adapter.bindFooter(1);
        } else {
            adapter.bindFooter(0);
        }
    }

    @Override
    protected void onSetupViews() {
        super.onSetupViews();
    }

    /**
     * A new popup is built on each open and given the current selectedIndustries so that earlier
     * choices show as checked. The arrow turns before showing and turns back on dismiss.
     */
    private void showIndustryPopup() {
        IndustryFilterPop mIndustryPop = new IndustryFilterPop(getContext());
        mIndustryPop.setUrl(getScreenUrl());
        mIndustryPop.setIndustryPopCallBack(this);
        mIndustryPop.setChooseTagDataList(selectedIndustries);
        mIndustryPop.setOnBeforeShowCallback(new BasePopupWindow.OnBeforeShowCallback() {
            @Override
            public boolean onBeforeShow(View popupRootView, View anchorView, boolean hasShowAnimate) {
                ArrowRotationUtils.rotateArrow(iv_field_icon, false);
                return true;
            }
        });
        mIndustryPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ArrowRotationUtils.rotateArrow(iv_field_icon, true);
                // The label colour and icon follow selectedIndustries, which onSelectIndustry has
                // already updated by the time the popup closes. An empty selection restores the
                // neutral colour.
                if (AppUtils.isListEmpty(selectedIndustries)) {
                    tvDomain.setTextColor(getContext().getResources().getColor(R.color.color_525975));
                    iv_field_icon.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_filter_arrow_down_48));
                } else {
                    tvDomain.setTextColor(getContext().getResources().getColor(R.color.color_3e74ca));
                    iv_field_icon.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_filter_arrow_down_48_3e74ca));
                }
            }
        });
        mIndustryPop.showPopupWindow(llFilter);
    }

    /**
     * Mirrors showIndustryPopup for stages. setSelectPosition preselects the stored stage, and on
     * dismiss the label is highlighted only for a non-zero stage.
     */
    private void showStagePopup() {
        StageFilterPop mStagePoP = new StageFilterPop(getContext());
        mStagePoP.setUrl(getScreenUrl());
        mStagePoP.setStagePopCallBack(this);
        mStagePoP.setOnBeforeShowCallback(new BasePopupWindow.OnBeforeShowCallback() {
            @Override
            public boolean onBeforeShow(View popupRootView, View anchorView, boolean hasShowAnimate) {
                ArrowRotationUtils.rotateArrow(iv_stage_icon, false);
                return true;
            }
        });
        mStagePoP.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ArrowRotationUtils.rotateArrow(iv_stage_icon, true);
                if (selectedStage != 0) {
                    tvStage.setTextColor(getContext().getResources().getColor(R.color.color_3e74ca));
                    iv_stage_icon.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_filter_arrow_down_48_3e74ca));
                } else {
                    tvStage.setTextColor(getContext().getResources().getColor(R.color.color_525975));
                    iv_stage_icon.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_filter_arrow_down_48));
                }
            }
        });
        mStagePoP.setSelectPosition(selectedStage);
        mStagePoP.showPopupWindow(llFilter);
    }

    /**
     * Rebuilds the request from the current state before refreshing, so every selection change is
     * applied. The list then scrolls back to its first row.
     */
    private void refreshList() {
        showLoadDialog();
        listPresenter.setJtRequest(buildRequest());
        listPresenter.onRefresh();
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://search_company";
    }


    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra tracking properties are sent for this screen.
        return null;
    }

    @Override
    public void getFilterData(List<InvestorFilterDataBean.DataValue> tagFilters, List<InvestorFilterDataBean.DataValue> highReplyFilters,
            List<InvestorFilterDataBean.DataValue> timeFilters, List<AddressBean> addresses, List<FilterDataBean.FilterDict> addressFilterDicts,
            List<InvestorFilterDataBean.DataValue> financingFilters, List<FilterDataBean.FilterDict> bpFilters, boolean isFilterClear) {
        // Each list is cleared and refilled rather than reassigned, so the field objects stay the
        // same ones later passed to ProjectFilterFragment.instance.
        this.tagFilters.clear();
        this.tagFilters.addAll(tagFilters);

        this.highReplyFilters.clear();
        this.highReplyFilters.addAll(highReplyFilters);

        this.timeFilters.clear();
        this.timeFilters.addAll(timeFilters);

        this.addresses.clear();
        this.addresses.addAll(addresses);

        this.addressFilterDicts.clear();
        this.addressFilterDicts.addAll(addressFilterDicts);

        this.financingFilters.clear();
        this.financingFilters.addAll(financingFilters);

        this.bpFilters.clear();
        this.bpFilters.addAll(bpFilters);

        // The filter icon shows the selected variant whenever the sheet reports that some filter
        // is still set.
        if (isFilterClear) {
            ivFilter.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_search_filter));
        } else {
            ivFilter.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_search_filter_select));
        }
        refreshList();
    }

    @Override
    public void onSelectIndustry(List<FilterDataBean.IndustryDict> industries) {
        // Created lazily because the list stays null until the first selection or seeded argument.
        if (selectedIndustries == null) {
            selectedIndustries = new ArrayList<>();
        }
        selectedIndustries.clear();
        // An empty result, or one whose first entry has tagId "-1", leaves the selection empty,
        // which removes the industry filter from the next request.
        if (AppUtils.isListEmpty(industries) || "-1".equals(industries.get(0).tagId)) {
            // 全部
        } else {
            selectedIndustries.addAll(industries);
        }
        // The list reloads before the label text is set; the label is filled from the raw
        // industries argument, not from selectedIndustries.
        refreshList();
        AppUtils.setFieldStageText(tvDomain, industries);
    }

    @Override
    public void onStageSelect(int stage) {
        selectedStage = stage;
        refreshList();
        AppUtils.setFieldFilterText(tvStage, stage);
    }

    /**
     * Rebuilds filterBeans from scratch on every call, so a choice that was cleared simply adds no
     * bean. For most filter lists only the first element is used, apart from industries and
     * addresses, which send every entry.
     */
    private JTRequest buildRequest() {
        filterBeans.clear();

        if (!AppUtils.isListEmpty(selectedIndustries)) {
            List<String> fieldValues = new ArrayList<>();
            for (int i = 0; i < selectedIndustries.size(); i++) {
                fieldValues.add(selectedIndustries.get(i).tagName);
            }
            filterBeans.add(new FiltersBean()
                    .setFieldName("industry")
                    .setOperator("CONTAIN_ANY")
                    .setSubFieldName("name")
                    .setFieldValues(fieldValues));
        }
        if (!AppUtils.isListEmpty(tagFilters)) {
            filterBeans.add(new FiltersBean()
                    .setFieldName("tags")
                    .setOperator("CONTAIN_ANY")
                    .setSubFieldName("name")
                    .setFieldValues(Collections.singletonList(tagFilters.get(0).toolWeightKey)));
        }
        if (!AppUtils.isListEmpty(highReplyFilters)) {
            InvestorFilterDataBean.DataValue dataValue = highReplyFilters.get(0);
            String key = "";
            // Only this exact key maps to is_high_reply; any other first value maps to
            // is_quik_reply. Either way the field must equal 1.
            if (dataValue.toolWeightKey.equals("\u6d88\u606f\u56de\u590d\u7387\u9ad8")) {
                key = "is_high_reply";
            } else {
                key = "is_quik_reply";
            }
            filterBeans.add(new FiltersBean()
                    .setFieldName(key)
                    .setOperator("EQ")
                    .setFieldValues(Collections.singletonList(1)));
        }
        if (!AppUtils.isListEmpty(timeFilters)) {
            filterBeans.add(new FiltersBean()
                    .setFieldName("last_sensors_time")
                    .setOperator("BETWEEN")
                    .setFieldValues(Collections.singletonList(timeFilters.get(0).toolWeightValue)));
        }
        if (!AppUtils.isListEmpty(addresses)) {
            int size = addresses.size();
            List<List<String>> address = new ArrayList<>();
            AddressBean addressBean;
            // Each address becomes a one- or two-element list. An entry with parentValue "A" and
            // value "B" becomes ["A", "B"]; one with no parent becomes ["B"].
            for (int i = 0; i < size; i++) {
                addressBean = addresses.get(i);
                if (addressBean.parentValue != null) {
                    address.add(Arrays.asList(addressBean.parentValue, addressBean.value));
                } else {
                    address.add(Arrays.asList(addressBean.value));
                }
            }
            filterBeans.add(new FiltersBean()
                    .setFieldName("address")
                    .setOperator("CONTAIN_ANY")
                    .setType("address")
                    .setFieldValues(address));
        }
        if (!AppUtils.isListEmpty(financingFilters)) {
            filterBeans.add(new FiltersBean()
                    .setFieldName("is_financing")
                    .setOperator("EQ")
                    .setFieldValues(Collections.singletonList(financingFilters.get(0).toolWeightKey)));
        }

        if (!AppUtils.isListEmpty(bpFilters)) {
            filterBeans.add(new FiltersBean()
                    .setFieldName("has_bp")
                    .setOperator("IN")
                    .setFieldValues(Collections.singletonList(bpFilters.get(0).value)));
        }

        // The operator is taken from the first dict's value unless that value is "-1", which falls
        // back to CONTAIN_ANY. The field value is always the single nested list ["150"].
        if (!AppUtils.isListEmpty(addressFilterDicts)) {
            filterBeans.add(new FiltersBean()
                    .setFieldName("address")
                    .setOperator(!addressFilterDicts.get(0).value.equals("-1") ? addressFilterDicts.get(0).value : "CONTAIN_ANY")
                    .setFieldValues(Collections.singletonList(Arrays.asList("150"))));
        }
        // The stage is turned into its list of phase values through phaseValues. For example,
        // stage 2 sends the four values 30, 35, 37 and 40 with IN.
        if (selectedStage != 0) {
            filterBeans.add(new FiltersBean()
                    .setFieldName("last_investment_phase")
                    .setFieldValues(phaseValues.get(selectedStage))
                    .setOperator("IN"));
        }

        // The sort order is the same on every call: data_status ascending, then sort_date,
        // sort_time and id descending, which keeps paging in a fixed order when dates are equal.
        orderBeans.clear();
        FiltersBean fb1 = new FiltersBean()
                .setFieldName("data_status")
                .setAsc("true");
        orderBeans.add(fb1);

        FiltersBean fb2 = new FiltersBean()
                .setFieldName("sort_date")
                .setAsc("false");
        orderBeans.add(fb2);
        FiltersBean fb3 = new FiltersBean()
                .setFieldName("sort_time")
                .setAsc("false");
        orderBeans.add(fb3);
        FiltersBean fb4 = new FiltersBean()
                .setFieldName("id")
                .setAsc("false");
        orderBeans.add(fb4);

        if (request == null) {
            request = new JTRequest();
        }
        return request.setFilters(filterBeans).setOrders(orderBeans);
    }

    /**
     * Stores the list as a Serializable under "info", the key that onCreate reads back. The list
     * therefore has to be serializable, and onCreate expects it to be non-null.
     */
    public static ProjectControlFragment startProjectControlFragment(List<FilterDataBean.IndustryDict> info) {
        ProjectControlFragment fragment = new ProjectControlFragment();
        Bundle args = new Bundle();
        args.putSerializable("info", (Serializable) info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public InsightProjectListPresenter providePresenter() {
        return new InsightProjectListPresenter();
    }

    /**
     * Applies only the first argument entry whose tagId and id are both "-2". It is matched by
     * tagName against the full industry data, and only the first match found is added.
     */
    private void applyIndustryDicts(List<FilterDataBean.IndustryDict> list) {
        List<FilterDataBean.IndustryDict> dicList = FilterUtils.getIndustryData();
        if (selectedIndustries == null) {
            selectedIndustries = new ArrayList<>();
        }
        for (FilterDataBean.IndustryDict dict : list) {
            if ("-2".equals(dict.tagId) && "-2".equals(dict.id)) {
                for (FilterDataBean.IndustryDict d : dicList) {
                    if (dict.tagName.equals(d.tagName)) {
                        selectedIndustries.add(d);
                        // The label update is posted 800 ms later and checks both views for null,
                        // because onCreate runs before the views are bound.
                        ViewUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (tvDomain != null && iv_field_icon != null) {
                                    tvDomain.setTextColor(ViewUtils.getColor(R.color.color_3e74ca));
                                    iv_field_icon.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_filter_arrow_down_48_3e74ca));
                                    tvDomain.setText(d.tagName);
                                }
                            }
                        }, 800);
                        break;
                    }
                }
                break;
            }
        }
    }

}
