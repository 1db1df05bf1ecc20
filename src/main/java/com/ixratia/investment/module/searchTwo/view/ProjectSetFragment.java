/*
 * Lists project sets that match a search keyword in a refreshable, paged list loaded by
 * ProjectSetPresenter. The keyword set before creation is copied into the presenter and adapter,
 * and a type-1032 EventBus message replaces it and reloads. Tapping a row opens a web page built
 * from the base URL and the set's id, then sends a profile tracking event. showContent sends
 * tracking with list index 2.
 */
package com.ixratia.investment.module.searchTwo.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConfig;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.SearchProSetInfo;
import com.ixratia.investment.config.event.EventMessage;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.searchTwo.adapter.ProjectSetAdapter;
import com.ixratia.investment.module.searchTwo.presenter.ProjectSetPresenter;
import com.ixratia.investment.module.web.view.WebViewActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectSetFragment extends BaseListFragment<List<SearchProSetInfo>, SearchProSetInfo, ProjectSetPresenter>
        implements View.OnClickListener {

    /**
     * The presenter copies this value only at creation. Any change after that goes through
     * onUserEvent.
     */
    public String keyWord;

    public static ProjectSetFragment instance() {
        return new ProjectSetFragment();
    }

    public ProjectSetFragment setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    @Override
    public ProjectSetPresenter providePresenter() {
        ProjectSetPresenter presenter = new ProjectSetPresenter();
        presenter.keyword = keyWord;
        return presenter;
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<SearchProSetInfo> createAdapter() {
        return new ProjectSetAdapter(getContext(), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_publish_rl:
                // A row whose tag is not a SearchProSetInfo is ignored.
                if (!(v.getTag() instanceof SearchProSetInfo)) return;
                SearchProSetInfo data = (SearchProSetInfo) v.getTag();
                // For id 42 this builds baseUrl + "m/#/demos/42?type=projects". The same url is
                // then passed to tracking.
                String url = AppConfig.baseUrl + "m/#/demos/" + data.id + "?type=projects";

                startActivity(WebViewActivity.getActivityIntent(getContext(), url));

                TrackHelper.profilePage("project_collection_profile", url,
                        "search_list");

                break;

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard avoids the exception EventBus throws on a second register when the view is
        // recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showContent(List<SearchProSetInfo> data, boolean list) {
        super.showContent(data, list);
        showLoadingIndicator(false);
        showFooter(data);
        // The empty state needs both an empty adapter and an empty batch. Tracking sends 2, with 1
        // for empty and 0 otherwise, and only while the fragment is visible.
        if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
            adapter.setEmpty(true, "抱歉，没有找到对应的内容");
            adapter.notifyDataSetChanged();
            if (isFragmentVisible()) {
                TrackHelper.searchList(2, 1);
            }
        } else {
            if (isFragmentVisible()) {
                TrackHelper.searchList(2, 0);
            }
        }
    }

    /**
     * 接收新的搜索关键词，并且刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventMessage eventMessage) {
        // The keyword goes to the adapter, the presenter and this field before start. The
        // indicator shown here is cleared in showContent.
        if (eventMessage == null) return;
        switch (eventMessage.type) {
            case 1032:
                ((ProjectSetAdapter) adapter).keyWord = (String) eventMessage.data;
                presenter.keyword = (String) eventMessage.data;
                keyWord = (String) eventMessage.data;
                showLoadingIndicator(true);
                presenter.start();
                break;
        }
    }

    @Override
    protected void initDataWithViews(Bundle bundle) {
        // The adapter receives the initial keyword after base setup.
        super.initDataWithViews(bundle);
        ((ProjectSetAdapter) adapter).keyWord = keyWord;
    }
}
