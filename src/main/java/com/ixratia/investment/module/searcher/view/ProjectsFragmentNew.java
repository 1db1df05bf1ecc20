/*
 * Shows the project tab of a search as a paged list of JTTableData rows, loaded by a
 * ProjectSearchJtPresenter whose keyword is seeded from the keyWord field. EventBus messages drive
 * reloads. Code 1078 copies filter values into the presenter and rewrites the filter label and
 * icon, and code 1032 replaces the keyword; each then restarts the presenter. A tap on a row
 * either opens the company profile or, in pick mode, returns that project to the calling activity
 * as a result. The fragment registers with EventBus once its view exists and unregisters when the
 * view is destroyed, so handlers that touch tvFilter and the adapter run only while the view is
 * alive.
 */
package com.ixratia.investment.module.searcher.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.bean.OrgProjectsInfo;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.InsightTracker;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.searcher.adapter.ProjectsNewAdapter;
import com.ixratia.investment.module.searcher.presenter.ProjectSearchJtPresenter;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectsFragmentNew extends BaseListFragment<List<JTTableData>, JTTableData, ProjectSearchJtPresenter> implements View.OnClickListener, ScreenAutoTracker {
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.tv_filter)
    TextView tvFilter;

    /**
     * Starts empty, not null. It is copied into the presenter in providePresenter and into the
     * adapter in initDataWithViews, and it is the value returned by the back-text click.
     */
    public String keyWord = "";
    public int projectType;
    /**
     * Label shown whenever the built filter text is empty, including after every filter has been
     * cleared.
     */
    public static final String defaultFilterText = "可依据行业、子领域、轮次、地区进行筛选";
    /**
     * When true, tapping a project hands it back to the calling activity instead of opening its
     * profile, and initDataWithViews leaves adapter.unusedFlag unset.
     */
    private boolean pickMode = false;

    /**
     * Returns a bare fragment; callers chain setKeyWord before it is attached so that
     * providePresenter can seed the presenter's keyword.
     */
    public static ProjectsFragmentNew instance() {
        return new ProjectsFragmentNew();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult result) {
        // Null events are ignored.
        if (result == null) {
            return;
        }
        switch (result.code) {
            // filter conditions changed
            case 1078:
                // Any payload other than an OrgProjectsInfo leaves the filters, label and list
                // unchanged.
                if (result.values instanceof OrgProjectsInfo) {
                    OrgProjectsInfo orgProjectsInfo = (OrgProjectsInfo) result.values;
                    // All four presenter fields are overwritten on every event, so a value cleared
                    // in the event is also cleared in the presenter.
                    listPresenter.region = orgProjectsInfo.tags;
                    listPresenter.tagName = orgProjectsInfo.subs;
                    listPresenter.sortOrder = orgProjectsInfo.phases;
                    listPresenter.sortField = orgProjectsInfo.areas;

                    // Joins the active filters with appendSeparator. For example, region "A", an
                    // empty tagName, and a non-empty sortOrder whose phasesString is "B" give
                    // "A、B".
                    StringBuilder stringBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty(listPresenter.region)) {
                        stringBuilder.append(listPresenter.region);
                    }
                    if (!TextUtils.isEmpty(listPresenter.tagName)) {
                        appendSeparator(stringBuilder);
                        stringBuilder.append(listPresenter.tagName);
                    }
                    if (!TextUtils.isEmpty(listPresenter.sortOrder)) {
                        appendSeparator(stringBuilder);
                        // Presence is tested on the raw presenter value, but the label shows the
                        // matching display string from the event.
                        stringBuilder.append(orgProjectsInfo.phasesString);
                    }
                    if (!TextUtils.isEmpty(listPresenter.sortField)) {
                        // A sortField of "0" is still sent to the presenter but adds nothing to
                        // the label.
                        if (!"0".equals(listPresenter.sortField)) {
                            appendSeparator(stringBuilder);
                            stringBuilder.append(orgProjectsInfo.areasString);
                        }
                    }
                    // An empty result restores the default text and the plain icon; any text
                    // switches to icon_filter_had.
                    tvFilter.setText(TextUtils.isEmpty(stringBuilder.toString()) ? defaultFilterText : stringBuilder.toString());
                    ivFilter.setImageResource(TextUtils.isEmpty(stringBuilder.toString()) ? R.drawable.icon_filter : R.drawable.icon_filter_had);
                    // The loading indicator is shown before the reload, so the restart with new
                    // filters is visible.
                    showLoadingIndicator(true);
                    listPresenter.start();
                }
                break;
            // search keyword changed
            case 1032:
                // The cast requires this event to carry a String.
                String keyWord = (String) result.values;
                ((ProjectsNewAdapter) adapter).keyWord = keyWord;
                listPresenter.keyword = keyWord;
                this.keyWord = keyWord;
                // The adapter is put into its loading state before the presenter restarts.
                adapter.setLoading();
                listPresenter.start();
                break;
        }
    }

    /**
     * Adds "、" only when the builder already holds text, so the label never starts with a
     * separator; a null builder is a no-op.
     */
    private void appendSeparator(StringBuilder stringBuilder) {
        if (stringBuilder == null) {
            return;
        }
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            stringBuilder.append("、");
        }
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_search_projects_list_refresh;
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<JTTableData> createAdapter() {
        // The adapter receives this fragment as its click listener, and a footer holder is created
        // for the load-more state.
        return new ProjectsNewAdapter(getContext(), this, true).createFooterHolder();
    }

    /**
     * Clicks arrive here from the adapter, which was given this fragment in createAdapter, and
     * from the filter icon through the binding. The filter icon's id matches no case, so that
     * click is only tracked.
     */
    @Override
    @OnClick(R.id.iv_filter)
    @SensorsDataInstrumented
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.rl_no_more:
                // Reloads only when certifiedInvestor(0) returns false.
                if (!certifiedInvestor(0)) {
                    listPresenter.start();
                }
                break;
            case R.id.tv_feedback:
                CommonUtils.startService();
                break;
            case R.id.tv_back_text:
                // return the typed keyword to the caller
                Intent intent = new Intent();
                // Returns the typed keyword with a second value of 0, meaning no project was
                // picked.
                intent.putExtra("WRITE_INFO_TYPE", 6);
                intent.putExtra("WRITE_INFO_VALUE", keyWord);
                intent.putExtra("WRITE_INFO_SEC_VALUE", 0);
                intent.putExtra("SEARCH_TYPE", 2);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
            case R.id.project_item_root_view:
                // Rows without a JTTableData tag are only tracked.
                if (v.getTag() instanceof JTTableData) {
                    JTTableData jtTableData = (JTTableData) v.getTag();
                    // Tracking runs before the branch, so both pick mode and profile opening are
                    // recorded; a top item is reported as 1 and any other item as 0.
                    InsightTracker.getInstance().trackEnterProject(jtTableData.id, jtTableData.name,
                            jtTableData.isTop() ? 1 : 0);
                    if (pickMode) {
                        // return the picked project to the caller
                        Intent data = new Intent();
                        data.putExtra("WRITE_INFO_TYPE", 6);
                        data.putExtra("WRITE_INFO_VALUE", jtTableData.name);
                        // The id is converted with AppUtils.toInt, because this extra is read
                        // as an int.
                        data.putExtra("WRITE_INFO_SEC_VALUE", AppUtils.toInt(jtTableData.id));
                        data.putExtra("SEARCH_TYPE", 2);
                        getActivity().setResult(Activity.RESULT_OK, data);
                        getActivity().finish();
                    } else {
                        startActivity(CompanyProfileV2Activity.instance(getContext(), jtTableData.id,"search_list"));
                    }
                }
                break;
            case R.id.tv_project:
                bundle = new Bundle();
                bundle.putBoolean("SHOW_INFORMATION", true);
                // When certifiedInvestor(1) returns true, the method returns early, so it must
                // track here because the final tracking call is skipped.
                if (certifiedInvestor(1)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else {
                    startActivity(
                            ContainerActivity.newInstance(getContext(),"我的项目",ProjectStartUpListFragment.class.getName(), bundle)
                    );
                }
                break;
        }
        // Every path except the early return above reaches this tracking call.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super keeps events away from a view that is being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard prevents a second registration, which EventBus rejects, when the view is
        // recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        UserManager.getInstance().addTagMap();
    }

    /**
     * If this is called before the presenter and adapter exist, only the field is stored.
     * providePresenter and initDataWithViews copy it in later. It also updates the adapter's backText.
     */
    public void refreshKey(String newKeyword) {
        keyWord = newKeyword;
        if (listPresenter != null && adapter != null) {
            ((ProjectsNewAdapter) adapter).keyWord = newKeyword;
            adapter.backText = newKeyword;
            listPresenter.keyword = newKeyword;
            // The adapter is put into its loading state before the presenter restarts with the new
            // keyword.
            adapter.setLoading();
            listPresenter.start();
        }
    }

    /**
     * Only stores the value and does not reload; once the list exists, refreshKey is the way to
     * change the query.
     */
    public ProjectsFragmentNew setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    public ProjectsFragmentNew setProjectType(int projectType) {
        this.projectType = projectType       ;
        return this;
    }
    @Override
    public ProjectSearchJtPresenter providePresenter() {
        // The presenter starts with whatever keyWord holds when it is created, so setKeyWord must
        // come first.
        ProjectSearchJtPresenter projectSearchPresenter = new ProjectSearchJtPresenter();
        projectSearchPresenter.keyword = keyWord;
        return projectSearchPresenter;
    }

    @Override
    public void showContent(List<JTTableData> data, boolean isRefresh) {
        super.showContent(data, isRefresh);
        // The empty state is used only when the adapter has no rows and this page brought none.
        if (adapter.getItemCount() == 0) {
            if (data == null || data.size() == 0) {
                adapter.setEmpty(true, R.drawable.img_no_search, "暂无搜索结果，换个词看看");
                adapter.notifyDataSetChanged();
            }
        }
        // When the presenter reports no more pages, showFooter(1) is called, including after an
        // empty first page.
        if (!listPresenter.hasMore()) {
            showFooter(1);
        }
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        ((ProjectsNewAdapter) adapter).keyWord = keyWord;
        // extraFlag is set only outside pick mode.
        if (!pickMode) {
            adapter.extraFlag = true;
        }
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://search_list/company";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

}
