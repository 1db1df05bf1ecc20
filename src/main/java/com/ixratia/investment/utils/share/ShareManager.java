/*
 * Wraps the WeChat open SDK for login and sharing as a lazily created singleton that holds one
 * registered IWXAPI. Login runs in steps: wXlogin sends a SendAuth request with a random state,
 * WeChat's reply reaches onResp through the handler given to sendIntent, and onResp checks the
 * state, keeps the code and calls getWXToken, which exchanges it for a token over Retrofit.
 * getUserInfo then fetches the profile with its own callback. Sharing goes through shareToFriends
 * or shareToCircle, which pick an image, webpage or mini program share by share_type and do the
 * slow work on new threads, posting failures to the main thread. Login and sharing report through
 * one shared callback field, which the public methods that take a callback replace and clear()
 * drops.
 */
package com.ixratia.investment.utils.share;

import com.orhanobut.logger.Logger;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.bean.WXAccessToken;
import com.ixratia.investment.bean.WXUserInfo;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.c.WeChatLoginCallback;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.ImageUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.share.model.ShareInfo;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.security.SecureRandom;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareManager {

    public static final String WeChat_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Prefix of the state sent with each login request; wXlogin appends random hex to it.
     */
    public static final String WEIXINSTATE = "WEIXINSTATE_INVESTMENT";
    public static final String WEIXINSCOPE = "snsapi_userinfo";
    /**
     * Created and registered once in init, then used by every send and install check.
     */
    private IWXAPI mIwxapi;
    /**
     * Shared by login and all share paths, so only the most recent caller that passed a callback
     * hears results. It may be null, and most paths check it before use.
     */
    private WeChatCallback mWeChatCallBack;
    private static ShareManager mShareManager;
    /**
     * Authorization code from the last accepted login response; getWXToken puts it into the token
     * request.
     */
    public String code;
    /**
     * The in-flight token and profile calls are kept so that a new request can cancel the old one.
     */
    private Call mWeChatLogin;
    private Call mWeChatUserInfo;
    /**
     * Side length in pixels of the square thumbnail made by shareBitmap(Bitmap, ...).
     */
    public static final int THUMB_SIZE = 150;
    private static final SecureRandom STATE_RANDOM = new SecureRandom();
    /**
     * State of the pending login request. onResp reads and clears it, so each state can match at
     * most one response.
     */
    private String mAuthState;

    /**
     * Created on the first call; the constructor registers the app id, so any instance returned
     * here is ready to send.
     */
    public static ShareManager getInstance() {
        if (mShareManager == null) {
            mShareManager = new ShareManager();
        }
        return mShareManager;
    }

    private ShareManager() {
        init();
    }

    /**
     * Binds the API to the application context and registers the app id, which must happen before
     * any sendReq.
     */
    private void init() {
        mIwxapi = WXAPIFactory.createWXAPI(KrApplication.getBaseApplication(), WeChat_ID, true);
        mIwxapi.registerApp(WeChat_ID);
    }

    /**
     * Drops the callback so that responses arriving later no longer reach the previous caller.
     */
    public void clear() {
        mWeChatCallBack = null;
    }

    /**
     * 分享图片到朋友圈
     *
     * @param bitmap          图片
     * @param mWeChatCallBack 回调
     */
    public void shareBitmap(final Bitmap bitmap, WeChatCallback mWeChatCallBack) {
        this.mWeChatCallBack = mWeChatCallBack;
        // The install check comes before any work; without WeChat the callback gets a message and
        // nothing is sent.
        if (!mIwxapi.isWXAppInstalled()) {
            if (this.mWeChatCallBack != null) {
                this.mWeChatCallBack.onWeChatFailure("手机未安装微信!");
            }
            return;
        }
        if (bitmap == null) {
            mWeChatCallBack.onWeChatFailure("");
            return;
        }
        this.mWeChatCallBack = mWeChatCallBack;
        WXImageObject wxImageObject = new WXImageObject(bitmap);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = wxImageObject;
        // The thumbnail is scaled to exactly 150x150 without keeping the aspect ratio, so a
        // 300x600 image is squeezed. It has to be made before recycle(), because a recycled bitmap
        // can no longer be read.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        bitmap.recycle();
        mediaMessage.thumbData = CommonUtils.bmpToByteArray(thumbBmp, true);
        //创建Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives an id such as "img" followed by the current millisecond count.
        req.transaction = buildTransaction("img");
        req.message = mediaMessage;
        // Posts to Moments; the outcome comes back later through onResp as a type 2 response.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        mIwxapi.sendReq(req);
    }

    /**
     * Exchanges the login code for an access token, keeps the token and openid in UserManager, and
     * hands the token to the shared callback. It is reached only from onResp after the state check
     * has passed.
     */
    private void getWXToken() {
        // Canceling the older call makes its onFailure return quietly, so only the newest request
        // reports.
        if (mWeChatLogin != null) {
            mWeChatLogin.cancel();
        }
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?" +
                "appid=YOUR_WECHAT_APP_ID" +
                "&secret=YOUR_WECHAT_APP_SECRET" +
                "&code=" + code +
                "&grant_type=authorization_code";
        // No request is sent when no callback is registered.
        if (mWeChatCallBack == null) {
            return;
        }
        mWeChatLogin = ApiFactory.getLoginNetAPI().weChatToken(url);
        mWeChatLogin.enqueue(new Callback<WXAccessToken>() {
            @Override
            public void onResponse(Call<WXAccessToken> call, Response<WXAccessToken> response) {
                if (response == null ||
                        response.body() == null) {
                    if (mWeChatCallBack != null) {
                        mWeChatCallBack.onWeChatFailure("授权失败");
                    }
                } else {
                    WXAccessToken token = response.body();
                    // A body that carries errcode is an error reply from WeChat and is reported as
                    // an authorization failure.
                    if (token.errcode != null && mWeChatCallBack != null) {
                        mWeChatCallBack.onWeChatFailure("授权失败");
                        return;
                    }
                    // Token and openid are stored before the callback fires, so the callback can
                    // read them from UserManager.
                    UserManager.getInstance().lastAuthToken = token.access_token;
                    UserManager.getInstance().lastUserKey = token.openid;
                    if (mWeChatCallBack != null) {
                        mWeChatCallBack.onWeChatSuccess(token.access_token, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<WXAccessToken> call, Throwable t) {
                // A call canceled by a newer request stays silent.
                if (call.isCanceled()) {
                    return;
                }
                if (mWeChatCallBack != null) {
                    mWeChatCallBack.onWeChatFailure("授权失败");
                }
            }
        });
    }

    /**
     * Fetches the WeChat profile for a token and openid. It reports to the callback passed in, not
     * the shared field, and it cancels any earlier profile lookup that is still running.
     */
    public void getUserInfo(String token, String userKey, final WeChatLoginCallback callBack) {
        if (mWeChatUserInfo != null) {
            mWeChatUserInfo.cancel();
        }
        String url = "https://api.weixin.qq.com/sns/userinfo?" +
                "access_token=" + token +
                "&openid=" + userKey;
        if (callBack == null) {
            return;
        }
        mWeChatUserInfo = ApiFactory.getLoginNetAPI().weChatUserInfo(url);
        mWeChatUserInfo.enqueue(new Callback<WXUserInfo>() {
            @Override
            public void onResponse(Call<WXUserInfo> call, Response<WXUserInfo> response) {
                if (response == null ||
                        response.body() == null) {
                    callBack.onFailure("授权失败");
                } else {
                    WXUserInfo userInfo = response.body();
                    // An errcode of 0 means success; any other value fails with WeChat's errmsg
                    // appended.
                    if (userInfo.errcode != 0) {
                        callBack.onFailure("授权失败 " + userInfo.errmsg);
                    } else {
                        callBack.onSuccess(userInfo, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<WXUserInfo> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                callBack.onFailure("授权失败");
            }
        });
    }

    /**
     * 登录
     *
     * @param mWeChatCallBack 登录回调
     */
    public boolean isWXAppInstalled() {
        // Lets callers check for the WeChat app before they start a flow.
        return mIwxapi.isWXAppInstalled();
    }

    /**
     * Starts login; the result arrives later in onResp, and from there it goes through getWXToken.
     */
    public void wXlogin(WeChatCallback mWeChatCallBack) {
        this.mWeChatCallBack = mWeChatCallBack;
        if (!mIwxapi.isWXAppInstalled()) {
            if (this.mWeChatCallBack != null) {
                this.mWeChatCallBack.onWeChatFailure("手机未安装微信!");
            }
            return;
        }
        // 调用 微信 登录
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = WEIXINSCOPE;  // snsapi_userinfo
        // Builds a state from the prefix, "_" and two random longs in hex, each up to 16 digits
        // without padding, so the length varies. Starting a new login replaces the state, so a
        // late reply to an older request then fails the check.
        mAuthState = WEIXINSTATE + "_" + Long.toHexString(STATE_RANDOM.nextLong())
                + Long.toHexString(STATE_RANDOM.nextLong());
        req.state = mAuthState;
        mIwxapi.sendReq(req);
    }

    /**
     * 分享图片
     *
     * @param shareInfo 分享内容，含图片或图片的地址
     * @param toCircle  是否分享到朋友圈
     */
    public void shareBitmap(final ShareInfo shareInfo, final boolean toCircle) {
        // Reports to the callback already stored; shareToFriends and shareToCircle set it before
        // calling here.
        if (!mIwxapi.isWXAppInstalled()) {
            if (this.mWeChatCallBack != null) {
                this.mWeChatCallBack.onWeChatFailure("手机未安装微信!");
            }
            return;
        }
        // Either a bitmap or a local image path is needed; having neither counts as a failed image
        // setup.
        if (shareInfo == null ||
                (shareInfo.bitmap == null && TextUtils.isEmpty(shareInfo.bitmapLocalPath))) {
            if (mWeChatCallBack != null) {
                mWeChatCallBack.onWeChatFailure("图片初始化失败");
            }
            return;
        }
        // File work runs on a worker thread, and each failure is posted to the main thread before
        // the callback runs.
        new Thread(() -> {
            // Every share reuses one fixed file, so each call overwrites the image of the call
            // before it.
            File file = createFile();
            if (file == null) {
                ViewUtils.runInMainThread(() -> {
                    if (mWeChatCallBack != null) {
                        mWeChatCallBack.onWeChatFailure("图片初始化失败");
                    }
                });
                return;
            }
            // When both a path and a bitmap are given, the file at the path wins.
            if (!TextUtils.isEmpty(shareInfo.bitmapLocalPath)) {
                ViewUtils.copyFile(shareInfo.bitmapLocalPath, file.getPath());
            } else {
                ImageUtils.writeBitmapToFile(shareInfo.bitmap, file);
            }
            // Any exception from building or launching the intent becomes a failure. This path
            // bypasses sendReq, so no success report follows it.
            try {
                shareWeChat(file.getPath(), toCircle);
            } catch (Exception e) {
                ViewUtils.runInMainThread(() -> {
                    if (mWeChatCallBack != null) {
                        mWeChatCallBack.onWeChatFailure("图片初始化失败");
                    }
                });
            }
        }).start();
    }

    /**
     * Makes sure the kr36 directory exists under external storage, deletes any old share_img.png
     * and creates it empty. It returns null only when createNewFile throws an IOException.
     */
    private File createFile() {
        File file_dir = new File(Environment.getExternalStorageDirectory().getPath() + "/kr36");
        if (!file_dir.exists() || !file_dir.isDirectory()) {
            file_dir.mkdirs();
        }
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/kr36/share_img.png");
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * 加载微信小程序
     *
     * @param shareInfo {@link ShareInfo}
     */
    private void shareBeApplets(final ShareInfo shareInfo) {
        // Shares a mini program card to a chat; this is the fallback in both public share methods
        // for any share_type other than 1 or 2.
        if (!mIwxapi.isWXAppInstalled()) {
            if (this.mWeChatCallBack != null) {
                this.mWeChatCallBack.onWeChatFailure("手机未安装微信!");
            }
            return;
        }
        // Building the message, including the cover bytes read from logoUrl, runs off the main
        // thread. Any exception becomes a share failure posted to the main thread.
        Runnable runnable = () -> {
            try {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = shareInfo.url;
                miniProgramObj.miniprogramType = 0;// 正式版
                miniProgramObj.userName = shareInfo.userName;  // 小程序原始id
                miniProgramObj.path = shareInfo.path;            //小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = shareInfo.title;                    // 小程序消息title
                msg.description = shareInfo.text;               // 小程序消息desc
                msg.thumbData = ImageUtils.getImageBytes(shareInfo.logoUrl);                      // 小程序消息封面图片

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话
                // A false return means the SDK did not send the request. A request that was sent
                // reports its outcome through onResp instead.
                if(!mIwxapi.sendReq(req)){
                    ViewUtils.runInMainThread(() -> {
                        if (mWeChatCallBack != null) {
                            mWeChatCallBack.onWeChatFailure("分享失败!");
                        }
                    });
                }

            } catch (Exception e) {
                ViewUtils.runInMainThread(() -> {
                    if (mWeChatCallBack != null) {
                        mWeChatCallBack.onWeChatFailure("分享失败!");
                    }
                });
            }
        };
        new Thread(runnable).start();
    }

    /**
     * 创建标志对象
     *
     * @param type 类型
     * @return　唯一标志
     */
    private String buildTransaction(final String type) {
        // Appends the current millisecond count to the type, or uses the count alone when type is
        // null. Two calls in the same millisecond get the same id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type +
                System.currentTimeMillis();
    }

    /**
     * Copies the given text to the clipboard through AppUtils, using the application context.
     */
    public static void shareToCopy(String url) {
        AppUtils.toCopy(KrApplication.getBaseApplication(), url);
    }

    /**
     * 分享图片
     *
     * @param path         图片地址
     * @param isShareCycle 是否分享到朋友圈
     */
    private void shareWeChat(String path, boolean isShareCycle) {
        // Sends the image file with an explicit ACTION_SEND intent aimed at WeChat's share
        // activity: the timeline one when isShareCycle is true, the chat one otherwise.
        Uri uri = Uri.fromFile(new File(path));
        Intent intent = new Intent();
        ComponentName comp = isShareCycle ? new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
                : new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/jpeg");
        // FLAG_ACTIVITY_NEW_TASK is needed when startActivity is called from a context that is not
        // an Activity.
        ViewUtils.getContext().startActivity(Intent.createChooser(intent, "分享图片").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * 微信分享链接
     *
     * @param ur              地址
     * @param text            简介
     * @param title           标题
     * @param bitmap          缩略图
     * @param bitmapLocalPath 缩略图地址
     * @param logoUrl         logo
     * @param shareFriendId   是否分享到朋友圈
     */
    private void shareProject(final String ur, final String text, final String title,
                              final Bitmap bitmap, final String bitmapLocalPath,
                              final String logoUrl, final boolean shareFriendId) {
        // Shares a webpage link; the work runs on a new thread, and only a refused sendReq is
        // reported from here.
        if (!mIwxapi.isWXAppInstalled()) {
            if (this.mWeChatCallBack != null) {
                this.mWeChatCallBack.onWeChatFailure("手机未安装微信!");
            }
            return;
        }
        Runnable runnable = () -> {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = ur;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = text;
            // When no thumbnail can be built from the bitmap, the path or the logo, the app logo
            // is used, so the message always has a thumbnail.
            Bitmap thumbBitmap = ImageUtils.createShareBitmap(bitmap, bitmapLocalPath, logoUrl);
            if(thumbBitmap == null){
                thumbBitmap =  BitmapFactory.decodeResource(ViewUtils.getResources(), R.mipmap.logo);
            }
            msg.setThumbImage(thumbBitmap);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The link itself serves as the transaction id here, unlike the time-based ids of the
            // other shares.
            req.transaction = ur;
            req.message = msg;
            // shareFriendId true posts to Moments, false sends to a chat.
            req.scene = shareFriendId ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            if(!mIwxapi.sendReq(req)){
                ViewUtils.runInMainThread(() -> {
                    if (mWeChatCallBack != null) {
                        mWeChatCallBack.onWeChatFailure("分享失败!");
                    }
                });
            }
        };
        new Thread(runnable).start();
    }

    /**
     * 分享到朋友
     *
     * @param shareInfo
     * @param mWeChatCallBack
     */
    public void shareToFriends(ShareInfo shareInfo, WeChatCallback mWeChatCallBack) {
        // The callback is stored before the null check, so a null shareInfo returns without any
        // callback.
        this.mWeChatCallBack = mWeChatCallBack;
        if (shareInfo == null) {
            return;
        }
        // Type 1 shares an image, type 2 a link, and any other value a mini program.
        if (shareInfo.share_type == 1) { //图片分享
            shareBitmap(shareInfo, false);
        } else if (shareInfo.share_type == 2) { // 链接
            shareProject(shareInfo.url, shareInfo.text, shareInfo.title, shareInfo.bitmap, shareInfo.bitmapLocalPath, shareInfo.logoUrl, false);
        } else {
            shareBeApplets(shareInfo);
        }
    }


    /**
     * 分享到朋友圈
     *
     * @param shareInfo
     * @param mWeChatCallBack
     */
    public void shareToCircle(ShareInfo shareInfo, WeChatCallback mWeChatCallBack) {
        this.mWeChatCallBack = mWeChatCallBack;
        if (shareInfo == null) {
            return;
        }
        if (shareInfo.share_type == 1) { //图片分享
            shareBitmap(shareInfo, true);
        } else if (shareInfo.share_type == 2) {
            shareProject(shareInfo.url, shareInfo.text, shareInfo.title, shareInfo.bitmap, shareInfo.bitmapLocalPath, shareInfo.logoUrl, true);
        } else {
            // Mini program shares go to a chat even from this method, since shareBeApplets always
            // uses the session scene.
            shareBeApplets(shareInfo);
        }
    }

    /**
     * Handles the replies the SDK hands over after sendIntent; results are sorted by errCode and
     * then by response type.
     */
    public void onResp(BaseResp resp) {
        // type 1: 授权登录，type 2: 分享
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if (resp.getType() == 1) {
                    mWeChatCallBack.onWeChatFailure("授权失败");
                } else if (resp.getType() == 2) {
                    mWeChatCallBack.onWeChatFailure("分享失败");
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // A cancel is reported with a null message, so callers can tell it apart from a
                // real error.
                mWeChatCallBack.onWeChatFailure(null);
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (resp.getType() == 1) {
                    //授权，走登陆流程
                    SendAuth.Resp authResp = (SendAuth.Resp) resp;
                    // The expected state is read and cleared before the comparison. A reply with
                    // no login pending, or with a different state, fails and never reaches the
                    // token exchange.
                    String expectedState = mAuthState;
                    mAuthState = null;
                    if (expectedState == null || !expectedState.equals(authResp.state)) {
                        if (mWeChatCallBack != null) {
                            mWeChatCallBack.onWeChatFailure("授权失败");
                        }
                        break;
                    }
                    // The code is stored in the field because getWXToken reads it from there to
                    // build its URL.
                    code = authResp.code;
                    getWXToken();
                } else if (resp.getType() == 2) {
                    //分享
                    mWeChatCallBack.onWeChatSuccess();
                }
                break;
            // Other error codes are ignored and no callback runs.
            default:
                break;
        }
    }

    /**
     * Requests that come from WeChat are only logged.
     */
    public void onReq(BaseReq baseReq) {
        Logger.i("");
    }

    /**
     * Gives the intent WeChat delivered to the SDK, which calls onReq or onResp on the handler
     * passed in.
     */
    public void sendIntent(Intent intent, IWXAPIEventHandler iwxapiEventHandler) {
        mIwxapi.handleIntent(intent, iwxapiEventHandler);
    }

}
