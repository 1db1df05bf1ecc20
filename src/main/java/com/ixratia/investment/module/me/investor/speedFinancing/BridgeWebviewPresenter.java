/*
 * Bridges a JavaScript-driven web view to native networking. It resolves request paths against the
 * asset base URL and dispatches them by HTTP method to BridgeWebviewImpl. It runs a two-step image
 * upload: first it fetches an upload form, then it posts the file in mFile with the returned key
 * and URL. It also downloads a PDF into the storage directory, opens it in a viewer, and fetches
 * company card data for the native footer. Results return through IBWebview, UploadCallback or the
 * bridge CallBackFunction, and after clear() the view and impl are null, so later requests and
 * late callbacks do nothing.
 */
package com.ixratia.investment.module.me.investor.speedFinancing;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.bean.JsRequestEntity;
import com.ixratia.investment.module.web.model.UpLoadFormApi;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.companydata.UploadCallback;
import com.ixratia.investment.module.me.model.BridgeWebviewImpl;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.FileUtil;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BridgeWebviewPresenter extends BasePresenter2 {
    private BridgeWebviewImpl bridgeWebviewImpl;
    /**
     * Optional and left null by the one-argument constructor, so every use checks it before
     * showing or dismissing the spinner.
     */
    private IBWebview.ShowLoading showLoading;
    private IBWebview ibWebview;
    /**
     * Holds the PDF download in flight; while it is non-null, download() ignores new calls, and
     * onAfter resets it to null.
     */
    private RequestCall mRequestCall;
    /**
     * Holds the pending file post of the second upload step; each new upLoadFile(key, url, ...)
     * call cancels the previous one first.
     */
    private Call mUpLoadCall;
    /**
     * Holds the pending upload-form request of the first upload step; each new upLoadPic call
     * cancels it and replaces it.
     */
    private Call mInfoCall;
    /**
     * Holds the image for the second upload step; it must be set through upLoadFile(File, ...) or
     * setFile before upLoadFile(key, url, ...) runs.
     */
    public  File mFile;


    public BridgeWebviewPresenter(IBWebview webview) {
        this(webview, null);
    }





    public BridgeWebviewPresenter(IBWebview ibWebview, IBWebview.ShowLoading showLoading) {
        this.bridgeWebviewImpl = new BridgeWebviewImpl(ibWebview);
        this.ibWebview = ibWebview;
        this.showLoading = showLoading;
    }

    /**
     * True when no download exists or it was cancelled, for example by clear(); the download
     * callbacks then stop without touching the view.
     */
    private boolean notRequest() {
        return mRequestCall == null || mRequestCall.getCall().isCanceled();
    }

    @Override
    public void init() {
        if (ibWebview == null) {
            return;
        }
        ibWebview.init();
    }

    /**
     * A host-less path such as /list resolves to ASSET_BASE_URL + "api/list", while a URL with a
     * host is sent unchanged. An empty URL is dropped and the callback never runs.
     */
    public void apiRequest(JsRequestEntity jsRequestEntity, CallBackFunction callBackFunction) {
        if (!TextUtils.isEmpty(jsRequestEntity.getUrl())) {
            Uri uri = Uri.parse(jsRequestEntity.getUrl());
            String url = CollectionUtils.isEmpty(uri.getHost()) ? AppConstants.ASSET_BASE_URL + "api" + jsRequestEntity.getUrl() : uri.toString();
            sendRequest(jsRequestEntity.getMethod(), url, jsRequestEntity.getBody(), callBackFunction);
        }

    }

    /**
     * Works like apiRequest, but host-less paths gain the api/mobi-investor prefix, so /list
     * becomes ASSET_BASE_URL + "api/mobi-investor/list".
     */
    public void request(JsRequestEntity jsRequestEntity, CallBackFunction callBackFunction) {
        if (!TextUtils.isEmpty(jsRequestEntity.getUrl())) {
            Uri uri = Uri.parse(jsRequestEntity.getUrl());
            String url = CollectionUtils.isEmpty(uri.getHost()) ? AppConstants.ASSET_BASE_URL + "api/mobi-investor" + jsRequestEntity.getUrl() : uri.toString();
            sendRequest(jsRequestEntity.getMethod(), url, jsRequestEntity.getBody(), callBackFunction);
        }
    }

    /**
     * Only GET, POST and PUT are dispatched; any other method falls through with no call and no
     * reply to the callback. A null method throws NullPointerException from the string switch.
     * After clear() the impl is null and nothing is sent.
     */
    private void sendRequest(String method, String url, String requestBodyJsonObj, CallBackFunction callBackFunction) {
        if (bridgeWebviewImpl == null) {
            return;
        }
        switch (method) {
            case "GET":
                bridgeWebviewImpl.commonRequestGet(url, requestBodyJsonObj, callBackFunction);
                break;
            case "POST":
                bridgeWebviewImpl.commonRequestPost(url, requestBodyJsonObj, callBackFunction);
                break;
            case "PUT":
                bridgeWebviewImpl.commonRequestPut(url, requestBodyJsonObj, callBackFunction);
                break;
        }
    }

    /**
     * Stores the file first because the follow-up upLoadFile(key, url, ...) reads mFile, then
     * starts the upload-form request.
     */
    public void upLoadFile(File file, UploadCallback mIWeb) {
        this.mFile = file;
        upLoadPic(mIWeb);
    }

    /**
     * An empty id skips the call. Errors are swallowed, and a response arriving after clear() is
     * dropped because ibWebview is then null.
     */
    void getNativeFooterCompanyData(String companyId) {
        if (TextUtils.isEmpty(companyId)) {
            return;
        }
        ApiFactory.getCompanyAPI().card(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponse<CompanyDataData>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ApiResponse<CompanyDataData> response) {
                        if (response != null && response.data != null) {
                            if (ibWebview == null) {
                                return;
                            }
                            ibWebview.companyData(response.data);
                        }
                    }
                });
    }

    /**
     * First upload step: requests an upload form for the pic path and passes its data to
     * onSuccess, which the caller then uses for the file post.
     */
    public void upLoadPic(UploadCallback mIWeb) {

        if (mInfoCall != null) {
            mInfoCall.cancel();
        }

        // The policy expiration is in seconds, five minutes ahead: 1,000,000 ms plus 300,000 gives
        // 1,300,000 ms, and dividing by 1000 gives 1300.
        long time = System.currentTimeMillis();
        time += 300 * 1000;
        final long currentTime = time / 1000;

        String policy
                = "{\"bucket\":\"krplus-pic\",\"expiration\":" + currentTime
                + ",\"save-key\":\"/{filemd5}\"}";
        String filePath = "pic";
        mInfoCall = ApiFactory.getUserProfileAPI().upload(policy, filePath);
        mInfoCall.enqueue(new Callback<UpLoadFormApi>() {

            @Override
            public void onResponse(Call<UpLoadFormApi> call, Response<UpLoadFormApi> response) {
                if (response != null && response.body() != null) {
                    UpLoadFormApi data = response.body();
                    // When this check reports true for the code and message, neither onSuccess nor
                    // onFailure runs.
                    if (ViewUtils.code4032(data.code, data.msg)) {
                        return;
                    }
                    if (data.data == null) {
                        mIWeb.onFailure("上传失败");
                        return;
                    }
                    mIWeb.onSuccess(data.data);
                } else {
                    mIWeb.onFailure("上传失败");
                }
            }

            @Override
            public void onFailure(Call<UpLoadFormApi> call, Throwable t) {
                // A cancelled call was replaced by a newer upLoadPic or stopped by clear(), so it
                // reports nothing; otherwise the message depends on whether a connection exists.
                if (!call.isCanceled()) {
                    String text = !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败";
                    mIWeb.onFailure(text);
                }
            }
        });
    }


    /**
     * Second upload step: posts mFile as the multipart field file, with key and url as plain
     * parts. A missing file or an empty key or url fails at once without a network call.
     */
    public void upLoadFile(String key, String url, UploadCallback mIWeb) {

        if (mFile == null) {
            mIWeb.onFailure("所要上传的图片文件未找到");
            return;
        }

        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(url)) {
            mIWeb.onFailure("数据异常，请重新尝试");
            return;
        }

        if (mUpLoadCall != null) {
            mUpLoadCall.cancel();
        }

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), mFile);

        MultipartBody.Part part
                = MultipartBody.Part.createFormData("file", mFile.getName(), requestFile);

        mUpLoadCall = ApiFactory.getUserProfileAPI().uploadFile(part,
                RequestBody.create(null, key), RequestBody.create(null, url));

        mUpLoadCall.enqueue(new Callback<UploadFile>() {

            @Override
            public void onResponse(Call<UploadFile> call, Response<UploadFile> response) {
                if (response != null && response.body() != null) {
                    mIWeb.loadFileSuccess(response.body());
                } else {
                    mIWeb.onFailure("上传失败");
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

    /**
     * Cancels all three calls and drops the view and the impl, so pending callbacks and later
     * requests become no-ops; showLoading and mFile are kept.
     */
    public void clear() {
        if (bridgeWebviewImpl != null) {
            bridgeWebviewImpl.clear();
        }
        if (mRequestCall != null) {
            mRequestCall.cancel();
        }
        if (mUpLoadCall != null) {
            mUpLoadCall.cancel();
        }
        if (mInfoCall != null) {
            mInfoCall.cancel();
        }
        ibWebview = null;
        this.bridgeWebviewImpl = null;
    }

    /**
     * Starts only when no download is in flight, and a second call meanwhile is ignored with no
     * reply. The file name is the _upt query parameter plus .pdf.
     */
    public void download(String pdfUrl, CallBackFunction callBackFunction) {

        if (mRequestCall == null) {
            String uPt = Uri.parse(pdfUrl).getQueryParameter("_upt");
            // Rejects a name that resolves outside the storage directory, such as ../x.pdf, before
            // any request is built.
            if (!isInsideDirectory(FileUtil.getStorageDirectory(), uPt + ".pdf")) {
                if (ibWebview != null) {
                    ibWebview.fail("下载失败,请重试", callBackFunction);
                }
                return;
            }
            mRequestCall = OkHttpUtils.get()
                    .url(pdfUrl)
                    .build();

            mRequestCall.execute(new FileCallBack(FileUtil.getStorageDirectory(), uPt + ".pdf") {
                @Override
                public void onBefore(Request request, int id) {
                    if (showLoading != null) {
                        showLoading.showLoading();
                    }

                }

                @Override
                public void onAfter(int id) {
                    // Clearing the field lets the next download() call start a new request.
                    mRequestCall = null;
                }

                @Override
                public void inProgress(float progress, long total, int id) {
                }

                @Override
                public void onError(okhttp3.Call call, Exception e, int id) {
                    if (notRequest()) {
                        return;
                    }
                    if (showLoading != null) {
                        showLoading.dismiss();
                    }
                    if (ibWebview == null) {
                        return;
                    }
                    ibWebview.fail("下载失败,请重试", callBackFunction);
                }

                @Override
                public void onResponse(File response, int id) {
                    if (notRequest()) {
                        return;
                    }
                    if (showLoading != null) {
                        showLoading.dismiss();
                    }
                    openBP(response);
                }
            });
        }
    }

    /**
     * Both paths are made canonical, so .. segments and links are resolved. The separator suffix
     * means neither the directory itself nor a sibling such as dir2 counts as inside. An I/O error
     * counts as outside.
     */
    private static boolean isInsideDirectory(String dir, String name) {
        try {
            File base = new File(dir).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Opens the PDF through a FileProvider URI with read permission granted to the viewer, and the
     * authority must match the app's declared provider. Any failure, such as no app handling
     * application/pdf, shows a toast and is logged instead of being thrown.
     */
    private void openBP(File response) {

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The context from ViewUtils may not be an Activity, and starting an activity from
            // another context needs FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(ViewUtils.getContext(), "com.ixratia.investment.provider", response), "application/pdf");
            ViewUtils.getContext().startActivity(intent);
        } catch (Exception e) {
            TopToastUtils.showMessage("系统中未找到可以阅览PDF文件的应用,请前往应用商店下载后点击查看");
            Logger.e(e.toString());
        }

    }

    public File getFile() {
        return mFile;
    }

    public void setFile(File file) {
        this.mFile = file;
    }

    public void deleteBp() {
        FileUtil.deleteFile();

    }

    /**
     * Stamps the current time as the user's project-column timestamp in the web local storage:
     * key user id + "_columnTs", value millis + "_columnTs", the entry ProjectColumnPresenter reads.
     */
    public void refreshTs() {
        PreferenceHelper.get("WEB_LOCALSTORAGE")
                .put(UserManager.getInstance().getUserId() + "_columnTs", System.currentTimeMillis() + "_columnTs")
                .commitSync();
    }
}
