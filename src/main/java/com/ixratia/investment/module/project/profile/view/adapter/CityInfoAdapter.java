/*
 * Supplies one centred 16dp text row, 25dp high, for each CityInfoBean name to a TosGallery wheel.
 * The rows come from an internal list that setList replaces as a whole.
 */
package com.ixratia.investment.module.project.profile.view.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.CityInfoBean;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.wheel.TosGallery;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择adapter
 */
public class CityInfoAdapter extends BaseAdapter {
    List<CityInfoBean> cities = new ArrayList<>();

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // New rows get TosGallery layout params to fit the wheel. Recycled rows keep their size,
        // gravity and text size, and only their text and colour are set again.
        if (convertView == null) {
            textView = new TextView(parent.getContext());
            textView.setLayoutParams(new TosGallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp(25)));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            textView = (TextView) convertView;
        }
        // If position is past the end of the list, a recycled row keeps its old text.
        if (position < cities.size()) {
            textView.setText(cities.get(position).name);
            textView.setTextColor(ViewUtils.getColor(R.color.color_2E3242));
        }
        return textView;
    }

    /**
     * Copies the given elements into the adapter's own list instead of keeping the caller's list.
     * Null or empty input just clears the list and notifies.
     */
    public void setList(List<CityInfoBean> infoList) {
        this.cities.clear();
        if (infoList == null || infoList.size() == 0) {
            notifyDataSetChanged();
            return;
        }
        this.cities.addAll(infoList);
        notifyDataSetChanged();
    }


    @Override
    public CityInfoBean getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
