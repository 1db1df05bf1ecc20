/*
 * Hosts two swipeable tabs, fans and follows, for the user id passed in the intent, or for the
 * current user when none is given. The page title and tab labels are chosen by whether that id
 * belongs to someone other than the current user. Each tab is a MyFriendFragment that is given a
 * list type and the user id, and each later page switch sends a tracking event. The back icon
 * closes the screen.
 */
package com.ixratia.investment.module.me.investor.workbench;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.TabFragmentAdapter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFriendActivity extends BaseActivity implements View.OnClickListener, ScreenAutoTracker {
    @BindView(R.id.tab_pager_slide)
    PagerSlidingTabStrip tabPagerSlide;
    @BindView(R.id.vp_container)
    ViewPager vpContainer;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_backs)
    ImageView iv_backs;
    private List<Fragment> fragments;
    /**
     * List type codes handed to each tab fragment as its chooseType.
     */
    private static  int TAB_FANS=1;
    private static  int TAB_FOLLOWS=2;
    /**
     * Must be set before createTabFragment runs, because each tab copies it when it is built.
     */
    private int userUid;
    public static final String USER_UID = "user_uid";

    /**
     * The type and user id are written to the new fragment's public fields right after creation,
     * before the pager adapter adds it.
     */
    private Fragment createTabFragment(int chooseType) {
        MyFriendFragment fragment = MyFriendFragment.instance();
        fragment.chooseType = chooseType;
        fragment.userId = userUid;
        return fragment;
    }

    private int currentTab;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_my_friends;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        iv_backs.setOnClickListener(this);
        // Defaults to 0 when the extra is missing, which selects the current-user wording below.
        userUid = getIntent().getIntExtra(USER_UID, 0);
        currentTab = getIntent().getIntExtra("current_tab", 0);
        List<String> title = null;
        // Example: uid 0, or the current user's own uid, gives the "my" labels; a positive uid of
        // another user gives the "TA" labels.
        if (userUid > 0 && !UserManager.getInstance().isMe(userUid)) {
            tvTitle.setText("TA的好友");
            title = Arrays.asList("TA的粉丝", "TA的关注");
        } else {
            tvTitle.setText("我的好友");
            title = Arrays.asList("我的粉丝", "我的关注");
        }
        // Fragment order matches title order: index 0 is fans, index 1 is follows.
        fragments = new ArrayList<>();
        fragments.add(createTabFragment(TAB_FANS));
        fragments.add(createTabFragment(TAB_FOLLOWS));
        TabFragmentAdapter tabAdapter = new TabFragmentAdapter(getSupportFragmentManager(), title, fragments);
        vpContainer.setAdapter(tabAdapter);
        tabPagerSlide.setViewPager(vpContainer);
        tabPagerSlide.setIndicatorWidth(ResourceUtils.dip2px(ResourceUtils.getContext(),12));
        // A limit equal to the tab count (2) keeps both tab fragments alive while swiping.
        vpContainer.setOffscreenPageLimit(title.size());
        // The start tab is selected before the listener below is added, so this first selection
        // sends no tracking event.
        vpContainer.setCurrentItem(currentTab);
        vpContainer.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Page 0 and every other page send different element ids.
                        if (position == 0) {
                            TrackHelper.trackClick(getScreenUrl(),"$element_id","friedns_my_follow");
                        } else {
                            TrackHelper.trackClick(getScreenUrl(),"$element_id","friends_my_followers");
                        }
                    }
                }
        );
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.iv_backs){
            finish();
        }

        // Runs for every click, including the one that finishes the screen.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://personal_friends";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
