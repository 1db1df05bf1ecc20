/*
 * Feeds a wheel-style TosGallery one centered TextView per CityParentBean, showing the bean's
 * name. The contents change only through setList, which replaces the list and refreshes. getView
 * reuses a recycled TextView when given one; otherwise it builds a full-width row 25dp high with
 * 16dp text.
 */
package com.ixratia.investment.module.project.profile.view.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.CityParentBean;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.wheel.TosGallery;

import java.util.ArrayList;
import java.util.List;

public class CityParentAdapter extends BaseAdapter {

    /**
     * Backing list; it starts empty, so getCount is 0 until setList supplies data.
     */
    List<CityParentBean> cities = new ArrayList<>();


    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public CityParentBean getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = null;
        if (null == convertView) {
            tv = new TextView(parent.getContext());
            TosGallery.LayoutParams layoutParams = new TosGallery.LayoutParams(TosGallery.LayoutParams.MATCH_PARENT, ViewUtils.dp(25));
            tv.setLayoutParams(layoutParams);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            tv = (TextView) convertView;
        }
        // A position past the end returns the row without setting text, so a recycled view keeps
        // its previous label.
        if (position >= cities.size()) {
            return tv;
        }
        tv.setText(cities.get(position).name);
        tv.setTextColor(ViewUtils.getColor(R.color.color_2E3242));
        return tv;
    }

    public void setList(List<CityParentBean> data) {
        // A null or empty argument is ignored, which leaves the current cities and the display
        // unchanged rather than cleared.
        if(data==null||data.size()==0){
            return;
        }
        cities.clear();
        cities.addAll(data);
        notifyDataSetChanged();
    }

}
