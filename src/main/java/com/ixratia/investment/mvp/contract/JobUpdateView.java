/*
 * Reports job input checks (empty, non-empty, jobIs2Long), then the update's success carrying the
 * job, or its failure.
 */
package com.ixratia.investment.mvp.contract;

public interface JobUpdateView {
    void initData();

    void jobIsEmpty();

    void contentNotEmpty();

    void updateJobSuccessed(String job);

    void updateJobFailed(String content);

    void jobIs2Long();
}
