/*
 * Uploads a local file in two steps: it first asks the user profile API for an upload policy and
 * signature, then posts the file as multipart together with them. A missing file, or one under 10
 * bytes, fails at once with a ToastStringException and no request is made. The caller gets the
 * result of the second request as an Observable.
 */
package com.ixratia.investment.module.message.chatManager.fragment;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.repository.exception.CustomException;
import com.ixratia.investment.repository.exception.ToastStringException;
import com.ixratia.investment.utils.CollectionUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.schedulers.Schedulers;

public class FileUploader {
    public static Observable<UploadFile> uploadFile(File file) {
        if (!file.exists() || file.length() < 10) {
            return Observable.error(new ToastStringException("所要上传的文件未找到,请重试"));
        }
        String key = "/{filemd5}";
        // Expiry is five minutes ahead and is sent in seconds: at 1,000,000 ms now, the policy
        // carries 1,300,000 / 1000 = 1300.
        long expiration = 300000 + System.currentTimeMillis();
        String policy = "{\"bucket\":\"krplus-pic\",\"expiration\":" + (expiration / 1000) + "," +// 过期时间
                "\"save-key\":\"" + key + "\"" +// 保存文件名
                "}";
        return ApiFactory.getUserProfileAPI()
                .uploadM(policy, "pic")
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .filter(upLoadFormApiData -> {
                    if (TextUtils.isEmpty(upLoadFormApiData.policy) ||
                            TextUtils.isEmpty(upLoadFormApiData.signature)) {
                        throw new CustomException("数据异常，请重新尝试");
                    }
                    return true;
                })
                .observeOn(Schedulers.io())
                .flatMap(upLoadFormApiData -> {
                    RequestBody body = RequestBody.create(MediaType.parse(MediaTypes.getMediaType(file.getName().substring(file.getName().lastIndexOf(".") + 1))), file);
                    // The part's file name is the encoded absolute path, not just the file name.
                    MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", CollectionUtils.encode(file.getAbsolutePath()), body);
                    RequestBody policyBody = RequestBody.create(null, upLoadFormApiData.policy);
                    RequestBody signatureBody = RequestBody.create(null, upLoadFormApiData.signature);
                    return ApiFactory.getUserProfileAPI().uploadFileM(filePart, policyBody, signatureBody);
                });
    }
}
