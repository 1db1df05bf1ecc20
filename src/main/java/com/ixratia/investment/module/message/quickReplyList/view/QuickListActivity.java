/*
 * Screen that lists saved quick replies and lets the user pick, edit, delete or add one. On create
 * it wires up the adapter, the delete dialog and the presenter, whose start loads the list into
 * setList. Tapping a row stores that reply in the presenter and opens the dialog, and the dialog's
 * send, edit and delete callbacks read it back from the presenter. Picking a reply returns it to
 * the caller under EXTRA_TARGET. Edits and deletions set a change flag, so the caller gets
 * RESULT_OK on back.
 */
package com.ixratia.investment.module.message.quickReplyList.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.QuickReplyData;
import com.ixratia.investment.c.EditActionListener;
import com.ixratia.investment.message.quickreply.QuickReplyView;
import com.ixratia.investment.message.quickreply.presenter.QuickReplyPresenter;
import com.ixratia.investment.module.message.addOrModifyQuickReply.view.AddQuickActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.widget.dialog.ReplyDeleteDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class QuickListActivity extends BaseActivity implements QuickReplyView, View.OnClickListener, EditActionListener {

    public static final int REQUEST_CODE = 1000;
    public static final String EXTRA_TARGET = "target_string";
    @BindView(R.id.reply_rv)
    RecyclerView mRecyclerView;

    private QuickReplyAdapter adapter;
    private QuickReplyPresenter presenter;
    private ReplyDeleteDialog deleteDialog;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_list_fast_reply;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        adapter = new QuickReplyAdapter(this, this);
        // No add row is shown here because the layout's own add button serves that purpose. In
        // this mode the adapter also gives rows a white background.
        adapter.showAddItem = false;
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);

        deleteDialog = new ReplyDeleteDialog(this, this);

        presenter = new QuickReplyPresenter(this);
        presenter.attachView(this);
        presenter.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from AddQuickActivity with success reloads the list and records that the set
        // of replies changed.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            presenter.start();
            presenter.setChangeStatus();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.reply_add)
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A quick second tap is ignored, but it is still reported to the analytics helper just as
        // on the normal path.
        if (AppUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.reply_add:
                startActivityForResult(AddQuickActivity.getIntent(this, null, null), REQUEST_CODE);
                break;
            case R.id.quick_ll:
                // Row taps arrive here through the adapter's listener, with the row's reply stored
                // in the view tag.
                if (!(v.getTag() instanceof QuickReplyData)) break;
                QuickReplyData data = (QuickReplyData) v.getTag();
                presenter.setDeleteData(data);
                deleteDialog.show(data.content);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back after any add, edit or delete reports RESULT_OK with no data, so the caller can
        // refresh without receiving a chosen reply.
        if (keyCode == KeyEvent.KEYCODE_BACK && presenter.hadChange()) {
            setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        deleteDialog.clearView();
    }

    @Override
    public void send(String text) {
        deleteDialog.dismiss();
        // Finishing waits 400 ms after the dismiss, and the chosen text goes back under
        // EXTRA_TARGET.
        mRecyclerView.postDelayed(() -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_TARGET, text));
            finish();
        }, 400);
    }

    @Override
    public void setList(List<QuickReplyData> list) {
        adapter.add(list, true);
    }

    @Override
    public void showErrorInfo(String errorInfo) {
        TopToastUtils.showMessage(errorInfo);
    }

    @Override
    public void showLoadingIndicator(boolean active) {
        if (active) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    @Override
    public void showSuccessInfo(String successInfo) {
        TopToastUtils.showMessage(successInfo, "success");
    }

    @Override
    public void edit() {
        deleteDialog.dismiss();
        // Edit opens AddQuickActivity prefilled with the selected reply's content and id; nothing
        // happens if no row was selected.
        if (presenter == null || presenter.getDeleteData() == null) return;
        startActivityForResult(AddQuickActivity.getIntent(this, presenter.getDeleteData().content, presenter.getDeleteData().id), REQUEST_CODE);
    }

    @Override
    public void delete(Object item) {
        // Only a QuickReplyData is removed from the adapter; any other argument is ignored and
        // leaves the change flag as it was.
        if (item instanceof QuickReplyData) {
            adapter.delete((QuickReplyData) item);
            presenter.setChangeStatus();
        }
    }

    @Override
    public void delete() {
        deleteDialog.dismiss();
        if (presenter == null || presenter.getDeleteData() == null) return;
        presenter.deleteList(presenter.getDeleteData());
    }
}
