/*
 * Backs the screen that creates or edits a live session. It submits start or update requests,
 * uploads PPT/PDF and poster files, loads the user's own projects and a room's details, and builds
 * small row views. Every network method checks connectivity first, then runs on the io scheduler
 * and observes on the main thread. It reports and drops non-zero codes, unwraps data, and passes
 * non-null results to the view. Failures show a connectivity-based message after 500 ms if the
 * view is still attached. The helpers convert invitees between InviteUsersList and
 * StartLiveReq.LiveUser and join their names.
 */
package com.ixratia.investment.module.live.presenter;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.InviteUsersList;
import com.ixratia.investment.bean.SelectCompanyList;
import com.ixratia.investment.live.view.LiveStartView;
import com.ixratia.investment.module.live.model.LiveInfoResp;
import com.ixratia.investment.module.live.model.LiveOwnProjectBean;
import com.ixratia.investment.module.live.model.StartLiveReq;
import com.ixratia.investment.module.live.model.UploadStartLivePPtBean;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class StartLivePresenter extends RxPresenter<LiveStartView> {

    /**
     * Nothing is loaded on start; each request below runs only when it is called.
     */
    @Override
    public void start() {

    }

    /**
     * 开始直播
     */
    public void startLive(final StartLiveReq startLiveReq) {
        // When offline, the call stops here with a message and makes no request.
        if (!NetworkUtils.hasInternet()) {
            getMvpView().showErrorInfo("似乎与互联网断开链接");
            return;
        }
        addSubscription(
                ApiFactory.getRoomAPI().startLive(startLiveReq)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(new Func1<ApiResponse<Object>, Boolean>() {
                            @Override
                            public Boolean call(ApiResponse<Object> objectApiResponse) {
                                if (objectApiResponse != null) {
                                    // A non-zero code is handed to ViewUtils.code4032 and shown,
                                    // then filtered out so no success callback follows.
                                    if (objectApiResponse.code != 0) {
                                        ViewUtils.code4032(objectApiResponse.code, objectApiResponse.msg);
                                        getMvpView().showErrorInfo(objectApiResponse.msg);
                                        return false;
                                    }
                                }
                                return true;
                            }
                        })
                        .map(new Func1<ApiResponse<Object>, Object>() {
                            @Override
                            public Object call(ApiResponse<Object> objectApiResponse) {
                                return objectApiResponse.data;
                            }
                        })
                        .subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object object) {
                                // Success needs non-null data. A zero code with null data calls
                                // nothing on the view.
                                if (object != null) {
                                    getMvpView().startLiveResp();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // After a 500 ms delay, the message is shown only if the view is
                                // still attached. Its text depends on whether the device is online
                                // when it runs.
                                ViewUtils.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isViewNotAttached()) {
                                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                                        }
                                    }
                                }, 500L);
                            }
                        }));
    }


    /**
     * Follows the same chain as startLive but against the update endpoint. Success also calls
     * startLiveResp, so the view gets the same callback for create and edit.
     */
    public void updateLiveInfo(final StartLiveReq startLiveReq) {
        if (!NetworkUtils.hasInternet()) {
            getMvpView().showErrorInfo("似乎与互联网断开链接");
            return;
        }
        addSubscription(
                ApiFactory.getRoomAPI().updateLiveInfo(startLiveReq)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(new Func1<ApiResponse<Object>, Boolean>() {
                            @Override
                            public Boolean call(ApiResponse<Object> objectApiResponse) {
                                if (objectApiResponse != null) {
                                    if (objectApiResponse.code != 0) {
                                        ViewUtils.code4032(objectApiResponse.code, objectApiResponse.msg);
                                        getMvpView().showErrorInfo(objectApiResponse.msg);
                                        return false;
                                    }
                                }
                                return true;
                            }
                        })
                        .map(new Func1<ApiResponse<Object>, Object>() {
                            @Override
                            public Object call(ApiResponse<Object> objectApiResponse) {
                                return objectApiResponse.data;
                            }
                        })
                        .subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object object) {
                                if (object != null) {
                                    getMvpView().startLiveResp();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                ViewUtils.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!isViewNotAttached()) {
                                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                                        }
                                    }
                                }, 500L);
                            }
                        }));
    }

    /**
     * 添加 PPT 文件
     */
    public View buildPPtView(final UploadStartLivePPtBean bean, View.OnClickListener listener) {
        // Returns null for a null bean, so callers must check before adding the view.
        if (bean == null) {
            return null;
        }

        // The row is inflated with the application context from KrApplication, not an activity
        // context.
        View view = ViewUtils.inflate(KrApplication.getBaseApplication(), R.layout.view_live_child_view);
        TextView fileTitle = (TextView) view.findViewById(R.id.tv_file_title);
        ImageView deleteLive = (ImageView) view.findViewById(R.id.iv_delete);
        fileTitle.setText(bean.getFileName());
        // The bean is stored on the delete icon so the shared click listener can tell which file
        // row was tapped.
        deleteLive.setTag(bean);
        deleteLive.setOnClickListener(listener);
        return view;
    }

    /**
     * 选择公司
     */
    public View buildCompanyView(final SelectCompanyList bean, View.OnClickListener listener) {
        if (bean == null) {
            return null;
        }

        View view = ViewUtils.inflate(KrApplication.getBaseApplication(), R.layout.view_live_child_view);
        TextView fileTitle = (TextView) view.findViewById(R.id.tv_file_title);
        ImageView deleteLive = (ImageView) view.findViewById(R.id.iv_delete);
        fileTitle.setText(bean.getName());
        // Uses the same row layout as the PPT view; the company bean goes on the delete icon's tag
        // for the shared listener.
        deleteLive.setTag(bean);
        deleteLive.setOnClickListener(listener);
        return view;
    }

    /**
     * 添加自有项目
     */
    public View buildOwnProjectView(final LiveOwnProjectBean bean, final CompoundButton.OnCheckedChangeListener listener, List<Integer> testIds) {
        if (bean == null) {
            return null;
        }

        View view = ViewUtils.inflate(KrApplication.getBaseApplication(), R.layout.view_live_own_project_child_view);
        TextView fileTitle = (TextView) view.findViewById(R.id.tv_project_title);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.check_box_project);
        // Projects whose company id appears in testIds start checked. The check is set before the
        // change listener is attached, so this initial state does not fire the listener.
        if (!AppUtils.isListEmpty(testIds)) {
            if (testIds.contains(bean.getCompanyId())) {
                checkBox.setTag(bean.getCompanyId());
                checkBox.setChecked(true);
            }
        }
        // Whether or not the box was pre-checked, the tag always ends up holding the company id
        // for the listener to read.
        checkBox.setTag(bean.getCompanyId());
        // Tapping the title flips the box. The listener is attached before any tap can happen, so
        // that flip reaches it just like a tap on the box.
        fileTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        });
        fileTitle.setText(bean.getCompanyName());
        checkBox.setOnCheckedChangeListener(listener);
        return view;
    }

    /**
     * 上传文件地址
     *
     * @param file 文件路径
     */
    public void postLiveFile(final File file, final String postFrom) {
        // A null file is refused before any other check.
        if (file == null) {
            getMvpView().showErrorInfo("所要上传的文件未找到");
            return;
        }

        // The type check applies only to ppt uploads and ignores case: slides.PDF passes, while
        // slides.docx is refused.
        if ("ppt".equals(postFrom)) {
            if (!(file.getName().toLowerCase().endsWith(".pptx")
                    || file.getName().toLowerCase().endsWith(".ppt")
                    || file.getName().toLowerCase().endsWith(".pdf"))) {
                getMvpView().showErrorInfo("上传格式暂时只支持ppt,pdf格式");
                return;
            }
        }

        if ("poster".equals(postFrom)) {
            // The poster limit is 5 * 1024 * 1024 = 5,242,880 bytes. A file of exactly that size
            // still passes because the test is strictly greater.
            if (file.length() > 5 * 1024 * 1024) {
                getMvpView().showErrorInfo("文件大小不能超过5M");
                return;
            }
        }

        if ("ppt".equals(postFrom)) {
            // The PPT limit is 30 * 1024 * 1024 = 31,457,280 bytes, inclusive as well. Any
            // postFrom other than ppt or poster skips both the type and the size checks.
            if (file.length() > 30 * 1024 * 1024) {
                getMvpView().showErrorInfo("文件大小不能超过30M");
                return;
            }
        }

        final String fileName = file.getName();
        // The whole file becomes the request body. The name in the form part goes through
        // CollectionUtils.encode, while the result bean later uses the plain local name.
        final RequestBody requestImageFile = RequestBody.create(MediaType.parse("application/form-data;charset=UTF-8"), file);
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part image = MultipartBody.Part.createFormData("file", CollectionUtils.encode(fileName), requestImageFile);

        // finally, execute the request
        addSubscription(ApiFactory.getRoomAPI().uploadLiveFile(image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ApiResponse<String>, Boolean>() {
                    @Override
                    public Boolean call(ApiResponse<String> uploadStartLivePptRespBean) {
                        if (uploadStartLivePptRespBean != null) {
                            if (uploadStartLivePptRespBean.code != 0) {
                                ViewUtils.code4032(uploadStartLivePptRespBean.code, uploadStartLivePptRespBean.msg);
                                getMvpView().showErrorInfo(uploadStartLivePptRespBean.msg);
                                return false;
                            }
                        }
                        return true;
                    }
                })
                .map(new Func1<ApiResponse<String>, String>() {
                    @Override
                    public String call(ApiResponse<String> objectApiResponse) {
                        return objectApiResponse.data;
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String url) {
                        // The returned string is paired with the local file name. postFrom is
                        // passed back so the view can tell which kind of upload finished.
                        if (url != null) {
                            getMvpView().uploadLiveFile(new UploadStartLivePPtBean(file.getName(), url), postFrom);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ViewUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isViewNotAttached()) {
                                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                                }
                            }
                        }, 500L);
                    }
                }));
    }


    public void queryOwnProject() {
        if (!NetworkUtils.hasInternet()) {
            getMvpView().showErrorInfo("似乎与互联网断开链接");
            return;
        }

        addSubscription(ApiFactory.getRoomAPI().queryOwnProject()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ApiResponse<List<LiveOwnProjectBean>>, Boolean>() {
                    @Override
                    public Boolean call(ApiResponse<List<LiveOwnProjectBean>> ownProjectResponse) {
                        if (ownProjectResponse != null) {
                            if (ownProjectResponse.code != 0) {
                                ViewUtils.code4032(ownProjectResponse.code, ownProjectResponse.msg);
                                getMvpView().showErrorInfo(ownProjectResponse.msg);
                                return false;
                            }
                        }
                        return true;
                    }
                })
                .map(new Func1<ApiResponse<List<LiveOwnProjectBean>>, List<LiveOwnProjectBean>>() {
                    @Override
                    public List<LiveOwnProjectBean> call(ApiResponse<List<LiveOwnProjectBean>> objectApiResponse) {
                        return objectApiResponse.data;
                    }
                })
                .subscribe(new Action1<List<LiveOwnProjectBean>>() {
                    @Override
                    public void call(List<LiveOwnProjectBean> ownProjectBeenList) {
                        // A null or empty list calls nothing on the view, so whatever the screen
                        // already shows stays in place.
                        if (ownProjectBeenList != null && !AppUtils.isListEmpty(ownProjectBeenList)) {
                            getMvpView().queryOwnProjectResp(ownProjectBeenList);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ViewUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isViewNotAttached()) {
                                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                                }
                            }
                        }, 500L);
                    }
                }));
    }

    /**
     * 查询直播间详情
     */
    public void queryLiveInfo(String liveRoomId) {
        if (!NetworkUtils.hasInternet()) {
            getMvpView().showErrorInfo("似乎与互联网断开链接");
            return;
        }

        // Fetches a room's details by id, with the same filtering and delayed error message as the
        // other requests.
        addSubscription(ApiFactory.getRoomAPI().queryLiveInfo(liveRoomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ApiResponse<LiveInfoResp>, Boolean>() {
                    @Override
                    public Boolean call(ApiResponse<LiveInfoResp> liveInfoResponse) {
                        if (liveInfoResponse != null) {
                            if (liveInfoResponse.code != 0) {
                                ViewUtils.code4032(liveInfoResponse.code, liveInfoResponse.msg);
                                getMvpView().showErrorInfo(liveInfoResponse.msg);
                                return false;
                            }
                        }
                        return true;
                    }
                })
                .map(new Func1<ApiResponse<LiveInfoResp>, LiveInfoResp>() {
                    @Override
                    public LiveInfoResp call(ApiResponse<LiveInfoResp> objectApiResponse) {
                        return objectApiResponse.data;
                    }
                })
                .subscribe(new Action1<LiveInfoResp>() {
                    @Override
                    public void call(LiveInfoResp liveInfoResp) {
                        if (liveInfoResp != null) {
                            getMvpView().queryLiveInfoResp(liveInfoResp);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ViewUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isViewNotAttached()) {
                                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                                }
                            }
                        }, 500L);
                    }
                }));
    }

    /**
     * 将 InviteUsersList 转换成 StartLiveReq.LiveUser
     *
     * @param list 被邀请人员
     * @return 被邀请人员
     */
    public List<StartLiveReq.LiveUser> transferLiveUser(final List<InviteUsersList> list) {
        // Null or empty input returns Collections.emptyList(), which is immutable, so callers must
        // not add to the result.
        if (AppUtils.isListEmpty(list)) {
            return Collections.emptyList();
        }
        return Stream.of(list).map(new Function<InviteUsersList, StartLiveReq.LiveUser>() {
            @Override
            public StartLiveReq.LiveUser apply(InviteUsersList user) {
                // followedUid becomes the LiveUser uid, and transferInviteUsersList maps it back,
                // so a round trip keeps both id and name.
                return new StartLiveReq.LiveUser(user.getFollowedUid(), user.getName());
            }
        }).toList();
    }

    /**
     * 将 StartLiveReq.LiveUser 转换为 InviteUsersList
     *
     * @param list 被邀请人员
     * @return 被邀请人员
     */
    public List<InviteUsersList> transferInviteUsersList(final List<StartLiveReq.LiveUser> list) {
        if (AppUtils.isListEmpty(list)) {
            return Collections.emptyList();
        }
        return Stream.of(list).map(new Function<StartLiveReq.LiveUser, InviteUsersList>() {
            @Override
            public InviteUsersList apply(StartLiveReq.LiveUser liveUser) {
                return new InviteUsersList(liveUser.getUid(), liveUser.getName());
            }
        }).toList();
    }

    public String handUsers(List<InviteUsersList> invitedUsers) {
        if (AppUtils.isListEmpty(invitedUsers)) {
            return "";
        }
        final StringBuilder builder = new StringBuilder();
        // Names are joined with a full-width comma: A, B and C give A，B，C. The separator is added
        // only when the builder is non-empty, so an empty first name means no separator before the
        // second.
        Stream.of(invitedUsers).forEach(usersList -> {
            if (builder.length() != 0) {
                builder.append("，");
            }
            builder.append(usersList.getName());
        });
        return builder.toString();
    }
}
