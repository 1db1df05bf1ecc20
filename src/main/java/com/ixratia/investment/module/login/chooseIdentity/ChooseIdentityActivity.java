/*
 * Hosts the identity-selection flow in the content container and picks which screen to show from
 * the user's state in UserManager. On creation it shows ChooseIdentityFragment when the
 * change-identity extra is true or when initView finds nothing to show. Otherwise initView has
 * already placed a status fragment or sent a startup user to MainActivity. EventBus messages of
 * type 1014 and 1016 rerun initView. onResume refreshes the visible status fragment and clears the
 * fragmentShown flag, which stops initView from opening the apply page twice; leaving the activity
 * resets UserManager.canGoBack.
 */
package com.ixratia.investment.module.login.chooseIdentity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConfig;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.config.event.EventMessage;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.utils.UserManager;

/**
 * 选择身份页
 */
public class ChooseIdentityActivity extends BaseActivity {

    /**
     * Intent extra key; when true, the chooser fragment is shown without consulting the stored
     * role state.
     */
    public static final String EXTRA_CHANGE_IDENTITY = "changeIdentity";
    /**
     * Set when initView opens the investor application page, so repeated calls before the next
     * onResume return early instead of stacking another web page; cleared in onResume.
     */
    private boolean fragmentShown;

    public static Intent instance(Context context) {
        return new Intent(context, ChooseIdentityActivity.class);
    }

    public static Intent instance(Context context, boolean exit) {
        return new Intent(context, ChooseIdentityActivity.class)
                .putExtra(EXTRA_CHANGE_IDENTITY, exit);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_container_nobar;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {

        com.baiiu.tsnackbar.LUtils.translucentToStatusBar(this);
        // Evaluation order matters: with the extra true, initView is never called, so no status
        // fragment is placed and MainActivity is not started.
        if (getIntent().getBooleanExtra(EXTRA_CHANGE_IDENTITY, false) || !initView()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new ChooseIdentityFragment(), ChooseIdentityFragment.class.getName())
                    .commitAllowingStateLoss();
        }
    }

    //根据状态判断显示哪个fragment,如果有一个fragment展示了就返回true
    public boolean initView() {
        // Investor statuses are checked in a fixed order: not applied, under audit, has role,
        // rejected. The first match wins; if none match, control falls through to the startup
        // check.
        if (UserManager.getInstance().isInvestorEnd()) {
            if (UserManager.getInstance().notApply()) {
                if (fragmentShown)
                    return true;
                fragmentShown = true;
                getSupportFragmentManager().beginTransaction()
                        .replace(android.R.id.content, new ChooseIdentityFragment(), ChooseIdentityFragment.class.getName())
                        .commitAllowingStateLoss();
                // The application web page opens on top while the chooser fragment sits underneath
                // it.
                startActivity(WebViewActivity.getActivityIntent(this, AppConfig.INVESTOR_APPLY_URL));
                return true;
            } else if (UserManager.getInstance().audit()) {
                getSupportFragmentManager().beginTransaction()
                        .replace(android.R.id.content, new VerifyingFragment(), VerifyingFragment.class.getName())
                        .commitAllowingStateLoss();
                return true;
            } else if (UserManager.getInstance().hasInverstorRole()) {
                getSupportFragmentManager().beginTransaction()
                        .replace(android.R.id.content, new VerifyOKFragment(), VerifyOKFragment.class.getName())
                        .commitAllowingStateLoss();
                return true;
            } else if (UserManager.getInstance().notThrough()) {
                getSupportFragmentManager().beginTransaction()
                        .replace(android.R.id.content, new ReplyRejectFragment(), ReplyRejectFragment.class.getName())
                        .commitAllowingStateLoss();
                return true;
            }
        }
        // Also reached by an investor-end user whose status matched none of the branches above.
        if (UserManager.getInstance().isStartupEnd()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delivered on the main thread, which the fragment commits made through initView need.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onUserEvent(EventMessage message) {
        if (message == null)
            return;
        switch (message.type) {
            case 1014:
                initView();
                break;
            case 1016:
                initView();

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the flag that makes ChooseIdentityFragment show its back button and let a repeat
        // role choice just close the screen.
        UserManager.getInstance().canGoBack = false;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Checks what currently fills the content container, such as after returning from the web
        // application page, to decide what to refresh.
        Fragment visibleFragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (visibleFragment instanceof VerifyingFragment) {
            ((VerifyingFragment) visibleFragment).getInfo();
        } else if (visibleFragment instanceof ReplyRejectFragment) {
            AppIntentService.start("com.ixratia.investment.service.action.profile");
        }
        // Lets initView open the application page again after the user has come back.
        fragmentShown = false;
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
