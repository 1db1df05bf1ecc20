/*
 * Lists companies (ProjectTableBean rows) that match a search keyword, paged by
 * ProjectSearchPresenter and shown through ProjectListAdapter. The keyword reaches the presenter
 * and the adapter at creation through providePresenter and initDataWithViews, and later through
 * refreshKey or an EventBus message with code 1032. A message with code 1078 sets filter fields on
 * the presenter, rebuilds the filter label and icon, and reloads. When callBackData is set,
 * tapping a row hands the choice back to the calling activity as a result instead of opening the
 * company profile; the back text always returns the keyword that way. EventBus subscription lasts
 * from onViewCreated until onDestroyView.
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
import com.ixratia.investment.bean.OrgProjectsInfo;
import com.ixratia.investment.bean.ProjectTableBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.searcher.adapter.ProjectListAdapter;
import com.ixratia.investment.module.searcher.presenter.ProjectSearchPresenter;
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

public class ProjectsFragment extends BaseListFragment<List<ProjectTableBean>, ProjectTableBean, ProjectSearchPresenter>
        implements View.OnClickListener, ScreenAutoTracker {

    /**
     * Starts empty rather than null, so providePresenter never passes null before setKeyWord is
     * called.
     */
    public String keyWord = "";

    /**
     * Filter label text used when no filter value is selected.
     */
    public static final String FILTER_HINT = "可依据行业、子领域、轮次、地区进行筛选";
    private boolean needGoneTotalCount;
    /**
     * When true, tapping a row returns a result and finishes the activity, and adapter.extraFlag
     * stays unset.
     */
    private boolean callBackData = false;

    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;

    /**
     * Adds the 、 separator only after existing text, so the label never starts with one; a null or
     * empty builder is left as it is.
     */
    private void appendSeparator(StringBuilder builder) {
        if (builder != null && !TextUtils.isEmpty(builder.toString())) {
            builder.append("、");
        }
    }

    public static ProjectsFragment instance() {
        return new ProjectsFragment();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult callResult) {
        if (callResult == null) {
            return;
        }
        switch (callResult.code) {
            // The same keyword update as refreshKey, except that adapter.backText is not changed.
            case 1032:
                String keyWord = (String) callResult.values;
                ((ProjectListAdapter) adapter).keyword = keyWord;
                this.presenter.keyword = keyWord;
                this.keyWord = keyWord;

                adapter.setLoading();
                presenter.start();
                break;
            // Code 1078 carries the filter selection as an OrgProjectsInfo; any other payload is
            // ignored.
            case 1078:
                if(callResult.values instanceof OrgProjectsInfo){
                    OrgProjectsInfo orgInfo = (OrgProjectsInfo) callResult.values;
                    // The four fields are copied as named: tags to region, subs to tagName, phases
                    // to sortOrder and areas to sortField.
                    this.presenter.region=orgInfo.tags;
                    this.presenter.tagName=orgInfo.subs;

                    this.presenter.sortOrder=orgInfo.phases;
                    this.presenter.sortField=orgInfo.areas;

                    // The label uses region and tagName as they are, but the display strings
                    // phasesString and areasString for the last two; for example, region "A",
                    // tagName "B", empty sortOrder and sortField "0" give "A、B".
                    StringBuilder showTvText = new StringBuilder();
                    if(!TextUtils.isEmpty(this.presenter.region)){
                        showTvText.append(this.presenter.region);
                    }

                    if(!TextUtils.isEmpty(this.presenter.tagName)){
                        appendSeparator(showTvText);
                        showTvText.append(this.presenter.tagName);
                    }

                    if(!TextUtils.isEmpty(this.presenter.sortOrder)){
                        appendSeparator(showTvText);
                        showTvText.append(orgInfo.phasesString);
                    }

                    // A sortField of "0" counts as no selection and adds nothing to the label.
                    if(!TextUtils.isEmpty(this.presenter.sortField) && !"0".equals(this.presenter.sortField)){
                        appendSeparator(showTvText);
                        showTvText.append(orgInfo.areasString);
                    }

                    // An empty label shows FILTER_HINT with icon_filter; any selection shows the
                    // joined text with icon_filter_had.
                    tvFilter.setText(TextUtils.isEmpty(showTvText.toString()) ? FILTER_HINT: showTvText.toString());
                    ivFilter.setImageResource(TextUtils.isEmpty(showTvText.toString()) ? R.drawable.icon_filter : R.drawable.icon_filter_had);
                    // Shows the loading indicator and then restarts the query with the new
                    // filters.
                    showLoadingIndicator(true);
                    this.presenter.start();
                }
                break;

            default:
        }
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_search_projects_list_refresh;
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<ProjectTableBean> createAdapter() {
        return new ProjectListAdapter(getContext(), this, true).createFooterHolder();
    }

    @Override
    @OnClick(2131297281)
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_feedback:
                // The feedback link goes to CommonUtils.startService instead of a dialog.
                CommonUtils.startService();
                break;
            case R.id.tv_back_text:
                // Returns the current keyword with WRITE_INFO_TYPE 6, secondary value 0 and
                // SEARCH_TYPE 2, whatever callBackData is, and then closes the activity.
                Intent intent = new Intent();
                //把返回数据存入Intent
                intent.putExtra("WRITE_INFO_TYPE", 6);
                intent.putExtra("WRITE_INFO_VALUE", keyWord);
                intent.putExtra("WRITE_INFO_SEC_VALUE", 0);
                intent.putExtra("SEARCH_TYPE", 2);
                //设置返回数据
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
            case R.id.project_item_root_view:
                if (view.getTag() instanceof ProjectTableBean) {
                    ProjectTableBean projectItem = (ProjectTableBean) view.getTag();
                    // In callback mode, the row's name and its id converted by AppUtils.toInt go
                    // back in the same shape as the back-text result.
                    if (callBackData) {
                        Intent projectIntent = new Intent();
                        //把返回数据存入Intent
                        projectIntent.putExtra("WRITE_INFO_TYPE", 6);
                        projectIntent.putExtra("WRITE_INFO_VALUE", projectItem.name);
                        projectIntent.putExtra("WRITE_INFO_SEC_VALUE", AppUtils.toInt(projectItem.id));
                        projectIntent.putExtra("SEARCH_TYPE", 2);
                        //设置返回数据
                        getActivity().setResult(Activity.RESULT_OK, projectIntent);
                        getActivity().finish();
                    } else {
                        // A JSON error is only printed, so the company profile still opens.
                        try {
                            JSONObject object = new JSONObject();
                            object.put("$url", getScreenUrl());
                            object.put("$element_id", "company");
                            object.put("company_id", AppUtils.toInt(projectItem.id));
                            object.put("key_word", keyWord);
                            TrackHelper.setViewProperties(view, object);
                            TrackHelper.trackClick(object);
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                        startActivity(CompanyProfileV2Activity.instance(getContext(), projectItem.id, "search_list"));
                    }
                }
                break;
            case R.id.rl_no_more:
                // Reloads the list only when certifiedInvestor(0) returns false.
                if(!certifiedInvestor(0)){
                    presenter.start();
                }
                break;
            case R.id.tv_project:
                Bundle bundle = new Bundle();
                bundle.putBoolean("SHOW_INFORMATION", true);

                // When certifiedInvestor(1) returns true nothing further happens; otherwise the
                // startup project list opens with SHOW_INFORMATION set.
                if (certifiedInvestor(1)) {

                } else {
                    startActivity(ContainerActivity.newInstance(getContext(), "我的项目", ProjectStartUpListFragment.class.getName(), bundle));

                }
                break;
            default:
                break;
        }
        // Runs after every case, so every click reaches the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard keeps repeated view creation from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // UserManager.addTagMap is called each time the view is created.
        UserManager.getInstance().addTagMap();
    }

    /**
     * 用来操作keyword，并二次查询
     *
     * @param keyword 新的查询关键词
     */
    public void refreshKey(String keyword) {
        this.keyWord = keyword;
        // Before the presenter and adapter exist, only the field is stored; providePresenter and
        // initDataWithViews pick it up later.
        if (presenter != null && adapter != null) {
            ((ProjectListAdapter) adapter).keyword = keyword;
            // Unlike the 1032 event, this path also updates the adapter's backText.
            adapter.backText = keyword;
            presenter.keyword = keyword;
            adapter.setLoading();
            presenter.start();
        }
    }

    /**
     * Must be called before initDataWithViews for it to affect extraFlag; returns this for
     * chaining.
     */
    public ProjectsFragment setCallBackData(boolean callBackData) {
        this.callBackData = callBackData;
        return this;
    }

    /**
     * Stores the keyword only; it takes effect through providePresenter and initDataWithViews, so
     * use refreshKey after the view exists.
     */
    public ProjectsFragment setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    public void setNeedGoneTotalCount(boolean needGoneTotalCount) {
        this.needGoneTotalCount = needGoneTotalCount;
    }

    @Override
    public ProjectSearchPresenter providePresenter() {
        ProjectSearchPresenter presenter = new ProjectSearchPresenter();
        // The first load searches for whatever keyword was set before the presenter was created.
        presenter.keyword=keyWord;
        return presenter;
    }

    @Override
    public void showContent(List<ProjectTableBean> myProjectEntity, boolean hasError) {
        super.showContent(myProjectEntity, hasError);
        // The empty state appears only when both the adapter and the new page have no rows.
        if (adapter.getItemCount() == 0 && (myProjectEntity == null || myProjectEntity.size() == 0)) {
            adapter.setEmpty(true,R.drawable.img_no_search,"暂无搜索结果，换个词看看");
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        ((ProjectListAdapter) adapter).keyword = keyWord;
        // extraFlag is set only outside callback mode.
        if (!callBackData) {
            adapter.extraFlag = true;
        }
    }

    @Override
    public String getScreenUrl() {
        // Used as the $url value in click tracking.
        return "demoapp://search_list/company";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra screen properties are supplied.
        return null;
    }

}
