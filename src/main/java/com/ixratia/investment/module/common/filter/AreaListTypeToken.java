/*
 * Captures List<Area> as a Gson TypeToken so the full generic type survives erasure, and holds the
 * given fragment.
 */
package com.ixratia.investment.module.common.filter;

import com.ixratia.investment.bean.Area;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class AreaListTypeToken extends TypeToken<List<Area>> {

    final LabelFilterFragment fragment;

    AreaListTypeToken(LabelFilterFragment fragment) {
        this.fragment = fragment;
    }
}
