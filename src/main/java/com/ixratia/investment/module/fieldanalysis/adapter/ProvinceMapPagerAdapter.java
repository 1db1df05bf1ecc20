/*
 * Pages China maps in a ViewPager: page 0 colors provinces by company count and every other page
 * by financing amount. provinceMap, intervalCount and intervalAmount must be set before pages are
 * created, because instantiateItem binds each map straight away. Each province's value, divided by
 * the page's interval and rounded up, picks one of five shades. Tapping a province shows its value
 * in a marker box and sends a tracking click. Pages removed in destroyItem are queued and reused
 * along with the MapViewHolder stored in their tag.
 */
package com.ixratia.investment.module.fieldanalysis.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.FinanceAreaItemBean;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.chinamap.ChinaMapView;
import com.ixratia.investment.widget.chinamap.ColorView;
import com.ixratia.investment.widget.chinamap.model.ChinaMapProvinces;
import com.ixratia.investment.widget.chinamap.model.MapProvince;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class ProvinceMapPagerAdapter extends PagerAdapter {

    /**
     * Keyed by province name; the key is looked up both with MapProvince.getName() while coloring
     * and with the value handed to the tap callback.
     */
    private HashMap<String, FinanceAreaItemBean> provinceMap;
    private LayoutInflater inflater;
    private List<ChinaMapProvinces> maps;
    /**
     * Views detached by destroyItem, reused first-in first-out by instantiateItem.
     */
    private LinkedList<View> recycledViews;
    private List<Integer> colors;
    /**
     * Bucket widths: intervalCount divides company counts on page 0, and intervalAmount divides
     * financing amounts on other pages.
     */
    private double intervalCount;
    private double intervalAmount;
    private String industryName;

    public ProvinceMapPagerAdapter(Context context, List<ChinaMapProvinces> maps) {
        this.inflater = LayoutInflater.from(context);
        this.maps = maps;
        this.recycledViews = new LinkedList<>();
        // Five shades ordered from the highest bucket at index 0 to the lowest at index 4; the
        // same list also feeds each page's ColorView legend.
        colors = Arrays.asList(
                ContextCompat.getColor(context, R.color.color_3E74CA),
                ContextCompat.getColor(context, R.color.color_6590D5),
                ContextCompat.getColor(context, R.color.color_8BACDF),
                ContextCompat.getColor(context, R.color.color_B2C7EA),
                ContextCompat.getColor(context, R.color.color_D8E3F4)
        );
    }

    /**
     * Holds the subviews of finance_map_layout and is stored as the view's tag, so recycled pages
     * skip the findViewById calls.
     */
    private class MapViewHolder {

        private View rootView;
        LinearLayout markLayout;
        TextView markTitle;
        TextView contentText;
        ColorView colorView;
        TextView titleText;
        ChinaMapView chinaMap;

        private MapViewHolder(View itemView) {
            this.rootView = itemView;
            this.markLayout = rootView.findViewById(R.id.ll_mark);
            this.markTitle = rootView.findViewById(R.id.tv_mark_title);
            this.contentText = rootView.findViewById(R.id.tv_content);
            this.colorView = rootView.findViewById(R.id.color_view);
            this.titleText = rootView.findViewById(R.id.tv_title);
            this.chinaMap = rootView.findViewById(R.id.china_map);
        }
    }

    private void bindMapView(int position, MapViewHolder holder, ChinaMapProvinces map) {
        List<MapProvince> provinceList = map.getProvinceList();
        for (MapProvince province : provinceList) {
            FinanceAreaItemBean bean = provinceMap.get(province.getName());
            if (bean != null) {
                // The division is done in double before rounding up. With intervalCount 10, a
                // count of 23 gives ceil(2.3) = 3, which picks colors.get(1); a count of 0 gives
                // 0, which picks colors.get(4); a count of 60 gives 6, which is clamped to 4 and
                // picks colors.get(0).
                int index = (int) (position == 0 ? Math.ceil(bean.getFinanceCompanyCount() / intervalCount) :
                        Math.ceil(bean.getFinanceAmount() / intervalAmount));
                if (index > 4) {
                    index = 4;
                }
                // Higher buckets map to lower list indices, so larger values get the shade at the
                // front of the list.
                province.setColor(colors.get(4 - index));
            } else {
                // Provinces with no data share the shade used for the lowest bucket.
                province.setColor(colors.get(4));
            }
        }
        // Chosen per page and captured by the tap listener below.
        String markTitle = position == 0 ? "企业数量" : "融资金额";
        holder.chinaMap.setMap(map);
        // The listener is replaced on every bind, so a recycled view reports the data of the page
        // it now shows.
        holder.chinaMap.setOnChoseProvince((province) -> {
            TrackHelper.activeTrackClick("welrorix://ranking/lyfx/qyfx","qyfb_qy", industryName);
            // The marker box appears on the first tap and stays visible from then on.
            if (holder.markLayout.getVisibility() == View.GONE) {
                holder.markLayout.setVisibility(View.VISIBLE);
            }
            holder.markTitle.setText(markTitle);
            FinanceAreaItemBean bean = provinceMap.get(province);
            // Provinces without data show "0" on either page.
            String data = "0";
            if (bean != null) {
                // Amounts are formatted by AppUtils.transformAmount and given a yuan sign prefix;
                // counts are shown as plain numbers.
                data = position == 0 ? String.valueOf(bean.getFinanceCompanyCount()) :
                        "￥" + AppUtils.transformAmount(bean.getFinanceAmount());
            }
            holder.contentText.setText(province + ": " + data);
        });
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The detached view keeps its holder tag and its old tap listener until instantiateItem
        // rebinds it.
        View view = (View) object;
        container.removeView(view);
        recycledViews.add(view);
    }

    @Override
    public int getCount() {
        return maps.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View convertView;
        MapViewHolder viewHolder;
        if (recycledViews.size() == 0) {
            // Inflated without a parent; the -1, -1 passed to addView below are MATCH_PARENT for
            // width and height.
            convertView = inflater.inflate(R.layout.finance_map_layout, null, false);
            viewHolder = new MapViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            convertView = recycledViews.removeFirst();
            viewHolder = (MapViewHolder) convertView.getTag();
        }
        // Only position 0 is the count page; every other position gets the amount title.
        String title = position == 0 ? "数量分布" : "资金分布";
        viewHolder.colorView.setList(colors);
        viewHolder.titleText.setText(title);
        bindMapView(position, viewHolder, maps.get(position));
        container.addView(convertView, -1, -1);
        return convertView;
    }

    public void setProvinceMap(HashMap<String, FinanceAreaItemBean> provinceMap) {
        this.provinceMap = provinceMap;
    }

    public void setIntervalCount(double intervalCount) {
        this.intervalCount = intervalCount;
    }

    public void setIntervalAmount(double intervalAmount) {
        this.intervalAmount = intervalAmount;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

}
