/*
 * Shows a bottom popup with three linked wheels for country, province and city, built from an area
 * tree parsed from JSON stored under the "dict_area" preference key. show() stores the starting
 * choices and calls setSelectedTime(), which fills the country wheel and then runs
 * updateProvinces() and updateCities(). Each of those takes its list from the parent entry's
 * children and keeps the earlier choice if indexOf finds it, otherwise it falls back to the first
 * entry. Wheel scrolls come back through onSelect() and run the same chain again, and confirm
 * passes the choices to the listener. The city wheel is shown and filled only while the country
 * name equals "中国".
 */
package com.ixratia.investment.module.profile.widget;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.AreaDict;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.TopToastUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;
import razerdp.widget.QuickPopup;

/**
 * 省市区选择器
 *
 */
public class AreaPicker implements View.OnClickListener, AreaPickerView.OnSelectListener {

    /**
     * Milliseconds to wait before refilling cities after a country scroll in onSelect;
     * setSelectedTime passes 0 instead.
     */
    private static final long animDelay = 100L;
    private QuickPopup popup;
    private AreaPickerView countryPicker;
    private AreaPickerView provincePicker;
    private AreaPickerView cityPicker;
    private AreaDict country;
    private AreaDict province;
    private AreaDict city;
    private List<AreaDict> countries = new ArrayList<>();
    private List<AreaDict> provinces = new ArrayList<>();
    private List<AreaDict> cities = new ArrayList<>();
    /**
     * True when the chosen country's name is "中国". It controls whether the city wheel is visible,
     * whether cities are refreshed, and is passed on to the listener.
     */
    private boolean isChina = true;
    private Context context;
    private AreaSelectListener listener;

    public AreaPicker(Context context, AreaSelectListener listener) {
        if (context == null || listener == null) {
            return;
        }
        this.context = context;
        this.listener = listener;
        // The popup is built before the JSON is read, so the wheels exist even with no stored
        // data; countries then stays an empty list and show() displays the failure toast.
        initViews();

        String areaJson = PreferenceHelper.get("json").get("dict_area", "");
        if (TextUtils.isEmpty(areaJson)) {
            return;
        }
        Type type = new TypeToken<List<AreaDict>>() {}.getType();
        countries = (List<AreaDict>) JsonUtils.parseJson(areaJson, type);
    }

    /**
     * 更新城市的数据
     */
    private void updateCities() {
        if (country == null || province == null || !isChina) {//不是中国的时候不更新
            return;
        }
        // Example: if the remembered city is not among the new province's children, indexOf gives
        // -1, so the wheel selects 0 and city becomes cities.get(0).
        cities = province.children;
        cityPicker.setDataList(cities);
        int position = cities.indexOf(city);
        cityPicker.setSelected(position == -1 ? 0 : position);
        if (position == -1) {
            cityPicker.setSelected(0);
            city = cities.get(0);
        } else {
            city = cities.get(position);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Cancel and confirm both close the popup, but only confirm reports the selection.
        if (v.getId() == R.id.tv_confirm) {
            TrackHelper.trackClick("exampleapp://mine/ll_header", "$element_id", "info_place_save");
            if (listener != null) {
                listener.onAreaSelected(country, province, city, isChina);
            }
        }
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Setting popup to null makes a second call do nothing.
     */
    public void onDestroy() {
        if (popup != null) {
            popup.dismiss();
            popup = null;
            countryPicker.onDestroy();
            provincePicker.onDestroy();
            cityPicker.onDestroy();
        }
    }

    @Override
    public void onSelect(View view, AreaDict province) {
        if (view == null || province == null) {
            return;
        }
        // The parameter named province holds whichever entry was scrolled to; the wheel's id says
        // which level it belongs to.
        switch (view.getId()) {
            case R.id.dpv_year: //国家
                provincePicker.setVisibility(View.VISIBLE);
                this.country = province;
                isChina = "中国".equals(country.name);
                // A country change refills provinces at once and refills cities only after
                // animDelay.
                updateProvinces(animDelay);
                cityPicker.setVisibility(isChina ? View.VISIBLE : View.GONE);
                break;
            case R.id.dpv_month: //省
                this.province = province;
                if (isChina) {
                    updateCities();
                }
                break;
            case R.id.dpv_day: //市
                this.city = province;
                break;
            default:
                break;
        }
    }

    public void setCanShowAnim(boolean canShow) {
        countryPicker.setCanShowAnim(canShow);
        provincePicker.setCanShowAnim(canShow);
        cityPicker.setCanShowAnim(canShow);
    }

    public void setScrollLoop(boolean canLoop) {
        countryPicker.setCanScrollLoop(canLoop);
        provincePicker.setCanScrollLoop(canLoop);
        cityPicker.setCanScrollLoop(canLoop);
    }

    /**
     * With no country given, index 1 is selected; a country that is not in the list falls back to
     * index 0. Returns false when there is no data, which makes show() display a toast instead of
     * the popup.
     */
    public boolean setSelectedTime() {
        if (countries == null || countries.size() == 0) return false;
        countryPicker.setDataList(countries);
        if (country == null) {
            country = countries.get(1);
            countryPicker.setSelected(1);
        } else {
            int position = countries.indexOf(country);
            if (position == -1) {
                position = 0;
                country = countries.get(0);
            }
            countryPicker.setSelected(position);
        }
        isChina = "中国".equals(country.name);
        cityPicker.setVisibility(isChina ? View.VISIBLE : View.GONE);
        // A delay of 0 still posts the city update to the next message-loop pass rather than
        // running it inline.
        updateProvinces(0);
        return true;
    }

    /**
     * The arguments overwrite the remembered choices before the wheels are filled, so passing
     * nulls starts from the defaults chosen in setSelectedTime.
     */
    public void show(AreaDict country, AreaDict province, AreaDict city) {
        this.country = country;
        this.province = province;
        this.city = city;
        if (setSelectedTime()) {
            popup.showPopupWindow();
        } else {
            TopToastUtils.showMessage("数据初始化失败，请退出应用重试");
        }
    }

    private void initViews() {
        popup = QuickPopupBuilder.with(context)
                .contentView(R.layout.dialog_area_picker)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withShowAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow())
                        .withDismissAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()))
                .build();
        popup.findViewById(R.id.tv_cancel).setOnClickListener(this);
        popup.findViewById(R.id.tv_confirm).setOnClickListener(this);
        countryPicker = (AreaPickerView) popup.findViewById(R.id.dpv_year);
        countryPicker.setOnSelectListener(this);
        provincePicker = (AreaPickerView) popup.findViewById(R.id.dpv_month);
        provincePicker.setOnSelectListener(this);
        cityPicker = (AreaPickerView) popup.findViewById(R.id.dpv_day);
        cityPicker.setOnSelectListener(this);
        // Looping is off and animation on by default; callers can change either after
        // construction.
        setScrollLoop(false);
        setCanShowAnim(true);
    }

    /**
     * 更新省份数据
     *
     * @param delay 延迟更新城市数据的毫秒数
     */
    private void updateProvinces(long delay) {
        if (country == null) {
            return;
        }
        // Same keep-or-first rule as updateCities. Example: a remembered province missing from the
        // new country's children gives -1, so the wheel shows 0 and province becomes
        // provinces.get(0).
        provinces = country.children;
        provincePicker.setDataList(provinces);
        int position = provinces.indexOf(province);
        provincePicker.setSelected(position == -1 ? 0 : position);
        if (position == -1) {
            province = provinces.get(0);
        }
        if (isChina) {
            // Posting on the province wheel delays updateCities by the given milliseconds, and it
            // then reads the province set just above.
            provincePicker.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateCities();
                }
            }, delay);
        }
    }

    /**
     * city is not refreshed while isChina is false, so it keeps whatever value it last held.
     */
    public interface AreaSelectListener {
        void onAreaSelected(AreaDict country, AreaDict province, AreaDict city, boolean isChina);
    }
}
