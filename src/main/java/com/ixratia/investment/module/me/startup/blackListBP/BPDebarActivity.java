/*
 * Shows the blacklisted companies for the id passed in the "cid" extra and lets the user add or
 * remove entries. initOnCreate hands that id to a BPDebarPresenter, which loads the list and calls
 * back into the BpDebarListView methods here. Each of those methods switches visibility between
 * the list, the error layout and the add button. Adding runs BPDebarAddCompanyActivity for a
 * result, and the returned entity is put into the adapter without a reload. Removal sends the
 * company id stored in a view tag to the presenter, and the adapter drops that row when the
 * presenter reports success.
 */
package com.ixratia.investment.module.me.startup.blackListBP;
import com.ixratia.investment.utils.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.BpDebarEntity;
import com.ixratia.investment.bean.BpDebarSearchEntity;
import com.ixratia.investment.adapter.BpDebarAdapter;
import com.ixratia.investment.mvp.contract.BpDebarListView;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * @description 黑名单
 */
public class BPDebarActivity extends BaseActivity implements View.OnClickListener, BpDebarListView {

    /**
     * onActivityResult checks for this request code to pick out the result of the add-company
     * screen.
     */
    public static final int REQUEST_ADD_COMPANY = 1001;

    @BindView(R.id.bp_recycle)
    RecyclerView recyclerView;

    @BindView(R.id.add_bpdebar)
    View addCompany;

    @BindView(R.id.ll_error)
    View ll_error;

    BpDebarAdapter adapter;
    BPDebarPresenter presenter;

    /**
     * initOnCreate reads the "cid" extra back and gives it to the presenter, which sends it with
     * every request.
     */
    public static Intent instance(Context context, String urlCid) {
        return new Intent(context, BPDebarActivity.class).putExtra("cid", urlCid);
    }

    @Override
    public void bpDebarError(String msg) {
        // On a load failure the list is hidden and the retry layout shown; the add button's
        // visibility is left as it was.
        recyclerView.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
    }

    @Override
    public void bpDebarList(List<BpDebarEntity> item) {
        adapter.addData(item);
        recyclerView.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        addCompany.setVisibility(View.VISIBLE);
    }


    @Override
    public void empty() {
        // The list stays visible so that whatever adapter.empty() sets up is shown, and the add
        // button stays available.
        adapter.empty();
        recyclerView.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        addCompany.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        String cid = getIntent().getStringExtra("cid");
        presenter = new BPDebarPresenter();
        // attachView must run before start, because attachView creates the subscription container
        // that loadBlackList adds to.
        presenter.attachView(this);
        presenter.setCid(cid);
        presenter.start();

        adapter = new BpDebarAdapter(this);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void noUser() {
        // Reached when the server reports blackAll; unlike empty() and bpDebarList(), this leaves
        // the add button's visibility unchanged.
        adapter.noUse();
        recyclerView.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for REQUEST_ADD_COMPANY is consumed here. Its "entity" extra, set in
        // BPDebarAddCompanyActivity.addCompanySuccess, is added straight to the adapter, so the
        // list updates without a new request. All other results go to the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ADD_COMPANY) {
            BpDebarSearchEntity item = (BpDebarSearchEntity) data.getSerializableExtra("entity");
            adapter.addData(item);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_bp_debar;
    }

    @OnClick({R.id.add_bpdebar, R.id.back, R.id.tv_retry})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // tv_remove is not among the @OnClick ids, so it is reached only from views that have this
        // activity set as their click listener; the view tag must hold the company id.
        switch (v.getId()) {
            case R.id.add_bpdebar:
                // presenter.cid is passed on so the search screen adds companies to the same
                // blacklist.
                startActivityForResult(BPDebarAddCompanyActivity.instance(this, presenter.cid), REQUEST_ADD_COMPANY);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_remove:
                presenter.removeCompany((String) v.getTag());
                break;
            case R.id.tv_retry:
                presenter.loadBlackList();
                break;
        }
        // Every click, whatever its id, is reported to Sensors analytics after it has been
        // handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing the pending requests keeps their callbacks from running against a
        // destroyed activity.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void removeSuccess(String msg, String companyId) {
        // removeCompany echoes the company id back here so the adapter can drop the matching row.
        adapter.removeData(companyId);
        TopToastUtils.showMessage(msg, "success", Toast.LENGTH_SHORT);
    }

    @Override
    public void showErrorInfo(String msg) {
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void showLoadingIndicator(boolean loading) {
        if (loading)
            showLoadDialog();
        else
            dismissLoadDialog();
    }

    @Override
    public void showSuccessInfo(String msg) {
        TopToastUtils.showMessage(msg, "success");
    }
}
