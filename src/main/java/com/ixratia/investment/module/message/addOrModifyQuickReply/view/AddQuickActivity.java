/*
 * Screen for adding or editing one quick-reply text, launched with the intent from getIntent. The
 * presenter is built in initOnCreate, and initData and initLinstener rely on both the presenter
 * and the views looked up in initView, so those must exist first. Each edit is pushed to the
 * presenter, and Save hands the work to presenter.saveData. The presenter answers through the
 * ReplyEditView callbacks, each of which closes the loading dialog. Leaving through the back key
 * or the back button first asks presenter.showCancel() whether to keep the screen open.
 */
package com.ixratia.investment.module.message.addOrModifyQuickReply.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.quickreply.edit.ReplyEditView;
import com.ixratia.investment.quickreply.edit.impl.ReplyEditPresenter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AddQuickActivity extends BaseActivity implements ReplyEditView, View.OnClickListener {

    private ReplyEditPresenter presenter;
    private TextView backView;//返回
    private TextView saveView;//保存
    private EditText editText;// 编辑框
    private TextView numberText;//当前输入字数
    private TextView titleView;//标题
    private MessageDialog statusDialog; // 状态提示框
    private MessageDialog cancelDialog; // 取消的确认框

    /**
     * Both extras may be null; an empty or missing content puts the screen in add mode, and any
     * text puts it in edit mode (see initData).
     */
    public static Intent getIntent(Context context, String content, String id) {
        Intent intent = new Intent(context, AddQuickActivity.class);
        intent.putExtra("text", content);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new ReplyEditPresenter(this);
        presenter.init();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_add_fast_reply;
    }

    @Override
    public void initData() {
        // The title is picked only from the text: null or "" gives the add title, anything else
        // gives the modify title; the original text and id go to the presenter.
        String content = getIntent().getStringExtra("text");
        titleView.setText(TextUtils.isEmpty(content) ? "添加快捷回复" : "修改快捷回复");

        String id = getIntent().getStringExtra("id");
        editText.setText(content);
        presenter.setOldString(content);
        presenter.setId(id);
    }

    @Override
    public void initLinstener() {
        backView.setOnClickListener(this);
        saveView.setOnClickListener(this);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.setSaveString(s.toString());
                // The counter is not capped and input is not cut here; 52 characters shows "52/50"
                // in color_FA6E6E, while exactly 50 stays color_b1b2bf.
                numberText.setText(s.length() + "/50");
                numberText.setTextColor(ContextCompat.getColor(AddQuickActivity.this, s.length() > 50 ? R.color.color_FA6E6E : R.color.color_b1b2bf));
            }
        });
    }

    @Override
    public void initView() {
        backView = (TextView) findViewById(R.id.back);
        saveView = (TextView) findViewById(R.id.add_save);
        editText = (EditText) findViewById(R.id.add_edit);
        numberText = (TextView) findViewById(R.id.quick_add_number_text);
        titleView = (TextView) findViewById(R.id.reply_title);

        // statusDialog gets no listener, but cancelDialog is given this activity, which is how its
        // confirm button reaches the dialog_message_confirm case in onClick.
        statusDialog = new MessageDialog(this, null);
        cancelDialog = new MessageDialog(this, null, true, this);
    }

    @Override
    public void onFailure(String message) {
        // Every presenter callback closes the loading dialog opened by the Save click, whether the
        // save ends in success, error or a dialog.
        dismissLoadDialog();
        TopToastUtils.showMessage(message);
    }

    @Override
    public void onSuccess() {
        dismissLoadDialog();
        // RESULT_OK is set only on a successful save, so a caller using startActivityForResult can
        // tell it apart from leaving.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showStatusDialog(String message) {
        dismissLoadDialog();
        statusDialog.show(message);
    }

    @Override
    public void showCancelDialog(String message) {
        dismissLoadDialog();
        cancelDialog.show(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A true result from showCancel consumes the back key and leaves the screen open;
            // false falls through to the default back handling.
            if (presenter.showCancel()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Rapid repeat clicks are ignored but still reported to the analytics tracker before
        // returning.
        if (AppUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                if (!presenter.showCancel()) finish();//判断是否显示取消确认框
                break;
            case R.id.add_save:
                //保存新增或修改的语句
                showLoadDialog();
                // The loading dialog is shown before saveData so it covers the whole request until
                // a callback dismisses it.
                presenter.saveData();
                break;
            // Confirming the cancel dialog discards the edit: the dialog is closed first and then
            // the screen finishes without a result.
            case R.id.dialog_message_confirm:
                cancelDialog.dismiss();
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
