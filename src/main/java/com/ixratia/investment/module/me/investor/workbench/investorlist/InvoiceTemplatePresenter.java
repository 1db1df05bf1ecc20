/*
 * Loads, creates, updates and deletes an invoice template through the user profile API, and
 * reports each outcome to InvoiceTemplateView. The public id field is the target of save, delete
 * and load. byOrder makes getData treat id as an order id and use the order lookup instead. Every
 * call shows the server message on a non-zero code, and on a thrown error it shows one of two
 * fixed messages, chosen by connectivity, and logs the error.
 */
package com.ixratia.investment.module.me.investor.workbench.investorlist;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.me.investor.workbench.views.InvoiceTemplateView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.Map;

public class InvoiceTemplatePresenter extends RxPresenter<InvoiceTemplateView> {
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    /**
     * 模板 id，按订单查询时为订单 id
     */
    public int id;
    public int mode = MODE_NONE;
    /**
     * When true, getData calls getInvoiceByOrderId(id) instead of getInvoiceTemplate(id).
     */
    public boolean byOrder = false;

    /**
     * Sends the field map as an update of the template given by id, so id must be set first.
     * Success calls saveSuccess.
     */
    public void save(Map<String, String> map) {

        addSubscription(ApiFactory.getUserProfileAPI().updateInvoiceTemplate(id, map).compose(RxSchedulers.switchSchedulers())
                .subscribe(res -> {
                    if (res.code != 0) {
                        getMvpView().showErrorInfo(res.msg);
                        return;
                    }
                    getMvpView().saveSuccess();
                }, e -> {
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25" : "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5");
                    Logger.d(e.toString());
                }));
    }

    /**
     * Deletes the template given by id. The view's deleteScuccess runs only on code 0.
     */
    public void deleteTemplate() {
        addSubscription(ApiFactory.getUserProfileAPI().delInvoiceTemplate(id).compose(RxSchedulers.switchSchedulers())
                .subscribe(res -> {
                    if (res.code != 0) {
                        getMvpView().showErrorInfo(res.msg);
                        return;
                    }
                    getMvpView().deleteScuccess();
                }, e -> {
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25" : "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5");
                    Logger.d(e.toString());
                }));
    }

    /**
     * Creation sends no id, and id is not updated from the response.
     */
    public void create(Map<String, String> map) {
        addSubscription(ApiFactory.getUserProfileAPI().createInvoiceTemplate(map).compose(RxSchedulers.switchSchedulers())
                .subscribe(res -> {
                    if (res.code != 0) {
                        getMvpView().showErrorInfo(res.msg);
                        return;
                    }
                    getMvpView().createSuccess();
                }, e -> {
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25" : "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5");
                    Logger.d(e.toString());
                }));
    }

    /**
     * Both branches hand res.data to getTemplateInfo on code 0 and differ only in the endpoint
     * used.
     */
    public void getData() {
        if (byOrder) {
            addSubscription(ApiFactory.getUserProfileAPI().getInvoiceByOrderId(id)
                    .compose(RxSchedulers.switchSchedulers())
                    .subscribe(res -> {
                        if (res.code != 0) {
                            getMvpView().showErrorInfo(res.msg);
                            return;
                        }
                        getMvpView().getTemplateInfo(res.data);
                    }, e -> {
                        // Unlike save, create and delete, the error message here is delayed by 500
                        // ms. getMvpView() is read only when the delayed task runs.
                        ViewUtils.postDelayed(() -> {
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25" : "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5");
                        }, 500);
                        Logger.d(e.toString());
                    }));
        } else {
            addSubscription(ApiFactory.getUserProfileAPI().getInvoiceTemplate(id).compose(RxSchedulers.switchSchedulers())
                    .subscribe(res -> {
                        if (res.code != 0) {
                            getMvpView().showErrorInfo(res.msg);
                            return;
                        }
                        getMvpView().getTemplateInfo(res.data);
                    }, e -> {
                        ViewUtils.postDelayed(() -> {
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25" : "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5");
                        }, 500);
                        Logger.d(e.toString());
                    }));
        }
    }

    public int getId() {
        return id;
    }

    /**
     * Same as assigning the public id field directly.
     */
    public void setId(int id) {
        this.id = id;
    }


    @Override
    public void start() {

    }
}
