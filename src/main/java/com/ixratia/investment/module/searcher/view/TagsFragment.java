/*
 * Lists industry-tag search results from SearchIndustryLabelPresenter, and opens a tag's detail
 * screen when a tagged row is clicked. It builds its own feedback dialog: tv_feedback fetches the
 * SEARCH_KEYWORD FeedbackDict from UserManager and creates the CorrectDialog on first use. Later
 * tv_feedback clicks only replace the dialog's dict, and bt_confirm and bt_cancel act on that same
 * dialog. The keyword is held in keyWord, presenter.keyword and TagsAdapter's keyWord. It is
 * seeded when the presenter and views are created and replaced by a 1032 event on the default
 * EventBus, which is registered with the view's lifecycle.
 */
package com.ixratia.investment.module.searcher.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.InsightTracker;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.project.tags.view.NewTagInfoActivity;
import com.ixratia.investment.module.searcher.adapter.TagsAdapter;
import com.ixratia.investment.module.searcher.presenter.SearchIndustryLabelPresenter;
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

/**
 * 标签，搜索
 */

public class TagsFragment extends BaseListFragment<List<JTTableData>, JTTableData, SearchIndustryLabelPresenter> implements View.OnClickListener,
        ScreenAutoTracker {

    /**
     * Created on the first tv_feedback click that finds a FeedbackDict, then reused; null before
     * that.
     */
    private CorrectDialog feedbackDialog;
    /**
     * Null until setKeyWord or a 1032 event sets it.
     */
    public String keyWord;

    public static TagsFragment instance() {
        return new TagsFragment();
    }

    @Override
    protected void initDataWithViews(Bundle state) {
        super.initDataWithViews(state);
        ((TagsAdapter) adapter).keyWord = keyWord;
        // Set unconditionally, as in the LP list.
        adapter.extraFlag = true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult callResult) {
        if (callResult == null) {
            return;
        }
        switch (callResult.code) {
            case 1032: {
                // values must be a String, because any other type makes the cast throw
                // ClassCastException.
                String key = (String) callResult.values;
                ((TagsAdapter) adapter).keyWord = key;
                presenter.keyword = key;
                keyWord = key;
                // Puts the adapter into its loading state before start() queries again with the
                // new keyword.
                adapter.setLoading();
                presenter.start();
                break;
            }
        }
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<JTTableData> createAdapter() {
        return new TagsAdapter(getContext(), this, true, 0);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_confirm: {
                // Empty text keeps the dialog open with an error. Otherwise the text is stored in
                // feedbackDict, sent by the presenter, and the dialog closes.
                if (TextUtils.isEmpty(feedbackDialog.getContent())) {
                    showErrorInfo("请填写建议或问题反馈");
                } else {
                    feedbackDialog.feedbackDict.content = feedbackDialog.getContent();
                    presenter.feedback(feedbackDialog.feedbackDict);
                    feedbackDialog.dismiss();
                }
                break;
            }
            case R.id.bt_cancel: {
                feedbackDialog.dismiss();
                break;
            }
            case R.id.tv_feedback: {
                // A null dict shows an error and breaks before any dialog is built, so
                // feedbackDialog can still be null afterwards.
                FeedbackDict feedbackDict = UserManager.getInstance().getFeedBackDict("SEARCH_KEYWORD");
                if (feedbackDict == null) {
                    showErrorInfo("反馈功能暂不可用");
                    break;
                }
                // The first click creates the dialog with this fragment, an OnClickListener, as
                // its second argument. Later clicks swap only the dict, so the hint text stays as
                // it was at creation.
                if (feedbackDialog == null) {
                    feedbackDialog = new CorrectDialog(this.getContext(), this, feedbackDict,
                            "您的建议和反馈可以帮助我们更好的完善搜索结果。如需更多服务，请联系邮箱support@mail.example，或客服微信helpdesk_01。");
                } else {
                    feedbackDialog.feedbackDict = feedbackDict;
                }
                feedbackDialog.show();
                break;
            }
            case R.id.tv_project: {
                Bundle bundle = new Bundle();
                bundle.putBoolean("SHOW_INFORMATION", true);
                // When certifiedInvestor(1) is true, the project list is skipped and the click is
                // reported before the early return bypasses the final tracking call.
                if (certifiedInvestor(1)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                startActivity(ContainerActivity.newInstance(getContext(), "我的项目", ProjectStartUpListFragment.class.getName(), bundle));
                break;
            }
            case R.id.new_publish_rl: {
                // The row's tag carries its JTTableData; other views with this id only reach the
                // final tracking call.
                if (v.getTag() instanceof JTTableData) {
                    JTTableData jtTableData = (JTTableData) v.getTag();
                    //设置埋点属性
                    try {
                        JSONObject object = new JSONObject();
                        object.put("$url", getScreenUrl());
                        object.put("$element_id", "tag");
                        // The tracking properties carry the tag's name, while the tracker and
                        // detail screen below use its id.
                        object.put("tag", jtTableData.name);
                        object.put("key_word", keyWord);
                        TrackHelper.setViewProperties(v, object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The id is sent as a string, so an id of 7 becomes "7".
                    InsightTracker.getInstance().trackEnterTag(String.valueOf(jtTableData.id));
                    // The detail screen receives both the name and the id.
                    startActivity(NewTagInfoActivity.getIntent(getContext(), jtTableData.name, jtTableData.id));
                }
                break;
            }
            default:
                break;
        }
        // Reached by every case except the early return in tv_project, so each click is reported
        // once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        // Unregistering here keeps 1032 events from touching the presenter and adapter once the
        // view is gone.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws if an object registers twice, so the check covers a view being created
        // again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    /**
     * 设置搜索关键字
     */

    public TagsFragment setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    @Override
    public SearchIndustryLabelPresenter providePresenter() {
        SearchIndustryLabelPresenter presenter = new SearchIndustryLabelPresenter();
        // Copies the keyword current at creation; a later keyword change reaches the presenter
        // only through the 1032 event.
        presenter.keyword = keyWord;
        return presenter;
    }

    @Override
    public void showContent(List<JTTableData> list, boolean pullStatus) {
        super.showContent(list, pullStatus);
        // Shows the empty image and message only when no rows remain and this page is null or
        // empty.
        if (adapter.getItemCount() == 0 && (list == null || list.size() == 0)) {
            adapter.setEmpty(true, R.drawable.img_no_search, "暂无搜索结果，换个词看看");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getScreenUrl() {
        // Used as $url in tag-click properties and as the screen id given to ScreenAutoTracker.
        return "sampleapp://search_list/tag";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
