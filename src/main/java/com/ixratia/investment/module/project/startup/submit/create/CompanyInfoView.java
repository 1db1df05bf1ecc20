package com.ixratia.investment.module.project.startup.submit.create;

import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.widget.CompanySelectedDialog;

/**
 * View of the create-company form, driven by CreateCompanyPresenter. The year picker
 * (CompanySelectedDialog) reports back through onClickDone.
 */
public interface CompanyInfoView extends MvpView, MessageView, LoadingIndicatorView, CompanySelectedDialog.OnDoneListener {
    void showCompanyLogo(String url);

    void showCard(String url);

    void showPDFName(String fileName, String bpUrl);

    void showSelectTagsView(String tags);

    void showSelectPhaseView(String phases);

    void toMainActivity();
}
