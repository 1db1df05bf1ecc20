/*
 * View that receives a refreshed raw List, plus inherited message callbacks.
 */
package com.ixratia.investment.module.chance;

import com.ixratia.investment.base.mvp.MessageView;

import java.util.List;

public interface RefreshListView extends MessageView {
    void refreshList(List list);
}
