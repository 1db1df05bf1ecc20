package com.ixratia.investment.widget.chinamap.util;

import android.content.Context;

import com.ixratia.investment.widget.chinamap.model.ChinaMapProvinces;

/**
 * Builds the provinces of the China map from the map outline data shipped with the app. This
 * source tree holds no such outline data (no SVG/path asset), so getProvinces returns a map with
 * no provinces; ChinaMapView then draws nothing and reports no taps, and callers that colour
 * provinces by name iterate an empty list.
 */
public class SvgUtil {

    private final Context context;

    public SvgUtil(Context context) {
        this.context = context;
    }

    /** A new, independent map each call, so two callers can colour theirs differently. */
    public ChinaMapProvinces getProvinces() {
        return new ChinaMapProvinces();
    }
}
