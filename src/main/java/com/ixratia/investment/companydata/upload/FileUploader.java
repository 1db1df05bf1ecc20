/*
 * Uploads a picture in two requests. upLoadPic asks the server for form data built from a
 * short-lived policy, and upLoadFile then posts the file as multipart with the returned policy and
 * signature. The caller links the steps by passing the onSuccess data into upLoadFile, and must
 * set the public file field first. Each step keeps its own in-flight call, so repeating a step
 * cancels its earlier request.
 */
package com.ixratia.investment.companydata.upload;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.module.web.model.UpLoadFormApi;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.companydata.UploadCallback;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileUploader {
    /**
     * The picture to send; upLoadFile reports a failure while this is still null.
     */
    public File file;
    private Call picUploadCall;
    private Call fileUploadCall;

    public void upLoadFile(String policy, String signature, final UploadCallback callback) {
        if (file == null) {
            callback.onFailure("所要上传的图片文件未找到");
            return;
        }

        if (TextUtils.isEmpty(policy) || TextUtils.isEmpty(signature)) {
            callback.onFailure("数据异常，请重新尝试");
            return;
        }

        // Cancelling the earlier upload makes its onFailure see isCanceled, so no stale failure
        // message reaches the callback.
        if (fileUploadCall != null) {
            fileUploadCall.cancel();
        }

        // The picture goes in a multipart part named file with an image media type, while the
        // policy and signature are plain parts with no media type.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestBody policyReq = RequestBody.create(null, policy);
        RequestBody signatureReq = RequestBody.create(null, signature);

        fileUploadCall = ApiFactory.getUserProfileAPI().uploadFile(body, policyReq, signatureReq);

        fileUploadCall.enqueue(new Callback<UploadFile>() {
            @Override
            public void onFailure(Call<UploadFile> call, Throwable t) {
                if (!call.isCanceled()) {
                    callback.onFailure("上传失败");
                }
            }

            @Override
            public void onResponse(Call<UploadFile> call, Response<UploadFile> response) {
                // Retrofit gives a null body for a non-2xx response, so such responses land in the
                // failure branch.
                if (response != null && response.body() != null) {
                    callback.loadFileSuccess(response.body());
                } else {
                    callback.onFailure("上传失败");
                }
            }
        });

    }

    public void upLoadPic(final UploadCallback callback) {
        if (picUploadCall != null) {
            picUploadCall.cancel();
        }
        // The expiration is now plus five minutes, in seconds: 1000 * 60 * 5 adds 300,000 ms, so
        // 1,700,000,000,000 ms becomes 1,700,000,300 after dividing by 1000.
        long time = System.currentTimeMillis() + 1000 * 60 * 5;
        String policy = "{\"bucket\":\"krplus-pic\",\"expiration\":" + time / 1000 + ",\"save-key\":\"/{filemd5}\"}";
        picUploadCall = ApiFactory.getUserProfileAPI().upload(policy, "pic");
        picUploadCall.enqueue(new Callback<UpLoadFormApi>() {
            @Override
            public void onFailure(Call<UpLoadFormApi> call, Throwable t) {
                if (!call.isCanceled()) {
                    String hint = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    callback.onFailure(hint);
                }
            }

            @Override
            public void onResponse(Call<UpLoadFormApi> call, Response<UpLoadFormApi> response) {
                UpLoadFormApi body;
                if (response == null || response.body() == null) {
                    callback.onFailure("上传失败");
                    return;
                }
                body = response.body();
                // When code4032 returns true, the method ends without calling the callback.
                if (ViewUtils.code4032(body.code, body.msg)) {
                    return;
                }
                if (body.data == null) {
                    callback.onFailure("上传失败");
                    return;
                }
                callback.onSuccess(body.data);
            }
        });
    }


}
