/*
 * List screen of investment-chance projects with a filter bar. The preset phases and source are
 * written into the presenter's query in onSetupViews, before the first load. Later filter choices
 * arrive from the filter dialog as EventBus CallResult events; each one rewrites the same query,
 * rebuilds the tag bar and reloads from the start. The fragment is also the click listener for the
 * adapter's rows and for the send button, routing clicks by view id, and it gives the adapter its
 * empty and error states.
 */
package com.ixratia.investment.module.market.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.InvestmentChanceBean;
import com.ixratia.investment.bean.OrgProjectsInfo;
import com.ixratia.investment.bean.SubmitUrl;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.fundtrade.InvestmentChancePresenter;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.project.tags.view.OrgProjectsFilterFragment;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ChanceProjectsFragment extends BaseListFragment<List<InvestmentChanceBean>, InvestmentChanceBean, InvestmentChancePresenter> implements View.OnClickListener, ScreenAutoTracker {
    @BindView(R.id.ll_filter_types)
    LinearLayout   llFilterText;
    @BindView(R.id.project_hot_root_view)
    LinearLayout   projectHotRootView;
    @BindView(R.id.tv_send)
    TextView       tvSend;
    @BindView(R.id.rl_send)
    RelativeLayout rlSend;

    /**
     * source and phases are read in onSetupViews, and phases also seeds the filter dialog, so
     * setSource and setPhases must run before the views are set up to affect the first request.
     */
    private String                  source;
    /**
     * Created on first use and then reused, so its selections persist from one opening to the
     * next.
     */
    private OrgProjectsFilterFragment filterFragment;
    private String                  phases;

    /**
     * A value counts as unset when it is empty or "全部". When type, phase and area are all unset,
     * the bar is hidden and code 1213 is posted. Otherwise code 1212 is posted and the bar is
     * rebuilt with one tag per set value, in the order type, sub, phase, area.
     */
    private void updateFilterTags(String typeName, String subName, String phaseName, String areaName) {
        if (TextUtils.isEmpty(typeName) || "全部".equals(typeName)) {
            if ((TextUtils.isEmpty(phaseName) || "全部".equals(phaseName)) && (TextUtils.isEmpty(areaName) || "全部".equals(areaName))) {
                llFilterText.setVisibility(View.GONE);
                EventBus.getDefault().post(new CallResult(1213));
                return;
            }
        }
        EventBus.getDefault().post(new CallResult(1212));
        llFilterText.setVisibility(View.VISIBLE);
        llFilterText.removeAllViews();
        // Each tag is a quarter of the screen width minus dp(60): with a width of 1080 and dp(60)
        // giving 180, every tag is (1080-180)/4 = 225 wide, plus dp(5) margins on both sides.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((AppUtils.getScreenWidth(getContext()) - ViewUtils.dp(60)) / 4, ViewUtils.dp(24));
        params.setMargins(ViewUtils.dp(5), 0, ViewUtils.dp(5), 0);
        if (!TextUtils.isEmpty(typeName) && !"全部".equals(typeName)) {
            TextView textView = ViewUtils.inflate(getContext(), R.layout.view_text_filter);
            textView.setLayoutParams(params);
            textView.setText(typeName);
            llFilterText.addView(textView);
            // The sub tag is nested under the type check, so typeName "全部" with a real subName
            // shows neither tag.
            if (!TextUtils.isEmpty(subName) && !"全部".equals(subName)) {
                TextView textViewSub = ViewUtils.inflate(getContext(), R.layout.view_text_filter);
                textViewSub.setLayoutParams(params);
                textViewSub.setText(subName);
                llFilterText.addView(textViewSub);
            }
        }

        if (!TextUtils.isEmpty(phaseName) && !"全部".equals(phaseName)) {
            TextView textView = ViewUtils.inflate(getContext(), R.layout.view_text_filter);
            textView.setText(phaseName);
            textView.setLayoutParams(params);
            llFilterText.addView(textView);
        }
        if (!TextUtils.isEmpty(areaName) && !"全部".equals(areaName)) {
            TextView textViewContinent = ViewUtils.inflate(getContext(), R.layout.view_text_filter);
            textViewContinent.setText(areaName);
            textViewContinent.setLayoutParams(params);
            llFilterText.addView(textViewContinent);
        }
    }

    /**
     * The fast-double-click guard stops a quick second tap from showing the dialog twice. The
     * field phases seeds the selection only when the dialog is first built, and the "Investments"
     * value it receives is the one eventBusListener checks against projectsInfo.from.
     */
    private void showFilterDialog() {
        if (AppUtils.isFastDoubleClick()) {
            return;
        }
        if (filterFragment == null) {
            filterFragment = OrgProjectsFilterFragment.instance(true, "Investments");
            filterFragment.setNeedAddressSecBool();
            filterFragment.setAreaList();
            filterFragment.setTagList();
            filterFragment.setPhaseList();
            filterFragment.setSelectList(phases);
        }
        filterFragment.show(getActivity().getSupportFragmentManager());
    }

    @Override
    protected void onSetupViews() {
        // The query is filled in before listPresenter.start(), so the first request already carries
        // the preset phases and source.
        adapter.setFeed(unNeedLoadMore);
        listPresenter.getChoiceInfoQueryInfo().phases = phases;
        if (!TextUtils.isEmpty(source)) {
            listPresenter.getChoiceInfoQueryInfo().source = source;
        }
        if (!TextUtils.isEmpty(phases)) {
            // Only these three exact phase lists have display labels; any other non-empty value
            // leaves phrasesName null, so updateFilterTags sees nothing set and hides the bar.
            String phrasesName = null;
            if ("NONE,SEED,ANGEL,PRE_A".equals(phases)) {
                phrasesName = "未融资,种子轮,天使轮,Pre-A轮";
            } else if ("A,A_PLUS,PRE_B,B".equals(phases)) {
                phrasesName = "A轮,A+轮,Pre-B轮,B轮";
            } else if ("B_PLUS,C,C_PLUS,D,E,PRE_IPO".equals(phases)) {
                phrasesName = "B+轮,C轮,C+轮,D轮,E轮及以后,Pre-IPO";
            }
            updateFilterTags(null, null, phrasesName, null);
        }
        adapter.getFooterHolder().setBottomPadding(ViewUtils.dp(66));

        listPresenter.start();
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult event) {
        if (event == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        switch (event.code) {
            case 1095:
                // Only a visible instance reacts, so other instances of this fragment neither
                // reload nor open a dialog for the same event.
                if (!isFragmentVisible()) {
                    return;
                }
                if (event.values instanceof OrgProjectsInfo) {
                    OrgProjectsInfo projectsInfo = (OrgProjectsInfo) event.values;
                    // Skips events flagged as initial data, and events whose from value differs
                    // from the "Investments" value given to this screen's filter dialog.
                    if (projectsInfo.initInvestProjectDataBool || !"Investments".equals(projectsInfo.from)) {
                        return;
                    }
                    listPresenter.getChoiceInfoQueryInfo().seq = 0L;
                    String tags = (projectsInfo.tags);
                    String subs = (projectsInfo.subs);
                    String phases = (projectsInfo.phases);
                    String area = (projectsInfo.areas);
                    String feedType = (projectsInfo.feedType);
                    String addressString = (projectsInfo.areasString);
                    String phrasesString = projectsInfo.phasesString;
                    // The tag bar shows the readable phasesString and areasString, while the query
                    // receives the phases and areas codes.
                    updateFilterTags(tags, subs, phrasesString, addressString);
                    listPresenter.getChoiceInfoQueryInfo().tags = tags;
                    listPresenter.getChoiceInfoQueryInfo().subTags = subs;
                    listPresenter.getChoiceInfoQueryInfo().phases = phases;
                    listPresenter.getChoiceInfoQueryInfo().type = feedType;
                    listPresenter.getChoiceInfoQueryInfo().address = area;
                    // With seq reset to 0, getData(true) restarts paging from the first page under
                    // the new filters; setLoading shows the loading state in the meantime.
                    adapter.setLoading();
                    listPresenter.getChoiceInfoQueryInfo().seq = 0L;
                    listPresenter.getData(true);
                }
                break;
            case 1214:
                if (!isFragmentVisible()) {
                    return;
                }
                showFilterDialog();
                break;
        }

    }

    @Override
    protected BaseRefreshLoadMoreAdapter<InvestmentChanceBean> createAdapter() {
        // The adapter gets this fragment as its click listener, so row and tag clicks reach
        // onClick below.
        return new InvestmentChanceAdapter(getContext(), this);
    }

    @Override
    @OnClick(R.id.tv_send)
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clicks are told apart by view id: project rows carry their bean as the tag, and tag
        // chips carry a String.
        switch (v.getId()){
            case R.id.project_item_root_view:
                if(v.getTag() instanceof InvestmentChanceBean){
                    InvestmentChanceBean chance = (InvestmentChanceBean) v.getTag();
                    TrackHelper.trackClick(getScreenUrl(),"$element_id","company","company_id",chance.ccid,"com_type",AppUtils.getComType(chance.need));
                    startActivity(CompanyProfileV2Activity.instance(getContext(), chance.ccid + "",""));
                }
                break;
            case R.id.tv_send:
                TrackHelper.trackClick(getScreenUrl(),"$element_id","fbrzxq");
                SubmitUrl.instance().clear();
                // When certifiedInvestor(1) returns true, the project list is not opened;
                // trackViewOnClick is still called on this early return, so the click is recorded
                // once whichever branch runs.
                if (certifiedInvestor(1)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                startActivity(ContainerActivity.newInstance(getContext(), "我的项目", ProjectStartUpListFragment.class.getName()));
                break;
            case R.id.tv_tag:
                if(v.getTag() instanceof String){
                    String tag = (String) v.getTag();
                    TrackHelper.trackClick(getScreenUrl(),"$element_id","hot_tag","tag",tag);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Returns this so the call can be chained right after construction.
     */
    public ChanceProjectsFragment setPhases(String phases) {
        this.phases = phases;
        return this;
    }


    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Clears the rows and replaces the empty state with an error state showing the message, or a
     * default text when msg is empty; it does nothing if the adapter does not exist yet.
     */
    @Override
    public void showErrorPage(String msg) {
        if(adapter == null){
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            msg = "网络请求失败";
        }
        adapter.clear();
        adapter.setEmpty(false, msg);
        adapter.setError(true, msg);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_chance_projects;
    }

    @Override
    public InvestmentChancePresenter providePresenter() {
        return new InvestmentChancePresenter();
    }

    @Override
    public void showContent(List<InvestmentChanceBean> newsListBeans, boolean hasMore) {
        super.showContent(newsListBeans,hasMore);
        // The empty message is set only when the adapter reports zero items after
        // super.showContent, for example when the first page has no results; the refresh spinner
        // is stopped in every case.
        if(adapter.getItemCount() == 0){
            adapter.setEmpty(true,"抱歉，没有找到您要的内容");
        }
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://market/xmlb/xqrz";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Null means no extra properties are sent with this screen's tracking.
        return null;
    }
}
