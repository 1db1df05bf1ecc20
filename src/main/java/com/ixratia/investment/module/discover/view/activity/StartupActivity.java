/*
 * Shows the startup list loaded in one request by StartupPresenter, which answers through the
 * StartupView methods. Those methods dismiss the loading dialog and switch load_fl between
 * content, error and empty views. The list adds no scroll listener and has no footer, because the
 * page carries no paging counters. A row tap opens the item's location in WebViewActivity only
 * when its action is "web".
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
import com.ixratia.investment.module.discover.presenter.StartupPresenter;
import com.ixratia.investment.module.discover.model.StartupStartEntity;
import com.ixratia.investment.module.discover.view.iview.StartupView;
import com.ixratia.investment.module.discover.view.adapter.StartupListAdapter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.widget.LoadFrameLayout;
import com.ixratia.investment.widget.dialog.LoadDataDialog;

import java.util.List;

public class StartupActivity extends BaseActivity implements View.OnClickListener, StartupView {

    @BindView(R.id.start_up)
    RecyclerView start_up;
    @BindView(R.id.load_fl)
    LoadFrameLayout load_fl;
    StartupListAdapter adapter;
    LoadDataDialog loadingDialog;
    StartupPresenter presenter;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_startup;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        initView();
        loadingDialog = new LoadDataDialog(this);
        presenter = new StartupPresenter(this);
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
            case R.id.rl_startup:
                StartupStartEntity entity = (StartupStartEntity) v.getTag();
                // Items with a null tag or any action other than "web" are ignored; the comparison
                // is case-sensitive, so "Web" does not open.
                if (entity != null && "web".equals(entity.action)) {
                    startActivity(WebViewActivity.getActivityIntent(this, WebViewActivity.class, entity.location));
                }
                break;
        }
    }

    /**
     * The adapter is built with this activity.
     */
    public void initView() {
        adapter = new StartupListAdapter(this);
        start_up.setLayoutManager(new LinearLayoutManager(this));
        start_up.setAdapter(adapter);
    }

    @Override
    public void requestSuccess(List<StartupStartEntity> data) {
        loadingDialog.dismiss();
        adapter.addData(data);
        load_fl.showContentView();
    }

    @Override
    public void requestFail(String msg) {
        // The retry task is scheduled 500 ms after this call, and the error view is shown at once.
        load_fl.postDelayed(new StartupRetryTask(this, msg), 500);
        loadingDialog.dismiss();
        load_fl.showErrorView();
    }

    @Override
    public void empty() {
        loadingDialog.dismiss();
        load_fl.showEmptyView();
    }
}
