/*
 * Shows two album pages, a DataAlbumFragment and a ProjectAlbumFragment, in a ViewPager under a
 * tab strip, and records which page is selected. On the first page, back works as usual. On the
 * second page it is handed to the ProjectAlbumFragment registered through setSelectedFragment, and
 * the activity finishes only when that fragment returns true. Both screen-tracking hooks return
 * null.
 */
package com.ixratia.investment.module.activities.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.base.list.TabFragmentAdapter;
import com.ixratia.investment.module.activities.fragment.DataAlbumFragment;
import com.ixratia.investment.module.activities.fragment.ProjectAlbumFragment;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AlbumListActivity extends BaseActivity implements View.OnClickListener, ScreenAutoTracker {

    @BindView(R.id.album_tab_layout)
    PagerSlidingTabStrip album_tab_layout;
    @BindView(R.id.album_view_pager)
    ViewPager album_view_pager;
    private TabFragmentAdapter pagerAdapter;
    /**
     * Filled in the same order as titles, so index 0 is the field album and index 1 the activity
     * album.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Starts at 0, which matches the pager's initial page, and is updated only by onPageSelected.
     */
    private int currentPage;
    /**
     * Set only by setSelectedFragment; the instance added to the pager is not stored here.
     */
    private ProjectAlbumFragment projectFragment;

    private void initTabs() {
        // Clearing first means a second call rebuilds the two tabs instead of appending a
        // duplicate pair.
        fragments.clear();
        titles.clear();

        String fieldsAlbum = "领域专辑";
        String activityAlbum = "活动专辑";

        titles.add(fieldsAlbum);
        titles.add(activityAlbum);

        /***************************领域专辑**********************************/
        DataAlbumFragment fieldFragment = DataAlbumFragment.instance();
        fragments.add(fieldFragment);

        /***************************活动专辑**********************************/
        fragments.add(ProjectAlbumFragment.instance());

        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        album_view_pager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive while the user switches between them.
        album_view_pager.setOffscreenPageLimit(titles.size());
        album_tab_layout.setViewPager(album_view_pager);

        album_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds a plain intent with no extras.
     */
    public static Intent instance(Context context){
        Intent intent = new Intent(context, AlbumListActivity.class);
        return intent;
    }


    @Override
    protected int provideLayoutId() {
        return R.layout.activity_album_detail;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        initTabs();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; nothing is done here with album results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Page 0 is the field album tab, which uses the normal back behaviour.
        if(currentPage == 0) {
            super.onBackPressed();
        }else {
            // If no fragment has been registered, back presses on the second tab do nothing.
            if(projectFragment != null) {
                if(projectFragment.onBackPressed()) {
                    finish();
                }
            }
        }
    }

    @Override
    @OnClick({R.id.back})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A fast double click is still tracked before it is ignored.
        if (AppUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }


        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The argument is cast, so anything other than a ProjectAlbumFragment throws
     * ClassCastException.
     */
    public void setSelectedFragment(BaseBindingFragment f) {
        projectFragment = (ProjectAlbumFragment) f;
    }

    @Override
    public String getScreenUrl() {
        // Both tracking hooks return null and provide no screen URL or extra properties.
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
