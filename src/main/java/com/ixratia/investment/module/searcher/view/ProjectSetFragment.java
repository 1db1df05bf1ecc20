/*
 * Shows a paged, refreshable list of project collections that match a search keyword, loaded by
 * ProjectCollectionSearchPresenter and drawn by ProjectSetAdapter. The keyword is stored by
 * setKeyWord before attachment. providePresenter copies it into the presenter and
 * initDataWithViews copies it into the adapter. Later, an EventBus message with code 1032 replaces
 * it in all three places and restarts the query. Row taps record a tracking event and open the
 * collection in a web view, and a feedback dialog sends user text through the presenter. The
 * fragment is subscribed to the default EventBus from onViewCreated until onDestroyView.
 */
package com.ixratia.investment.module.searcher.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.SearchProSetInfo;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.searcher.adapter.ProjectSetAdapter;
import com.ixratia.investment.module.searcher.presenter.ProjectCollectionSearchPresenter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.CorrectDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectSetFragment extends BaseListFragment<List<SearchProSetInfo>, SearchProSetInfo, ProjectCollectionSearchPresenter>
        implements View.OnClickListener, ScreenAutoTracker {

    /**
     * Current search term, shared by providePresenter, initDataWithViews, the 1032 event and click
     * tracking.
     */
    public String keyWord;

    /**
     * Stays null until the first feedback click that finds a dictionary; after that the same
     * dialog is reused and only its dictionary is swapped.
     */
    private CorrectDialog feedbackDialog;

    public static ProjectSetFragment instance() {
        return new ProjectSetFragment();
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        // Copies the keyword into the adapter once base setup has run; extraFlag is set
        // unconditionally here.
        super.initDataWithViews(savedInstanceState);
        ((ProjectSetAdapter) adapter).keyword = keyWord;
        adapter.extraFlag = true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult callResult) {
        // A null event is ignored.
        if (callResult == null) {
            return;
        }
        switch (callResult.code) {
            // Code 1032 carries the new keyword; it goes to the adapter, the presenter and the
            // field so that the display, the next request and tracking all use the same term, and
            // then the list enters its loading state and the presenter restarts.
            case 1032:
                // A payload that is not a String throws ClassCastException here.
                String keyWord = (String) callResult.values;
                ((ProjectSetAdapter) adapter).keyword = keyWord;
                presenter.keyword = keyWord;
                this.keyWord = keyWord;
                adapter.setLoading();
                presenter.start();
                break;
            default:
        }
    }


    @Override
    protected BaseRefreshLoadMoreAdapter<SearchProSetInfo> createAdapter() {
        return new ProjectSetAdapter(getContext(), this,true);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_project:


                Bundle bundle = new Bundle();
                // Passed in the bundle to the fragment opened in the container below.
                bundle.putBoolean("SHOW_INFORMATION", true);

                // When certifiedInvestor(1) returns true nothing further happens; otherwise the
                // startup project list opens in a container activity titled 我的项目.
                if (certifiedInvestor(1)) {

                } else {
                    startActivity(ContainerActivity.newInstance(getContext(), "我的项目", ProjectStartUpListFragment.class.getName(), bundle));

                }
                break;
            case R.id.bt_cancel:
                feedbackDialog.dismiss();
                break;
            case R.id.bt_confirm:
                // Blank text shows an error and leaves the dialog open; otherwise the text is
                // written into the dialog's dictionary before the presenter submits it, and then
                // the dialog closes.
                if (TextUtils.isEmpty(feedbackDialog.getContent())) {
                    showErrorInfo("请填写建议或问题反馈");
                } else {
                    feedbackDialog.feedbackDict.content = feedbackDialog.getContent();
                    presenter.feedback(feedbackDialog.feedbackDict);
                    feedbackDialog.dismiss();
                }
                break;
            case R.id.new_publish_rl:
                // Rows carry their SearchProSetInfo as the view tag; any other tag makes the click
                // do nothing but the final analytics call.
                if (view.getTag() instanceof SearchProSetInfo) {
                    SearchProSetInfo collectionInfo = (SearchProSetInfo) view.getTag();
                    // A JSON error is only printed, so the web page still opens.
                    try {
                        JSONObject object = new JSONObject();
                        object.put("$url", getScreenUrl());
                        object.put("$element_id", "collection");
                        object.put("collection_id", collectionInfo.id);
                        object.put("key_word", keyWord);
                        TrackHelper.setViewProperties(view, object);
                        TrackHelper.trackClick(object);
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }



                    // Example: collection id 42 gives ASSET_BASE_URL +
                    // "m/#/demos/42?type=projects".
                    String link = AppConstants.ASSET_BASE_URL + "m/#/demos/" + collectionInfo.id + "?type=projects";
                    startActivity(WebViewActivity.getActivityIntent(getContext(), link));
                }
                break;
            case R.id.tv_feedback:
                // The dictionary is looked up under SEARCH_KEYWORD; if it is absent, an error is
                // shown and no dialog opens.
                FeedbackDict feedBackDict = UserManager.getInstance().getFeedBackDict("SEARCH_KEYWORD");
                if (feedBackDict == null) {
                    showErrorInfo("反馈功能暂不可用");
                } else {
                    if(null==feedbackDialog){
                        this.feedbackDialog = new CorrectDialog(getContext(), this, feedBackDict, "您的建议和反馈可以帮助我们更好的完善搜索结果。如需更多服务，请联系邮箱service@mail.example，或客服微信support_account。");
                    }else{
                        feedbackDialog.feedbackDict = feedBackDict;
                    }
                    feedbackDialog.show();
                }
                break;
            default:
                break;
        }
        // Runs after every branch, because each case ends with break, so every click reaches the
        // analytics helper.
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
        // The guard avoids registering twice when the view is created again, which EventBus would
        // reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Returns this so it can be chained after instance().
     */
    public ProjectSetFragment setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    @Override
    public ProjectCollectionSearchPresenter providePresenter() {
        ProjectCollectionSearchPresenter presenter = new ProjectCollectionSearchPresenter();
        // The presenter gets the keyword at creation, so its first load already searches for it.
        presenter.keyword=keyWord;
        return presenter;
    }

    @Override
    public void showContent(List<SearchProSetInfo> myProjectEntity, boolean hasError) {
        super.showContent(myProjectEntity, hasError);
        // The empty-state image appears only when both the adapter and the returned page are
        // empty, so an empty later page keeps the rows already shown.
        if (adapter.getItemCount() == 0 && (myProjectEntity == null || myProjectEntity.size() == 0)) {
            adapter.setEmpty(true,R.drawable.img_no_search,"暂无搜索结果，换个词看看");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getScreenUrl() {
        // Used as the $url value in click tracking.
        return "demoapp://search_list/collection";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra screen properties are supplied.
        return null;
    }

}
