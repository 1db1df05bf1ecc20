/*
 * Uploads a local image or PDF to cloud storage in two requests. Each method builds a JSON request
 * naming a bucket, an expiry five minutes ahead in seconds and a save key, then sends it through
 * uploadM. The stream fails when the reply lacks a policy or signature. On an io thread it then
 * posts the file as multipart data with that policy and signature, and delivers the UploadFile on
 * the Android main thread. The PDF path is checked for emptiness, existence and size first; the
 * image path only for emptiness.
 */
package com.ixratia.investment.upload;

import android.text.TextUtils;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.module.web.model.UpLoadFormApiData;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.repository.exception.CustomException;
import com.ixratia.investment.repository.exception.ToastStringException;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ResourceUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UploadRepository {

    /**
     * 7.5 MiB in bytes: 1024 × 1024 × 7.5 = 7,864,320. It is a double, so the long file length is
     * widened before the comparison.
     */
    private static final double MAX_FILE_SIZE = (1024) * (1024) * (7.5);

    public static Observable<UploadFile> postImageFile(String path) {
        if (TextUtils.isEmpty(path)) {
            // Unlike postPDFFile, an empty path throws to the caller at once instead of arriving
            // as an Observable error.
            throw new ToastStringException(ResourceUtils.getString(R.string.file_not_find));
        }

        // Five minutes is 5 × 60 × 1000 = 300,000 ms. The JSON below divides by 1000 and so
        // carries whole seconds; for example, 1,234,567 ms becomes 1234.
        long expiration = System.currentTimeMillis() + 5 * 60 * 1000;
        String saveKey = "/{filemd5}";
        String bucket = "krplus-pic";
        String json = "{" + "\"bucket\":" + "\"" + bucket + "\"," + "\"expiration\":" + ((expiration / 1000)) + "," + "\"save-key\":" + "\""
                      + saveKey + "\"}";
        final File file = new File(path);
        return ApiFactory.getUserProfileAPI()
                         .uploadM(json, "pic")
                         .map(ResponseHandler.<UpLoadFormApiData>extractResponse())
                         .compose(RxSchedulers.<UpLoadFormApiData>switchSchedulers())
                         .filter(new Func1<UpLoadFormApiData, Boolean>() {
                             @Override public Boolean call(UpLoadFormApiData upLoadFormApiData) {
                                 // Throwing inside filter sends the error to the subscriber's
                                 // onError, so the upload step never runs with an empty policy or
                                 // signature. Otherwise every item passes.
                                 if (TextUtils.isEmpty(upLoadFormApiData.policy) || TextUtils.isEmpty(upLoadFormApiData.signature)) {
                                     throw new CustomException("数据异常，请重新尝试");
                                 }
                                 return true;
                             }
                         })
                         .observeOn(Schedulers.io())
                         // 云存储上传 需要从这里开始
                         .flatMap(new Func1<UpLoadFormApiData, Observable<UploadFile>>() {
                             // Runs on an io thread because of the observeOn before flatMap, so
                             // building the file body and starting the second request stay off the
                             // main thread.
                             @Override public Observable<UploadFile> call(UpLoadFormApiData upLoadFormApiData) {
                                 // OkHttp reads the file only when it writes the request, so the
                                 // file must still be readable when the upload is sent.
                                 RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
                                 MultipartBody.Part filepart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                                 return ApiFactory.getUserProfileAPI()
                                                  .uploadFileM(filepart, RequestBody.create(null, upLoadFormApiData.policy),
                                                               RequestBody.create(null, upLoadFormApiData.signature));
                             }
                         }).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<UploadFile> postPDFFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return Observable.error(new ToastStringException("所要上传的文件未找到,请重试"));
        }
        final File file = new File(path);
        if (!file.exists()) {
            return Observable.error(new ToastStringException("所要上传的文件未找到,请重试"));
        }

        // 7.5M
        if (file.length() > MAX_FILE_SIZE) {
            // Reached for files over 7,864,320 bytes, for example 8,000,000. A 0-byte file passes
            // this test and is refused by the next one.
            return Observable.error(new ToastStringException("为保证投资人阅读BP体验，文件大小勿超过7.5M"));
        } else if (file.length() == 0) {
            return Observable.error(new ToastStringException("当前文件为空，请上传有效文件"));
        }
        String fileName = file.getName();

        long expiration = System.currentTimeMillis() + 5 * 60 * 1000;
        String bucket = "krplus-priv";
        // Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
        // not doubled again. A name like a"b.pdf becomes a\"b.pdf inside the JSON string.
        String json = "{" + "\"bucket\":" + "\"" + bucket + "\"," + "\"expiration\":" + ((expiration / 1000)) + "," + "\"save-key\":"
                      + "\"" + fileName.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
        return ApiFactory.getUserProfileAPI()
                         .uploadM(json, "file")
                         .map(ResponseHandler.<UpLoadFormApiData>extractResponse())
                         .compose(RxSchedulers.<UpLoadFormApiData>switchSchedulers())
                         .filter(new Func1<UpLoadFormApiData, Boolean>() {
                             @Override public Boolean call(UpLoadFormApiData upLoadFormApiData) {
                                 if (TextUtils.isEmpty(upLoadFormApiData.policy) || TextUtils.isEmpty(upLoadFormApiData.signature)) {
                                     throw new CustomException("数据异常，请重新尝试");
                                 }
                                 return true;
                             }
                         })
                         .observeOn(Schedulers.io())
                         // 云存储上传 需要从这里开始
                         .flatMap(new Func1<UpLoadFormApiData, Observable<UploadFile>>() {
                             @Override public Observable<UploadFile> call(UpLoadFormApiData upLoadFormApiData) {
                                 // The multipart file name goes through CollectionUtils.encode,
                                 // while the save key above uses the raw name with only JSON
                                 // escaping.
                                 RequestBody fileBody = RequestBody.create(MediaType.parse("application/pdf"), file);
                                 MultipartBody.Part filepart = MultipartBody.Part.createFormData("file",
                                                                                                 CollectionUtils.encode(fileName),
                                                                                                 fileBody);

                                 return ApiFactory.getUserProfileAPI()
                                                  .uploadFile_PDF(filepart, RequestBody.create(null, upLoadFormApiData.policy),
                                                                  RequestBody.create(null, upLoadFormApiData.signature));
                             }
                         }).observeOn(AndroidSchedulers.mainThread());

    }

}
