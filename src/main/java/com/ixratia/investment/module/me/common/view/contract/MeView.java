package com.ixratia.investment.module.me.common.view.contract;

/**
 * Views of the "me" tab header, filled from the cached profile by MeCommonPresenter.
 */
public interface MeView {

    interface MeViewCallback {
        void displayAvatar();

        void displayName();

        void customerServiceView();
    }

    /**
     * The startup tab also shows a description line.
     */
    interface ProfileView extends MeViewCallback {
        void displayDesc();
    }
}
