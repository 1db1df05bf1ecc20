/*
 * Feeds the zone-code list to a list view. start() and onRefresh() both push the full list from
 * ZoneNumberUtils, and loading more does nothing because the whole list arrives at once.
 */
package com.ixratia.investment.login.presenter;

import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.ZoneNumberEntity;
import com.ixratia.investment.utils.ZoneNumberUtils;

import java.util.List;

public class ZoneListPresenter extends ListBasePresenter<List<ZoneNumberEntity>> {
    @Override
    public void onLoadingMore() {

    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void start() {
        getData();
    }

    private void getData() {
        getMvpView().showContent(ZoneNumberUtils.zoneNumberEntities(), true);
    }
}
