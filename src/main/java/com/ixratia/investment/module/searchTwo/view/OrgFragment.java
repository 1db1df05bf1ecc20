/*
 * Lists organizations that match a search keyword in a refreshable, paged list loaded by
 * OrgPresenter. The keyword given through setKeyWord is copied into the presenter when it is
 * created and into the adapter after base setup. An EventBus message of type 1032 replaces the
 * keyword in all three places and reloads. Tapping a row opens the organization profile page with
 * source "search_list", and showContent sends tracking with list index 3.
 */
package com.ixratia.investment.module.searchTwo.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.SearchOrgsInfo;
import com.ixratia.investment.config.event.EventMessage;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.profile.vc.view.VCProfileActivity;
import com.ixratia.investment.module.searchTwo.adapter.OrgAdapter;
import com.ixratia.investment.module.searchTwo.presenter.OrgPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrgFragment extends BaseListFragment<List<SearchOrgsInfo>, SearchOrgsInfo, OrgPresenter>
        implements View.OnClickListener {

    /**
     * The presenter copies this value only at creation. Any change after that goes through
     * onUserEvent.
     */
    public String keyWord;

    public static OrgFragment instance() {
        return new OrgFragment();
    }

    public OrgFragment setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    @Override
    public OrgPresenter providePresenter() {
        OrgPresenter presenter = new OrgPresenter();
        presenter.keyword = keyWord;
        return presenter;
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<SearchOrgsInfo> createAdapter() {
        return new OrgAdapter(getContext(), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_info_rl:
                // A row whose tag is not a SearchOrgsInfo is ignored.
                if (!(v.getTag() instanceof SearchOrgsInfo)) return;
                SearchOrgsInfo data = (SearchOrgsInfo) v.getTag();
                startActivity(VCProfileActivity.getIntent(getContext(), data.id,
                        "search_list"));
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard avoids the exception EventBus throws on a second register when the view is
        // recreated. The unregister in onDestroyView balances it.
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
    public void showContent(List<SearchOrgsInfo> data, boolean list) {
        super.showContent(data, list);
        showLoadingIndicator(false);
        showFooter(data);
        // If the adapter has no rows and the batch is null or empty, the "no results" row is
        // shown. Tracking sends 3 with 1 for empty and 0 otherwise, and only while the fragment is
        // visible.
        if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
            adapter.setEmpty(true, "抱歉，没有找到对应的内容");
            adapter.notifyDataSetChanged();
            if (isFragmentVisible()) {
                TrackHelper.searchList(3, 1);
            }
        } else {
            if (isFragmentVisible()) {
                TrackHelper.searchList(3, 0);
            }
        }
    }

    /**
     * 接收新的搜索关键词，并且刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventMessage eventMessage) {
        // Null messages and other types do nothing. The data must be a String.
        if (eventMessage == null) return;
        switch (eventMessage.type) {
            case 1032:
                ((OrgAdapter) adapter).keyWord = (String) eventMessage.data;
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
        ((OrgAdapter) adapter).keyWord = keyWord;
    }
}
