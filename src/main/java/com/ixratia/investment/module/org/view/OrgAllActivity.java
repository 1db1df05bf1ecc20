/*
 * A screen that hosts OrgAllFragment under a collapsing app bar whose black overlay darkens as the
 * bar collapses. The app-bar offset listener is removed in onPause and added back in onResume.
 * Before it is re-added, the last offset is replayed so the overlay keeps its alpha. Clicks lead
 * to the financing-request flow, a banner web page, going back, closing the stack and a feedback
 * dialog. The dialog's confirm button sends the text through the settings feedback API and reports
 * the result in a toast.
 */
package com.ixratia.investment.module.org.view;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.project.startup.view.ProjectStartUpListFragment;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.widget.dialog.CorrectDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrgAllActivity extends BaseActivity implements
		AppBarLayout.OnOffsetChangedListener, View.OnClickListener, ScreenAutoTracker {

	@BindView( R.id.appBarLayout )
	AppBarLayout appBarLayout;
	@BindView( R.id.toolbar )
	Toolbar toolbar;
	@BindView( R.id.collapse_toolbar )
	CollapsingToolbarLayout collapseToolbar;
	@BindView( R.id.fl_content )
	FrameLayout flContent;
	@BindView( R.id.rl_toolbar )
	RelativeLayout rlToolbar;
	@BindView( R.id.headerView )
	RelativeLayout headerView;
	@BindView( R.id.iv_bg_black )
	public ImageView ivBgBlack;
	@BindView( R.id.toolbar_close_dark )
	public ImageView toolbarCloseDark;
	@BindView( R.id.toolbar_feedback_dark )
	TextView toolbarFeedbackDark;

	@BindView( R.id.rl_finance_layout )
	RelativeLayout rl_finance_layout;

	@BindView( R.id.btn_push_finance )
	TextView btn_push_finance;
	@BindView( R.id.iv_background )
	ImageView ivBackground;
	/**
	 * Created on the first feedback click and reused afterwards; only its FeedbackDict is
	 * replaced.
	 */
	private CorrectDialog feedbackDialog;

	/**
	 * Appbar滑动偏移量, 用于 onResume 时恢复
	 */
	private int scrollOffset = -1;

	@Override
	public int provideLayoutId() {
		// Sets ActivityStackManager's limitEnabled flag each time the layout id is requested.
		ActivityStackManager.get().limitEnabled = true;
		return R.layout.fragment_org_info;
	}

	@Override
	protected void initOnCreate(Bundle savedInstanceState) {
		// toolbarBack and toolbarTitle come from the base class and are null-checked before use.
		if ( toolbarBack != null ) {
			toolbarBack.setOnClickListener( this );
		}
		if ( toolbarTitle != null ) {
			toolbarTitle.setText( "投资机构" );
		}
		setTitle( "投资机构" );
		collapseToolbar.setTitleEnabled( false );
		appBarLayout.addOnOffsetChangedListener( this );
		setSupportActionBar( toolbar );
		// The overlay starts fully transparent until the first offset change.
		ivBgBlack.setAlpha(0);

		rl_finance_layout.setVisibility(View.VISIBLE);
		btn_push_finance.setOnClickListener(this);
		ivBackground.setOnClickListener(this);

		showOrgAllFragment();
		// 隐藏反馈按钮
		toolbarFeedbackDark.setVisibility( View.GONE );
	}
	private void showOrgAllFragment() {
		FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
		trans.replace( R.id.fl_content, new OrgAllFragment() );
		// Allows the commit even after state has been saved, so it does not throw, but the
		// transaction may be lost when the activity is restored.
		trans.commitAllowingStateLoss();
	}

	/**
	 * Builds an intent with an empty bundle; the overload below adds a source extra.
	 */
	public static Intent instance(Context context) {
		Bundle bundle = new Bundle();
		Intent intent = new Intent( context, OrgAllActivity.class );
		intent.putExtras( bundle );
		return intent;
	}

	/**
	 * btn_push_finance is wired in initOnCreate; bt_cancel and bt_confirm arrive from
	 * CorrectDialog, which is given this activity as its listener.
	 */
	@OnClick( { R.id.toolbar_feedback_dark, R.id.toolbar_back_dark, R.id.iv_background } )
	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		switch ( v.getId() ) {
			case R.id.btn_push_finance:{
				// When needLogin returns true, the click only breaks out of the switch, so the
				// shared tracking call still runs.
				if (needLogin()) {
					break;
				}
				TrackHelper.trackClick(
						getScreenUrl(), "$element_id", "release_gqrz",  "$element_content", "发布融资需求(股权融资)" );
				// A true result from certifiedInvestor(1) ends the click, and tracking is done
				// here because the final call is skipped.
				if ( certifiedInvestor( 1 ) ) {
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
					return;
				}
				startActivity( ContainerActivity.newInstance( mContext, "我的项目", ProjectStartUpListFragment.class.getName() ) );
				break;
			}
			case R.id.iv_background: {
				startActivity(WebViewActivity.getActivityIntent( this, "http://m.finance.example/jisurongzi/" ));
			}
			break;
			case R.id.toolbar_back_dark:
				finish();
				break;
			case R.id.toolbar_feedback_dark:
				if ( v.getTag() instanceof FeedbackDict ) {
					FeedbackDict feedbackDict = (FeedbackDict) v.getTag();
					if ( feedbackDialog == null ) {
						feedbackDialog = new CorrectDialog( this, this,
								feedbackDict, "您的建议和反馈可以帮助我们更好的完善机构字典信息。如需更多服务，请联系邮箱service@support.example，或客服微信service_helper。" );
					} else {
						feedbackDialog.feedbackDict = feedbackDict;
					}
					feedbackDialog.show();
				}
				break;
			case R.id.bt_cancel:
				// These ids come only from the dialog's buttons, so feedbackDialog has already
				// been created when they arrive.
				feedbackDialog.dismiss();
				break;
			case R.id.bt_confirm:
				if ( TextUtils.isEmpty( feedbackDialog.getContent() ) ) {
					showErrorInfo( "请填写建议或问题反馈" );
					break;
				}
				//建议或问题反馈
				feedbackDialog.feedbackDict.content = feedbackDialog.getContent();
				feedback( feedbackDialog.feedbackDict );
				feedbackDialog.dismiss();
				break;
			case R.id.toolbar_close:
				// The close button clears the activity stack through ActivityStackManager.
				ActivityStackManager.get().clearClose();
				break;
			default:
				break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		scrollOffset = verticalOffset;
		float appalpha = 0;
		// Alpha equals the scrolled distance divided by the total scroll range; for example, an
		// offset of -150 with a range of 300 gives 0.5, and full collapse gives 1.
		appalpha = 1.0f * Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange() * 1.0f;

		ivBgBlack.setAlpha(appalpha);
	}

	@Override
	public void onPause() {
		super.onPause();
		// The offset listener is removed while paused and added back in onResume.
		appBarLayout.removeOnOffsetChangedListener( this );
	}

	@Override
	public void onResume() {
		// 恢复原来的偏移量
		if ( scrollOffset != -1 ) {
			onOffsetChanged( appBarLayout, scrollOffset );
		}
		super.onResume();
		appBarLayout.addOnOffsetChangedListener( this );
	}

	public static Intent instance(Context context, String source) {
		Bundle bundle = new Bundle();
		// Stores the caller's source under the "source" key.
		bundle.putString("source", source);
		Intent intent = new Intent(context, OrgAllActivity.class);
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * 问题反馈
	 */
	public void feedback(FeedbackDict feedbackDict) {
		// A null dict or empty content shows the prompt and sends nothing.
		if ( feedbackDict == null || TextUtils.isEmpty( feedbackDict.content ) ) {
			showErrorInfo( "请填写建议或问题反馈" );
			return;
		}

		baseCompositeSubscription.addSubscription(ApiFactory.getSettingsAPI().feedback(
                feedbackDict.content, feedbackDict.targetId, feedbackDict.subType,
                feedbackDict.type).map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe((response) -> {
                    // Code 0 means success; any other code shows the server's message.
                    if (response.code != 0) {
                        showErrorInfo(response.msg);
                    } else {
                        ToastUtils.showMessage("您的反馈已提交");
                    }
                }, (e) -> {
                    // 如果网络出现异常... 出现友情提示...
                    String errorMsg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    showErrorInfo(errorMsg);
                    Logger.d(e.toString());
                }));
	}

	public void showErrorInfo(String desc) {
		ToastUtils.showMessage(desc);
	}

	@Subscribe( threadMode = ThreadMode.MAIN )
	@Override
	public void eventBusListener(CallResult result) {
		if ( result == null ) {
			return;
		}
		int tag = result.code;
	}

	@Override
	public String getScreenUrl() {
		// This fixed screen URL also identifies the page in the trackClick call for the financing
		// button.
		return "exampleapp://chance/find_organization";
	}

	@Override
	public JSONObject getTrackProperties() throws JSONException {
		return null;
	}
}
