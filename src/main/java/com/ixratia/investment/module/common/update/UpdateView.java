/*
 * View callbacks for the update check: show the dialog, or a status message.
 */
package com.ixratia.investment.module.common.update;

import com.ixratia.investment.base.mvp.MvpView;

public interface UpdateView extends MvpView {
    void showDialog();

    void showParsePop(String info);
}
