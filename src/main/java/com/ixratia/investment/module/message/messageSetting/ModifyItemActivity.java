/*
 * Lets the user rename an item, given its id and current name through the "id" and "NAME" extras,
 * which prefill the text box. Save trims the input and rejects an empty name or one equal to the
 * original. Otherwise it calls the message API's updateName with a loading dialog showing. When
 * the response code is 0 it returns RESULT_OK with the new name under "NAME" and closes. Failures
 * appear as a top toast. The request is held in a CompositeSubscription that onDestroy cancels,
 * and the keyboard opens once, shortly after the first resume.
 */
package com.ixratia.investment.module.message.messageSetting;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;
import rx.subscriptions.CompositeSubscription;

/**
 * 用来修改助手名称
 */

public class ModifyItemActivity extends BaseActivity implements View.OnClickListener {

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.btn_save)
	Button btnSave;
	@BindView(R.id.et_name)
	EditText etName;

	private CompositeSubscription subscriptions;
	private String originalName;
	/**
	 * Stays true until the keyboard has been shown once, so later resumes do not pop it up again.
	 */
	private boolean keyboardPending = true;
	/**
	 * -1 when the launch intent has no "id" extra.
	 */
	private int itemId;


	@Override
	protected int provideLayoutId() {
		return R.layout.activity_modify_item;
	}

	private void submitName() {
		String name = etName.getText().toString().trim();
		// Example: input of three spaces trims to "" and is rejected before any request.
		if (TextUtils.isEmpty(name)) {
			showErrorInfo("助手名称不能为空");
			return;
		}
		// The comparison uses the trimmed text, so "Tom " against the original "Tom" is rejected;
		// with no original name, any non-empty name passes.
		if (!TextUtils.isEmpty(originalName)) {
			if (name.equals(originalName)) {
				showErrorInfo("和之前助手名称相同！");
				return;
			}
		}

		// The dialog is closed on success or through showErrorInfo.
		showLoadDialog();
		// Adding the request to subscriptions lets onDestroy cancel it if the screen closes first.
		SubscriptionUtils.addSubscription(subscriptions,
				ApiFactory.getMessageAPI().updateName(itemId, name)
						.compose(RxSchedulers.switchSchedulers())
						.map(ResponseHandler.filterResponse())
						.subscribe(response -> {
							if (response.code == 0) {
								dismissLoadDialog();
								//保存成功
								Intent i = new Intent();
								i.putExtra("NAME", name);
								setResult(RESULT_OK, i);
								finish();
							} else {
								showErrorInfo(response.msg);
							}
						}, throwable -> {
							Logger.d(throwable.getMessage());
							// The message depends on whether the device currently has internet
							// access.
							showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
						}));
	}

	public static Intent getInstance(Context mContext, int id, String name) {
		// The name goes under the same "NAME" key that the result uses.
		return new Intent(mContext, ModifyItemActivity.class).putExtra("id", id).putExtra("NAME", name);
	}

	private void showErrorInfo(String info) {
		// Empty info does nothing at all: the loading dialog stays up and no toast appears.
		if (!TextUtils.isEmpty(info)) {
			dismissLoadDialog();
			TopToastUtils.showMessage(info);
		}
	}

	@Override
	protected void initOnCreate(Bundle savedInstanceState) {
		subscriptions = new CompositeSubscription();
		originalName = getIntent().getStringExtra("NAME");
		itemId = getIntent().getIntExtra("id", -1);
		if (!TextUtils.isEmpty(originalName)) {
			etName.setText(originalName);
			// Places the cursor after the prefilled text.
			etName.setSelection(originalName.length());
		}
		ivBack.setOnClickListener(this);
		btnSave.setOnClickListener(this);
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_save:
				submitName();
				break;
			case R.id.iv_back:
				finish();
				break;
			default:
				break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The keyboard is requested 200 ms after the resume and only while keyboardPending is
		// still true.
		etName.postDelayed(() -> {
			InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (manager != null) {
				if (keyboardPending) {
					keyboardPending = false;
					manager.showSoftInput(etName, 0);
				}
			}
		}, 200);
	}

	@Override
	protected void onDestroy() {
		if (subscriptions != null) {
			// Cancels any updateName request still running, so its callbacks do not run after the
			// activity is destroyed.
			subscriptions.unsubscribe();
		}
		super.onDestroy();
	}
}
