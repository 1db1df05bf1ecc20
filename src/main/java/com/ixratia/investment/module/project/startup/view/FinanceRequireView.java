/*
 * Declares the screen callbacks a finance-requirement presenter can drive, on top of the base MVP,
 * message and loading-indicator views; phase and tag selections arrive as single strings.
 */
package com.ixratia.investment.module.project.startup.view;

import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;

public interface FinanceRequireView extends MvpView, MessageView, LoadingIndicatorView {
    void showCompanyLogo(String url, String companyName);

    void showCard(String responsibleImg, String responsiblePhone);

    void showSelectPhaseView(String phases);

    void showSelectTagsView(String tags);

    void showFAName(String FAName, String FAPhone);
}
