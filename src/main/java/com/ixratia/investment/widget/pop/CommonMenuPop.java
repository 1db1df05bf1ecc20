/*
 * Shows a popup menu anchored to the bottom of the screen, built from a list of strings, with an
 * optional title and a cancel button. The constructor stores the title, the listener and the
 * items, then loads the pop_menu layout. When the content view is created, onViewCreated binds the
 * views and fillMenu adds one row and one divider for each item. Tapping a row dismisses the popup
 * and passes that row to the caller's listener, while the cancel button only dismisses. The popup
 * slides in from the bottom edge and slides back out to it.
 */
package com.ixratia.investment.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class CommonMenuPop extends BasePopupWindow implements View.OnClickListener {

	@BindView(R.id.tv_title)
	TextView        tv_title;//标题
	@BindView(R.id.view_title_divide)
	View            view_title_divide;//与标题分割线
	@BindView(R.id.menu_container)
	LinearLayout    menuLayout;//菜单容器
	@BindView(R.id.tv_cancel)
	TextView        tv_cancel;//取消按钮

	/**
	 * Text color for rows whose label equals either of the two fixed labels checked in
	 * createMenuItem. It is read as each row is built, so a value set through setSpecialTextColor
	 * affects only rows created after that call.
	 */
	private int specialTextColor = Color.parseColor("#FFFA5151");

	private Context context;

	//窗口标题
	private String                 title;
	//点击事件监听
	private View.OnClickListener   listener;
	//菜单条目
	private List<String>           menuItems;

	/**
	 * The fields are assigned before setContentView so they are already in place when
	 * onViewCreated runs fillMenu. listener may be null, in which case tapping a row only
	 * dismisses the popup.
	 */
	public CommonMenuPop(Context context, String title, View.OnClickListener listener,List<String> menuItems){
		super(context);
		this.context = context;
		this.title = title;
		this.listener = listener;
		this.menuItems = menuItems;

		setContentView(createPopupById(R.layout.pop_menu));
		setBackgroundColor(Color.parseColor("#33000000"));
		setOverlayStatusbarMode(268435456);
		setOverlayStatusbar(true);
		setPopupGravity(Gravity.BOTTOM);
	}

	@Override
	public void onViewCreated(@NonNull View contentView) {
		super.onViewCreated(contentView);
		ButterKnife.bind(this,contentView);
		fillMenu();
	}

	private void fillMenu() {
		// A null or empty title leaves the title and its divider at the visibility the layout
		// gives them.
		if (!TextUtils.isEmpty(title)){
			tv_title.setText(title);
			tv_title.setVisibility(View.VISIBLE);
			view_title_divide.setVisibility(View.VISIBLE);
		}
		// A null or empty list leaves the container's layout children untouched. Otherwise those
		// children are cleared first, and every item is followed by a divider, the last one
		// included, so three items give six children.
		if (!AppUtils.isListEmpty(menuItems)){
			menuLayout.removeAllViews();
			for(String item:menuItems){
				menuLayout.addView(createMenuItem(item));
				View divider = ViewUtils.inflate(context, R.layout.include_divider_line);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewUtils.dp(0.2f));
				divider.setLayoutParams(lp);
				menuLayout.addView(divider);
			}
		}
	}

	private TextView createMenuItem(String item){
		TextView tv = new TextView(context);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewUtils.dp(48));
		tv.setLayoutParams(lp);
		tv.setText(item);
		tv.setGravity(Gravity.CENTER);
		tv.setTextSize(16);
		// The tag holds the label, so one listener shared by all rows can tell them apart with
		// view.getTag().
		tv.setTag(item);
		if ("删除".equals(item) || "忽略".equals(item)){
			tv.setTextColor(specialTextColor);
		} else {
			tv.setTextColor(Color.parseColor("#D9000000"));
		}
		// The popup is dismissed before the caller's listener runs, and the listener receives this
		// row view.
		tv.setOnClickListener((view -> {
			dismiss();
			if (listener != null){
				listener.onClick(view);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}));
		return tv;
	}

	@OnClick(R.id.tv_cancel)
	@SensorsDataInstrumented
	@Override public void onClick(View v) {
		// Only the cancel button reaches this method; menu rows carry their own listener from
		// createMenuItem.
		switch (v.getId()) {
			case R.id.tv_cancel:
				dismiss();
				break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override protected Animation onCreateShowAnimation() {
		return AnimationHelper.asAnimation()
				.withTranslation(TranslationConfig.FROM_BOTTOM)
				.toShow();
	}

	@Override protected Animation onCreateDismissAnimation() {
		return AnimationHelper.asAnimation()
				.withTranslation(TranslationConfig.TO_BOTTOM)
				.toDismiss();
	}

	public CommonMenuPop setSpecialTextColor(int specialTextColor) {
		this.specialTextColor = specialTextColor;
		return this;
	}
}
