package com.ixratia.investment.module.project.projectList.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener FilterPopupWindow$$ViewBinder sets on tv_done; forwards the click to
 * FilterPopupWindow.clickIt.
 */
final class FilterDoneClickListener extends DebouncingOnClickListener {
    private final FilterPopupWindow target;

    FilterDoneClickListener(Object binder, FilterPopupWindow target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.clickIt(v);
    }
}
