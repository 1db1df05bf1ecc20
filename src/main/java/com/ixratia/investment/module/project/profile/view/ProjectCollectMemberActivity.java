/*
 * Hosts two pager tabs for one project, a collectors list and a members list, switched by swiping
 * or by tapping titles in a MagicIndicator bound to the pager. Callers open it through startThis
 * with a project id and the tab index to show first. initOnCreate reads both extras, builds the
 * fragments, then the indicator, then selects the tab. It also reacts to a bus event carrying a
 * collector by starting a chat-status check, and brackets the lifecycle callbacks with performance
 * tracing.
 */
package com.ixratia.investment.module.project.profile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.TabFragmentAdapter;
import com.ixratia.investment.bean.ProjectCollectUserBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.profile.base.BasePayActivity;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.widget.navigator.CustomCommonNavigator;
import com.ixratia.investment.widget.navigator.BadgeTitleAdapter;
import com.ixratia.investment.module.project.profile.view.fragment.ProjectCollectFragment;
import com.ixratia.investment.module.project.profile.view.fragment.ProjectMemberFragment;
import com.huawei.agconnect.apms.instrument.AppInstrumentation;
import com.huawei.agconnect.apms.instrument.Instrumented;
import com.huawei.agconnect.apms.instrument.TraceManager;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class ProjectCollectMemberActivity extends BasePayActivity implements View.OnClickListener, ScreenAutoTracker {

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_container)
    ViewPager vpContainer;

    @BindView(R.id.iv_backs)
    ImageView iv_backs;
    /**
     * Order matches the indicator titles: index 0 is the collectors tab, index 1 the members tab.
     */
    private List<Fragment> fragments;
    private String projectId;
    /**
     * Initial tab index from the intent, 0 when the extra is absent.
     */
    private int position;

    private void initIndicator() {
        CustomCommonNavigator commonNavigator = new CustomCommonNavigator(this, 16);
        BadgeTitleAdapter navigatorAdapter = new BadgeTitleAdapter.Builder<String>()
                .setContext(this)
                .setTitleData(Arrays.asList("收藏的人", "项目成员"))
                .setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // Each title view must carry its index as an Integer tag; the cast unboxes
                        // it, so a missing tag would throw.
                        int position = (int) v.getTag();
                        vpContainer.setCurrentItem(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).build();
        commonNavigator.setAdapter(navigatorAdapter);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setNeedIndicator(false);
        commonNavigator.setType(1);
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow page changes, both swipes and the setCurrentItem call
        // at the end of initOnCreate.
        ViewPagerHelper.bind(magicIndicator, vpContainer);
    }

    /**
     * Position picks the initial tab: 0 for collectors, 1 for members; ViewPager clamps values
     * outside that range.
     */
    public static void startThis(Context context, String projectId, int position) {
        Intent intent = new Intent(context, ProjectCollectMemberActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public void eventBusListener(CallResult event) {
        super.eventBusListener(event);
        if (event == null) return;
        // Only code 1272 is handled: a collector bean with a non-empty userId leads to
        // checkChatStatus with the id as int and the user's name.
        switch (event.code) {
            case 1272:
                // Ignored while the activity is closing.
                if (isFinishing()) return;
                Object data = event.values;
                if (data instanceof ProjectCollectUserBean) {
                    ProjectCollectUserBean user = (ProjectCollectUserBean) data;
                    if (!TextUtils.isEmpty(user.userId)) {
                        checkChatStatus(CommonUtils.toInt(user.userId), user.name);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_project_collect_member;
    }
    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        iv_backs.setOnClickListener(this);
        projectId = getIntent().getStringExtra("projectId");
        position = getIntent().getIntExtra("position", 0);
        // Without a project id nothing more is set up: the pager gets no adapter and the indicator
        // stays unbound, leaving only the back button working.
        if (TextUtils.isEmpty(projectId)) return;
        setCCid(projectId);
        fragments = new ArrayList<>(8);
        fragments.add(ProjectCollectFragment.instance(projectId));
        fragments.add(ProjectMemberFragment.instance(projectId));
        TabFragmentAdapter tabAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments);
        vpContainer.setAdapter(tabAdapter);
        // The indicator is built after the adapter is set, and the initial tab is chosen last so
        // the bound indicator shows it too.
        initIndicator();
        vpContainer.setCurrentItem(position);
    }
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_backs:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace starts before super.onCreate so the base class's creation work falls inside
        // the measured time.
        TraceManager.startActivityTrace(ProjectCollectMemberActivity.class.getName());
        super.onCreate(savedInstanceState);
        AppInstrumentation.onActivityCreateEnd();
    }

    @Override
    public String getScreenUrl() {
        return "";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    @Override
    protected void onRestart() {
        // Each lifecycle override brackets its super call with begin and end markers, so only that
        // callback's own work is timed.
        AppInstrumentation.onActivityRestartBegin(ProjectCollectMemberActivity.class.getName());
        super.onRestart();
        AppInstrumentation.onActivityRestartEnd();
    }

    @Override
    protected void onResume() {
        AppInstrumentation.onActivityResumeBegin(ProjectCollectMemberActivity.class.getName());
        super.onResume();
        AppInstrumentation.onActivityResumeEnd();
    }

    @Override
    protected void onStart() {
        AppInstrumentation.onActivityStartBegin(ProjectCollectMemberActivity.class.getName());
        super.onStart();
        AppInstrumentation.onActivityStartEnd();
    }
}
