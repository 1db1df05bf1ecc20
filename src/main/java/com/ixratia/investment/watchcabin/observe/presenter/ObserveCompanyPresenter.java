/*
 * Drives the followed-companies list. start, onRefresh and a successful clearUnRead all call
 * ObserCompanyService.start, while initList reads the stored companies through KrOrm and hands
 * them to the attached LazyListView. The batch actions read, unfocus and delete join the selected
 * companies' ccid values into one comma-separated string, send it through companyEdit, and report
 * success to the ObserveCompanyView that was passed in. An empty selection or a failed request
 * closes that view's dialog and shows a message. editMode is shared state: it blocks initList and
 * is copied into each loaded company's isEdit flag.
 */
package com.ixratia.investment.watchcabin.observe.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.ObserCompany;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.watchcabin.observe.view.ObserveCompanyView;
import com.ixratia.investment.service.ObserCompanyService;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Presenter for followed companies. The list comes from the local database, and ObserCompanyService
 * refreshes it in the background.
 */
public class ObserveCompanyPresenter extends ListBasePresenter<List<ObserCompany>> {


    /**
     * Size of the list from the last successful initList; the batch actions do not change it.
     */
    public long count;


    /**
     * 是否编辑标志
     */
    public boolean editMode = false;

    public boolean pending;

    @Override
    public void start() {
        ObserCompanyService.start();
    }

    /**
     * 从本地数据库读取关注的公司列表，编辑模式下不刷新
     */
    public void initList() {
        // Returning early leaves the current list and any selections as they are while editing.
        if (editMode) return;
        // just(null) only starts the chain, so the database query in map runs inside the stream
        // under the schedulers that switchSchedulers applies instead of at call time.
        addSubscription(Observable
                .just(null)
                .map(new Func1<Object, List<ObserCompany>>() {
                    @Override
                    public List<ObserCompany> call(Object o) {
                        List<ObserCompany> readCompanyList = KrOrm.INSTANCE.getQueryByWhereValueGroup(ObserCompany.class, "latestSignalTime");
                        // The query result may be null or empty; in that case the loop is skipped
                        // and the result is passed on unchanged.
                        if (readCompanyList != null && readCompanyList.size() > 0) {
                            Iterator iterator = readCompanyList.iterator();
                            while (iterator.hasNext()) {
                                ObserCompany company = (ObserCompany) iterator.next();
                                // Each company's isEdit is overwritten with the value editMode has
                                // when this map runs.
                                company.isEdit = editMode;
                            }
                        }
                        return readCompanyList;
                    }
                })
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(o -> {
                    // count records the loaded size, and the rows are copied into a new list for
                    // the view; for example, 3 stored companies give a count of 3 and a three-item
                    // list.
                    count = (long)o.size();
                    List<ObserCompany> companyList = new ArrayList<>();
                    if (o.size() != 0) {
                        companyList.addAll(o);
                    }
                    ((LazyListView)getMvpView()).showContent(companyList, true);
                }, error -> {
                    // Load errors are only logged; the view gets no message and keeps its previous
                    // content.
                    Logger.e(error.toString());
                }, () -> {
                    Logger.d("complete");
                }));

    }

    public void clearUnRead(ObserCompany company) {
        // Only a non-null company with a positive ccid is sent; otherwise the method does nothing.
        if (company != null && company.ccid > 0) {
            // This request is not registered with addSubscription and observes on the io
            // scheduler, so its callback runs off the main thread.
            ApiFactory.getCompanyAPI()
                    .watcherComRead(company.ccid)
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(responseEmpty -> {
                        // After the server accepts the read, the company is saved locally and the
                        // service is restarted to refresh the list.
                        KrOrm.INSTANCE.save(company);
                        ObserCompanyService.start();
                    }, throwable -> Logger.e(throwable.toString()));
        }
    }

    @Override
    public void onRefresh() {
        ObserCompanyService.start();
    }

    /**
     * Does nothing, because initList already reads every stored company in one query.
     */
    @Override
    public void onLoadingMore() {

    }


    /**
     * Marks the selected companies as read on the server with the READ action. On success it
     * stores the current time under PROJECT_TS with a synchronous commit and then passes the same
     * list to view.read.
     */
    public void read(final List<ObserCompany> readData, final ObserveCompanyView view) {
        if (readData != null && readData.size() != 0) {
            addSubscription(Observable
                    .just(null)
                    .map(new Func1<Object, String>() {
                        @Override
                        public String call(Object o) {
                            // The ids are joined with commas: ccids 12, 34 and 56 become
                            // "12,34,56". The length check keeps a comma from being added before
                            // the first id.
                            StringBuilder companyIds = new StringBuilder();
                            for (ObserCompany data : readData) {
                                if (companyIds.length() != 0) {
                                    companyIds.append(",");
                                }

                                companyIds.append(data.ccid);
                            }
                            return companyIds.toString();
                        }
                    })
                    .flatMap(new Func1<String, Observable<ApiResponse>>() {
                        @Override
                        public Observable<ApiResponse> call(String companyIds) {
                            return ApiFactory.getCompanyAPI().companyEdit("READ", companyIds);
                        }
                    })
                    .compose(RxSchedulers.switchSchedulers())
                    .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse apiResponse) {
                            PreferenceHelper.get().put("PROJECT_TS", System.currentTimeMillis()).commitSync();
                            view.read(readData);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // On failure the dialog is closed and an error message is shown.
                            Logger.e(throwable.toString());
                            view.dismissDialog();
                            // The text depends on NetworkUtils.hasInternet: a request-failure
                            // message when the device is online, a disconnected message when it is
                            // not.
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        }
                    }));
        } else {
            // With nothing selected no request is made; the dialog is closed and the user is asked
            // to pick projects first.
            view.dismissDialog();
            this.getMvpView().showErrorInfo("请选择要置为已读信息的项目");
        }
    }

    /**
     * Follows the same flow as read, but sends the NOFOLLOW action, writes no PROJECT_TS
     * timestamp, and passes the selection to view.unfocus on success.
     */
    public void unfocus(final List<ObserCompany> readData, final ObserveCompanyView view) {
        if (readData != null && readData.size() != 0) {
            addSubscription(Observable
                    .just(null)
                    .map(new Func1<Object, String>() {
                        @Override
                        public String call(Object o) {
                            StringBuilder companyIds = new StringBuilder();

                            for (ObserCompany data : readData) {
                                if (companyIds.length() != 0) {
                                    companyIds.append(",");
                                }

                                companyIds.append(data.ccid);
                            }

                            return companyIds.toString();
                        }
                    })
                    .flatMap(new Func1<String, Observable<ApiResponse>>() {
                        @Override
                        public Observable<ApiResponse> call(String companyIds) {
                            return ApiFactory.getCompanyAPI().companyEdit("NOFOLLOW", companyIds);
                        }
                    })
                    .compose(RxSchedulers.switchSchedulers())
                    .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse apiResponse) {
                            view.unfocus(readData);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Logger.e(throwable.toString());
                            view.dismissDialog();
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        }
                    }));
        } else {
            view.dismissDialog();
            // The empty-selection message here asks the user to pick projects to unfollow.
            this.getMvpView().showErrorInfo("请选择要取消关注的项目");
        }

    }

    /**
     * Uses the same id joining and the same error handling as read; on success it passes the
     * selection to view.delete.
     */
    public void delete(final List<ObserCompany> deleteList, final ObserveCompanyView view) {
        if (deleteList != null && deleteList.size() != 0) {

            addSubscription(Observable
                    .just(null)
                    .map(new Func1<Object, String>() {
                        @Override
                        public String call(Object o) {
                            StringBuilder companyIds = new StringBuilder();
                            for (ObserCompany data : deleteList) {
                                if (companyIds.length() != 0) {
                                    companyIds.append(",");
                                }

                                companyIds.append(data.ccid);
                            }
                            return companyIds.toString();
                        }
                    })
                    .flatMap(new Func1<String, Observable<ApiResponse>>() {
                        @Override
                        public Observable<ApiResponse> call(String companyIds) {
                            return ApiFactory.getCompanyAPI().companyEdit("READ", companyIds);
                        }
                    })
                    .compose(RxSchedulers.switchSchedulers())
                    .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse apiResponse) {
                            view.delete(deleteList);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Logger.e(throwable.toString());
                            view.dismissDialog();
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        }
                    }));
        } else {
            view.dismissDialog();
            // The empty-selection message here asks the user to pick projects to delete.
            this.getMvpView().showErrorInfo("请选择要删除的项目");
        }
    }
}
