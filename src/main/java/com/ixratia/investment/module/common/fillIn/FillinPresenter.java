/*
 * Holds the editing state shared with FillinActivity, the original text and the over-limit flag,
 * and decides whether leaving is allowed. For job and WeChat edits it sends the new value through
 * a Retrofit Call, cancelling any earlier one, and reports the outcome to the IntroUpdateView.
 */
package com.ixratia.investment.module.common.fillIn;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.mvp.contract.IntroUpdateView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FillinPresenter extends BasePresenter2 {
    private IntroUpdateView view;
    /**
     * The most recent request, kept so that a new update can cancel it.
     */
    Call call;
    public String originalText;
    public boolean overLimit;

    public FillinPresenter(IntroUpdateView view) {
        this.view = view;
    }


    /**
     * Returns true when nothing was typed or the text equals originalText; otherwise it asks the
     * view for a discard confirmation and returns false.
     */
    public boolean canCancel(String inputedText) {
        if (!TextUtils.isEmpty(inputedText) && !inputedText.equals(originalText)) {//已输入
            view.introNotEmpty();
        } else {//无输入
            return true;
        }
        return false;
    }


    @Override
    public void init() {
        view.initData();
    }

    /**
     * 修改个人简介
     *
     * @param type 类型 10:职位；30:微信号
     */
    public void updateProfile(int type, String content) {
        // Any type other than 10 or 30 fails at once with an empty message.
        if (!(type == 10 || type == 30)) {
            view.updateIntroFailed("");
            return;
        }

        if (call != null)
            call.cancel();
        if (type == 10)
            call = ApiFactory.getMyTransactionAPI().updateUserInfoJobs(content);
        else
            call = ApiFactory.getMyTransactionAPI().updateUserInfo(content);

        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // A missing body is reported as a network failure, with the message chosen by
                // whether the device has connectivity.
                if (response != null && response.body() != null && response.body() instanceof BaseBean) {
                    BaseBean bean = response.body();
                    // If code4032 returns true, no view callback is made for this response.
                    if (ViewUtils.code4032(bean.code, bean.msg)) {
                        return;
                    }

                    if (bean.code != 0) {
                        view.updateIntroFailed(bean.msg);
                        return;
                    }

                    view.updateIntroSuccessed("");
                } else {
                    view.updateIntroFailed(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                }

            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // A request cancelled by a newer update lands here and is ignored, so the view
                // gets no failure for a superseded call.
                if (call.isCanceled()) {
                    return;
                }
                view.updateIntroFailed(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
            }
        });
    }
}
