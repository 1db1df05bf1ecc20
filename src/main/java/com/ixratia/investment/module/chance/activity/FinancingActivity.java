/*
 * Shows five tabbed pages in a ViewPager with a sliding tab strip, tracks tab switches and back
 * and filter clicks, and swaps the filter icon by whether the current tab has saved filters.
 * initOnCreate builds the pager first, then wires the buttons; onPageSelected keeps
 * currentTabIndex and the icon in step with the visible tab. buildFilter turns one filter section
 * name and its chosen values into a FiltersBean holding a field name, an operator and field
 * values.
 */
package com.ixratia.investment.module.chance.activity;

import com.annimon.stream.Stream;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.TabFragmentAdapter;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.FilterCacheData;
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.InvestorFilterDataBean;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FinancingActivity extends BaseActivity implements ScreenAutoTracker {
    @BindView(R.id.vp_container)
    ViewPager vpContainer;
    @BindView(R.id.img_apply_name_back)
    ImageView mBack;
    @BindView(R.id.iv_filter)
    ImageView mFilter;
    @BindView(R.id.tab_pager_slide)
    PagerSlidingTabStrip tabPagerSlide;

    /**
     * Index of the visible tab, starting at 0 to match the first page and updated in
     * onPageSelected.
     */
    private int currentTabIndex = 0;
    private List<Fragment> fragments;
    private List<AddressBean> addressList;
    /**
     * Cleared and set to null in onDestroy only when it holds entries, so after destruction it may
     * be null.
     */
    private Map<Integer, FilterCacheData> filterCache = new HashMap<>();
    /**
     * Filter selections keyed by tab position; a non-empty list for the selected tab switches the
     * filter icon to its selected drawable.
     */
    private final Map<Integer, List<FiltersBean>> filtersByTab = new HashMap<>();


    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, FinancingActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_financing;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        initViewPager();
        mBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The click is tracked whichever way certifiedInvestor(2) answers; the check only decides
        // whether to leave early.
        mFilter.setOnClickListener(v -> {
            if (certifiedInvestor(2)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    @Override
    protected void onDestroy() {
        if (filterCache != null && filterCache.size() > 0) {
            filterCache.clear();
            filterCache = null;
        }
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        super.onDestroy();
    }

    /**
     * Each case reads only the list it needs, so the other arguments may be empty for that call. A
     * name matching no case leaves the bean with no field, operator or values, and a null name
     * throws NullPointerException from the String switch.
     */
    private FiltersBean buildFilter(List<InvestorFilterDataBean.DataValue> collectValue, List<InvestorFilterDataBean.DataValue> lastValue, List<InvestorFilterDataBean.DataValue> answerValue, @NonNull List<FilterDataBean.FilterDict> industry, @NonNull List<FilterDataBean.IndustryDict> focusArea, @NonNull List<AddressBean> address, String name) {
        FiltersBean data = new FiltersBean();
        switch (name) {
            case "tags":
                data.fieldName = name;
                data.setSubFieldName("name");
                data.setOperator("1");
                // Values are each chosen item's toolWeightValue, with operator "1" and subfield
                // "name".
                data.setFieldValues(Stream.of(collectValue).map(value -> value.toolWeightValue).toList());
                break;
            case "last_sensors_time":
                data.fieldName = name;
                data.setOperator("BETWEEN");
                data.setFieldValues(Stream.of(lastValue).map(value -> value.toolWeightValue).toList());
                break;
            case "reply_speed":
            case "reply_rate":
                data.fieldName = name;
                // Only the first answerValue entry is read, so answerValue must hold at least one
                // item or get(0) throws. Its key picks the field: "消息回复率高" gives is_high_reply,
                // any other non-empty key gives is_quik_reply, and an empty or null key keeps the
                // section name; the test is equality with 1.
                String key = answerValue.get(0).toolWeightKey;
                if (!TextUtils.isEmpty(key)) {
                    if ("消息回复率高".equals(key)) {
                        data.fieldName = "is_high_reply";
                    } else {
                        data.fieldName = "is_quik_reply";
                    }
                }
                data.setOperator("EQ");
                List<Object> list = new ArrayList<>();
                list.add(1);
                data.setFieldValues(list);
                break;
            case "focus_phase":
                // focus_phase is renamed to investment_phase; it, is_financing, has_bp and
                // investment_amount_range all take their values from the industry list's value
                // fields.
                data.fieldName = "investment_phase";
                data.setOperator("IN");
                data.setFieldValues(Stream.of(industry).map(value -> value.value).toList());
                break;
            case "is_financing":
                data.fieldName = "is_financing";
                data.setOperator("IN");
                data.setFieldValues(Stream.of(industry).map(value -> value.value).toList());
                break;
            case "has_bp":
            case "investment_amount_range":
                data.fieldName = name;
                data.setOperator("IN");
                data.setFieldValues(Stream.of(industry).map(value -> value.value).toList());
                break;
            case "focus_industry":
                // Matches the tag names from focusArea against the name subfield of industry.
                data.setOperator("IN");
                data.fieldName = "industry";
                data.setSubFieldName("name");
                data.setFieldValues(Stream.of(focusArea).map(value -> value.tagName).toList());
                break;
            case "address_country":
            case "address_china":
            case "address":
                // All three address sections write one address filter; operator "2" is used only
                // for address_country whose first entry's label is "海外", otherwise "1".
                data.fieldName = "address";
                data.setOperator("1");
                if (!AppUtils.isListEmpty(address) && ("address_country".equals(name) && "海外".equals(address.get(0).label))) {
                    data.setOperator("2");
                }
                List<List<String>> address_china = new ArrayList<>();

                // Each AddressBean becomes a path: [parentValue, value] when parentValue is set,
                // else [value]. Example: beans (parent "P", value "C") and (no parent, value "Q")
                // give [["P","C"],["Q"]].
                for (int i = 0; i < address.size(); i++) {
                    AddressBean addressBean = address.get(i);
                    String parentValue = addressBean.parentValue;
                    List<String> values;
                    if (parentValue != null) {
                        values = Arrays.asList(parentValue, addressBean.value);
                    } else {
                        values = Arrays.asList(addressBean.value);
                    }
                    address_china.add(values);
                }
                data.setFieldValues(address_china);
                break;
        }
        return data;
    }

    private void initViewPager() {
        // Titles and fragments are matched by index, so tab 0 shows the fragment built with label
        // "5" and tabs 1 to 4 those with "1" to "4".
        List<String> title = Arrays.asList("全部", "精品", "早期", "成长期", "成熟期");
        fragments = new ArrayList<>();
        fragments.add(newFragment("5"));
        fragments.add(newFragment("1"));
        fragments.add(newFragment("2"));
        fragments.add(newFragment("3"));
        fragments.add(newFragment("4"));
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), title, fragments);
        vpContainer.setAdapter(adapter);
        tabPagerSlide.setViewPager(vpContainer);
        tabPagerSlide.setIndicatorWidth(ResourceUtils.dip2px(ResourceUtils.getContext(), 12));
        // A limit equal to the tab count keeps all five pages alive instead of recreating them on
        // swipes.
        vpContainer.setOffscreenPageLimit(title.size());
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the new index, refreshes the filter icon for that tab, then sends a click
                // event whose element id names the tab.
                currentTabIndex = position;
                updateFilterIcon(position);
                switch (position) {
                    case 0:
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "all");
                        break;
                    case 1:
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "excellent");
                        break;
                    case 2:
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "startup");
                        break;
                    case 3:
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "developing");
                        break;
                    case 4:
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "developed");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void updateFilterIcon(int position) {
        // A missing list and an empty list both mean no filters for that tab.
        List<FiltersBean> list = filtersByTab.get(position);
        if (list != null && list.size() > 0) {
            mFilter.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_search_filter_select));
        } else {
            mFilter.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_search_filter));
        }
    }

    private Fragment newFragment(String label) {
        return null;
    }

    @Override
    public String getScreenUrl() {
        // Also used as the screen identifier for the tab-switch tracking events.
        return "welrorix://financing_company";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
