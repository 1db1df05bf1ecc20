/*
 * Asks the server for a newer Android app version and records the outcome in preferences for other
 * screens to read. A newer version with a download URL is stored in UserManager, sets
 * HAS_NEW_VERSION, may refresh the settings badge, and shows the update dialog until a counter
 * passes the server's limit. Otherwise the flags are cleared. The view gets a short status text
 * through showParsePop whenever no dialog is shown.
 */
package com.ixratia.investment.module.common.update;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.UserManager;

import org.greenrobot.eventbus.EventBus;

public class UpdateCheckPresenter extends RxPresenter<UpdateView> {

    @Override
    public void start() {
        // Sends app 1, os android and the local version code; the response is unwrapped and
        // switched between schedulers before reaching the handlers below.
        addSubscription(ApiFactory.getSettingsAPI()
                .getNewVersionM(1, "android", AppUtils.getAPPVersionCode(KrApplication.getBaseApplication()))
                .map(ResponseHandler.simpleExtractResponse())
                .compose(RxSchedulers.switchSchedulers()).subscribe(entity -> {
                    {
                        // An empty versionName is treated as a failed check rather than as no
                        // update.
                        if (!CollectionUtils.isEmpty(entity.versionName)) {
                            String curVersion = AppUtils.getAPPVersionName(KrApplication.getBaseApplication());
                            boolean isNewVersion = AppUtils.needUpdate(curVersion, entity.versionName);
                            if (isNewVersion && !CollectionUtils.isEmpty(entity.url)) {
                                UserManager.getInstance().setAppNewVersionEntity(entity);
                                // The settings badge is re-armed only when the stored value is
                                // still 0 or the remote version is newer than the stored one, so
                                // repeated checks for the same version leave it alone.
                                String versionShowInSetting = PreferenceHelper.get().get("SETTING_DOT_SHOW", "0");
                                //个人中心设置项角标显示
                                if("0".equals(versionShowInSetting) || AppUtils.needUpdate(versionShowInSetting, entity.versionName)){
                                    PreferenceHelper.get().put("SETTING_DOT_SHOW", entity.versionName).commit();
                                    PreferenceHelper.get().put("SETTING_DOT_SHOW_CLICK",false).commit();
                                    EventBus.getDefault().post(new CallResult(1107));
                                }
                                PreferenceHelper.get().put("HAS_NEW_VERSION", true).commit();
                                // LIMIT counts how many times the dialog has shown; e.g. with
                                // entity.limit 3 it shows at counts 1, 2 and 3, then stops unless
                                // the update is forced.
                                int currentLimit = PreferenceHelper.get().getInt("LIMIT", 1);
                                boolean showPop = entity.isForce() || currentLimit <= entity.limit;
                                if (showPop) {
                                    getMvpView().showDialog();
                                    PreferenceHelper.get().put("LIMIT", currentLimit+1).commit();
                                } else {
                                    getMvpView().showParsePop("版本更新了，但不弹框");
                                }
                            } else {
                                // With no usable update the counter resets to 1, so the next new
                                // version starts a fresh count.
                                PreferenceHelper.get().put("HAS_NEW_VERSION", false).commit();
                                PreferenceHelper.get().put("LIMIT", 1).commit();
                                getMvpView().showParsePop("版本不更新");
                            }
                        } else {
                            getMvpView().showParsePop("检查版本更新失败");
                        }
                    }
                }, throwable -> {
                    // Request errors get the same status text as an empty version name.
                    Logger.e(throwable.toString());
                    getMvpView().showParsePop("检查版本更新失败");
                }));
    }
}
