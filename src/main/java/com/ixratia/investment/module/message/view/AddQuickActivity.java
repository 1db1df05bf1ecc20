/*
 * Screen for adding or editing one quick-reply text, driven by a ReplyEditPresenter that is given
 * the starting text and id and decides whether leaving needs a confirmation. The launching intent,
 * built by getIntent, carries the text and id; an empty text titles the screen as adding, and any
 * other text titles it as editing. Saving shows a loading dialog and hands the work to the
 * presenter, which answers through the ReplyEditView callbacks. Each of those callbacks dismisses
 * the loading dialog first. A successful save returns RESULT_OK and closes the screen.
 */
package com.ixratia.investment.module.message.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.quickreply.edit.ReplyEditView;
import com.ixratia.investment.quickreply.edit.impl.ReplyEditPresenter;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.widget.dialog.ConfirmDialog;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

public class AddQuickActivity extends BaseActivity implements View.OnClickListener, ReplyEditView {

    private TextView backView;

    private TextView saveView;

    private EditText editView;

    TextView numberView;

    ReplyEditPresenter presenter;

    private ConfirmDialog cancelDialog;

    private ConfirmDialog statusDialog;

    private TextView titleView;

    private LoadDialog loadDialog;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_add_fast_reply;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new ReplyEditPresenter(this);
        presenter.init();
    }

    @Override
    public void initView() {
        backView = (TextView) findViewById(R.id.back);
        saveView = (TextView) findViewById(R.id.add_save);
        editView = (EditText) findViewById(R.id.add_edit);
        numberView = (TextView) findViewById(R.id.quick_add_number_text);
        titleView = (TextView) findViewById(R.id.reply_title);
        loadDialog=new LoadDialog(this);
        statusDialog = new ConfirmDialog(this,null);
        // cancelDialog is handed this activity, and onClick handles R.id.dialog_message_confirm by
        // dismissing it and finishing; statusDialog gets no such listener.
        cancelDialog = new ConfirmDialog(this,null,true,this);
    }

    @Override
    public void initLinstener() {
        backView.setOnClickListener(this);
        saveView.setOnClickListener(this);
        editView.addTextChangedListener(new AddQuickTextWatcher(this));
    }

    @Override
    public void initData() {
        String content = getIntent().getStringExtra("text");
        // A null or empty text means a new reply, so getIntent(context, "", id) gives the add
        // title and any text gives the edit title.
        titleView.setText(TextUtils.isEmpty(content) ? "添加快捷回复" : "修改快捷回复");
        String id = getIntent().getStringExtra("id");
        editView.setText(content);
        // The presenter gets the starting text and id to use when saving or answering showCancel;
        // both are null when the extras were never set.
        presenter.setOldString(content);
        presenter.setId(id);
    }

    /**
     * The extra keys "text" and "id" must match the ones initData reads.
     */
    public static Intent getIntent(Context context,String content,String id) {
        Intent i = new Intent(context, AddQuickActivity.class);
        i.putExtra("text", content);
        i.putExtra("id", id);
        return i;
    }

    @Override
    public void onFailure(String result) {
        loadDialog.dismiss();
        // An empty message only closes the loading dialog and shows no snackbar.
        if (!TextUtils.isEmpty(result)) {
            TSnackbar.make(backView, result, Prompt.ERROR).show();
        }
    }

    @Override
    public void onSuccess() {
        loadDialog.dismiss();
        // RESULT_OK tells the launching screen that a reply was saved.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showCancelDialog(String content) {
        loadDialog.dismiss();
        cancelDialog.show(content);
    }

    @Override
    public void showStatusDialog(String s) {
        loadDialog.dismiss();
        statusDialog.show(s);
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils.isFastDoubleClick flags are ignored entirely, including the cancel
        // dialog's confirm button.
        if (!ClickUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.back:
                    // When showCancel returns false the screen closes at once; when it returns
                    // true the screen stays open, the same as for the hardware back key in
                    // onKeyDown.
                    if (!presenter.showCancel()) {
                        finish();
                    }
                    break;

                case R.id.add_save:
                    // The loading dialog stays up until one of the view callbacks dismisses it.
                    loadDialog.show(true);
                    presenter.saveData();
                    break;

                case R.id.dialog_message_confirm:
                    cancelDialog.dismiss();
                    finish();
                    break;

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:
                // 按下返回按钮
                if (presenter.showCancel()) {

                    // Returning true consumes the key, so the activity does not finish; a false
                    // from showCancel falls through to the default back handling.
                    return true;
                }
                break;
        }

        return super.onKeyDown(keyCode, event);
    }



}
