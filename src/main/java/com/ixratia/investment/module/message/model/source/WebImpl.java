/*
 * Requests an upload policy and then uploads an image file through the user-profile API, reporting
 * each outcome to the IWeb listener given to the constructor. Each upload method keeps its own
 * in-flight Call and cancels it before starting a new one. Both failure callbacks ignore cancelled
 * calls, so a superseded request reports nothing. The file upload reads the public mFile field,
 * which must be assigned before upLoadFile is called.
 */
package com.ixratia.investment.module.message.model.source;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.module.web.model.UpLoadFormApi;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.utils.ViewUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebImpl {

    public WebImpl(IWeb iWeb) {

        mIWeb = iWeb;
    }

    IWeb mIWeb;

    /**
     * Latest policy request; kept so that a repeated upLoadPic call can cancel it.
     */
    private Call mInfoCall;

    public void upLoadPic() {
        if (mInfoCall != null) {
            mInfoCall.cancel();
        }
        // The JSON policy expires five minutes ahead, in whole seconds: at 1,000,000 ms the value
        // is (1,000,000 + 300,000) / 1000 = 1300.
        String sign =  "{\"bucket\":\"krplus-pic\",\"expiration\":"+(System.currentTimeMillis() + 300000)/1000+",\"save-key\":\"/{filemd5}\"}";
        mInfoCall = ApiManager.getUserProfileAPI().upload(sign,"pic");
        mInfoCall.enqueue(new Callback<UpLoadFormApi>() {
            @Override
            public void onResponse(Call<UpLoadFormApi> call, Response<UpLoadFormApi> response) {
                if (response == null || response.body() == null || !(response.body() instanceof UpLoadFormApi)) {
                    mIWeb.onFailure("上传失败");
                } else {
                    UpLoadFormApi upLoadFormApi = response.body();
                    // When ViewUtils.code4032 returns true, the listener gets neither onSuccess
                    // nor onFailure for this response.
                    if (!ViewUtils.code4032(upLoadFormApi.code,upLoadFormApi.msg)){
                        mIWeb.onSuccess(upLoadFormApi.data);
                    }
                }
            }

            @Override
            public void onFailure(Call<UpLoadFormApi> call, Throwable t) {
                // A cancel from a newer upLoadPic call also lands here, and skipping it keeps the
                // replaced request silent.
                if (!call.isCanceled()) {
                    mIWeb.onFailure("网络异常,请检查网络");
                }
            }
        });
    }

    private Call mUpLoadCall;

    /**
     * 上传图片资源文件
     */
    public File mFile;
    /**
     * Checks mFile first and then both strings, reports the first problem, and returns without any
     * network call; a multipart request goes out only when all three are present.
     */
    public void upLoadFile(String token, String picKey) {
        if (mFile == null){
            mIWeb.onFailure("所要上传的图片文件未找到");
        }else {
            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(picKey)) {
                mIWeb.onFailure("数据异常，请重新尝试");
            } else {
                if (mUpLoadCall != null) {
                    mUpLoadCall.cancel();
                }
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), mFile);
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", mFile.getName(), fileBody);

                mUpLoadCall =
                        ApiManager.getUserProfileAPI()
                                .uploadFile(body, RequestBody.create(null, token),
                                        RequestBody.create(null, picKey));
                mUpLoadCall.enqueue(new Callback<UploadFile>() {
                    @Override
                    public void onResponse(Call<UploadFile> call, Response<UploadFile> response) {
                        if (response == null || response.body() == null) {
                            mIWeb.onFailure("上传失败");
                        } else {
                            // Any non-null body counts as success here; unlike upLoadPic, no
                            // response code is checked.
                            mIWeb.loadFileSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<UploadFile> call, Throwable t) {
                        if (!call.isCanceled()) {
                            mIWeb.onFailure("上传失败");
                        }
                    }
                });
            }
        }

    }
}
