/*
 * Screen for editing a quick reply: setup steps the presenter calls in order, dialogs, and save
 * results.
 */
package com.ixratia.investment.quickreply.edit;

public interface ReplyEditView {
    public void initView();

    public void initLinstener();

    public void initData();

    public void showCancelDialog(String msg);

    public void showStatusDialog(String msg);
    public void onSuccess();
    public void onFailure(String msg);
}
