/*
 * Callbacks for the startup list page: loaded items, a failure with a message, or an empty result.
 */
package com.ixratia.investment.module.discover.view.iview;

import com.ixratia.investment.module.discover.model.StartupStartEntity;

import java.util.List;

/**
 * Startup list page.
 */
public interface StartupView {

    void requestSuccess(List<StartupStartEntity> data);

    void requestFail(String msg);

    void empty();
}
