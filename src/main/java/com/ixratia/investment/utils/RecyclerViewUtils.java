package com.ixratia.investment.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixratia.investment.widget.WrapContentLinearLayoutManager;

/**
 * Common set-up of a pull-to-refresh list: a vertical layout manager, no change animation
 * flicker and the refresh spinner's colour.
 */
public class RecyclerViewUtils {

    public static void initRecyclerView(Context context, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recyclerView.setHasFixedSize(true);
        }
        if (refreshLayout != null) {
            refreshLayout.setColorSchemeColors(android.graphics.Color.parseColor("#4285F4"));
        }
    }
}
