/*
 * Wraps the current user's profile, follow, profile-edit, saved-company and position requests,
 * each sent asynchronously through ApiManager's Retrofit APIs. Every outcome goes to the
 * IMyTransaction listener given at construction, either through a request-specific success method
 * or through onFailure with a message. On success the edit requests also write the new values into
 * UserManager's cached user or profile, so later reads see them without refetching. Only
 * getProfile guards against overlapping calls, so the other requests may run concurrently.
 */
package com.ixratia.investment.module.me.model.source;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.ixratia.investment.app.ApiManager;
import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.bean.Profile;
import com.ixratia.investment.module.me.model.CollectCompany;
import com.ixratia.investment.utils.UserManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyTransactionImpl {

    /**
     * Set while a profile request is in flight. getProfile ignores calls until one of its
     * callbacks clears it, so a repeated call in that window gets no callback at all.
     */
    boolean isRequest = false;
    IMyTransaction iMyTransaction;

    public MyTransactionImpl(IMyTransaction iMyTransaction) {
        this.iMyTransaction = iMyTransaction;
    }

    /*************************** 获取个人用户信息 ***************************/

    public void getProfile() {
        if (!isRequest) {
            isRequest = true;
            ApiManager.INSTANCE.getUserProfileAPI().profile().enqueue(new Callback<Profile>() {
                @Override
                public void onResponse(Call<Profile> call, Response<Profile> response) {
                    // Cleared before any check, so any response, good or bad, lets the next
                    // getProfile through.
                    isRequest = false;
                    if (response == null || response.body() == null || !(response.body() instanceof Profile)) {
                        iMyTransaction.onFailure("服务器已奔走氪星，请稍后重试");
                        return;
                    }
                    Profile result = response.body();
                    // 0 and 4032 both carry profile data
                    if (result.code == 0 || result.code == 4032) {
                        // The code is passed on as well, so the listener can tell the two accepted
                        // codes apart.
                        iMyTransaction.requestProfile(result.data, result.code);
                    } else {
                        // Any other code reports the server's own msg text.
                        iMyTransaction.onFailure(result.msg);
                    }
                }

                @Override
                public void onFailure(Call<Profile> call, Throwable throwable) {
                    isRequest = false;
                    iMyTransaction.onFailure("网络异常,请检查网络");
                }

            });
        }
    }

    /*************************** 更改关注信息 ***************************/

    public void updateFollowInfo(final String followIds) {
        // Unlike getProfile there is no in-flight guard, so overlapping calls each send a request.
        ApiManager.getMyTransactionAPI().updateFollow(followIds).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // Only a successful HTTP status reaches updateFollow. Other statuses are reported
                // as a server failure.
                if (response.isSuccessful()) {
                    // An empty followIds skips the cache update, but updateFollow is still called.
                    // A non-empty value is split on commas, so "3,7" becomes ["3","7"] and
                    // replaces the user's industry array.
                    if (!TextUtils.isEmpty(followIds)) {
                        String[] split = followIds.split(",");
                        if (split != null && split.length > 0) {
                            UserManager.getInstance().getUser().industry = split;
                            // Hands the current login data back to setUloginData after the
                            // industry array was replaced on UserManager's user.
                            UserManager.getInstance().setUloginData(UserManager.getInstance().getUloginData());
                        }
                    }
                    iMyTransaction.updateFollow();
                } else {
                    iMyTransaction.onFailure("服务器已奔走氪星，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                iMyTransaction.onFailure("网络异常,请检查网络");
            }
        });
    }

    /*************************** 更改个人资料 ***************************/

    //1. 更改姓名
    public void updateProfileName(final String name) {
        updateProfile(name, null, null, null);
    }

    //2. 更改 intro
    public void updateProfileIntro(final String intro) {
        updateProfile(null, null, intro, null);
    }

    //3. 更改 email
    public void updateProfileEmail(final String email) {
        updateProfile(null, null, null, email);
    }

    //4. 更换头像
    public void updateProfileAvatar(final String avatar) {
        updateProfile(null, avatar, null, null);
    }

    /**
     * Sends the one non-null field and passes null for every other parameter, including the seven
     * trailing ones.
     */
    private void updateProfile(final String name, final String avatar, final String intro, final String email) {
        ApiManager.getMyTransactionAPI().updateUserInfo(name, avatar, intro, email, null, null, null, null, null, null, null).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // Success needs an HTTP success status, a body and a body code of 0. Anything
                // else, including a non-zero code, gives the server failure message, and the cache
                // is left unchanged.
                if (response.isSuccessful() && response.body() != null && response.body().code == 0) {
                    //如果email 不为null，则更改email ，其他更改也同样
                    if (email != null) {
                        UserManager.getInstance().getProfileData().commonEmail = email;
                    }

                    if (name != null) {
                        UserManager.getInstance().getProfileData().name = name;
                    }

                    if (intro != null) {
                        UserManager.getInstance().getProfileData().brief = intro;
                    }

                    if (avatar != null) {
                        UserManager.getInstance().getProfileData().avatar = avatar;
                    }
                    // All four listener methods fire on every success, with null for the fields
                    // that were not sent, so implementations must accept null.
                    iMyTransaction.updateProfileName(name);
                    iMyTransaction.updateProfileIntro(intro);
                    iMyTransaction.updateProfileAvatar(avatar);
                    iMyTransaction.updateProfileEmail(email);
                } else {
                    iMyTransaction.onFailure("服务器已奔走氪星，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                iMyTransaction.onFailure("网络异常,请检查网络");
            }
        });
    }

    /*************************** 收藏的企业 ***************************/

    public void collectCompany(final int page, int type) {
        // type is only forwarded to the API.
        ApiManager.getMyTransactionAPI().collectCompany(page, type).enqueue(new Callback<CollectCompany>() {
            @Override
            public void onResponse(Call<CollectCompany> call, Response<CollectCompany> response) {
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    // page is passed back so the listener can tell a first load from an appended
                    // page.
                    iMyTransaction.requestCompanySuccess(page, response.body().data);
                } else {
                    // A failed first page is a full failure with a message, while a failed later
                    // page only signals that loading more failed.
                    if (page == 1) {
                        iMyTransaction.onFailure("服务器已奔走氪星，请稍后重试");
                    } else {
                        iMyTransaction.requestCompanyMoreFail();
                    }
                }
            }

            @Override
            public void onFailure(Call<CollectCompany> call, Throwable t) {
                if (page == 1) {
                    iMyTransaction.onFailure("网络异常,请检查网络");
                } else {
                    iMyTransaction.requestCompanyMoreFail();
                }
            }
        });
    }

    /*************************** 更改职位 ***************************/

    public void updatePosition(@NonNull final int position, final String positionDetail) {
        // The company id comes from the cached profile, so getProfileData must already hold data
        // when this is called.
        ApiManager.getMyTransactionAPI().updatePosition(UserManager.getInstance().getProfileData().startupCid, position, positionDetail).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // Only the body is checked, not the HTTP status. A missing body or a non-zero code
                // fails, and the cached position and detail change only on code 0.
                if (response.body() == null || response.body().code != 0) {
                    iMyTransaction.onFailure("服务器已奔走氪星，请稍后重试");
                } else {
                    UserManager.getInstance().getProfileData().position = position;
                    UserManager.getInstance().getProfileData().positionDetail = positionDetail;
                    iMyTransaction.updatePositionSuccessful();
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                iMyTransaction.onFailure("网络异常,请检查网络");
            }
        });
    }

}
