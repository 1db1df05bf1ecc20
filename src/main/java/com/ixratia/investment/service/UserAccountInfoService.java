/*
 * Loads account data in the background through JobIntentService. The start helpers enqueue an
 * Intent whose action picks the work: the money info, the privacy setting, or both for
 * ACTION_INIT. Each fetch first checks the login state. It then subscribes to an RxJava request on
 * the io scheduler and writes the result into UserManager. Because these subscriptions are
 * asynchronous, onHandleWork returns before the responses arrive.
 */
package com.ixratia.investment.service;

import com.orhanobut.logger.Logger;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

/**
 * 后台拉取用户账户信息与隐私设置
 */
public class UserAccountInfoService extends JobIntentService {
    /**
     * JobIntentService requires the same job id for every enqueue of this service class.
     */
    public static final int JOB_ID = 2;

    public static final String ACTION_INIT = "action_init";
    public static final String ACTION_JING_MONEY = "action_jing_money";
    public static final String ACTION_PRIVACY_SETTING = "action_privacy_setting";

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void start() {
        Intent intent = new Intent(ViewUtils.getContext(), UserAccountInfoService.class);
        intent.setAction(ACTION_INIT);
        enqueueWork(ViewUtils.getContext(), UserAccountInfoService.class, JOB_ID, intent);
    }

    public static void start(String action) {
        Intent intent = new Intent(ViewUtils.getContext(), UserAccountInfoService.class);
        intent.setAction(action);
        enqueueWork(ViewUtils.getContext(), UserAccountInfoService.class, JOB_ID, intent);
    }


    /**
     * A successful response stores the money info on UserManager and then posts a CallResult. A
     * failed response returns early, so no event is posted. Errors are only logged.
     */
    public void accountInfo() {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        ApiFactory.getPayAPI().getUserJingMoneyInfo().observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(response -> {
            if (CollectionUtils.isNotResponse(response)) {
                return;
            }
            UserManager.getInstance().setJingMoneyInfoBean(response.data);
            EventBus.getDefault().post(new CallResult(1086));
        }, e -> Logger.e(e.toString()));
    }

    public void getPrivacySettingInfo() {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        ApiFactory.getUserProfileAPI().getPrivacySetting().observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(response -> {
            if (CollectionUtils.isNotResponse(response)) {
                return;
            }
            // The privacy flag is set to true when getIsOpenRecommendInvestor() returns 0, and to
            // false for any other value.
            UserManager.getInstance().setPrivacyInvestor(response.data.getIsOpenRecommendInvestor() == 0);
        }, e -> Logger.e(e.toString()));

    }


    /**
     * 按action拉取对应信息
     *
     * @param intent 含action
     */
    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // A null action must be caught here, because a switch on a null String throws. Actions
        // that match no case do nothing.
        if (TextUtils.isEmpty(intent.getAction())) {
            return;
        }
        String action = intent.getAction();
        switch (action) {
            case ACTION_INIT:
                accountInfo();
                getPrivacySettingInfo();
                break;
            case ACTION_JING_MONEY:
                accountInfo();
                break;
            case ACTION_PRIVACY_SETTING:
                getPrivacySettingInfo();
                break;
        }
    }
}
