/*
 * Shows nearby activities in a paged list. initOnCreate builds the list, then starts
 * NearActivityPresenter, and the presenter answers through the NearActivityView methods. Those
 * methods dismiss the loading dialog and switch load_fl between content, error and empty views.
 * Next-page results are shown only through the adapter's footer state. Taps on the back button and
 * on list rows share onClick, and a row tap opens its activityLink in WebViewActivity.
 */
package com.ixratia.investment.module.discover.view.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.holder.FooterViewHolder;
import com.ixratia.investment.module.discover.presenter.NearActivityPresenter;
import com.ixratia.investment.module.discover.model.NearActivityEntity;
import com.ixratia.investment.module.discover.view.iview.NearActivityView;
import com.ixratia.investment.module.discover.view.adapter.NearActivityListAdapter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.widget.LoadFrameLayout;
import com.ixratia.investment.widget.dialog.LoadDataDialog;

import java.util.List;

public class NearActivityActivity extends BaseActivity implements View.OnClickListener, NearActivityView {
    @BindView(R.id.near_activity)
    RecyclerView near_activity;
    @BindView(R.id.load_fl)
    LoadFrameLayout load_fl;
    NearActivityListAdapter adapter;
    LoadDataDialog loadingDialog;
    NearActivityPresenter presenter;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_near_activity;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The adapter and list are built before the presenter starts, because nearActivitySuccess
        // writes into the adapter.
        initView();
        // Created before presenter.init because every result callback dismisses it.
        loadingDialog = new LoadDataDialog(this);
        presenter = new NearActivityPresenter(this);
        presenter.init();
        loadingDialog.show();
    }

    @Override
    @OnClick(R.id.back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Row clicks reach here when the adapter, which was built with this activity,
            // registers this listener on rows with this id.
            case R.id.rl_near_activity:
                // The row tag must be a NearActivityEntity or the cast throws; a null tag is
                // ignored.
                NearActivityEntity nearActivityEntity = (NearActivityEntity) v.getTag();
                if (nearActivityEntity != null) {
                    startActivity(WebViewActivity.getActivityIntent(this, WebViewActivity.class, nearActivityEntity.activityLink));
                }
                break;
        }
    }

    public void initView() {
        adapter = new NearActivityListAdapter(this);
        near_activity.setLayoutManager(new LinearLayoutManager(this));
        near_activity.setAdapter(adapter);
        // The scroll listener is given this activity.
        near_activity.addOnScrollListener(new NearActivityScrollListener(this));
    }

    @Override
    public void nearActivitySuccess(List<NearActivityEntity> data) {
        loadingDialog.dismiss();
        load_fl.showContentView();
        adapter.addData(data);
        // The footer holder may be absent, so it is hidden only when it exists.
        if (adapter.footerViewHolder() != null) {
            adapter.footerViewHolder().bind(FooterViewHolder.STATE_HIDDEN);
        }
    }

    @Override
    public void nearActivityFail(String msg) {
        loadingDialog.dismiss();
        // The retry task is scheduled 500 ms after this call, and the error view is shown at once.
        load_fl.postDelayed(new NearActivityRetryTask(this, msg), 500);
        load_fl.showErrorView();
    }

    @Override
    public void empty() {
        loadingDialog.dismiss();
        load_fl.showEmptyView();
    }

    @Override
    public void nextRequestFail() {
        // Expects the adapter's footer holder to exist, unlike nearActivitySuccess, which checks
        // for it first.
        adapter.footerViewHolder().bind(FooterViewHolder.STATE_ERROR);
    }

    @Override
    public void noMore() {
        adapter.footerViewHolder().bind(FooterViewHolder.STATE_NO_MORE);

    }
}
