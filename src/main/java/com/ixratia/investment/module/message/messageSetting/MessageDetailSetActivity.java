/*
 * Shows the chat settings for one other user, with three switches (do not disturb, block, pin to
 * top) and actions to report them, open their profile, contact support or create a group.
 * initOnCreate reads a UserInfoBean from the "USER_INFO" extra, attaches a MessageSetPresenter
 * and, when the user is present, asks it for the current settings. The settings come back through
 * setData, which stores them in messageSet and copies them into the switches. A toggle sends the
 * new 1/0 value to the presenter. setMsgSuccess records the saved state, and showErrorInfo puts
 * the switches back from messageSet. Leaving through back returns RESULT_OK with a "FLAG" extra
 * saying whether anything was saved.
 */
package com.ixratia.investment.module.message.messageSetting;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.MessageSet;
import com.ixratia.investment.bean.UserInfoBean;
import com.ixratia.investment.module.message.messageSetting.presenter.MessageSetPresenter;
import com.ixratia.investment.module.message.messageSetting.view.MessageSetView;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.project.companycontact.ChoiceProjectDialogFragment;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.SwitchButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会话详情设置页
 */

public class MessageDetailSetActivity extends BaseActivity implements MessageSetView, View.OnClickListener,
ScreenAutoTracker {

	/**
	 * Type tags passed with setSingleMsgSw: MSG goes with the do-not-disturb switch and SCREEN
	 * with the block switch.
	 */
	public static final String MSG_TYPE = "MSG";
	public static final String SCREEN_TYPE = "SCREEN";
	public static final String TOP_TYPE = "TOP";

	@BindView(R.id.sw_trouble)
	SwitchButton swTrouble;
	@BindView(R.id.sw_shield)
	SwitchButton swShield;
	@BindView(R.id.sw_stick)
	SwitchButton swStick;
	@BindView(R.id.tv_inform)
	TextView tvInform;
	@BindView(R.id.tv_examine_info)
	TextView tvExamineInfo;
	@BindView(R.id.tv_service)
	TextView tvService;
	@BindView(R.id.btn_create_group)
	Button btnCreateGroup;

	private UserInfoBean userInfo;
	/**
	 * Set to true by the first successful change and never reset, so the caller gets true even if
	 * a later change fails.
	 */
	private boolean msgSaved;
	/**
	 * Last known settings, from setData or setMsgSuccess; refreshSwitches restores the switches
	 * from it and does nothing while it is null.
	 */
	private MessageSet messageSet;

	private MessageSetPresenter presenter;

	/**
	 * One listener for all three switches, chosen by view id; the checked state becomes 1 for on
	 * and 0 for off before it reaches the presenter.
	 */
	private CompoundButton.OnCheckedChangeListener switchListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		@SensorsDataInstrumented
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			switch (buttonView.getId()) {
				//屏蔽此人
				case R.id.sw_shield:
					presenter.setSingleMsgSw(isChecked ? 1 : 0, SCREEN_TYPE);
					trackSwitchClick(buttonView, "屏蔽此人", isChecked);
					break;
				//置顶聊天
				case R.id.sw_stick:
					presenter.setMsgTop(isChecked ? 1 : 0);
					trackSwitchClick(buttonView, "置顶聊天", isChecked);
					break;
				//消息免打扰
				case R.id.sw_trouble:
					presenter.setSingleMsgSw(isChecked ? 1 : 0, MSG_TYPE);
					trackSwitchClick(buttonView, "消息免打扰", isChecked);
					break;
				default:
					break;

			}
			// Runs for every switch event, even for an id that no case matches.
			SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);

		}
	};


	@Override
	protected int provideLayoutId() {
		return R.layout.activity_message_detail;
	}

	/**
	 * The listeners are removed before setChecked and added back afterwards, so restoring state
	 * here does not reach switchListener and send the same values back to the presenter.
	 */
	private void refreshSwitches() {
		if (messageSet != null) {
			swTrouble.setOnCheckedChangeListener(null);
			swShield.setOnCheckedChangeListener(null);
			swStick.setOnCheckedChangeListener(null);
			swTrouble.setChecked(messageSet.MSG);
			swShield.setChecked(messageSet.SCREEN);
			swStick.setChecked(messageSet.TOP);
			swTrouble.setOnCheckedChangeListener(switchListener);
			swShield.setOnCheckedChangeListener(switchListener);
			swStick.setOnCheckedChangeListener(switchListener);
		}
	}

	@Override
	public void onBackPressed() {
		// The back key takes the same path as the toolbar back button, so the caller always gets
		// the FLAG result.
		finishWithResult();
	}

	private void finishWithResult() {
		Intent intent = new Intent();
		// Example: the user turns on block and the request succeeds, so FLAG is true; if nothing
		// was changed, or every change failed, it stays false.
		intent.putExtra("FLAG", msgSaved);
		setResult(RESULT_OK, intent);
		finish();
	}


	@Override
	public void showLoadingIndicator(boolean active) {
		if (active) {
			showLoadDialog();
		} else {
			dismissLoadDialog();
		}
	}


	/**
	 * Puts the bean under "USER_INFO", which initOnCreate reads back with getSerializableExtra.
	 */
	public static Intent getIntent(Context mContext, UserInfoBean bean) {
		return new Intent(mContext, MessageDetailSetActivity.class).putExtra("USER_INFO", bean);
	}

	@Override
	public void showSuccessInfo(String info) {
	}

	@Override
	public void showErrorInfo(String error) {
		TopToastUtils.showMessage(error);
		// Reverts a switch the user just flipped to the last stored state, so the screen does not
		// show a change that failed.
		refreshSwitches();
	}

	@Override
	public void showCreateGroup() {
		btnCreateGroup.setVisibility(View.VISIBLE);
	}

	@Override
	public void setMsgSuccess(MessageSet set) {
		//状态更改成功，标记位设置成true，退出activity的时候通知上一层
		msgSaved = true;
		// Later failures revert the switches to this set rather than to the one first loaded.
		messageSet = set;
	}

	@Override
	public void setData(MessageSet set) {
		messageSet = set;
		refreshSwitches();
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.toolbar_back:
				finishWithResult();
				break;
			case R.id.btn_create_group:
				TrackHelper.trackClick(getScreenUrl(), "$element_id", "add_extreme");
				// Opens the project chooser for the shown user's id, tagged by the dialog's class
				// name in the fragment manager.
				ChoiceProjectDialogFragment.instance(userInfo.getId(), -99).show(getSupportFragmentManager(),
						ChoiceProjectDialogFragment.class.getName());
				break;
			//举报
			case R.id.tv_inform:
				trackElementClick(v, "tip_consumer");
				if (userInfo != null)
					startActivity(ReportUserActivity.getIntent(this, userInfo));
				break;
			//检查信息
			case R.id.tv_examine_info:
				trackElementClick(v, "personal_data");
				if (userInfo != null)
					startActivity(UserProfileActivity.getIntent(this, userInfo.getId(), ""));
				break;
			//联系客服
			case R.id.tv_service:
				trackElementClick(v, "customer_service");
				CommonUtils.startService();
				break;
			default:
				break;
		}
		// Reports every click to the analytics SDK, after the case-specific tracking above.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	protected void initOnCreate(Bundle savedInstanceState) {
		// The presenter must be attached to this view before any request is made through it.
		presenter = new MessageSetPresenter(this);
		presenter.attachView(this);
		userInfo = (UserInfoBean) getIntent().getSerializableExtra("USER_INFO");
		if (userInfo != null) {
			// Without user info no settings are requested, and the switches keep their layout
			// defaults.
			presenter.getMsgDetailSet(userInfo);
		}
		initListener();
	}

	private void initListener() {
		tvInform.setOnClickListener(this);
		tvExamineInfo.setOnClickListener(this);
		tvService.setOnClickListener(this);
		btnCreateGroup.setOnClickListener(this);
		findViewById(R.id.toolbar_back).setOnClickListener(this);
		swTrouble.setOnCheckedChangeListener(switchListener);
		swShield.setOnCheckedChangeListener(switchListener);
		swStick.setOnCheckedChangeListener(switchListener);
	}

	/**
	 * 开关切换打点
	 */
	private void trackSwitchClick(View view, String tag, boolean isCheck) {
		// Example: turning a switch off gives "switch_tag_off", with tag naming which switch it
		// was.
		String element_id = isCheck ? "switch_tag_on" : "switch_tag_off";
		try {
			JSONObject p = new JSONObject();
			p.put("$element_id", element_id);
			p.put("$url", "welrorix://message/detail/message_detail_setting");
			p.put("tag", tag);
			// Properties are set on the view here, before switchListener makes its
			// trackViewOnClick call for the same view.
			TrackHelper.setViewProperties(view, p);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void trackElementClick(View view, String ele_name) {
		try {
			JSONObject p = new JSONObject();
			p.put("$element_id", ele_name);
			p.put("$url", "welrorix://message/detail/message_detail_setting");
			TrackHelper.setViewProperties(view, p);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getScreenUrl() {
		// The same URL is written into the properties by both tracking helpers.
		return "welrorix://message/detail/message_detail_setting";
	}

	@Override
	public JSONObject getTrackProperties() throws JSONException {
		return null;
	}
}
