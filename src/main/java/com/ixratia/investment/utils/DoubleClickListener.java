/*
 * Click listener that runs onBeforeClick on every click and onDoubleClick when two clicks come
 * within 500 ms.
 */
package com.ixratia.investment.utils;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class DoubleClickListener implements View.OnClickListener {
	private long lastClickTime; //记录最后一次点击
	
	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		long clickTime = System.currentTimeMillis();
		onBeforeClick(v);
		//判断为双击时间
		if (clickTime - lastClickTime > 500) {
			lastClickTime = clickTime;
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
			return;
		}
		// Resetting to 0 stops a third quick click from pairing with the second. Example: clicks
		// at 1000, 1300 and 1600 ms fire one double at 1300, and the click at 1600 starts a new
		// pair.
		lastClickTime = 0;
		onDoubleClick(v);
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
	
	protected void onBeforeClick(View v) {
	
	}
	
	public abstract void onDoubleClick(View v);
}
