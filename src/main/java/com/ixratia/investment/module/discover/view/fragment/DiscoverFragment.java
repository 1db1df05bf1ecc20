/*
 * Shows the Discover tab: an animated GIF header, a startup list and a nearby-activity list, and
 * routes taps to search, web pages or full list screens. initData creates a DiscoverPresenter
 * around this view and calls init. The presenter reports back through startUpSuccess and
 * nearActivitySuccess, which reveal the matching container and give it a new adapter. Both
 * adapters receive this fragment as their click listener, so onClick handles the search row and
 * also row and "more" ids whose views carry an entity or a section key in their tag.
 */
package com.ixratia.investment.module.discover.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.module.discover.presenter.DiscoverPresenter;
import com.ixratia.investment.module.discover.model.NearActivityEntity;
import com.ixratia.investment.module.discover.model.StartupStartEntity;
import com.ixratia.investment.module.discover.view.contract.DiscoverView;
import com.ixratia.investment.module.discover.view.activity.NearActivityActivity;
import com.ixratia.investment.module.discover.view.activity.SearchActivity;
import com.ixratia.investment.module.discover.view.activity.StartupActivity;
import com.ixratia.investment.module.discover.view.adapter.NearActivityAdapter;
import com.ixratia.investment.module.discover.view.adapter.StartupAdapter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.Analytics;
import com.ixratia.investment.widget.DiscoverItemContainer;
import com.bumptech.glide.Glide;

import java.util.List;

public class DiscoverFragment extends BaseFragment implements View.OnClickListener, DiscoverView {

    @BindView(R.id.gif) ImageView gif;
    @BindView(R.id.dic_startup) DiscoverItemContainer dic_startup;
    @BindView(R.id.dic_near_action) DiscoverItemContainer dic_near_action;

    DiscoverPresenter presenter;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The presenter takes this fragment as its DiscoverView, so results come back through the
        // success callbacks below.
        presenter = new DiscoverPresenter(this);
        presenter.init();
    }

    @OnClick(R.id.rl_search)
    @Override
    public void onClick(View v) {
        // Each tag branch casts the view tag, so a tag of another type throws ClassCastException.
        // A null tag is skipped.
        switch (v.getId()) {
            case R.id.rl_search:
                Analytics.onEvent(getContext(), "found_tab_search_click");
                startActivity(SearchActivity.getActivityIntent(getActivity(), SearchActivity.class));
                break;
            case R.id.rl_near_activity:
                NearActivityEntity item = (NearActivityEntity) v.getTag();
                if (item != null)
                    startActivity(WebViewActivity.getActivityIntent(getActivity(), WebViewActivity.class,
                            item.activityLink));
                break;
            case R.id.rl_startup:
                StartupStartEntity entity = (StartupStartEntity) v.getTag();
                // A startup entry opens a web page only when its action is exactly "web", and
                // other actions do nothing here. Calling equals on the constant keeps a null
                // action from throwing.
                if (entity != null && "web".equals(entity.action))
                    startActivity(WebViewActivity.getActivityIntent(getActivity(), WebViewActivity.class,
                            entity.location));
                break;
            case R.id.more:
                // The tag names the section whose more button was tapped. For example, "START_UP"
                // opens StartupActivity, and an empty or unknown key is ignored.
                String id = (String) v.getTag();
                if (!TextUtils.isEmpty(id)) {
                    switch (id) {
                        case "START_UP":
                            startActivity(StartupActivity.getActivityIntent(getActivity(), StartupActivity.class));
                            break;
                        case "NEAR_ACTIVITY":
                            startActivity(NearActivityActivity.getActivityIntent(getActivity(), NearActivityActivity.class));
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void initView() {
        // Glide loads the discovery mipmap as an animated GIF and ties the load to this fragment's
        // lifecycle.
        Glide.with(this).asGif().load(R.mipmap.discovery).into(gif);
    }

    @Override
    public void nearActivitySuccess(List<NearActivityEntity> items) {
        // The container becomes visible only on success, and each call replaces the adapter
        // instead of appending items.
        dic_near_action.setVisibility(View.VISIBLE);
        dic_near_action.setAdapter(new NearActivityAdapter(items, this));
    }

    @Override
    public void startUpSuccess(List<StartupStartEntity> items) {
        dic_startup.setVisibility(View.VISIBLE);
        dic_startup.setAdapter(new StartupAdapter(items, this));
    }
}
