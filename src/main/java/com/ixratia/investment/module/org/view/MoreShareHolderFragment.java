/*
 * A list of an organization's shareholders or related people, with links to user profiles,
 * organization detail pages and chat. The TYPE, ORG_ID and id arguments build the presenter, and
 * type is also given to the adapter. onViewInflated puts the list into a loading state.
 * showContent then clears that state and sets the footer from presenter.hasMore. Clicks are sent
 * by view id, and one tracking call is made after the switch.
 */
package com.ixratia.investment.module.org.view;

import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.bean.ShareHolderListData;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.org.detail.ShareHolderPresenter;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.module.org.view.adapter.MainPeopleAdapter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.GuideInvestorDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 股东 查看更多
 */

public class MoreShareHolderFragment extends BaseListFragment<List<ShareHolderListData.ShareHolderBean>, ShareHolderListData.ShareHolderBean,
        ShareHolderPresenter> implements View.OnClickListener, ScreenAutoTracker, MvpView, MessageView {

    private String type;
    private String orgId;
    private String targetId;

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // Primes the first load: the scroll listener is marked not loading, the indicator is shown
        // and the adapter adds a loading row.
        scrollListener.setLoading( false );
        showLoadingIndicator( true );
        adapter.setLoading(); // 每次打开进入加载更多， item加一个转圈

        mRefreshLayout.setVisibility( View.VISIBLE );
        try {
            TrackHelper.trackViewScreen( getScreenUrl(), getTrackProperties() );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected BaseRefreshLoadMoreAdapter<ShareHolderListData.ShareHolderBean> createAdapter() {
        // Passes type so that the adapter can vary its rows; this fragment receives the clicks.
        return new MainPeopleAdapter( getContext(), this, type);
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        return null;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.members_item_root_view:
                // Row tags here carry a string uuid, which opens the profile by that string rather
                // than by a numeric id.
                if (v.getTag() != null) {
                    String uuid = (String) v.getTag();
                    startActivity( UserProfileActivity.getIntent( getContext(), uuid ) );
                }
                break;
            case R.id.root_coop_org:
                if (v.getTag() instanceof JTTableData) {
                    JTTableData jtTable = (JTTableData) v.getTag();
                    // Opens the detail page of the first entry in shortName.
                    startActivity( OrgDetailActivity.instance( getContext(), jtTable.shortName.get( 0 ).id ) );
                }
                break;
            case R.id.tv_chat:
                // Chat needs the investor role; without it, guide dialog type 5 is shown instead.
                if (UserManager.getInstance().hasInverstorRole()) {
                    startActivity( ChatActivity.getIntent(getContext(), v.getTag().toString()) );
                } else {
                    GuideInvestorDialog.instance()
                            .setType(5)
                            .showDialog(getChildFragmentManager());
                }
                break;
            default:
        }
        // There is no early return in this switch, so this single call tracks every click.
        SensorsDataAutoTrackHelper.trackViewOnClick( v );
    }

    @Override
    public ShareHolderPresenter providePresenter() {
        if (getArguments() != null) {
            // type stays null if no arguments were supplied, and that null is passed on to both
            // the presenter and the adapter.
            type = getArguments().getString("TYPE");
            orgId = getArguments().getString("ORG_ID");
            targetId = getArguments().getString("id");
        }
        return new ShareHolderPresenter( type, orgId,targetId );
    }

    @Override
    public void showContent(List<ShareHolderListData.ShareHolderBean> bean, boolean isRefresh) {
        super.showContent( bean, isRefresh );
        showLoadingIndicator(false);
        // The footer is bound to state 0 while more pages remain and to 1 when the list is
        // complete.
        adapter.getFooterHolder().bind( presenter.hasMore() ? 0 : 1 );

        // The empty placeholder appears only when nothing has been loaded and this page is empty.
        if (adapter.getItemCount() == 0 && (bean == null || bean.size() == 0)) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public String getScreenUrl() {
        return null;
    }
}
