/*
 * Captures List<Phase> as a Gson TypeToken so the full generic type survives erasure, and holds
 * the given fragment.
 */
package com.ixratia.investment.module.common.filter;

import com.ixratia.investment.bean.Phase;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class PhaseListTypeToken extends TypeToken<List<Phase>> {
    final LabelFilterFragment fragment;

    PhaseListTypeToken(LabelFilterFragment fragment) {
        this.fragment = fragment;
    }
}
