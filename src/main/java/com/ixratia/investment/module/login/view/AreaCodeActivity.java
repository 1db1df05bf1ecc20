/*
 * Hosts AreaCodeFragment in a panel that is four fifths of the screen height and slides in from
 * the right over a transparent window. The bundle built by newInstance is passed on as the
 * fragment's arguments. The close button and Back both go through dismissView, which plays the
 * slide-out animation and finishes the activity only when it ends. onCreate changes ll_content
 * after super.onCreate, so that view must already be bound by then.
 */
package com.ixratia.investment.module.login.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.utils.ScreenUtils;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AreaCodeActivity extends BaseActivity {

    public static final String EXTRA_BUNDLE = "fbundle";

    String fragmentClassName;

    private Fragment fragment;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.toolbar_back)
    ImageView close;

    @BindView(R.id.rl_parent_content)
    RelativeLayout parentContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, true);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ll_content.getLayoutParams();
        int screenHeight = ScreenUtils.getScreenHeight(this);
        // Integer division comes first, so the remainder is dropped. For example, a height of 2341
        // gives 2341 / 5 = 468, and 468 * 4 = 1872.
        int realHeight = screenHeight / 5 * 4;
        lp.height = realHeight;
        ll_content.setLayoutParams(lp);
        slideInContent();
    }

    private void slideInContent() {
        Animation inAnim = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
        ll_content.startAnimation(inAnim);
    }

    public static Intent newInstance(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AreaCodeActivity.class);
        intent.putExtra(EXTRA_BUNDLE, bundle);
        return intent;
    }


    /**
     * finish() waits for onAnimationEnd so the panel can be seen sliding out. If it were called
     * right away, the animation would be cut off.
     */
    public void dismissView() {
        Animation outAnim = AnimationUtils.loadAnimation(this, R.anim.slide_right_out);
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ll_content.startAnimation(outAnim);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        fragmentClassName = AreaCodeFragment.class.getName();
        Intent intent = getIntent();
        // This can be null when the activity is started without newInstance. The fragment then
        // gets no arguments and no preselected code.
        Bundle bundle = intent.getBundleExtra(EXTRA_BUNDLE);
        if (TextUtils.isEmpty(fragmentClassName)) {
            finish();
            return;
        }
        fragment = getSupportFragmentManager().getFragmentFactory()
            .instantiate(getClassLoader(), fragmentClassName);
        if (bundle != null) fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction go through even after the state has been
        // saved, and accepts that it may be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
            .commitAllowingStateLoss();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissView();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Setting a listener makes the panel clickable, so taps on its empty area are handled here
        // and only reported to analytics.
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_area_code_container;
    }


    @Override
    public void onBackPressed() {
        // super is not called, so Back always plays the slide-out animation before the activity
        // finishes.
        dismissView();
    }
}
