/*
 * Callback through which a view shows or hides its loading dialog from one flag.
 */
package com.ixratia.investment.base.mvp;

/**
 * loadingDialog专用view
 */
public interface LoadingDialogView {

    void showLoadingDialog(boolean showLoading);
}
