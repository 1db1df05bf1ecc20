// Stand-in for okhttputils (not served by any registry here): one GET call; execute runs it asynchronously and reports to
// the callback on the main thread (onBefore, inProgress..., onResponse or onError, then onAfter).
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private final int id;
    private Call call;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public synchronized Call getCall() {
        if (call == null) {
            call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        }
        return call;
    }

    public Request getRequest() {
        return request;
    }

    public void cancel() {
        getCall().cancel();
    }

    public void execute(final Callback callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final Callback cb = callback == null ? Callback.CALLBACK_DEFAULT : callback;
        // The library calls onBefore directly on the caller's thread before enqueueing; this stub
        // posts it to the main thread when execute is called from elsewhere.
        utils.runOnMain(() -> cb.onBefore(request, id));
        getCall().enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFail(utils, cb, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        sendFail(utils, cb, call, new IOException("Canceled!"));
                        return;
                    }
                    // This stub checks isSuccessful itself, whereas the library asks the
                    // callback's overridable validateReponse hook.
                    if (!response.isSuccessful()) {
                        sendFail(utils, cb, call, new IOException("request failed , reponse's code is : " + response.code()));
                        return;
                    }
                    final Object result = cb.parseNetworkResponse(response, id);
                    utils.runOnMain(() -> {
                        cb.onResponse(result, id);
                        cb.onAfter(id);
                    });
                } catch (Exception e) {
                    sendFail(utils, cb, call, e);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private void sendFail(OkHttpUtils utils, final Callback cb, final Call call, final Exception e) {
        utils.runOnMain(() -> {
            cb.onError(call, e, id);
            cb.onAfter(id);
        });
    }
}
