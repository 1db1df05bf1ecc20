/*
 * Lists saved quick replies and lets the user add, edit or delete them through QuickListPresenter.
 * Tapping a row stores that row in the presenter and opens ReplyDeleteDialog, whose edit and
 * delete callbacks read the stored row back. Deleting a reply, or an add or edit that returns
 * RESULT_OK, marks the presenter as changed. Leaving by the back button or the back key then
 * returns RESULT_OK to the caller.
 */
package com.ixratia.investment.module.message.view;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.callback.QuickReplyCallback;
import com.ixratia.investment.module.message.QuickListView;
import com.ixratia.investment.module.message.model.QuickReplyData;
import com.ixratia.investment.module.message.presenter.QuickListPresenter;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.ixratia.investment.widget.dialog.ReplyDeleteDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

import java.util.List;

public class QuickListActivity extends BaseActivity implements View.OnClickListener, QuickReplyCallback, QuickListView {
    /**
     * Used both for adding, with null content and id, and for editing an existing reply.
     */
    public static final int ADD_REQUEST_CODE = 1000;
    private ImageView backButton;
    private TextView addButton;
    private RecyclerView recyclerView;
    private QuickReplyAdapter adapter;
    private QuickListPresenter presenter;
    private LoadDialog loadDialog;
    private ReplyDeleteDialog deleteDialog;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_list_fast_reply;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new QuickListPresenter(this);
        presenter.init();
        // Requests the list right after init; the results arrive in setList.
        presenter.getList();
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.back);
        addButton = findViewById(R.id.reply_add);
        recyclerView = findViewById(R.id.reply_rv);
        adapter = new QuickReplyAdapter(this, this);
        // Set before the adapter is attached, so every row is bound with showDelete off.
        adapter.showDelete = false;
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        loadDialog = new LoadDialog(this);
        deleteDialog = new ReplyDeleteDialog(this, this);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
    }

    @Override
    public void delete(QuickReplyData data) {
        adapter.delete(data);
        // Removes the row locally and records the change, so back navigation later reports
        // RESULT_OK.
        presenter.setChangeStatus();
    }

    @Override
    public void onFailure(String error) {
        if (!TextUtils.isEmpty(error))
            TSnackbar.make(addButton, error, Prompt.ERROR).show();
    }

    @Override
    public void showLoading(boolean isLoading) {
        if (isLoading) {
            loadDialog.show(isLoading);
        } else {
            loadDialog.dismiss();
        }
    }

    @Override
    public void setList(List<QuickReplyData> dataList) {
        // Always passes true as the refresh flag, including reloads after an add or edit.
        adapter.add(dataList, true);
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.back: {
                // The result is set before finish, so the caller gets RESULT_OK only if the
                // presenter recorded a change.
                if (presenter.hadChange())
                    setResult(RESULT_OK);
                finish();
                break;
            }
            case R.id.reply_add: {
                startActivityForResult(AddQuickActivity.getIntent(this, null, null), ADD_REQUEST_CODE);
                break;
            }
            case R.id.quick_ll: {
                if (v.getTag() instanceof QuickReplyData) {
                    QuickReplyData data = (QuickReplyData) v.getTag();
                    // The tapped reply is kept in the presenter because the dialog callbacks edit
                    // and delete take no argument.
                    presenter.setDeleteData(data);
                    deleteDialog.show(data.content);
                }
                break;
            }
        }
    }

    @Override
    public void edit() {
        deleteDialog.dismiss();
        // The null checks cover a callback that arrives with no stored row; the stored content and
        // id prefill AddQuickActivity for editing.
        if (presenter != null && presenter.getDeleteData() != null)
            startActivityForResult(AddQuickActivity.getIntent(this, presenter.getDeleteData().content, presenter.getDeleteData().id), ADD_REQUEST_CODE);
    }

    @Override
    public void delete() {
        deleteDialog.dismiss();
        if (presenter != null && presenter.getDeleteData() != null)
            presenter.deleteList(presenter.getDeleteData());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case ADD_REQUEST_CODE: {
                // Only a RESULT_OK return reloads the list and marks the change; cancelling the
                // add screen leaves both untouched.
                if (resultCode == RESULT_OK) {
                    presenter.getList();
                    presenter.setChangeStatus();
                }
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // Applies the same result rule to the hardware back key, then leaves handling of
                // the key to super.
                if (presenter.hadChange())
                    setResult(RESULT_OK);
                break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
