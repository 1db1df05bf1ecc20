/*
 * Shows an industry's province maps in a ViewPager with a page indicator. The constructor wires
 * the caller's click listener, the indicator colours and a page listener that sends a tracking
 * click and moves the indicator. bind() builds the pager adapter from the area statistics in the
 * first bean and the province list in the second. It passes the adapter the areas keyed by name
 * plus interval sizes derived from the largest company count and amount. setIndustryName() must
 * run before the first bind that builds the adapter, or the adapter never gets the name.
 */
package com.ixratia.investment.module.fieldanalysis.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.DoubleBean;
import com.ixratia.investment.bean.EnterpriseAnalyInfoBean;
import com.ixratia.investment.bean.FinanceAreaItemBean;
import com.ixratia.investment.module.fieldanalysis.adapter.ProvinceMapPagerAdapter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.widget.IndicatorView;
import com.ixratia.investment.widget.chinamap.model.ChinaMapProvinces;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class MapViewHolder extends BaseLayoutViewHolder<DoubleBean<EnterpriseAnalyInfoBean, List<ChinaMapProvinces>>> {

    @BindView(R.id.vp_maps)
    ViewPager vpMaps;
    @BindView(R.id.indicator_view)
    IndicatorView indicatorView;
    @BindView(R.id.tv_enterprise_analysis)
    TextView tvEnterpriseAnalysis;

    private ProvinceMapPagerAdapter adapter;

    /**
     * Read by the page listener at each page change and copied into the adapter when it is
     * created, so later changes reach only the tracking calls.
     */
    private String industryName;

    public MapViewHolder(Context context, ViewGroup viewGroup, View.OnClickListener listener) {
        super(context, R.layout.enterprise_map_view_holder, viewGroup);
        tvEnterpriseAnalysis.setOnClickListener(listener);

        int selectedColor = ContextCompat.getColor(this.context, R.color.color_2E3242);
        int unselectedColor = ContextCompat.getColor(this.context, R.color.color_999999);
        indicatorView.setColorList(selectedColor, unselectedColor, 2);

        vpMaps.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 reports one tracking area code and every other page the other;
                // industryName is read at event time.
                String area = "qyfb_slfb";
                if (position != 0) {
                    area = "qyfb_zjfb";
                }
                TrackHelper.activeTrackClick("welrorix://ranking/lyfx/qyfx", area, industryName);

                indicatorView.setSelectedIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    @Override
    public void bind(DoubleBean<EnterpriseAnalyInfoBean, List<ChinaMapProvinces>> data) {
        EnterpriseAnalyInfoBean ifoBean = data.getFirstBean();
        // The first bean must be non-null. Without area data nothing is built, and a later bind
        // that has data can still build the adapter.
        if (ifoBean.getFinanceAreaData() == null || ifoBean.getFinanceAreaData().size() == 0) {
            return;
        }

        //adapter 不为空时 不再继续创建 （只加载一次）
        if (adapter != null) {
            return;
        }


        List<FinanceAreaItemBean> areaItemBeans = ifoBean.getFinanceAreaData();
        HashMap<String, FinanceAreaItemBean> maps = new HashMap<>();
        int maxCount = 0;
        double maxAmount = 0.0;

        for (FinanceAreaItemBean financeAreaItemBean : areaItemBeans) {
            // Entries named 海外 (overseas) stay out of both the map and the maxima. If names
            // repeat, the last entry wins in the map, but every entry counts toward the maxima.
            if ("海外".equals(financeAreaItemBean.getAreaName())) {
                continue;
            }
            maps.put(financeAreaItemBean.getAreaName(), financeAreaItemBean);
            maxCount = Math.max(maxCount, financeAreaItemBean.getFinanceCompanyCount());
            maxAmount = Math.max(maxAmount, financeAreaItemBean.getFinanceAmount());
        }
        // A quarter of the largest amount, rounded half-up to two decimals and then truncated:
        // 1001 gives 250.25 and then 250, while 1003.99 gives 251.00 and then 251. Both maxima
        // start at 0, so with no usable entries both intervals are 0.
        long remainder = new BigDecimal(maxAmount / 4).setScale(2, BigDecimal.ROUND_HALF_UP).longValue();

        List<ChinaMapProvinces> provinces = data.getSecondBean();

        adapter = new ProvinceMapPagerAdapter(context, provinces);
        adapter.setIndustryName(industryName);
        adapter.setIntervalCount(maxCount / 4.0f);
        adapter.setIntervalAmount(remainder);
        adapter.setProvinceMap(maps);

        vpMaps.setAdapter(adapter);

    }

}
