/*
 * Holds a quick reply being edited, checks it, and saves it through a Retrofit call. The presenter
 * writes the public fields before calling the check methods or save. The request is added or
 * modified depending on whether an id is set. The outcome reaches the presenter through
 * ReplyEditCallback.
 */
package com.ixratia.investment.quickreply.edit.impl;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.quickreply.edit.ReplyEditCallback;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplyEditModel {
    private ReplyEditCallback callback;
    /**
     * At most one save request is tracked; each new save cancels the previous one.
     */
    private Call call;
    /**
     * An empty id means a new reply; oldString is the text before editing and saveString the
     * current input.
     */
    public String id, oldString, saveString;

    public ReplyEditModel(ReplyEditCallback callback) {
        this.callback = callback;
    }

    // Message asking to confirm discarding an unsaved addition or edit, or null if nothing changed
    public String getCancelStatus() {
        // Adding: oldString empty and saveString "hi" returns the first message; when both are
        // empty the result is null.
        if (TextUtils.isEmpty(oldString) && !TextUtils.isEmpty(saveString)) {
            return "\u786e\u5b9a\u653e\u5f03\u6dfb\u52a0\uff1f";
        }
        // Editing: oldString "a" and saveString "b" returns the second message; identical text
        // falls through to null.
        if (!TextUtils.isEmpty(oldString) && !oldString.equals(saveString)) {
            return "\u786e\u5b9a\u653e\u5f03\u4fee\u6539\uff1f";
        }
        return null;
    }

    // Validation message for the text to save, or null if it is valid
    public String getChangeStatus() {
        if (TextUtils.isEmpty(saveString)) {
            return "\u8bf7\u8f93\u5165\u6587\u5b57";
        }
        // The limit counts String.length, so 51 characters fails and 50 passes.
        if (saveString.length()>50) {
            return "\u5b57\u6570\u8d85\u8fc7\u9650\u5236";
        }
        return null;
    }

    public void save() {
        // The earlier call's onFailure sees isCanceled and reports nothing.
        if (null != call) {
            call.cancel();
        }
        // An empty id sends an add request; otherwise a modify request carries the id.
        if (TextUtils.isEmpty(id)) {
            call = ApiFactory.getMessageAPI().sixinQuickReplyAdd(saveString);
        } else {
            call = ApiFactory.getMessageAPI().sixinQuickReplyModify(saveString, id);
        }
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // A missing response or body is reported as a generic request failure.
                if (null == response || null == response.body() || !(response.body() instanceof BaseBean)) {
                    callback.onFailure("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25");
                    return;
                }
                BaseBean baseData = response.body();
                // When ViewUtils.code4032 returns true, the callback receives neither success nor
                // failure.
                if (ViewUtils.code4032(baseData.code, baseData.msg)) {
                    return;
                }
                // Any nonzero code is a failure and passes the server's msg on.
                if(baseData.code !=0){
                    callback.onFailure(baseData.msg);
                    return;
                }
                callback.onSuccess();
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // Cancellations caused by a newer save stay silent.
                if (call.isCanceled()) {
                    return;
                }
                // The message is picked by NetworkUtils.hasInternet, separating a failed request
                // from a lost connection.
                callback.onFailure(NetworkUtils.hasInternet() ? "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25"
                        : "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5");
            }
        });
    }
}
