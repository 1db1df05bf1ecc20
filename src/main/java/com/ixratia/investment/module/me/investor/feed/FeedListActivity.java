/*
 * Hosts a fragment whose class name arrives in the intent, placing it in fl_content; here it is
 * used with FeedListFragment. It reads the title, fragment name and project id, and closes itself
 * when the name is empty or the id extra is missing. For a FeedListFragment it passes the project
 * id before attaching it and forwards each change of the auto_important switch to the fragment's
 * setMark. Other fragment classes get neither the id nor the switch state.
 */
package com.ixratia.investment.module.me.investor.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FeedListActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_FRAGMENT_NAME = "fname";
    public static final String EXTRA_PROJECT_ID = "project_id";
    @BindView(R.id.auto_important)
    SwitchCompat autoImportant;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    String fragmentName;
    Fragment fragment;

    /**
     * Packs title, fragment class name and project id into the extras that initOnCreate reads
     * back.
     */
    public static Intent newInstance(Context context, String title, String fragmentName, int projectId) {
        return new Intent(context, FeedListActivity.class).putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_FRAGMENT_NAME, fragmentName).putExtra(EXTRA_PROJECT_ID, projectId);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        fragmentName = getIntent().getStringExtra(EXTRA_FRAGMENT_NAME);
        // An empty title leaves the activity's existing title unchanged.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        if (TextUtils.isEmpty(fragmentName)) {
            finish();
            return;
        }
        // -1 is the missing-id marker here, so unlike FeedInitActivity an id of 0 is accepted.
        int projectId = getIntent().getIntExtra(EXTRA_PROJECT_ID, -1);
        if (projectId == -1) {
            finish();
            return;
        }
        // The factory instantiates by class name; a name that is not a loadable Fragment class
        // throws here.
        fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentName);
        // The id is set before the transaction is committed, so the fragment holds it before it is
        // attached.
        if (fragment instanceof FeedListFragment) {
            ((FeedListFragment) fragment).setProject_id(projectId);
        }
        // commitAllowingStateLoss lets the transaction go through even after the activity's state
        // has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
        // The listener is attached only after fragment is set, so onCheckedChanged always has a
        // fragment to check.
        autoImportant.setOnCheckedChangeListener(this);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_feed_list;
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (fragment instanceof FeedListFragment) {
            ((FeedListFragment) fragment).setMark(isChecked);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
