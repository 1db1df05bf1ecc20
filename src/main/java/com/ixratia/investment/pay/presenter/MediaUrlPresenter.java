/*
 * Fetches a media URL for a MediaUrlView and turns pay-type codes into display labels. getMediaUrl
 * registers its Subscription through RxPresenter.addSubscription, and the response passes
 * ResponseHandler.filterResponse() before reaching the handler.
 */
package com.ixratia.investment.pay.presenter;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.pay.MediaUrlView;
import com.ixratia.investment.utils.NetworkUtils;

import rx.functions.Action1;

public class MediaUrlPresenter extends RxPresenter<MediaUrlView> {


    @Override
    public void start() {

    }

    public void getMediaUrl() {
        addSubscription(ApiFactory.getPayAPI()
                .getMediaUrl()
                .compose(RxSchedulers.<ApiResponse<String>>switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(new Action1<ApiResponse<String>>() {
                    @Override
                    public void call(ApiResponse<String> response) {
                        // A code-0 response with a null or empty string calls nothing on the view;
                        // only non-empty data reaches mediaUrlResp, and any nonzero code shows
                        // response.msg.
                        if (response.code == 0 && response.data != null) {
                            if (!TextUtils.isEmpty(response.data)) {
                                getMvpView().mediaUrlResp(response.data);
                            }
                        } else {
                            getMvpView().showErrorInfo(response.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        if (isViewNotAttached()) return;
                        getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接"
                                : "网络请求失败");
                    }
                })
        );
    }

    /**
     * Returns the label for one of three pay types with the day count appended, e.g. "PAY_LIGHT"
     * with "3" gives "亮点标记-3天"; any other type, including null, yields null.
     */
    public String getPayTypeContent(String payType, String rebatesDays) {
        if ("PAY_PROJECT_REFRESH".equals(payType)) {
            return "项目刷新-" + rebatesDays + "天";
        } else if ("PAY_LIGHT".equals(payType)) {
            return "亮点标记-" + rebatesDays + "天";
        } else if ("PAY_TOP".equals(payType)) {
            return "搜索置顶-" + rebatesDays + "天";
        }
        return null;
    }

}
