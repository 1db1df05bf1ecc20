/*
 * Drives the tag editing screen. It loads the tag categories either from the server (getTagList)
 * or from the bundled label.json asset (initCateList), and it follows or unfollows single tags.
 * The presenter holds no view: every method takes the TagEditView as an argument. Follow and
 * unfollow share the same steps after a code 0 reply: step FOCUS_INDUSTRY_COUNT under USER_INFO by
 * one, post a CallResult with code 1027 on the default EventBus, then update the view by tagId.
 * All subscriptions go through addSubscription.
 */
package com.ixratia.investment.company.tag.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.TagListChildrenBean;
import com.ixratia.investment.bean.TagTopLevelBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.feature.api2.contract.TagEditView;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.IoUtils;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TagManagePresenter extends BasePresenter2 {

    /**
     * This subscription is passed to addSubscription. A reply with a non-zero code shows
     * nothing.
     */
    public void getTagList(TagEditView view) {
        addSubscription(ApiFactory.getCompanyAPI().newTagList()
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(tagTopLevelBeanApiResponse -> {
                    // A null or empty category list gets the same init error as a thrown error.
                    if (tagTopLevelBeanApiResponse.code == 0) {
                        if (tagTopLevelBeanApiResponse.data == null || tagTopLevelBeanApiResponse.data.size() == 0) {
                            view.showErrorInfo("初始化异常，请尝试重新进入此界面");
                        } else {
                            view.cateList(tagTopLevelBeanApiResponse.data);
                        }
                    }
                }, throwable -> view.showErrorInfo("初始化异常，请尝试重新进入此界面")));
    }

    /**
     * init is empty, so the screen is filled only by calling getTagList or initCateList.
     */
    @Override
    public void init() {
    }

    /**
     * Unfollows by item.tagId. A null item returns without sending a request.
     */
    public void remove(TagEditView view, TagListChildrenBean item) {
        if (item == null) {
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

                        // The count drops by one, e.g. 5 becomes 4. It is written before the event
                        // is posted and before view.remove runs.
                        int crt = PreferenceHelper.get("USER_INFO").get("FOCUS_INDUSTRY_COUNT", 0);
                        crt--;
                        PreferenceHelper.get("USER_INFO").put("FOCUS_INDUSTRY_COUNT", crt).commitSync();
                        EventBus.getDefault().post(new CallResult(1027));
                        view.remove(item.tagId);
                    }
                }));
    }

    /**
     * Follows with newTagAdd, which takes both tagId and name, unlike the tagAdd call in
     * FocusTagPresenter.add.
     */
    public void add(TagEditView view, TagListChildrenBean item) {
        if (item == null) {
            return;
        }
        addSubscription(ApiFactory.getCompanyAPI().newTagAdd(item.tagId, item.name)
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
                        // Same bookkeeping as remove but upward, e.g. 4 becomes 5. view.add
                        // receives only the tagId.
                        int crt = PreferenceHelper.get("USER_INFO").get("FOCUS_INDUSTRY_COUNT", 0);
                        crt++;
                        PreferenceHelper.get("USER_INFO").put("FOCUS_INDUSTRY_COUNT", crt).commitSync();
                        EventBus.getDefault().post(new CallResult(1027));
                        view.add(item.tagId);
                    }
                }));
    }

    /**
     * The asset is read and parsed inside map, so the work happens when the chain is subscribed
     * to, not while this method builds it.
     */
    public void initCateList(TagEditView view) {
        Observable<List<TagTopLevelBean>> initTagList = Observable.just(null)
                .map(o -> {
                    // The TypeToken subclass carries the full type
                    // ApiResponse<List<TagTopLevelBean>> so the parser can build the nested list.
                    // The cast only restores that type for the compiler.
                    Type targetType = new TagTopLevelTypeToken(this).getType();
                    ApiResponse<List<TagTopLevelBean>> list = (ApiResponse<List<TagTopLevelBean>>) JsonUtils.parseJson(IoUtils.readAssets("label.json"), targetType);
                    // A parse result with no data maps to null, which the subscriber turns into
                    // the init error message.
                    if (list != null && list.data != null) {
                        return list.data;
                    }
                    return null;
                });
        addSubscription(initTagList.compose(RxSchedulers.switchSchedulers())
                .subscribe(list -> {
                    if (list == null) {
                        view.showErrorInfo("初始化异常，请尝试重新进入此界面");
                        return;
                    }
                    view.cateList(list);
                }, throwable -> view.showErrorInfo("初始化异常，请尝试重新进入此界面")));
    }
}
