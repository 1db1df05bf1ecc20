/*
 * Shows the list of BpDebarEntity items for the startup whose cid comes from the profile. The
 * presenter is attached, given the cid and started. Its BpDebarListView callbacks then either fill
 * the adapter and show the recycler, or show the ll_error panel. Tapping add opens
 * BPDebarAddCompanyActivity for a result, and a returned "entity" extra is appended to the
 * adapter. Removal goes through presenter.removeCompany and then adapter.removeData. Loading posts
 * a REFRESH_WHAT message delayed by 1500 ms, which dissmiss cancels if loading ends first.
 */
package com.ixratia.investment.module.me.view.activity.startup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.BpDebarEntity;
import com.ixratia.investment.bean.BpDebarSearchEntity;
import com.ixratia.investment.module.me.startup.blackListBP.BPDebarPresenter;
import com.ixratia.investment.adapter.BpDebarAdapter;
import com.ixratia.investment.mvp.contract.BpDebarListView;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

import java.util.List;

public class BPDebarActivity extends BaseActivity implements View.OnClickListener, BpDebarListView {
    /**
     * Request code for the add screen, matched again in onActivityResult.
     */
    public static final int REQUEST_CODE_ADD = 1001;
    private static final int REFRESH_WHAT = 1;
    @BindView(R.id.bp_recycle)
    RecyclerView recyclerView;
    @BindView(R.id.add_bpdebar)
    View addCompany;
    @BindView(R.id.ll_error)
    View ll_error;
    @BindView(R.id.textView)
    TextView textView;
    BPDebarPresenter presenter;
    BpDebarAdapter adapter;
    LoadDialog loadDialog;

    /**
     * Created with the activity, so messages can be queued before initOnCreate runs.
     */
    Handler handler = new BpDebarHandler(this);

    @Override
    public int provideLayoutId() {
        return R.layout.activity_bp_debar;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        loadDialog = new LoadDialog(this);
        presenter = new BPDebarPresenter();
        presenter.attachView(this);
        // Requires profile data to be present; there is no null check on this path.
        presenter.setCid(String.valueOf(UserManager.getInstance().getProfileData().startupCid));
        presenter.start();
        adapter = new BpDebarAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.add_bpdebar, R.id.back, R.id.tv_retry})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_bpdebar:
                startActivityForResult(BPDebarAddCompanyActivity.getActivityIntent(this, BPDebarAddCompanyActivity.class), REQUEST_CODE_ADD);
                break;
            // tv_remove is not in the @OnClick list, so it arrives only from a view handed this
            // listener elsewhere, and its tag must be the String id to remove.
            case R.id.tv_remove:
                presenter.removeCompany((String) v.getTag());
                break;
            case R.id.tv_retry:
                presenter.loadBlackList();
                break;
            default:
                break;
        }

    }

    @Override
    public void noUser() {
        // Unlike empty and bpDebarList, this leaves the add view's visibility unchanged.
        adapter.noUse();
        recyclerView.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
    }

    @Override
    public void empty() {
        adapter.empty();
        recyclerView.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        addCompany.setVisibility(View.VISIBLE);
    }

    @Override
    public void bpDebarError(String retryTip) {
        // The retryTip argument is not used; the error panel always shows the same fixed text.
        textView.setText("项目上线后可设置");
        recyclerView.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
    }

    @Override
    public void bpDebarList(List<BpDebarEntity> data) {
        adapter.addData(data);
        recyclerView.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        addCompany.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorInfo(String retryTip) {
        TSnackbar.make(recyclerView, retryTip, Prompt.ERROR).show();
    }

    @Override
    public void showSuccessInfo(String successTip) {
        TSnackbar.make(recyclerView, successTip, Prompt.SUCCESS).show();
    }

    @Override
    public void removeSuccess(String successTip, String id) {
        adapter.removeData(id);
        TSnackbar.make(recyclerView, successTip, Prompt.SUCCESS).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful add result is handled and returns early; every other result falls
        // through to super. The result Intent must carry a Serializable "entity" extra of type
        // BpDebarSearchEntity.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_ADD:
                    BpDebarSearchEntity debarEntity = (BpDebarSearchEntity) data.getSerializableExtra("entity");
                    adapter.addData(debarEntity);
                    return;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity is destroyed, so it no longer holds this
        // view.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showLoadingIndicator(boolean showLoading) {
        if (showLoading) {
            showLoading();
        } else {
            dissmiss();
        }
    }

    public void showLoading() {
        // Nothing happens for 1500 ms; if dissmiss runs within that time, the queued message is
        // removed before it is handled.
        handler.sendEmptyMessageDelayed(REFRESH_WHAT, 1500);
    }

    public void dissmiss() {
        // Cancels the pending message first, then dismisses the dialog in case it is already
        // showing.
        handler.removeMessages(REFRESH_WHAT);
        loadDialog.dismiss();
    }
}
