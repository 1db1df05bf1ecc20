/*
 * Lists companies under one tag and narrows them with a financing-stage pop-up, an industry
 * selection and a filter sheet, refetching whenever any of these changes. Each choice is kept in
 * fields. buildRequest turns all current choices into one JTRequest whose filter list always
 * starts with the tag-id filter and whose sort orders are fixed, and refreshList hands that
 * request to ResearchReportPresenter and refreshes. The stage pop-up reports back through
 * onStageSelect, the filter sheet through getFilterData and industry choices through
 * onSelectIndustry. Tapping a row opens the company profile and marks that row as browsed.
 */
package com.ixratia.investment.module.project.tags.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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
import com.ixratia.investment.company.tag.presenter.ResearchReportPresenter;
import com.ixratia.investment.module.filter.view.IndustryFilterPop;
import com.ixratia.investment.module.filter.view.ProjectFilterFragment;
import com.ixratia.investment.module.project.adapter.NewTagAboutProjectAdapter;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.view.StageFilterPop;
import com.ixratia.investment.utils.ArrowRotationUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class NewTagAboutProjectFragment extends
    BaseListFragment<List<JTTableData>, JTTableData, ResearchReportPresenter> implements
    View.OnClickListener,
    IndustryFilterPop.IndustrySelectListener, StageFilterPop.StageSelectCallback,
    ProjectFilterFragment.FilterCallback {

  private String tagId;
  @BindView(R.id.tv_stage)
  TextView tvStage;
  @BindView(R.id.ll_filter)
  LinearLayout llFilter;
  @BindView(R.id.iv_filter)
  ImageView ivFilter;
  @BindView(R.id.iv_stage_icon)
  ImageView iv_stage_icon;
  private String[] stageValues = {"0", "5", "10", "20"};//融资阶段下投资轮次



  /**
   * These public lists are passed by reference into ProjectFilterFragment and refilled in place by
   * getFilterData. Apart from addresses, buildRequest reads only the first element of each.
   */
  public List<InvestorFilterDataBean.DataValue> lastSensorsTimeValues = new ArrayList<>();//上次活跃时间集合


  public List<InvestorFilterDataBean.DataValue> replyRateValues = new ArrayList<>();


  public List<InvestorFilterDataBean.DataValue> tagValues = new ArrayList<>();


  public List<FilterDataBean.FilterDict> regionFilters = new ArrayList<>();//投资地区


  public List<InvestorFilterDataBean.DataValue> financingValues = new ArrayList<>();//是否融资中

  public List<FilterDataBean.FilterDict> bpValues = new ArrayList<>();


  public List<AddressBean> addresses = new ArrayList<>();//投资地区
  /**
   * Null until the first industry callback; buildRequest treats null and empty alike.
   */
  private List<FilterDataBean.IndustryDict> selectedIndustries;//选择的行业
  private JTRequest request;
  /**
   * filters and orders are the same list objects for the fragment's life. Each buildRequest call
   * clears and refills them, and showContent reads the size of filters.
   */
  private List<FiltersBean> filters = new ArrayList<>();
  private List<FiltersBean> orders = new ArrayList<>();
  /**
   * 0 means no stage filter; 1 to 3 select an entry of phaseValuesByStage.
   */
  private int stageIndex;//选择的阶段
  private Map<Integer, List<String>> phaseValuesByStage = new HashMap<>();//key是阶段的index ,value是对应的投资跟次
  public static Fragment getInstance(String tagId) {
    Fragment fragment = new NewTagAboutProjectFragment();
    Bundle bundle = new Bundle();
    bundle.putString("tag_id", tagId);
    fragment.setArguments(bundle);
    return fragment;
  }


  /**
   * Maps stage index 1, 2 and 3 to the phase codes sent for that stage. Index 0 has no entry
   * because buildRequest adds no stage filter then.
   */
  private void initPhaseValues() {
    String[] values1 = {"0", "5", "10", "20",};
    String[] values2 = {"30", "35", "37", "40",};
    String[] values3 = {"45", "50", "55", "60", "70", "90", "110", "-40", "-30", "100", "-50",};
    phaseValuesByStage.put(1, Arrays.asList(values1));
    phaseValuesByStage.put(2, Arrays.asList(values2));
    phaseValuesByStage.put(3, Arrays.asList(values3));
  }

  /**
   * Anchors the pop-up at the filter bar with the current stage preselected. The arrow turns while
   * the pop-up is open and turns back on dismiss. On dismiss, label and arrow also take the
   * highlight colour if the stage is not 0, and the default colour otherwise. The chosen stage
   * itself arrives separately through onStageSelect.
   */
  private void showStageFilterPop() {

    StageFilterPop filterPop = new StageFilterPop(getContext());
    filterPop.setUrl("welrorix://tag_detail");
    filterPop.setStagePopCallBack(this);
    filterPop.setOnBeforeShowCallback((contentView, anchorView, alignBackground) -> {
      ArrowRotationUtils.rotateArrow(iv_stage_icon, false);
      return true;
    });
    filterPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        ArrowRotationUtils.rotateArrow(iv_stage_icon, true);
        if (stageIndex != 0) {

          tvStage.setTextColor(getContext().getResources().getColor(R.color.color_3e74ca));
          iv_stage_icon.setImageDrawable(
              ViewUtils.getDrawable(R.drawable.icon_filter_arrow_down_48_3e74ca));

        } else {

          tvStage.setTextColor(getContext().getResources().getColor(R.color.color_525975));
          iv_stage_icon.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_filter_arrow_down_48));

        }
      }
    });
    filterPop.setSelectPosition(stageIndex);
    filterPop.showPopupWindow(llFilter);

  }

  /**
   * 根据筛选条件和时间范围刷新table
   */
  private void refreshList() {
    // The request is set before onRefresh so the reload uses the latest choices.
    listPresenter.setJtRequest(buildRequest());
    listPresenter.onRefresh();
  }


  /**
   * 选择筛选条件后，构造不同的request对象
   */
  private JTRequest buildRequest() {
    // The tag-id filter goes first on every call, so showContent can read a filter count above 1
    // as some extra choice being active.
    filters.clear();
    filters.add(new FiltersBean()
        .setFieldName("tags")
        .setOperator("EQ")
        .setSubFieldName("id")
        .setFieldValues(Collections.singletonList(tagId)));


    // Industries are matched by tagName against any of the chosen ones; for example, two chosen
    // industries give one CONTAIN_ANY filter holding two names.
    if (!AppUtils.isListEmpty(selectedIndustries)) {

      List<Object> industry = new ArrayList<>();
      for (int i = 0; i < selectedIndustries.size(); i++) {
        String name = selectedIndustries.get(i).tagName;
        industry.add(name);
      }
      filters.add(
          new FiltersBean().setFieldName("industry").setOperator("CONTAIN_ANY").setSubFieldName("name")
              .setFieldValues(industry));
    }
    // Only the first chosen tag is sent, by its toolWeightKey.
    if (!AppUtils.isListEmpty(tagValues)) {
      String value = tagValues.get(0).toolWeightKey;
      filters.add(new FiltersBean()
          .setFieldName("tags")
          .setOperator("CONTAIN_ANY")
          .setSubFieldName("name")
          .setFieldValues(Collections.singletonList(value)));
    }


    // The reply choice maps to one of two flag fields compared with 1: the high-reply label picks
    // is_high_reply, and any other label picks is_quik_reply.
    if (!AppUtils.isListEmpty(replyRateValues)) {
      InvestorFilterDataBean.DataValue value = replyRateValues.get(0);
      String fiter;
      //消息回复率
      if (value.toolWeightKey.equals("消息回复率高")) {
        fiter = "is_high_reply";
      } else {
        fiter = "is_quik_reply";
      }
      filters.add(new FiltersBean()
          .setFieldName(fiter)
          .setOperator("EQ")
          .setFieldValues(Collections.singletonList(1)));
    }


    // Sends the first choice's toolWeightValue as the single BETWEEN value.
    if (!AppUtils.isListEmpty(lastSensorsTimeValues)) {
      filters.add(new FiltersBean()
          .setFieldName("last_sensors_time")
          .setOperator("BETWEEN")

          .setFieldValues(Collections.singletonList(lastSensorsTimeValues.get(0).toolWeightValue)));
    }
    // Each address becomes its own list: [parentValue, value] when a parent exists, else [value].
    // Two picks can give, for example, [[p, a], [b]].
    if (!AppUtils.isListEmpty(addresses)) {
      List<Object> values = new ArrayList<>();
      for (int i = 0; i < addresses.size(); i++) {
        AddressBean bean = addresses.get(i);
        if (bean.parentValue != null) {
          values.add(Arrays.asList(bean.parentValue, bean.value));
        } else {
          values.add(Arrays.asList(bean.value));
        }
      }
      filters.add(new FiltersBean()
          .setFieldName("address")
          .setOperator("CONTAIN_ANY")
          .setType("address")
          .setFieldValues(values));

    }


    if (!AppUtils.isListEmpty(financingValues)) {
      filters.add(new FiltersBean()
          .setFieldName("is_financing")
          .setOperator("EQ")
          .setFieldValues(Collections.singletonList(financingValues.get(0).toolWeightKey)));
    }


    if (!AppUtils.isListEmpty(bpValues)) {
      filters.add(
          new FiltersBean().setFieldName("has_bp").setOperator("IN").setFieldValues(Collections.singletonList(bpValues.get(0).value)));
    }
    // The first region choice's value becomes the operator, except "-1", which becomes
    // CONTAIN_ANY. The compared value is always the fixed nested list [["150"]].
    if (!AppUtils.isListEmpty(regionFilters)) {
      String string = regionFilters.get(0).value;
      if (string.equals("-1")) {
        string = "CONTAIN_ANY";
      }
      filters.add(new FiltersBean().setFieldName("address").setOperator(string)
          .setFieldValues(Collections.singletonList(Arrays.asList("150"))));
    }

    // For example, stageIndex 2 adds last_investment_phase IN 30, 35, 37, 40.
    if (stageIndex != 0) {
      //融资阶段选择-是
      filters.add(new FiltersBean().setFieldName("last_investment_phase")
          .setFieldValues(phaseValuesByStage.get(stageIndex)).setOperator("IN"));
    }

    // Sorts by data_status ascending, then by sort_date and sort_time descending; the direction
    // flags are strings.
    orders.clear();
    orders.add(new FiltersBean().setFieldName("data_status").setAsc("true"));
    orders.add(new FiltersBean().setFieldName("sort_date").setAsc("false"));
    orders.add(new FiltersBean().setFieldName("sort_time").setAsc("false"));
    // One JTRequest is created lazily and reused, and the shared filter and order lists are set on
    // it again each time.
    if (request == null) {
      request = new JTRequest();
    }
    return request.setFilters(filters).setOrders(orders);

  }


  @Override
  protected void onViewInflated() {
    super.onViewInflated();
    adapter.emptyDrawableId = R.drawable.img_no_data;
  }

  @Override
  protected void onPrepare() {
    super.onPrepare();
    // tagId comes from the arguments; buildRequest uses it for the first filter and
    // providePresenter passes it to the presenter.
    if (getArguments() != null) {
      tagId = getArguments().getString("tag_id");
    }
  }


  @Override
  protected BaseRefreshLoadMoreAdapter<JTTableData> createAdapter() {
    BaseRefreshLoadMoreAdapter<JTTableData> adapter = new NewTagAboutProjectAdapter(getContext(),
        this);
    adapter.setFooterViewColor(R.color.transparent);
    return adapter;
  }

  /**
   * Only the stage label, stage arrow and filter icon are bound here. tv_retry and
   * project_item_root_view are not in this list, so those cases run only when onClick is called
   * from elsewhere.
   */
  @OnClick({R.id.tv_stage, R.id.iv_filter, R.id.iv_stage_icon})
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_retry:
        listPresenter.start();
        break;
      case R.id.tv_stage:
      case R.id.iv_stage_icon:
        showStageFilterPop();
        break;

      case R.id.iv_filter: {
        TrackHelper.trackClick("welrorix://tag_detail","$element_id","tag");
        // The filter sheet receives the fragment's own lists, so it opens showing the current
        // choices.
        ProjectFilterFragment projectFilterFragment = ProjectFilterFragment
            .instance(tagValues, replyRateValues, lastSensorsTimeValues, addresses, regionFilters, financingValues, bpValues,
                0);
        projectFilterFragment.setUrl("welrorix://tag_detail");
        projectFilterFragment.setFilterSelectDataCallBack(this);
        projectFilterFragment.show(getFragmentManager());
      }
      break;
      case R.id.project_item_root_view: {
        if (view.getTag() instanceof JTTableData) {
          JTTableData data = (JTTableData) view.getTag();
          TrackHelper.trackClick("welrorix://tag_detail","$element_id","company","current_company_id",AppUtils.toInt(data.id));
          startActivity(CompanyProfileV2Activity.instance(
              getContext(), data.id, "search_list"));

          // The tapped bean is found in the adapter's list by equality, flagged projectBrowsed and
          // handed to adapter.updata.
          if (adapter != null && !AppUtils.isListEmpty(adapter.getList()) && data != null) {
            int index = adapter.getList().indexOf(data);
            adapter.getList().get(index).projectBrowsed = true;
            adapter.updata(data);
          }
        }
      }
      break;

    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The phase table is filled and an initial request is set right after super.onCreate, before
    // any refresh uses listPresenter.
    initPhaseValues();
    listPresenter.setJtRequest(buildRequest());
  }

  @Override
  public void onSelectIndustry(List<FilterDataBean.IndustryDict> industryDict) {

    // A first entry whose tagId is "-1" clears the industry filter instead of applying it; a list
    // holding only that entry sends no industry filter.
    if (selectedIndustries == null) {
      selectedIndustries = new ArrayList<>();
    }
    selectedIndustries.clear();
    if (!AppUtils.isListEmpty(industryDict) && !"-1".equals(industryDict.get(0).tagId)) {

      selectedIndustries.addAll(industryDict);
    }
    refreshList();
  }

  @Override
  public void onStageSelect(int index) {
    // The index is stored before refreshList so buildRequest sees it; the label text is set
    // afterwards from the same index.
    this.stageIndex = index;
    refreshList();//选择了阶段进行筛选
    AppUtils.setFieldFilterText(tvStage, index);
  }

  @Override
  public void showContent(List<JTTableData> data, boolean isRefresh) {
    super.showContent(data, isRefresh);
    // Same footer rule as the org list: fewer than 20 rows selects state 1, otherwise state 0.
    if (AppUtils.isListEmpty(data) || data.size() < 20) {
      adapter.bindFooter(1);
    } else {
      adapter.bindFooter(0);
    }

    if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
      adapter.setEmpty(true, "暂无相关数据");
      // An empty result also hides the filter bar, unless a stage, industry or filter choice is applied.
      llFilter.setVisibility(filters.size() > 1 ? View.VISIBLE : View.GONE);
      adapter.notifyDataSetChanged();
    }

  }


  @Override
  public ResearchReportPresenter providePresenter() {

    return new ResearchReportPresenter(tagId);
  }

  @Override
  public int provideLayoutId() {
    return R.layout.fragment_new_tag_about_project;
  }


  @Override
  public void getFilterData(List<InvestorFilterDataBean.DataValue> tagValues,
      List<InvestorFilterDataBean.DataValue> replyRateValues,
      List<InvestorFilterDataBean.DataValue> lastSensorsTimeValues,
      List<AddressBean> addresses,
      List<FilterDataBean.FilterDict> regionFilters,
      List<InvestorFilterDataBean.DataValue> financingValues, List<FilterDataBean.FilterDict> bpValues, boolean isResetData) {
    // Each list is refilled in place rather than replaced, so the references already handed to
    // ProjectFilterFragment stay the same objects.
    this.tagValues.clear();
    this.tagValues.addAll(tagValues);


    this.replyRateValues.clear();
    this.replyRateValues.addAll(replyRateValues);


    this.lastSensorsTimeValues.clear();
    this.lastSensorsTimeValues.addAll(lastSensorsTimeValues);


    this.addresses.clear();
    this.addresses.addAll(addresses);


    this.regionFilters.clear();
    this.regionFilters.addAll(regionFilters);


    this.financingValues.clear();
    this.financingValues.addAll(financingValues);


    this.bpValues.clear();
    this.bpValues.addAll(bpValues);

    // A reset shows the plain filter icon, and any other submit shows the selected icon, whatever
    // the lists contain.
    if (isResetData) {
      ivFilter.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_search_filter));
    } else {
      ivFilter.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_search_filter_select));
    }
    refreshList();
  }
}
