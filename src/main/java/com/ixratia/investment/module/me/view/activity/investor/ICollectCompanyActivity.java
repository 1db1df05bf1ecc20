/*
 * Lists the user's collected companies in a paged RecyclerView with pull-to-refresh and a
 * load/empty/error frame around it. initOnCreate creates the dialog and the presenter. initView
 * sets up the adapter, the scroll and refresh listeners, shows the dialog and posts
 * CollectCompanyDelayRunnable after 500 ms. Results come back through five view callbacks, and
 * each one stops the spinner and dismisses the dialog. onSuccess replaces the rows on page 1 and
 * appends them on later pages. onEmpty and onFail swap the frame's view, while onNoMore and
 * onMoreFail only change the list footer.
 */
package com.ixratia.investment.module.me.view.activity.investor;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.module.me.presenter.investor.CollectCompanyPresenter;
import com.ixratia.investment.bean.CollectCompanySortData;
import com.ixratia.investment.mvp.contract.CollectCompanySortView;
import com.ixratia.investment.module.me.view.adapter.CollectCompanyAdapter;
import com.ixratia.investment.widget.LoadFrameLayout;
import com.ixratia.investment.widget.dialog.LoadDataDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

import java.util.List;

public class ICollectCompanyActivity extends BaseActivity implements View.OnClickListener, CollectCompanySortView {
    @BindView(R.id.collect_company)
    RecyclerView collect_company;

    @BindView(R.id.load_fl)
    LoadFrameLayout load_fl;

    @BindView(R.id.srl_collect_company)
    SwipeRefreshLayout srl_collect_company;

    CollectCompanyPresenter presenter;
    CollectCompanyAdapter adapter;
    LoadDataDialog loadDialog;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_collect_company;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Built before the presenter, so the dialog exists before presenter.init runs and before
        // any callback dismisses it.
        loadDialog = new LoadDataDialog(this);
        presenter = new CollectCompanyPresenter(this);
        presenter.init();
    }

    @Override
    public void initView() {
        // This text is what onEmpty shows when the frame switches to its empty view.
        load_fl.setEmptyText("无收藏项目");
        adapter = new CollectCompanyAdapter(this);
        collect_company.setAdapter(adapter);
        // Adapter and layout manager are both set before the first data can arrive from the
        // delayed runnable.
        collect_company.setLayoutManager(new LinearLayoutManager(this));
        collect_company.addOnScrollListener(new CollectCompanyScrollListener(this));

        srl_collect_company.setColorSchemeResources(R.color.t_c_blue_4285f4);
        srl_collect_company.setOnRefreshListener(new CollectCompanyRefreshListener(this));
        loadDialog.show();
        // The first load is deferred 500 ms through CollectCompanyDelayRunnable, with the dialog
        // already showing.
        srl_collect_company.postDelayed(new CollectCompanyDelayRunnable(this), 500);
    }

    @Override
    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back: {
                finish();
                break;
            }
        }
    }

    @Override
    public void onFail(String error) {
        loadDialog.dismiss();
        // The error view replaces the list even if earlier pages were loaded, and the snackbar
        // shows the presenter's message.
        load_fl.showErrorView();
        srl_collect_company.setRefreshing(false);
        TSnackbar.make(load_fl, error, Prompt.ERROR).show();
    }

    @Override
    public void onSuccess(List<CollectCompanySortData> data, int page) {
        load_fl.showContentView();
        srl_collect_company.setRefreshing(false);
        loadDialog.dismiss();
        // Page 1 means a fresh load or a refresh, so the old rows are cleared first. For example,
        // pulling to refresh after three pages leaves only the new first page. Higher pages
        // append.
        if (page == 1) {
            adapter.clearData();
        }
        adapter.addData(data);
        // The footer holder may not exist yet, hence the check. onNoMore and onMoreFail call it
        // without one, so they assume it exists.
        if (adapter.footerViewHolder() != null) {
            adapter.footerViewHolder().setGone();
        }
    }

    @Override
    public void onEmpty() {
        srl_collect_company.setRefreshing(false);
        loadDialog.dismiss();
        load_fl.showEmptyView();
    }

    @Override
    public void onNoMore() {
        srl_collect_company.setRefreshing(false);
        loadDialog.dismiss();
        // State 1 marks the end of the list; onMoreFail passes 2 for a failed next page. The
        // footer holder decides what each state shows.
        adapter.footerViewHolder().bind(Integer.valueOf(1));
    }

    @Override
    public void onMoreFail() {
        srl_collect_company.setRefreshing(false);
        loadDialog.dismiss();
        adapter.footerViewHolder().bind(Integer.valueOf(2));
    }
}
