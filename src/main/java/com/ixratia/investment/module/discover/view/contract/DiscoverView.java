package com.ixratia.investment.module.discover.view.contract;

import com.ixratia.investment.module.discover.model.NearActivityEntity;
import com.ixratia.investment.module.discover.model.StartupStartEntity;

import java.util.List;

/**
 * Discover tab: receives the nearby-activity and startup sections once each has loaded.
 */
public interface DiscoverView {

    void nearActivitySuccess(List<NearActivityEntity> items);

    void startUpSuccess(List<StartupStartEntity> items);
}
