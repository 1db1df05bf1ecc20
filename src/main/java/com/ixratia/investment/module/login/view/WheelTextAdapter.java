/*
 * Adapter for a wheel picker that shows strings as centered text rows. The constructors copy the
 * given strings into the adapter's own list. getCount can report fewer rows than there are items
 * when limiting is turned on. getView builds or reuses a TextView and fills it in for each
 * position.
 */
package com.ixratia.investment.module.login.view;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.wheel.TosGallery;

import java.util.ArrayList;
import java.util.List;

public class WheelTextAdapter extends BaseAdapter {

	public int limit;
	public boolean limited;
	/**
	 * A null list passed to either constructor leaves this list empty, so getCount returns 0.
	 */
	List<String> items = new ArrayList<>();

	public WheelTextAdapter(List<String> items) {
		if(items != null) this.items.addAll(items);
	}

	@Override
	public int getCount() {
		// The cap applies only when it is smaller than the list and greater than zero. For
		// example, 10 items with limit 5 gives 5, while limit 0 or limit 12 gives all 10.
		if (limited && limit > 0 && limit < items.size()) return limit;
		return items.size();
	}

	@Override
	public String getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView v;
		if (convertView == null) {
			v = new TextView(parent.getContext());
			// New rows are 25 dp high and use the wheel widget's own LayoutParams type.
			v.setLayoutParams(new TosGallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp(25)));
			v.setGravity(Gravity.CENTER);
			v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		} else {
			v = (TextView) convertView;
		}
		// A position past the end of the list returns the view with whatever text it last held.
		if (position >= items.size()) return v;
		v.setText(items.get(position));
		// The color is set on every call, so a recycled view always gets this color back even if
		// something else changed it.
		v.setTextColor(ViewUtils.getResources().getColor(R.color.color_2E3242));
		return v;
	}

	/**
	 * This is the same as the one-argument constructor, but it also sets whether getCount applies
	 * the limit.
	 */
	public WheelTextAdapter(List<String> items, boolean limited) {
		if(items != null) this.items.addAll(items);
		this.limited = limited;
	}
}
