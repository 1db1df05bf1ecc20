/*
 * Hosts the list of recent followers for one of the user's companies, with a toolbar title that
 * can switch between companies. providePresenter reads the company name and ccid from the
 * arguments and hands the ccid to RecentFollowedPresenter. The presenter reports back through
 * showHeader, which passes the summary to the adapter, and through showPopupCompanyData, which
 * decides whether a company picker is offered. Picking a company in SelectCompanyPopup calls
 * onFilterDone, which updates the title and ccid and restarts the presenter, and tapping a
 * follower row opens a chat with that person.
 */
package com.ixratia.investment.module.message.recentFollowed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.CompanySelectedData;
import com.ixratia.investment.bean.RecentAttention;
import com.ixratia.investment.bean.RecentAttentionData;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.utils.CollectionUtils;

import java.util.List;

public class RecentFollowedFragmentTwo extends BaseListFragment<List<RecentAttentionData>, RecentAttentionData, RecentFollowedPresenter> implements View.OnClickListener, RecentFollowedContract.IView, SelectCompanyPopup.OnFilterDoneListener, com.github.ikidou.fragmentBackHandler.FragmentBackHandler {
    public static final String ARG_CID = "cid";
    public static final String ARG_CCID = "ccid";
    public static final String ARG_COMPANY_NAME = "companyName";

    @BindView(R.id.toolbar) View toolbar;
    @BindView(R.id.toolbar_title)TextView toolbar_title;
    @BindView(R.id.iv_arrow)ImageView iv_arrow;

    private SelectCompanyPopup companyPopup;
    private List<CompanySelectedData> companies;
    /**
     * Filled only from the arguments in providePresenter; it is null until then, or when no
     * argument was given.
     */
    private String companyName;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_followed_recent;
    }

    @Override
    protected void onSetupViews() {
        com.baiiu.tsnackbar.LUtils.paddingContainer(getActivity(), toolbar);
        // Shows the companyName read in providePresenter; the title is left empty if that has not
        // run yet or had no arguments.
        toolbar_title.setText(companyName);
    }

    @OnClick(R.id.back)public void click(){
        // Assumes the host activity is a NoBarContainerActivity; any other host makes this cast
        // throw ClassCastException.
        NoBarContainerActivity activity = (NoBarContainerActivity) getActivity();
        activity.finish();
    }

    @Override
    public RecentFollowedPresenter providePresenter() {
        RecentFollowedPresenter followedPresenter = new RecentFollowedPresenter();
        Bundle bundle = getArguments();
        if (bundle != null) {
            companyName = bundle.getString(ARG_COMPANY_NAME);
            followedPresenter.setCcid(bundle.getString(ARG_CCID));
        }
        return followedPresenter;
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<RecentAttentionData> createAdapter() {
        return new RecentFollowedAdapterTwo(getActivity(), this);
    }


    @Override
    public void onClick(View v) {
        // Rows carry their RecentAttentionData as the view tag, set in
        // RecentFollowedViewHolder.bind; views without a tag are ignored.
        if (v.getTag() != null) {
            RecentAttentionData attentionData = (RecentAttentionData) v.getTag();
            startActivity(ChatActivity.getIntent(getActivity(), attentionData.uid));
        }
    }


    @Override
    public void showPopupCompanyData(List<CompanySelectedData> companies) {
        // No companies clears the title, and one company hides the arrow and adds no picker. Only
        // with two or more are the listeners set and the list kept for the popup.
        if (CollectionUtils.isEmpty(companies)){
            toolbar_title.setText(null);
        }else if (companies.size() == 1){
            iv_arrow.setVisibility(View.GONE);
        }else{
            iv_arrow.setVisibility(View.VISIBLE);
            toolbar_title.setOnClickListener(this::onToolbarTitleClick);
            iv_arrow.setOnClickListener(this::onArrowClick);
            this.companies = companies;
        }
    }

    private void onToolbarTitleClick(View v) {
        toggleSelectCompanyDialog();
    }

    private void onArrowClick(View view) {
        toggleSelectCompanyDialog();
    }

    /**
     * Stores the summary in the adapter, which reports rows only once it is set; this call does
     * not notify the adapter.
     */
    @Override
    public void showHeader(RecentAttention attention) {
        ((RecentFollowedAdapterTwo)adapter).setData(attention);
    }

    public void toggleSelectCompanyDialog() {
        // The popup is built once, with the company list known at that time, and later openings
        // refresh it through setList. Dismissing it by any route resets the arrow image to level
        // 0.
        if (companyPopup == null) {
            companyPopup = new SelectCompanyPopup(getActivity(),companies,this);
            companyPopup.setOnDismissListener(this::resetArrow);
        }

        if (companyPopup.isShowing()){
            companyPopup.dismiss();
            iv_arrow.setImageLevel(0);
        }else{
            // Image level 1 marks the picker as open and 0 as closed. The popup sits at the top
            // centre, offset down by the action bar height plus the status bar height so it opens
            // below the toolbar.
            iv_arrow.setImageLevel(1);
            companyPopup.setList(companies);
            companyPopup.showAtLocation(toolbar_title, Gravity.TOP | Gravity.CENTER_HORIZONTAL,0,com.baiiu.tsnackbar.ScreenUtil.getActionBarHeight(getActivity()) + com.baiiu.tsnackbar.ScreenUtil.getStatusHeight(getActivity()));
        }
    }

    private void resetArrow() {
        iv_arrow.setImageLevel(0);
    }

    @Override
    public void onFilterDone(int position) {
        // Closes the open popup first; the return value is not needed here.
        shouldBack();
        toolbar_title.setText(companies.get(position).name);
        // Switching the ccid and calling start reloads the list for the chosen company; position
        // indexes the same companies list the popup was given.
        listPresenter.setCcid(companies.get(position).ccid);
        listPresenter.start();
    }

    public boolean shouldBack() {
        // Returns true when no popup was open, and false when it has just dismissed one.
        boolean shouldBack = true;
        if (companyPopup != null && companyPopup.isShowing()) {
            companyPopup.dismiss();
            shouldBack = false;
        }
        return shouldBack;
    }


    @Override
    public boolean onBackPressed() {
        // Returns true only when the back press closed an open popup, and false otherwise.
        boolean shouldBack = false;
        if (companyPopup != null && companyPopup.isShowing()) {
            companyPopup.dismiss();
            shouldBack = true;
        }
        return shouldBack;
    }
}
