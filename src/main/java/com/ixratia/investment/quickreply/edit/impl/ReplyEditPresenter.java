/*
 * Connects ReplyEditView to ReplyEditModel. The view pushes the id, original text and current text
 * through the setters. It then calls showCancel before leaving or saveData to save. The model's
 * asynchronous result returns here as ReplyEditCallback and is forwarded to the view.
 */
package com.ixratia.investment.quickreply.edit.impl;

import android.text.TextUtils;

import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.quickreply.edit.ReplyEditCallback;
import com.ixratia.investment.quickreply.edit.ReplyEditView;

public class ReplyEditPresenter extends BasePresenter2 implements ReplyEditCallback {
    private ReplyEditView view;
    private ReplyEditModel model;

    public ReplyEditPresenter(ReplyEditView view) {
        this.view = view;
        model = new ReplyEditModel(this);
    }

    @Override
    public void init() {
        // Setup runs in a fixed order: views, then listeners, then data.
        view.initView();
        view.initLinstener();
        view.initData();
    }

    /**
     * Returns true when a confirm dialog was shown, so the caller should not close yet; false
     * means nothing changed.
     */
    public boolean showCancel() {
        String status = model.getCancelStatus();
        if (TextUtils.isEmpty(status)) {
            return false;
        }
        view.showCancelDialog(status);
        return true;
    }

    /**
     * Returns true when validation failed and a dialog was shown.
     */
    public boolean showstatus() {
        String status = model.getChangeStatus();
        if (TextUtils.isEmpty(status)) {
            return false;
        }
        view.showStatusDialog(status);
        return true;
    }

    public void saveData() {
        // A request is sent only when validation passes; for example, 60 characters shows a dialog
        // and sends nothing.
        if (showstatus()) {
            return;
        }
        model.save();
    }
    public void setId(String id) {
        model.id = id;
    }
    public void setOldString(String old) {
        model.oldString = old;
    }
    public void setSaveString(String saveString) {
        model.saveString = saveString;
    }

    @Override
    public void onSuccess() {
        view.onSuccess();
    }

    @Override
    public void onFailure(String msg) {
        view.onFailure(msg);
    }
}
