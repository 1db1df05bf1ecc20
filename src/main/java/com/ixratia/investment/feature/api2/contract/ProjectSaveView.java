/*
 * Save-screen callbacks: an error message on failure, or a saveSuccess call with no data.
 */
package com.ixratia.investment.feature.api2.contract;

import com.ixratia.investment.base.mvp.MvpView;

public interface ProjectSaveView extends MvpView {
    void showErrorInfo(String msg);

    void saveSuccess();
}
