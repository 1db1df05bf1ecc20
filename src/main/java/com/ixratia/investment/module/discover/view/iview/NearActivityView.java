/*
 * Callbacks for a paged nearby-activity list: loaded items, a failure with a message, an empty
 * result, a failed next page and no more data.
 */
package com.ixratia.investment.module.discover.view.iview;

import com.ixratia.investment.module.discover.model.NearActivityEntity;

import java.util.List;

/**
 * Nearby-activity list page.
 */
public interface NearActivityView {

    void nearActivitySuccess(List<NearActivityEntity> data);

    void nearActivityFail(String msg);

    void empty();

    void nextRequestFail();

    void noMore();
}
