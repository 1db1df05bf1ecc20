/*
 * Uploads an image in two steps. getSignatureData requests signature data, and the caller then
 * calls upLoadFile with a path and auth value for the file held in mFile. Both steps share
 * isLoading, which is set before enqueueing and cleared by the callbacks, so while one request
 * runs, further calls are ignored. Results go to mIUploadPic.
 */
package com.ixratia.investment.module.message.model.source;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.module.web.model.UpLoadFormApi;
import com.ixratia.investment.module.web.model.UploadFile;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

public class UpLoadPicImpl {
    IUploadPic mIUploadPic;
    /**
     * Cleared by both UpLoadSignatureCallback and UpLoadFileCallback when their call ends.
     */
    boolean isLoading;//是否正在请求
    /**
     * Must be set by the caller before upLoadFile is called.
     */
    public File mFile;

    public UpLoadPicImpl(IUploadPic iUploadPic) {
        mIUploadPic = iUploadPic;
    }

    /**
     * 上传文件之前需要先获取签名数据
     */
    public void getSignatureData() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        long lt = System.currentTimeMillis();//当前系统时间
        lt += 5 * 60 * 1000;//当前时间往后延5分钟
        // The expiry is in whole seconds. For example, a clock of 1,000,000 ms becomes 1,300,000
        // ms and then "1300".
        String timeStr = lt / 1000 + "";

        //用于获取签名的参数
        String params = "{\"bucket\":\"krplus-pic\",\"expiration\":"
                + timeStr
                + ",\"save-key\":\"/{filemd5}\"}";
        // The JSON string and the type "pic" are sent together, and UpLoadSignatureCallback
        // handles the reply.
        Call<UpLoadFormApi> formApiCall = ApiManager.getUserProfileAPI().upload(params, "pic");
        formApiCall.enqueue(new UpLoadSignatureCallback(this));
    }

    /**
     * 上传 mFile 指向的图片文件
     */
    public void upLoadFile(String path, String xAuth) {
        if (mFile == null) {
            mIUploadPic.upLoadFileFailure("所要上传的图片文件未找到");
            return;
        }
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(xAuth)) {
            mIUploadPic.upLoadFileFailure("数据异常，请重新尝试");
            return;
        }
        // The argument checks run first, so a missing file or empty value is reported even while a
        // request is in flight.
        if (isLoading) {
            return;
        }
        isLoading = true;
        // The file goes as the multipart part "file" under its own name. path and xAuth travel as
        // plain request bodies with no media type.
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), mFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", mFile.getName(), body);
        Call<UploadFile> call = ApiManager.getUserProfileAPI().uploadFile(part,
                RequestBody.create(null, path), RequestBody.create(null, xAuth));
        call.enqueue(new UpLoadFileCallback(this));
    }
}
