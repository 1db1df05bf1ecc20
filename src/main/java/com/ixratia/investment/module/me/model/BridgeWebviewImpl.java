/*
 * Runs generic GET, POST and PUT requests for a bridged web page and hands the raw response body
 * back through IBWebview, together with the page's CallBackFunction. Each request turns a
 * query-style parameter string into a map and sends it through the common request API. The outcome
 * then goes either into success or into a failure message. After clear drops the IBWebview, late
 * responses are ignored rather than delivered.
 */
package com.ixratia.investment.module.me.model;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.module.me.investor.speedFinancing.IBWebview;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>数据处理层</p>
 */
public class BridgeWebviewImpl {
    private IBWebview ibWebview;

    public BridgeWebviewImpl(IBWebview ibWebview) {
        this.ibWebview = ibWebview;
    }

    /**
     * 清理资源
     */
    public void clear() {
        ibWebview = null;
    }

    /**
     * Parses "a=1&b=2" into {a=1, b=2}. Pieces that are empty, lack a value or hold more than one
     * '=' are skipped. For example, "a=1&b=&c=x=y" yields only {a=1}, because "b=" splits into one
     * part and "c=x=y" into three. A later duplicate key replaces the earlier value.
     */
    private Map<String, String> string2Map(String params) {
        Map<String, String> paramMap;
        if (CollectionUtils.isEmpty(params)) {
            paramMap = new HashMap<>();
        } else {
            paramMap = new HashMap<>();
            String[] arr = params.split("&");
            for (String param : arr) {
                if (CollectionUtils.isEmpty(param)) continue;
                String[] pair = param.split("=");
                if (pair.length == 2 && !CollectionUtils.isOneEmpty(pair[0], pair[1])) {
                    paramMap.put(pair[0], pair[1]);
                }
            }
        }
        return paramMap;
    }

    /**
     * 请求成功后的逻辑操作
     *
     * @param response
     * @param callBackFunction
     */
    private void success(Response<ResponseBody> response, CallBackFunction callBackFunction) {
        // Returns without any callback once clear has run.
        if (ibWebview == null || response == null) return;
        // The outer try turns any other exception, including one thrown inside
        // ibWebview.successful, into a parse-error failure.
        try {
            // A non-2xx status or a missing body is reported as a network failure without reading
            // the body.
            if (response.isSuccessful() && response.body() != null) {
                try {
                    // string() reads the whole body; a read failure becomes the parse-error
                    // message.
                    ibWebview.successful(response.body().string(), callBackFunction);
                } catch (IOException e) {
                    e.printStackTrace();
                    ibWebview.fail("数据解析异常", callBackFunction);
                }
            } else {
                ibWebview.fail("网络请求失败", callBackFunction);
            }
        } catch (Exception e) {
            ibWebview.fail("数据解析异常", callBackFunction);
        }
    }

    /**
     * 通用网络get请求
     *
     * @param url              地址
     * @param params           请求参数
     * @param callBackFunction 网络请求结果的回调
     */
    public void commonRequestGet(String url, String params, CallBackFunction callBackFunction) {
        Map<String, String> paramMap = string2Map(params);
        Call<ResponseBody> call = ApiFactory.getCommentRequestAPI().commonGet(url, paramMap);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Same null check as in success, so a failure that arrives after clear is dropped.
                if (ibWebview == null) return;
                String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                ibWebview.fail(msg, callBackFunction);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                success(response, callBackFunction);
            }
        });
    }

    /**
     * 通用网络post请求
     *
     * @param url              地址
     * @param params           请求参数
     * @param callBackFunction 网络请求结果的回调
     */
    public void commonRequestPost(String url, String params, CallBackFunction callBackFunction) {
        // Same flow as commonRequestGet; only the HTTP method of the common API call differs.
        Map<String, String> paramMap = string2Map(params);
        Call<ResponseBody> call = ApiFactory.getCommentRequestAPI().commonPost(url, paramMap);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (ibWebview == null) return;
                String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                ibWebview.fail(msg, callBackFunction);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                success(response, callBackFunction);
            }
        });
    }

    /**
     * 通用网络put请求
     *
     * @param url              地址
     * @param params           请求参数
     * @param callBackFunction 网络请求结果的回调
     */
    public void commonRequestPut(String url, String params, CallBackFunction callBackFunction) {
        // Same flow as commonRequestGet, sent as a PUT.
        Map<String, String> paramMap = string2Map(params);
        Call<ResponseBody> call = ApiFactory.getCommentRequestAPI().commonPut(url, paramMap);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (ibWebview == null) return;
                String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                ibWebview.fail(msg, callBackFunction);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                success(response, callBackFunction);
            }
        });
    }


}
