/*
 * Shows a chat message carrying a BP, with a button that fetches the document address for that
 * message and opens it in a web view. onFinishInflate must run first so setContent can find the
 * text view and button. setContent fills the text and binds the click, which checks the access
 * flag in the message extra and then calls requestBp. requestBp queries the message API off the
 * main thread and hands the result back on the main thread. A non-empty URL goes to openBpUrl, and
 * each failure is routed to onRequestFailure.
 */
package com.ixratia.investment.module.message.chatManager.ui;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.BPReal;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.Extra;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.KrTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BpCardHolder extends ChatMsgItemBase {
    private Context context;
    private Button examineButton;
    private KrTextView bpContentView;

    @Override
    public void onFinishInflate(Context context, View contentView) {
        this.context = context;
        // Views are found by resource name, so either may be null if the layout lacks that id;
        // setContent checks both before use.
        bpContentView = contentView.findViewById(ResourceUtils.getIdByName(context, "tv_chat_bp_content"));
        examineButton = contentView.findViewById(ResourceUtils.getIdByName(context, "btn_examine_bp"));
    }

    private ChatInfo chatInfo;

    @Override
    public void setContent(ChatInfo info) {
        this.chatInfo = info;
        Extra extra = info.extra;

        if (bpContentView != null) {
            // A null or empty content clears the text rather than leaving an earlier value.
            String content = "";
            if (!TextUtils.isEmpty(info.content)) {
                content = info.content;
            }
            bpContentView.setText(content);
        }

        // Without extra, no click handler is set for this message.
        if (extra == null) return;
        if (examineButton != null) {
            examineButton.setOnClickListener(v -> {
                // Reads chatInfo at click time, so the message bound last decides. When access is
                // false its msg is shown and no request is sent, and the tap is tracked on both
                // paths.
                Extra currentExtra = chatInfo.extra;
                if (currentExtra != null && !currentExtra.access) { //信息权限判定
                    TopToastUtils.showMessage(currentExtra.msg);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                requestBp(String.valueOf(chatInfo.id));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }

    }

    private void requestBp(String messageId) {
        ApiFactory.getMessageAPI()
                .bpReal(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponse<BPReal>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e(e.toString());
                        // The wording depends on NetworkUtils.hasInternet at the moment of
                        // failure, which separates a lost connection from a failed request.
                        onRequestFailure(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }

                    @Override
                    public void onNext(ApiResponse<BPReal> response) {
                        // response.data is read only after this check passes; an empty URL in a
                        // valid response is reported as the company having no BP.
                        if (CollectionUtils.isNotResponse(response)) {
                            onRequestFailure("网络请求失败");
                            return;
                        }
                        String url = response.data.url;
                        if (TextUtils.isEmpty(url)) {
                            onRequestFailure("该公司没有BP");
                            return;
                        }
                        openBpUrl(url);
                    }
                });


    }

    private void openBpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            onRequestFailure("访问地址错误");
            return;
        }
        // Nothing opens while the inherited chatPresenter is unset; the URL is appended to
        // PDF_VIEWER_HTML_URL as is.
        if (chatPresenter == null) return;
        context.startActivity(WebViewActivity.getActivityIntent(context, AppConstants.PDF_VIEWER_HTML_URL + url));
    }


}
