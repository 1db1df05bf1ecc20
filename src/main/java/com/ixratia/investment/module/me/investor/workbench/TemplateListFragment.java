/*
 * Shows a paged list of invoice templates with a create button and an optional message taken from
 * UserManager. InvoiceTemplateListPresenter feeds pages into showContent, which also sets the
 * footer once there are no more pages and sets the empty state. Rows are drawn by
 * TemplateListAdapter, which receives this fragment as its listener. The create and edit screens
 * are opened with startActivityForResult and REQUEST_CODE_TEMPLATE, and an OK result calls
 * presenter.onRefresh so the list reloads. Screen views are reported through TrackHelper each time
 * the fragment becomes visible, and clicks are reported by element id.
 */
package com.ixratia.investment.module.me.investor.workbench;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.OrderFilterTypeBean;
import com.ixratia.investment.bean.TemplateListBean;
import com.ixratia.investment.bean.UserOrderHistoryBean;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.pay.PayContract;
import com.ixratia.investment.module.me.investor.workbench.adapter.TemplateListAdapter;
import com.ixratia.investment.module.me.investor.workbench.investorlist.InvoiceTemplateListPresenter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TemplateListFragment extends BaseListFragment<List<TemplateListBean>, TemplateListBean, InvoiceTemplateListPresenter> implements View.OnClickListener, PayContract.OrderListView, ScreenAutoTracker {
    @BindView(R.id.iv_back)
    ImageView   ivBack;
    @BindView(R.id.tv_title)
    TextView    tvTitle;
    @BindView(R.id.tv_template)
    TextView    tvTemplate;
    @BindView(R.id.tv_invoice_msg)
    TextView    tvInvoiceMsg;
    @BindView(R.id.toolbar_frameTitleBar)
    LinearLayout toolbarFrameTitleBar;
    @BindView(R.id.toolbar)
    Toolbar      toolbar;

    /**
     * Both the create and the edit launch use this request code, so onActivityResult handles them
     * the same way.
     */
    public static final int REQUEST_CODE_TEMPLATE = 1000;

    /**
     * Shows the stored message when UserManager reports one; otherwise GONE collapses the view so
     * it takes no space. It is called only from onViewInflated.
     */
    private void updateInvoiceMsg() {
        if (UserManager.getInstance().hadInvoiceMsg()) {
            tvInvoiceMsg.setText(UserManager.getInstance().getInvoiceMsg());
            tvInvoiceMsg.setVisibility(View.VISIBLE);
        } else {
            tvInvoiceMsg.setVisibility(View.GONE);
        }
    }

    public static TemplateListFragment instance() {
        return new TemplateListFragment();
    }


    /**
     * Also used as the page key in every TrackHelper call in this fragment: the screen view and
     * both click events.
     */
    @Override
    public String getScreenUrl() {
        return "welrorix://mine/orderlist/invoice";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_template;
    }

    @Override
    protected void setVisibleState(boolean isShowing) {
        super.setVisibleState(isShowing);
        // Tracks only the change to shown, so hiding the fragment records nothing.
        if (isShowing) {
            TrackHelper.trackViewScreen(getScreenUrl());
        }
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // Runs after super.onViewInflated, so the inherited scrollListener and the bound
        // tvInvoiceMsg exist by this point.
        scrollListener.setLoading(false);
        showLoadingIndicator(true);
        updateInvoiceMsg();
    }

    @Override
    public void showContent(List<TemplateListBean> data, boolean hasMore) {
        super.showContent(data, hasMore);
        // This checks presenter.hasMore() rather than the hasMore argument; when no further pages
        // remain, the footer holder is bound with the value 1.
        if (!presenter.hasMore()) {
            adapter.getFooterHolder().bind(1);
        }
        int itemcount = adapter.getItemCount();
        // The empty state is set only when the adapter reports zero items and the incoming page is
        // null or empty. For example, an empty first load into an empty adapter shows the empty
        // text, while an empty page after earlier rows leaves the list unchanged.
        if (itemcount == 0 && (data == null || data.size() == 0)) {
            adapter.setEmpty(true, "暂无发票模板");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<TemplateListBean> createAdapter() {
        // This fragment is passed as the adapter's listener, and the adapter hands it on to each
        // TemplateListHolder.
        return new TemplateListAdapter(getContext(), this);
    }


    @Override
    public void loadUrl(String fileUrl, String title) {
        // Nothing opens unless both fileUrl and title are non-empty; the viewer address is
        // AppConstants.PDF_VIEWER_HTML_URL with fileUrl appended.
        if (!TextUtils.isEmpty(fileUrl) && !TextUtils.isEmpty(title)) {
            String url = AppConstants.PDF_VIEWER_HTML_URL + fileUrl;
            startActivity(WebViewActivity.getActivityIntent(getContext(), url));
        }
    }

    @Override
    public void countView(List<UserOrderHistoryBean> userOrderSearchHistoryBeans) {

    }

    @Override
    public void orderSearchs(List<OrderFilterTypeBean> orderSearchBean) {

    }

    @Override
    public void countViewError() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the list untouched; only RESULT_OK with
        // REQUEST_CODE_TEMPLATE triggers a refresh.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (REQUEST_CODE_TEMPLATE == requestCode) {
            // Any exception from the refresh is printed and swallowed, so the result callback
            // itself does not throw.
            try {
                //添加抬头完成刷新数
                presenter.onRefresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_template})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // rl_content is not in the @OnClick list, so that case is reached only where this fragment
        // is registered as a listener some other way.
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.rl_content:
                TrackHelper.trackClick(getScreenUrl(),"$element_id","djfp");
                // The tag check skips views that carry no TemplateListBean: the click is still
                // tracked, but no screen opens.
                if(view.getTag() instanceof TemplateListBean){
                    TemplateListBean listBean = (TemplateListBean) view.getTag();
                    // Opens an existing template with mode 1, the row id, and a flag that is true
                    // for every invoiceType except 3. For example, invoiceType 2 gives true and
                    // invoiceType 3 gives false.
                    Intent intent = CreateTemplateFragment.getIntent(getContext(),1,listBean.id,listBean.invoiceType!=3? true:false);
                    startActivityForResult(intent, REQUEST_CODE_TEMPLATE);
                }
                break;
            case R.id.tv_template:
                TrackHelper.trackClick(getScreenUrl(),"$element_id","cjfp");
                // A new template uses mode 0 and id 0; its result comes back under the same
                // request code as an edit.
                Intent intent =CreateTemplateFragment.getIntent(getContext(),0,0);
                startActivityForResult(intent, REQUEST_CODE_TEMPLATE);
                break;
        }
        // Runs after the switch for every view id, including back, so each handled click is also
        // reported to the Sensors auto-tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The presenter type matches the fragment's generic parameter, which lets BaseListFragment
     * drive loading through it.
     */
    @Override
    public InvoiceTemplateListPresenter providePresenter() {
        return new InvoiceTemplateListPresenter();
    }

}
