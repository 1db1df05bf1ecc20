/*
 * Shows two tabs for a project, its collectors and its members, as fragments in a ViewPager with a
 * MagicIndicator tab bar. startThis passes the project id and the starting tab. initOnCreate
 * builds the fragments and the adapter, binds the tabs, then selects the starting tab. An event
 * with code 1272 carrying a collector's data starts a chat-status check for that user through
 * BasePayActivity.
 */
package com.ixratia.investment.module.project.profile.view.activity;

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
import com.ixratia.investment.module.project.profile.view.fragment.ProjectCollectFragment;
import com.ixratia.investment.module.project.profile.view.fragment.ProjectMemberFragment;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.navigator.CustomCommonNavigator;
import com.ixratia.investment.widget.navigator.BadgeTitleAdapter;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectCollectMemberActivity extends BasePayActivity implements View.OnClickListener, ScreenAutoTracker {


    /**
     * Filled by the matching ViewBinding class from the layout ids.
     */
    @BindView(R.id.iv_backs)
    ImageView iv_backs;

    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.vp_container)
    ViewPager vpContainer;

    /**
     * List order sets tab order and must match the two titles in clickContactDirectly.
     */
    private List<Fragment> fragments;
    private String projectId;
    private int position;
    /**
     * Builds the tab bar; ViewPagerHelper.bind keeps the indicator in step with swipes, and a tab
     * click moves the pager.
     */
    private void clickContactDirectly() {
        CustomCommonNavigator navigator = new CustomCommonNavigator(this, 16);
        navigator.setAdapter(new BadgeTitleAdapter.Builder<String>()
                .setContext(this)
                .setTitleData(Arrays.asList("收藏的人","项目成员"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the tab index from the clicked view's tag, which must hold an
                        // Integer; this local hides the field of the same name.
                        int position = (int) view.getTag();
                        vpContainer.setCurrentItem(position);
                    }
                })
                .build());
        navigator.setAdjustMode(false);
        navigator.setNeedIndicator(false);
        navigator.setType(1);
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, vpContainer);
    }

    /**
     * Screen tracking reports an empty URL and no extra properties.
     */
    @Override
    public String getScreenUrl() {
        return "";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    public static void startThis(Context context, String projectId,int position) {
        Intent intent = new Intent(context, ProjectCollectMemberActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * Calls the base handler first, then handles only code 1272, and skips it once the activity is
     * finishing.
     */
    @Override
    public void eventBusListener(CallResult callResult) {
        super.eventBusListener(callResult);
        if (callResult == null) {
            return;
        }
        switch (callResult.code) {
            case 1272:

                if (isFinishing()) {
                    return;
                }
                Object obj = callResult.values;
                if (obj instanceof ProjectCollectUserBean) {
                    ProjectCollectUserBean projectCollectUserBean = (ProjectCollectUserBean) obj;
                    if (!TextUtils.isEmpty(projectCollectUserBean.userId)) {
                        // Only userType 1 sets startUpHandled to true; any other type, e.g. 2,
                        // sets it to false before the chat check.
                        startUpHandled = projectCollectUserBean.userType == 1;
                        checkChatStatus(AppUtils.toInt(projectCollectUserBean.userId), projectCollectUserBean.name);
                    }
                }
                break;
        }
    }

    /**
     * With an empty project id it returns after wiring the back button, leaving the pager with no
     * pages.
     */
    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        iv_backs.setOnClickListener(this);
        projectId = getIntent().getStringExtra("projectId");
        position = getIntent().getIntExtra("position",0);
        if (TextUtils.isEmpty(projectId)) {
            return;
        }
        setCCid(projectId);
        // The 8 is only an initial capacity; two fragments are added.
        fragments = new ArrayList<>(8);
        fragments.add(ProjectCollectFragment.instance(projectId));
        fragments.add(ProjectMemberFragment.instance(projectId));
        TabFragmentAdapter mAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments);
        vpContainer.setAdapter(mAdapter);
        clickContactDirectly();
        // Runs after the adapter and the indicator are bound so the tab bar shows the starting
        // tab; ViewPager clamps an out-of-range position to a valid page.
        vpContainer.setCurrentItem(position);
    }


    @Override
    protected int provideLayoutId() {
        return R.layout.activity_project_collect_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        // Only the back image is handled; it closes the screen.
        if (view.getId() == R.id.iv_backs) {
            finish();
        }
    }
}
