/*
 * Edits one quick reply. The caller sets mOldString, mSaveString and mId and uses getChangeStatus
 * and getCancelStatus for prompts, where null means no prompt. It then calls save, which adds or
 * modifies the reply on the server and reports the result to IAdd.
 */
package com.ixratia.investment.module.message.model.source;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.utils.ViewUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddImpl {
    IAdd mIAdd;

    public String mOldString; // 原始字串
    public String mSaveString;
    private Call mSaveCall;
    public String mId; // 快捷回复id，为空时新增

    public AddImpl(IAdd iAdd) {
        mIAdd = iAdd;
    }

    /**
     * Returns null when the text may be saved; 51 characters returns the limit message, and empty
     * or null text asks for input.
     */
    public String getChangeStatus() {
        if (TextUtils.isEmpty(mSaveString)) {
            return "请输入文字";
        }
        if (mSaveString.length() > 50) {
            return "字数超过限制";
        }
        return null;
    }

    /**
     * Prompts only when closing would lose edits: new text on an empty original, or any difference
     * from a non-empty original, including clearing it.
     */
    public String getCancelStatus() {
        if (TextUtils.isEmpty(mOldString) && !TextUtils.isEmpty(mSaveString)) {
            return "确定放弃添加？";
        }
        if (!TextUtils.isEmpty(mOldString) && !mOldString.equals(mSaveString)) {
            return "确定放弃修改？";
        }
        return null;
    }

    public void save() {
        // Cancels the previous request so that only the latest save reports back.
        if (mSaveCall != null) {
            mSaveCall.cancel();
        }
        if (TextUtils.isEmpty(mId)) {
            mSaveCall = ApiManager.getMessageAPI().sixinQuickReplyAdd(mSaveString);
        } else {
            mSaveCall = ApiManager.getMessageAPI().sixinQuickReplyModify(mSaveString, mId);
        }
        mSaveCall.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response == null || response.body() == null || !(response.body() instanceof BaseBean)) {
                    mIAdd.onFailure("服务器已奔走氪星，请稍后重试");
                    return;
                }
                BaseBean mDetail = response.body();
                // When code4032 returns true, neither onSuccess nor onFailure is called.
                if (ViewUtils.code4032(mDetail.code, mDetail.msg)) return;

                if (mDetail.code != 0) {
                    mIAdd.onFailure(mDetail.msg);
                } else {
                    mIAdd.onSuccess();
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // Calls cancelled by a later save stop here without reporting a network error.
                if (call.isCanceled()) return;
                mIAdd.onFailure("网络异常,请检查网络");
            }
        });
    }
}
