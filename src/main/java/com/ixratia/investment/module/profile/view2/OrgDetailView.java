/*
 * Callbacks for an organisation detail screen: base info, setup, two favourite-state updates,
 * feedback confirmation, and empty or error pages.
 */
package com.ixratia.investment.module.profile.view2;

import com.ixratia.investment.feature.api2.contract.ContactStatusView;
import com.ixratia.investment.bean.OrgDictData;

public interface OrgDetailView extends ContactStatusView {

    void baseInfo(OrgDictData vo);

    void initView();

    void favoriteState(boolean isFavorite);

    void setFavoriteState(boolean isFavorite);

    void feedbackSuccess();

    void showEmptyPage(String msg);

    void showErrorPage(String msg);
}
