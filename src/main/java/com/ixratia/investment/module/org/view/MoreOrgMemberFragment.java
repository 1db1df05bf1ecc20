/*
 * A paged, pull-to-refresh list of one organization's members: tapping a row opens that member's
 * profile, and tapping the contact button starts a contact flow. The list presenter is built from
 * the ORG_ID and type arguments. Two more presenters are attached in onViewInflated, one for the
 * contact-count query and one for the contact-status request. A contact click stores the member's
 * id and name in fields; start-up users then pass through the count query and queryContactNumResp,
 * and other users go straight to contactOrgMember. Contact-status results go to the host activity,
 * which the code casts to MoreOrgInvestorActivity.
 */
package com.ixratia.investment.module.org.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.BaseRefreshListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.ContactNumBean;
import com.ixratia.investment.bean.InvestorContactNumBean;
import com.ixratia.investment.bean.OrgMemberBean;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.profile.base.CompanyBpPresenter;
import com.ixratia.investment.org.detail.OrgMemberPresenter;
import com.ixratia.investment.feature.api2.contract.ContactStatusView;
import com.ixratia.investment.module.common.view.dialog.TipDialog;
import com.ixratia.investment.module.message.chatManager.view.InvestorContactView;
import com.ixratia.investment.module.message.chatManager.view.InvestorContactPresenter;
import com.ixratia.investment.module.org.view.adapter.MoreOrgMemberAdapter;
import com.ixratia.investment.module.pay.view.NeedPayDialogFragment;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.dialog.GuideInvestorDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查看更多投资团队
 */

public class MoreOrgMemberFragment extends BaseRefreshListFragment<List<OrgMemberBean>, OrgMemberBean,
        OrgMemberPresenter> implements View.OnClickListener, ScreenAutoTracker, MvpView, MessageView,
        InvestorContactView, ContactStatusView {

    /**
     * Holds the last member whose contact button was clicked, so asynchronous responses that
     * arrive later can still read it.
     */
    private String memberId;
    private String memberName;
    private String orgId;

    /**
     * Created and attached in onViewInflated, so it is null until the view has been inflated.
     */
    private InvestorContactPresenter contactNumPresenter;
    private CompanyBpPresenter contactStatusPresenter;
    /**
     * Read from the "type" argument in providePresenter and passed to OrgMemberPresenter alongside
     * the organization id.
     */
    private int memberType;


    /**
     * 与机构成员请求联系状态
     */
    private void contactOrgMember() {
        // Nothing is sent until a contact click has stored both the id and the name.
        if (TextUtils.isEmpty(memberId) || TextUtils.isEmpty(memberName)) {
            return;
        }

        // Contacting one's own entry goes to certifiedInvestor with mode 2, and no status request
        // is made.
        if (UserManager.getInstance().isMe(memberId)) {
            certifiedInvestor(2);
            return;
        }
        // The host must be a MoreOrgInvestorActivity, because its overdue dialog, load dialog and
        // status handling are used below.
        if ( getActivity()==null ) return;
        final MoreOrgInvestorActivity activity = (MoreOrgInvestorActivity) getActivity();
        // A true result means the overdue dialog was shown, so the contact attempt stops there.
        if (activity.showBeOverdueDialog("exampleapp://message/detail/tc_xmxq_rzgq")) {
            return;
        }
        // A true result from certifiedInvestor(0) stops the request; any other result lets it
        // continue.
        if (certifiedInvestor(0)) {
            return;
        }
        // The contact type is 2 for start-up users and 0 otherwise; memberId must be numeric
        // because parseInt throws on anything else.
        int contactType = UserManager.getInstance().isStartUPValue() ? 2 : 0;
        activity.showLoadDialog();
        contactStatusPresenter.contactStatus(Integer.parseInt(memberId), memberName, contactType);
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        // Sets a transparent colour for the list footer.
        adapter.setFooterViewColor(R.color.transparent);
    }

    @Override
    public void contactStatus(ContactNumBean contactNumBean, int contactType, String memberName, int isOrgMemberLable) {
        // Forwards the status result to the host activity; if the fragment has already been
        // detached, the result is dropped.
        if (getActivity() != null) {
            ((MoreOrgInvestorActivity) getActivity()).contactStatus(contactNumBean, contactType,
                    memberName, isOrgMemberLable);
        }
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // Both presenters are attached to this fragment, so their callbacks (queryContactNumResp,
        // contactStatus) arrive here.
        mRefreshLayout.setVisibility(View.VISIBLE);
        contactNumPresenter = new InvestorContactPresenter();
        contactNumPresenter.attachView(this);
        contactStatusPresenter = new CompanyBpPresenter();
        contactStatusPresenter.attachView(this);
        try {
            // getScreenUrl and getTrackProperties both return null in this class.
            TrackHelper.trackViewScreen(getScreenUrl(), getTrackProperties());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        if (contactNumPresenter != null) {
            contactNumPresenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    protected void resetVisibilityFlags() {
        super.resetVisibilityFlags();
        // Each reset of the visibility flags turns automatic refresh back on.
        setAutoRefreshDataBool(true);
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<OrgMemberBean> createAdapter() {
        // The fragment is passed to the adapter as the click listener, so row and contact-button
        // clicks reach onClick.
        return new MoreOrgMemberAdapter(getContext(), this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.members_item_root_view:
                if (v.getTag() instanceof OrgMemberBean) {
                    OrgMemberBean orgMemberBean = (OrgMemberBean) v.getTag();
                    // A row without an id opens nothing. Tracking is recorded before the early
                    // return because the shared call at the end is skipped.
                    if (TextUtils.isEmpty(orgMemberBean.id)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    startActivity(UserProfileActivity.getIntent(getContext(), Integer.parseInt(orgMemberBean.id)));
                    // Only the first open marks the row as browsed, and only that row is redrawn,
                    // through the "hasBrowsed" payload; later taps skip the update.
                    if (adapter != null && !AppUtils.isListEmpty(adapter.getList()) &&
                            !adapter.getList().get(adapter.getList().indexOf(orgMemberBean)).hasBrowsed) {
                        adapter.getList().get(adapter.getList().indexOf(orgMemberBean)).hasBrowsed = true;
                        adapter.updateByPayloads(adapter.getList().get(adapter.getList().indexOf(orgMemberBean)), "hasBrowsed");
                    }
                }
                break;
            case R.id.tv_contact:
                // 联系人TA
                if (UserManager.getInstance().noIdentity()) {// 用户无身份时的提示
                    // Users with no identity get guide dialog type 6 and no request is sent.
                    GuideInvestorDialog.instance()
                            .setType(6)
                            .showDialog(getChildFragmentManager());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                OrgMemberBean orgMember = (OrgMemberBean) v.getTag();
                // A missing tag or member id ends the click without any request.
                if (orgMember == null || TextUtils.isEmpty(orgMember.id)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Stored in fields so that contactOrgMember and queryContactNumResp can use them
                // after the asynchronous count query returns.
                memberId = String.valueOf(orgMember.id);
                memberName = orgMember.name;
                // Start-up users check their remaining contact count first; the answer comes back
                // in queryContactNumResp.
                if (UserManager.getInstance().isStartUPValue()) {
                    contactNumPresenter.queryContactNum(0, Integer.parseInt(memberId));
                } else {
                    contactOrgMember();
                }
                break;
            default:
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void queryContactNumResp(InvestorContactNumBean investorMember, int count) {
        // 如果未购买，未联系过，并且有提示信息
        if (!investorMember.buyOrChatted && investorMember.popupStatus) {
            // Users of a service organization who are whitelisted FAs get the pay dialog instead;
            // the member id falls back to 0 when none is stored.
            if (UserManager.getInstance().isServiceOrgValue() && UserManager.getInstance().isWhiteFa()) { // 服务机构且为白名单FA
                NeedPayDialogFragment.instance(21, 0, TextUtils.isEmpty(memberId) ? 0 : Integer.parseInt(memberId), memberName, 2, false).show(getChildFragmentManager(), NeedPayDialogFragment.class.getName());
                return;
            }
            // When popupIdentity is 0 there are two buttons, and TipDialog tags each with its
            // index: 0 for 了解极速融资, 1 for 下次再说. Otherwise there is a single button.
            TipDialog tipDialog = TipDialog.getInstance(investorMember.getPopupExplain(), (investorMember.popupIdentity == 0) ? Arrays.asList(new TipDialog.TipDialogOperation("了解极速融资", 1), new TipDialog.TipDialogOperation("下次再说", 0)) :
                    Collections.singletonList(new TipDialog.TipDialogOperation("我知道了", 1)));
            tipDialog.show(getFragmentManager(), new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // 跳转极速融资页面
                    if ((int) v.getTag() == 0 && investorMember.popupIdentity == 0) {
                        startActivity(WebViewActivity.getActivityIntent(getActivity(), AppConstants.ASSET_BASE_URL + "m/#/welrorixService/finance/public?channel=lianxitouziren"));
                    }
                    tipDialog.dismissDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            //联系投资人
            contactOrgMember();
        }
    }

    @Override
    public void showLoadingDialog(boolean bool) {
        // true shows the base class's load dialog, and false dismisses it.
        if (bool) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    @Override
    public OrgMemberPresenter providePresenter() {
        // ORG_ID must hold a numeric string, because parseInt below throws on null or non-numeric
        // text.
        if (getArguments() != null) {
            this.orgId = getArguments().getString("ORG_ID");
            this.memberType = getArguments().getInt("type");
        }
        return new OrgMemberPresenter(Integer.parseInt(orgId), memberType);
    }

    @Override
    public void showContent(List<OrgMemberBean> data, boolean hasMore) {
        super.showContent(data, hasMore);
        // The empty placeholder appears only when the adapter holds no rows and the page returned
        // none.
        if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int setPageSize() {
        // Each page request asks for 20 members.
        return 20;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
