/*
 * Shows a banner dialog at the top of the screen saying an investor viewed the user's BP, with the
 * viewer's avatar, name and organisation. Callers fill it through the setters, then call show(),
 * which attaches it to the top activity's fragment manager unless that activity is LogoActivity.
 * show() also schedules dismissRunnable to close it after 10 seconds. onCreateView inflates the
 * layout, binds views, wires listeners and fills them through initData. An upward swipe of more
 * than 8 px closes it, and a tap on "view now" goes to the registered listener.
 */
package com.ixratia.investment.config.xg;

import com.orhanobut.logger.Logger;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixratia.investment.R;
import com.ixratia.investment.module.login.view.LogoActivity;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.CompanyAvatar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

public class TopRemindFragment extends RxDialogFragment {

	private String avatar;
	private String userName;
	private String position;
	private String orgName;
	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.tv_name)
	TextView tv_name;
	@BindView(R.id.tv_position)
	TextView tv_position;
	@BindView(R.id.tv_view)
	TextView tv_view;
	@BindView(R.id.iv_avatar)
	CompanyAvatar iv_avatar;

	private Unbinder unbinder;
	private String content;

	/**
	 * Y positions of the last touch down and touch up, compared to detect an upward swipe.
	 */
	private float touchDownY = 0f, touchUpY = 0f;
	private ViewNowClickListener itemClickListener;
	/**
	 * Volatile so the double-checked creation in getInstance publishes a fully built object.
	 */
	private static volatile TopRemindFragment instance;

	/**
	 * Posted by show(). It does nothing once the host activity is gone or finishing, and
	 * dismissAllowingStateLoss avoids an exception after state has been saved.
	 */
	private Runnable dismissRunnable = new Runnable() {
		@Override
		public void run() {
			if (activityFinished()) {
				return;
			}
			dismissAllowingStateLoss();
			ResourceUtils.removeCallbacks(dismissRunnable);
		}
	};

	/**
	 * The system recreates fragments with the no-arg constructor, so content passed here is not
	 * restored after recreation.
	 */
	public TopRemindFragment(String content) {
		this.content = content;
	}

	public TopRemindFragment() {

	}

	/**
	 * Returns one shared dialog, so setters called between shows update the same object.
	 */
	public static TopRemindFragment getInstance() {
		if (instance == null) {
			synchronized (UserManager.class) {
				if (instance == null) {
					instance = new TopRemindFragment();
				}
			}
		}
		return instance;
	}

	@SuppressLint("ClickableViewAccessibility")
	private void initListeners(View contentView) {
		tv_view.setOnClickListener(v -> {
			if (itemClickListener != null) {
				itemClickListener.onViewNowClick();
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
		// Swiping up on the dialog dismisses it
		contentView.setOnTouchListener((v, event) -> {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					touchDownY = event.getY();
					// Stops parent views from intercepting, so this view keeps receiving the move
					// and up events.
					v.getParent().requestDisallowInterceptTouchEvent(true);
					break;
				case MotionEvent.ACTION_MOVE:
					break;
				case MotionEvent.ACTION_UP:
					touchUpY = event.getY();
					// Example: down at y=120 and up at y=100 gives 20 > 8, so the dialog is
					// dismissed. A downward drag gives a negative value and is ignored.
					if (touchDownY - touchUpY > 8
							&& getActivity() != null && isShowing()) {
						dismissAllowingStateLoss();
					}
					break;

			}
			// Consumes every event, so touches on the banner never pass through to what lies
			// beneath.
			return true;
		});
	}

	public boolean activityFinished() {
		return (getActivity() == null || getActivity().isFinishing());
	}

	/**
	 * An exception thrown while dismissing is logged instead of propagated.
	 */
	public void dismissDialog() {
		try {
			dismissAllowingStateLoss();
		} catch (Exception e) {
			Logger.i(e.toString());
		}
	}

	/**
	 * Needs bound views, so it runs from onCreateView. With empty content, every field keeps its
	 * layout default.
	 */
	public void initData() {
		if (TextUtils.isEmpty(content)) {
			return;
		}
		tv_title.setText(String.format("有投资人查看了您的BP（%s）", content));
		iv_avatar.setAvatar(true, avatar, userName, new String[0], R.drawable.default_logo_head);
		tv_name.setText(userName);
		// With org "A" and position "CEO" this shows "A-CEO". Without a position it shows the org
		// alone; without an org it shows the position alone.
		if (TextUtils.isEmpty(position)) {
			tv_position.setText(orgName);
		} else {
			if (!TextUtils.isEmpty(orgName)) {
				tv_position.setText(String.format("%s-%s", orgName, position));
			} else {
				tv_position.setText(position);
			}
		}
	}

	public boolean isShowing() {
		return getDialog() != null && getDialog().isShowing();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (getDialog() != null && getDialog().getWindow() != null) {
			WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
			lp.gravity = Gravity.TOP;// 设置提示框的位置
			lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
			// Not focusable, so the activity underneath keeps input focus; together with dimAmount
			// 0 the banner overlays without blocking the screen.
			lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
					| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
					| WindowManager.LayoutParams.FLAG_FULLSCREEN;
			lp.dimAmount = 0f;// 黑暗度

			getDialog().setCanceledOnTouchOutside(false);
			getDialog().getWindow().setAttributes(lp);
		}
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The style is set before super.onCreateDialog so the new dialog is built untitled with
		// the TopDialog theme.
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TopDialog);
		return super.onCreateDialog(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.dialog_top_remind, container);
		unbinder = ButterKnife.bind(this, contentView);
		initListeners(contentView);
		initData();
		return contentView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// unbind also clears this field, along with the other four.
		tv_title = null;
		if (unbinder != null) {
			unbinder.unbind();
		}
		// Cancels a pending auto-dismiss once the view is gone.
		ResourceUtils.removeCallbacks(dismissRunnable);
	}

	public void removeDismissRunnable() {
		ResourceUtils.removeCallbacks(dismissRunnable);
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setOnItemClickListener(ViewNowClickListener listener) {
		this.itemClickListener = listener;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * The passed manager is used only when there is no top activity, or the top activity is
	 * LogoActivity.
	 */
	public void show(FragmentManager fm) {
		if (ActivityStackManager.get().getTopActivity() != null
				&& !(ActivityStackManager.get().getTopActivity() instanceof LogoActivity)) {
			fm = ActivityStackManager.get().getTopActivity().getSupportFragmentManager();
		}
		if (fm == null) {
			return;
		}
		// The isAdded and tag checks keep a second copy from being added, and commitNow makes
		// isAdded true immediately.
		if (!isAdded() && fm.findFragmentByTag(TopRemindFragment.class.getName()) == null) {
			fm.beginTransaction().add(this, TopRemindFragment.class.getName()).commitNowAllowingStateLoss();
			// Restarts the timer, so every successful show gets a full 10 000 ms before the
			// auto-dismiss.
			ResourceUtils.removeCallbacks(dismissRunnable);
			ResourceUtils.postDelayed(dismissRunnable, 10000L);
		}
	}

	public interface ViewNowClickListener {
		void onViewNowClick();
	}
}
