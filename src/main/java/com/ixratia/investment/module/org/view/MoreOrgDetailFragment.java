/*
 * Shows a paged list of related people and organisations for one organisation, loaded by
 * OrgRelatedPresenter from the TYPE, ORG_ID and id arguments. The loading and result handling
 * works like the other list fragments: a loading state on open, then showContent sets the footer
 * and may show an empty-state message. onClick routes by view id. A member row opens that user's
 * profile, and a cooperation row opens the organisation detail. The chat button opens a chat only
 * for users with the investor role and shows a guide dialog to everyone else.
 */
package com.ixratia.investment.module.org.view;

import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.mvp.ListDataView;
import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.module.org.view.adapter.OrgTypeAdapter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.org.detail.OrgRelatedPresenter;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.GuideInvestorDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 更多团队成员
 */
public class MoreOrgDetailFragment extends BaseListFragment<List<JTTableData>, JTTableData, OrgRelatedPresenter> implements View.OnClickListener, ScreenAutoTracker, ListDataView, LoadingIndicatorView {
    private String type,orgId,detailId;

    @Override
    protected BaseRefreshLoadMoreAdapter<JTTableData> createAdapter() {
        // The adapter receives the type field as it stands when createAdapter runs; it is assigned
        // only in providePresenter.
        return new OrgTypeAdapter(getContext(),this,type);
    }



    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // Starts in a loading state until showContent first arrives.
        scrollListener.setLoading(false);
        showLoadingIndicator(true);
        adapter.setLoading();
        mRefreshLayout.setVisibility(View.VISIBLE);
        try {
            // Screen-view tracking is skipped when the properties throw JSONException.
            TrackHelper.trackViewScreen(getScreenUrl(), getTrackProperties());
        } catch ( JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject object = new JSONObject();
        return null;
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.members_item_root_view:
                Object object = v.getTag();
                if ( object != null) {
                    // The member row's tag must be the user id as a String for this cast to
                    // succeed.
                    String userId = (String) v.getTag();
                    startActivity(UserProfileActivity.getIntent(getContext(), userId));
                }
                break;

            case R.id.root_coop_org:
                // The tag check guards against rows whose tag is not a JTTableData; the first
                // shortName entry supplies the id.
                if ( v.getTag() instanceof JTTableData) {
                    JTTableData data = (JTTableData) v.getTag();
                    startActivity(OrgDetailActivity.instance(getContext(),data.shortName.get(0).id));
                }

                break;

            case R.id.tv_chat :
                // Chat is open only to users with the investor role; other users get the guide
                // dialog set to type 5.
                if ( UserManager.getInstance().hasInverstorRole()) {
                    // The button's tag, converted with toString, is passed as the chat target.
                    startActivity(ChatActivity.getIntent(getContext(), v.getTag().toString()));
                } else {
                    GuideInvestorDialog.instance().setType(5).showDialog(getChildFragmentManager());
                }
                break;
        }
        // Every click is tracked, including ids not in the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public OrgRelatedPresenter providePresenter() {
        if (getArguments() != null) {
            this.type = getArguments().getString("TYPE");
            this.orgId = getArguments().getString("ORG_ID");
            this.detailId = getArguments().getString("id");
        }
        return new OrgRelatedPresenter(type,orgId,detailId);
    }

    @Override
    public void showContent(List<JTTableData> data, boolean refresh) {
        super.showContent(data, refresh);
        showLoadingIndicator(false);
        // Footer value is 1 when hasMore() is false and 0 when more pages remain.
        adapter.getFooterHolder().bind(Integer.valueOf(!presenter.hasMore() ? 1 : 0));
        // An empty-state message is shown only if the adapter is still empty after an empty batch.
        if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
        }

    }

}
