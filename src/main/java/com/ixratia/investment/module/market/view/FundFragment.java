/*
 * Fund list screen. BannerFundTradePresenter supplies the data and FundAdapter renders it. On a
 * refresh, showContent puts a header, an optional banner and a text row in front of the funds.
 * Users for whom UserManager reports isGPLP get the purpose icon; other users get the image block
 * with the confirm button. One onClick serves the fragment's own buttons, the adapter rows and
 * FundMessageDialog's buttons, because this fragment is handed to each of them as the listener.
 */
package com.ixratia.investment.module.market.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.FundTypeBean;
import com.ixratia.investment.bean.TradeFundBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.fundtrade.BannerFundTradePresenter;
import com.ixratia.investment.module.chance.FundDetailActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.dialog.FundMessageDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FundFragment extends BaseListFragment<List<TradeFundBean>, TradeFundBean, BannerFundTradePresenter>
        implements View.OnClickListener, ScreenAutoTracker {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_purpose)
    ImageView ivPurpose;

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;

    @BindView(R.id.tv_back)
    ImageView tvBack;

    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;

    @BindView(R.id.tv_left_text)
    TextView tvLeftText;

    @BindView(R.id.tv_center_text)
    TextView tvCenterText;

    @BindView(R.id.tv_send_fund)
    TextView tvSendFund;

    @BindView(R.id.rl_send_fund)
    RelativeLayout rlSendFund;

    @BindView(R.id.rl_img_content)
    RelativeLayout rlImgContent;

    @BindView(R.id.ll_img_content)
    LinearLayout llImgContent;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    protected void onSetupViews() {
        adapter.setFeed(unNeedLoadMore);
        // GPLP users see the purpose icon, the image block is hidden, and the list footer gets
        // 55dp of bottom padding. Other users see the image block, and both it and tvConfirm send
        // clicks to onClick.
        if (UserManager.getInstance().isGPLP()) {
            ivPurpose.setVisibility(View.VISIBLE);
            rlImgContent.setVisibility(View.GONE);
            adapter.getFooterHolder().setBottomPadding(ViewUtils.dp(55));
        } else {
            ivPurpose.setVisibility(View.GONE);
            rlImgContent.setVisibility(View.VISIBLE);
            tvConfirm.setOnClickListener(this);
            rlImgContent.setOnClickListener(this);
        }
    }

    @Override
    public void eventBusListener(CallResult event) {
        if (event == null) return;
        // Only event code 1219 is handled: it starts the profile-refresh service action and shows
        // the image block again. Every other code is ignored.
        switch (event.code) {
            case 1219:
                //更新用户信息
                AppIntentService.start("com.ixratia.investment.service.action.profile");
                rlImgContent.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<TradeFundBean> createAdapter() {
        return new FundAdapter(getContext(), this);
    }

    @Override
    public String getScreenUrl() {
        // The screen URL used for tracking differs by user type, and click tracking below reuses
        // it through getScreenUrl.
        if (UserManager.getInstance().isGPLP()) {
            return "welrorix://market/zmjj";
        } else {
            return "welrorix://market/zmjj/frztzr";
        }

    }

    @Override
    @OnClick({R.id.iv_purpose, R.id.tv_send_fund, R.id.tv_back})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // When login is required, the click is tracked and nothing else happens. Every path
        // through this method ends in trackViewOnClick.
        if (needLogin()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.tv_back:
                getActivity().finish();
                break;
            case R.id.tv_confirm:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "identify");
                // Service-org users get a message dialog that reports back to this fragment, which
                // is how the dialog_message cases below are reached. Other users must pass the
                // certifiedInvestor(2) check before the apply page opens.
                if (UserManager.getInstance().isServiceOrgValue()) {
                    TrackHelper.trackViewScreen("welrorix://market/zmjj/tc");
                    FundMessageDialog.showMessage(getContext()).show(FundFragment.this);
                } else {
                    if (certifiedInvestor(2)) break;
                    // The request is started on the activity, so request code 999 comes back to
                    // the activity's onActivityResult rather than to this fragment's.
                    getActivity().startActivityForResult(WebViewActivity.getActivityIntent(getContext(), AppConstants
                            .FUND_APPLY_URL), 999);
                }
                break;
            case R.id.iv_purpose:
                startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.INVEST_INTENTION_URL).putExtra
                        ("showTitle", false));
                break;
            // Each category case opens FundListFragment in a ContainerActivity with its own title
            // and fundType: 15, 16, 17 or 18. The braces scope arguments so each case can declare
            // it again.
            case R.id.tv_angle_fund://天使/VC
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "AIVC_fund");
                {
                    Bundle arguments = new Bundle();
                    arguments.putInt("fundType", 15);
                    startActivity(ContainerActivity.newInstance(getContext(), "天使/VC基金", FundListFragment.class
                            .getName(),
                            arguments));
                }
                break;
            case R.id.tv_pe_fund://PE基金
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "PE_fund");
                {
                    Bundle arguments = new Bundle();
                    arguments.putInt("fundType", 16);
                    startActivity(ContainerActivity.newInstance(getContext(), "PE基金", FundListFragment.class
                            .getName(),
                            arguments));
                }
                break;
            case R.id.tv_special_fund://专项基金
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "zx_fund");
                {
                    Bundle arguments = new Bundle();
                    arguments.putInt("fundType", 17);
                    startActivity(ContainerActivity.newInstance(getContext(), "专项基金", FundListFragment.class
                            .getName(),
                            arguments));
                }
                break;
            case R.id.tv_merger_fund://并购基金
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "bg_fund");
                {
                    Bundle arguments = new Bundle();
                    arguments.putInt("fundType", 18);
                    startActivity(ContainerActivity.newInstance(getContext(), "并购基金", FundListFragment.class
                            .getName(),
                            arguments));
                }
                break;
            case R.id.tv_send_fund:
                // Always tracked under the fixed market URL, whatever getScreenUrl would return
                // for this user.
                TrackHelper.trackClick("welrorix://market/zmjj", "$element_id", "release_fund");
                startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.FUND_DESIRED_URL));
                break;
            case R.id.dialog_message_confirm:
                TrackHelper.trackClick("welrorix://market/zmjj/tc", "$element_id", "lxkf");
                CommonUtils.startService();
                break;
            case R.id.dialog_message_cancel:
                TrackHelper.trackClick("welrorix://market/zmjj/tc", "$element_id", "cancel");
                break;
            // A fund row carries its TradeFundBean as the tag. A click tracks the fund type names
            // and the id, then opens the fund's detail screen.
            case R.id.ll_fund_root_view:
                if (v.getTag() instanceof TradeFundBean) {
                    TradeFundBean bean = (TradeFundBean) v.getTag();
                    StringBuilder fundType = new StringBuilder();
                    if (bean.getFundTypeList() != null && bean.getFundTypeList().size() > 0) {
                        for (FundTypeBean fundTypeBean : bean.getFundTypeList()) {
                            // Commas go only between entries; two types mapped to A and B produce
                            // "A,B", and an empty or null type list produces "".
                            if (fundType.length() != 0) {
                                fundType.append(",");
                            }
                            fundType.append(AppUtils.getFundTagType(fundTypeBean.getFundAttrName()));
                        }
                    }
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "fund", "fund_type", fundType.toString(),
                            "fund_id", bean.getId());
                    startActivity(FundDetailActivity.instance(getContext(), bean.getId()));
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showErrorPage(String errorMessage) {
        if (adapter == null) return;
        // A null or empty message is replaced with the default text. The list is then cleared and
        // switched from the empty state to the error state.
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = "网络请求失败";
        }
        adapter.clear();
        adapter.setEmpty(false, errorMessage);
        adapter.setError(true, errorMessage);
        adapter.notifyDataSetChanged();
    }

    @Override
    public BannerFundTradePresenter providePresenter() {
        return new BannerFundTradePresenter();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_fund_layout;
    }

    @Override
    public void showContent(List<TradeFundBean> tradeFundBeans, boolean isRefresh) {
        // Only a refresh with data gets the extra rows. Each row is inserted at index 0, so the
        // final order is header, banner (when the presenter has one), text row, then funds. The
        // caller's list is modified in place.
        if (tradeFundBeans != null && tradeFundBeans.size() > 0 && isRefresh) {
            tradeFundBeans.add(0, new TradeFundBean(FundAdapter.TYPE_TEXT));
            if (listPresenter.hasBanner()) {
                ((FundAdapter) adapter).setBannerStatus(1);
                tradeFundBeans.add(0, new TradeFundBean(FundAdapter.TYPE_BANNER));
            } else {
                ((FundAdapter) adapter).setBannerStatus(0);
            }
            ((FundAdapter) adapter).setBannerData(listPresenter.getBannerData());
            tradeFundBeans.add(0, new TradeFundBean(FundAdapter.TYPE_HEADER));
        }
        super.showContent(tradeFundBeans, isRefresh);
        // A refresh with no funds adds no extra rows, so the adapter count can be 0 and the
        // not-found message appears. The refresh indicator is stopped in every case.
        if (adapter.getItemCount() == 0) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
        }
        mRefreshLayout.setRefreshing(false);
    }


    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
