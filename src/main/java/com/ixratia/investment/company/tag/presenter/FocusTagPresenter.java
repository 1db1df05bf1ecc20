/*
 * Backs the followed-tags list. It loads the followed tags and asks the server to follow or
 * unfollow single tags, passing each result to the FocusListView given at construction. Each
 * request runs on the io scheduler, is observed on the Android main thread and is registered
 * through addSubscription. After a successful follow or unfollow, the locally stored
 * FOCUS_INDUSTRY_COUNT under USER_INFO is stepped by one and a CallResult with code 1027 is posted
 * on the default EventBus. The removable flag gates remove and has to be set by the caller first.
 */
package com.ixratia.investment.company.tag.presenter;

import android.view.View;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.TagInfo;
import com.ixratia.investment.bean.TagInfoData;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.company.tag.FocusListView;
import com.ixratia.investment.utils.PreferenceHelper;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FocusTagPresenter extends BasePresenter2 {
    private FocusListView view;

    /**
     * Public switch checked by remove. While false, which is the default, remove returns without
     * sending a request.
     */
    public boolean removable;

    public FocusTagPresenter(FocusListView view) {
        this.view = view;
    }

    /**
     * Only forwards to view.initView and starts no request, so focusList is a separate call.
     */
    @Override
    public void init() {
        view.initView();
    }

    /**
     * Fetches the followed tags. On code 0 it hands apiResponse.data.data, the inner list of the
     * TagInfoData wrapper, to showFocusList; otherwise it shows the server's msg or a fixed
     * failure text.
     */
    public void focusList() {
        addSubscription(ApiFactory.getCompanyAPI().tagsFocusList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponse<TagInfoData>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showErrorInfo("网络请求失败");
                    }

                    @Override
                    public void onNext(ApiResponse<TagInfoData> apiResponse) {
                        if (view == null) {
                            return;
                        }
                        if (apiResponse == null) {
                            view.showErrorInfo("网络请求失败");
                            return;
                        }
                        // Any non-zero code counts as a server-side failure: its msg is shown and
                        // the list is left unchanged.
                        if (apiResponse.code != 0) {
                            view.showErrorInfo(apiResponse.msg);
                            return;
                        }
                        view.showFocusList(apiResponse.data.data);
                    }
                }));
    }

    /**
     * Unfollows one tag by its tagId. A null item or a false removable flag returns before any
     * request.
     */
    public void remove(TagInfo item) {
        if (item == null || !removable) {
            return;
        }
        addSubscription(ApiFactory.getCompanyAPI().newTagRemove(item.tagId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showErrorInfo("网络请求失败");
                    }

                    @Override
                    public void onNext(ApiResponse apiResponse) {
                        if (view == null) {
                            return;
                        }
                        if (apiResponse == null) {
                            view.showErrorInfo("网络请求失败");
                            return;
                        }
                        if (apiResponse.code != 0) {
                            view.showErrorInfo(apiResponse.msg);
                            return;
                        }
                        // Only reached on code 0. The item leaves the displayed list first, and
                        // then the stored count drops by one, e.g. 3 becomes 2; an unset count
                        // reads as 0.
                        view.cancelForList(item);

                        int crt = PreferenceHelper.get("USER_INFO").get("FOCUS_INDUSTRY_COUNT", 0);
                        crt--;
                        // The new count is written before the event is posted, so the event always
                        // follows the stored change.
                        PreferenceHelper.get("USER_INFO").put("FOCUS_INDUSTRY_COUNT", crt).commitSync();
                        EventBus.getDefault().post(new CallResult(1027));
                    }
                }));
    }

    /**
     * Follows one tag. tagView is not used here and is passed through to addForFooter once the
     * server reports code 0.
     */
    public void add(TagInfo item, View tagView) {
        if (item == null) {
            return;
        }
        // This uses tagAdd rather than newTagAdd, and the subscription is passed to
        // addSubscription.
        addSubscription(ApiFactory.getCompanyAPI().tagAdd(item.tagId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showErrorInfo("网络请求失败");
                    }

                    @Override
                    public void onNext(ApiResponse apiResponse) {
                        if (view == null) {
                            return;
                        }
                        if (apiResponse == null) {
                            view.showErrorInfo("网络请求失败");
                            return;
                        }
                        if (apiResponse.code != 0) {
                            view.showErrorInfo(apiResponse.msg);
                            return;
                        }
                        // Mirrors remove in the other direction: the count rises by one, so an
                        // unset count becomes 1. Here the 1027 event is posted before the view
                        // adds the item to its footer, while remove updates the view first.
                        int crt = PreferenceHelper.get("USER_INFO").get("FOCUS_INDUSTRY_COUNT", 0);
                        crt++;
                        PreferenceHelper.get("USER_INFO").put("FOCUS_INDUSTRY_COUNT", crt).commitSync();
                        EventBus.getDefault().post(new CallResult(1027));

                        view.addForFooter(item, tagView);
                    }
                }));
    }
}
