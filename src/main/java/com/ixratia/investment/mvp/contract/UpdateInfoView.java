/*
 * Reports an info update's success or its failure, which passes an errorCode string.
 */
package com.ixratia.investment.mvp.contract;

public interface UpdateInfoView {
    void initData();

    void upDataInfoSuccess();

    void changeView();

    void onFailure(String errorCode);
}
