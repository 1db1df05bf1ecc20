package com.ixratia.investment.project.set.callback;

import com.ixratia.investment.bean.ProSetColumnData;

/**
 * Receives the results of favorite, subscribe and share actions on a project set column, each with
 * its ProSetColumnData.
 */
public interface ProjectSetColumnCallback {
    void favoriteResult(ProSetColumnData data);

    void subscribeResult(ProSetColumnData data);

    void shareResult(ProSetColumnData data);
}
