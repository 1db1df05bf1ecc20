/*
 * Uploads an image in two asynchronous steps: getSignatureData sends a policy to obtain form data,
 * and upLoadFile posts mFile as a multipart form with a file name and policy. Both steps share the
 * isLoading flag, so only one request of either kind runs at a time and a call made meanwhile is
 * dropped without a callback. Results and failures of both steps go to the IUploadPic given to the
 * constructor.
 */
package com.ixratia.investment.module.me.model;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.module.web.model.UpLoadFormApi;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.utils.NetworkUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 图片上传MODEL
 */

public class UpLoadPicImpl {
    private IUploadPic mIUploadPic;
    /**
     * 3 * 1024 * 1024 = 3,145,728 bytes.
     */
    public static long maxSize3M =3*1024*1024;
    /**待上传的图片文件*/
    public File mFile;
    public boolean isLoading;

    public UpLoadPicImpl(IUploadPic iUploadPic) {
        mIUploadPic = iUploadPic;
    }

    public void getSignatureData() {
        if (isLoading) return;
        isLoading = true;
        // Five minutes ahead in milliseconds; the policy carries it in whole seconds, e.g. a clock
        // of 1,000,000 ms gives 1,300,000 ms and an expiration of 1300.
        long expiration = System.currentTimeMillis() + 1000 * 60 * 5;
        String policy = "{\"bucket\":\"krplus-pic\",\"expiration\":" + expiration / 1000 + ",\"save-key\":\"/{filemd5}\"}";
        Call<UpLoadFormApi> c = ApiFactory.getUserProfileAPI().upload(policy, "pic");
        c.enqueue(new Callback<UpLoadFormApi>() {
            @Override
            public void onResponse(Call<UpLoadFormApi> call, Response<UpLoadFormApi> response) {
                isLoading = false;
                // A missing body or missing data is reported through upLoadFileFailure, the same
                // callback the upload step uses.
                if (null == response || null == response.body() || !(response.body() instanceof UpLoadFormApi)) {
                    mIUploadPic.upLoadFileFailure("上传失败");
                    return;
                }
                UpLoadFormApi mFormApi = response.body();
                if (mFormApi.data == null) {
                    mIUploadPic.upLoadFileFailure("上传失败");
                } else {
                    mIUploadPic.getSignatureDataSuccess(mFormApi.data);
                }
            }

            @Override
            public void onFailure(Call<UpLoadFormApi> call, Throwable t) {
                isLoading = false;
                mIUploadPic.upLoadFileFailure(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
            }
        });
    }

    public void upLoadFile(String fileName, String policy) {
        // mFile must be set by the caller before this call; it and the two strings are checked
        // before isLoading, so these failures are reported even while another request runs.
        if (mFile == null) {
            mIUploadPic.upLoadFileFailure("所要上传的图片文件未找到");
            return;
        }
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(policy)) {
            mIUploadPic.upLoadFileFailure("数据异常，请重新尝试");
            return;
        }
        if (isLoading) return;
        isLoading = true;
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), mFile);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", mFile.getName(), photoRequestBody);

        // Name and policy are sent as plain parts with no media type.
        RequestBody nameRequestBody = RequestBody.create(null, fileName);
        RequestBody policyRequestBody = RequestBody.create(null, policy);
        Call<UploadFile> c = ApiFactory.getUserProfileAPI().uploadFile(photo, nameRequestBody, policyRequestBody);
        c.enqueue(new Callback<UploadFile>() {
            @Override
            public void onResponse(Call<UploadFile> call, Response<UploadFile> response) {
                isLoading = false;
                if (response == null || response.body() == null) {
                    mIUploadPic.upLoadFileFailure("上传失败");
                    return;
                }
                mIUploadPic.upLoadFileSuccess(response.body());
            }

            @Override
            public void onFailure(Call<UploadFile> call, Throwable t) {
                isLoading = false;
                mIUploadPic.upLoadFileFailure("上传失败");
            }
        });
    }
}
