/*
 * Sends profile, follow and position changes and the profile fetch through Retrofit, and reports
 * each result to the IMyTransaction given to the constructor. On success it first copies the new
 * values into the profile or user data held by UserManager, then notifies the listener. The public
 * name, avatar and email setters all funnel into updateProfile with one non-null argument, while
 * the intro setter uses its own endpoint and also posts an EventBus event. Only getProfile guards
 * against overlapping calls.
 */
package com.ixratia.investment.module.me.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.bean.Profile;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.UserManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyTransactionImpl {

    private IMyTransaction iMyTransaction;

    public MyTransactionImpl(IMyTransaction iMyTransaction) {
        this.iMyTransaction = iMyTransaction;
    }


    /**
     * Sends all eleven fields in one call; the public wrappers fill only one and pass null for the
     * rest. A 2xx reply with a body counts as delivered, and then body code 0 means success while
     * any other code reports the server's msg.
     */
    private void updateProfile(String name, String avatar, String brief, String email, String weChat, String github, String website, String homePage, String cvLink, String highlight, String highlightUrl) {
        Call<BaseBean> c = ApiFactory.getMyTransactionAPI().updateUserInfo(name, avatar, brief, email, weChat, github, website, homePage,cvLink,highlight,highlightUrl);
        c.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    iMyTransaction.onFailure("网络请求失败");
                    return;
                }
                // Only non-null fields overwrite the cached profile, so a name change leaves the
                // cached avatar, brief and email as they were.
                if (response.body().code == 0) {
                    if (email != null) {
                        UserManager.getInstance().getProfileData().commonEmail = email;
                    }
                    if (name != null) {
                        UserManager.getInstance().getProfileData().name = name;
                    }
                    if (brief != null) {
                        UserManager.getInstance().getProfileData().brief = brief;
                    }
                    if (avatar != null) {
                        UserManager.getInstance().getProfileData().avatar = avatar;
                    }
                    // All four callbacks fire on every success, and those for fields not sent get
                    // null: updateProfileAvatar(url) leads to updateProfileName(null),
                    // updateProfileIntro(null), updateProfileAvatar(url) and
                    // updateProfileEmail(null).
                    iMyTransaction.updateProfileName(name);
                    iMyTransaction.updateProfileIntro(brief);
                    iMyTransaction.updateProfileAvatar(avatar);
                    iMyTransaction.updateProfileEmail(email);
                    return;
                }
                iMyTransaction.onFailure(response.body().msg);
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                iMyTransaction.onFailure(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
            }
        });
    }

    /**
     * Same success and failure rules as updateProfile, but for the brief alone on its own
     * endpoint.
     */
    private void updateProfilebrief(String brief) {
        Call<BaseBean> c = ApiFactory.getMyTransactionAPI().updateUserInfobrief(brief);
        c.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    iMyTransaction.onFailure("网络请求失败");
                    return;
                }
                if (response.body().code == 0) {
                    if (brief != null) {
                        UserManager.getInstance().getProfileData().brief = brief;
                    }

                    iMyTransaction.updateProfileIntro(brief);
                    // 通知简介已更新
                    EventBus.getDefault().post(new CallResult(1014));
                    return;
                }
                iMyTransaction.onFailure(response.body().msg);
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                iMyTransaction.onFailure(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
            }
        });
    }

    /**
     * Set while a getProfile request is in flight; a second call in that time returns without any
     * callback.
     */
    private boolean isRequest = false;

    public void getProfile() {
        if (isRequest) return;
        isRequest = true;
        ApiFactory.getUserProfileAPI().profile().enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                // Cleared before the listener runs, so the listener may start a new getProfile
                // from inside its callback.
                isRequest = false;
                if (response == null || response.body() == null) {
                    iMyTransaction.onFailure("网络请求失败");
                    return;
                }
                Profile body = response.body();
                // Codes 0 and 4032 both count as answers and reach requestProfile with the code as
                // op, so the listener tells them apart; any other code reports body.msg.
                if (body.code == 0 || body.code == 4032) {
                    iMyTransaction.requestProfile(body.data, body.code);
                } else {
                    iMyTransaction.onFailure(body.msg);
                }
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                isRequest = false;
                iMyTransaction.onFailure(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
            }
        });
    }

    /**
     * followedStr is comma-separated. A non-2xx response reports onFailure.
     */
    public void updateFollowInfo(final String followedStr) {
        ApiFactory.getMyTransactionAPI().updateFollow(followedStr).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
              // Success here is the HTTP status alone; the body's code is not read.
              if (response.isSuccessful()) {
                  if (!TextUtils.isEmpty(followedStr)) {
                      // Splits the list into the user's industry array, e.g. "a,b" gives
                      // {"a","b"}; a string of only commas splits to an empty array and leaves the
                      // user untouched, and an empty string skips this block but still calls
                      // updateFollow.
                      String[] industry = followedStr.split(",");
                      if (industry.length > 0) {
                          // Only the industry assignment depends on getUser() being non-null;
                          // setUloginData runs either way, storing the current login data back
                          // through UserManager.
                          if (UserManager.getInstance().getUser() != null)
                              UserManager.getInstance().getUser().industry = industry;
                          UserManager.getInstance().setUloginData(UserManager.getInstance().getUloginData());
                      }
                  }
                  iMyTransaction.updateFollow();
              } else {
                  iMyTransaction.onFailure("网络请求失败");
              }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                iMyTransaction.onFailure(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
            }
        });
    }

    public void updatePosition(@NonNull final int position, String detail) {
        // The company id is read from the cached profile when the call is made; the new position
        // and detail are stored locally only after a body with code 0, and any other answer,
        // including a non-2xx one with no body, reports the generic failure message.
        ApiFactory.getMyTransactionAPI().updatePosition(UserManager.getInstance().getProfileData().startupCid, position, detail).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.body() != null && response.body().code == 0) {
                    UserManager.getInstance().getProfileData().position = position;
                    UserManager.getInstance().getProfileData().positionDetail = detail;
                    iMyTransaction.updatePositionSuccessful();
                } else {
                    iMyTransaction.onFailure("网络请求失败");
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                iMyTransaction.onFailure(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
            }
        });
    }

    public void updateProfileName(String name) {
        updateProfile(name, null, null, null, null, null, null, null, null, null,null);
    }

    /**
     * Unlike the other setters, goes to updateProfilebrief and its separate endpoint rather than
     * updateProfile.
     */
    public void updateProfileIntro(String intro) {
        updateProfilebrief(intro);
    }

    public void updateProfileAvatar(String url) {
        updateProfile(null, url, null, null, null, null, null, null, null, null, null);
    }

    public void updateProfileEmail(String email) {
        updateProfile(null, null, null, email, null, null, null, null, null, null, null);
    }
}
