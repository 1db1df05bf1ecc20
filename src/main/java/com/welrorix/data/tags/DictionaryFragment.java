/*
 * A tabbed screen that shows one of two sets of child fragments in a ViewPager, chosen by the
 * "isMarketPage" argument: three domain tabs or two content tabs. onViewInflated reads the
 * arguments, wires the click and page listeners and builds the child fragments. The pager adapter
 * is attached only the first time the fragment becomes visible, and a requested tab position is
 * held until then. EventBus results switch tabs, swap filter icons and cache the domain list for
 * the whole-domain dialog. Two Rx observables fetch and cache the industry list and forward the
 * dialog's item clicks.
 */
package com.welrorix.data.tags;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.base.list.TabFragmentAdapter;
import com.ixratia.investment.bean.IndustryHotChartVOBean;
import com.ixratia.investment.bean.SecondFieldData;
import com.ixratia.investment.bean.SecondFieldDataList;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.chance.fragment.ChoiceInfoListFragment;
import com.ixratia.investment.module.discover.view.ThemeIndexFragment;
import com.ixratia.investment.module.searcher.SearchActivity;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.welrorix.data.tags.fragment.DomainMapFragment;
import com.welrorix.data.tags.fragment.TagAnalysisFragment;
import com.welrorix.data.tags.fragment.ThemeTypeListFragment;
import com.welrorix.data.tags.fragment.TrackFragment;
import com.welrorix.data.tags.fragment.WholeDomainDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.observables.SyncOnSubscribe;
import rx.schedulers.Schedulers;

public class DictionaryFragment extends BaseBindingFragment implements View.OnClickListener, ScreenAutoTracker {

    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.vp_container)
    ViewPager vpContainer;
    @BindView(R.id.tab_diction_layout)
    PagerSlidingTabStrip tab_layout;
    @BindView(R.id.iv_whole_themes)
    ImageView ivWholeThemes;
    @BindView(R.id.fl_theme_container)
    FrameLayout flThemeContainer;
    @BindView(R.id.iv_whole_industry)
    ImageView ivWholeIndustry;

    /**
     * True while the theme-type container replaces the pager. It is toggled by iv_whole_themes and
     * cleared by a tab click, by paging away from tab 0, or by hiding the fragment.
     */
    private boolean themeContainerShown;

    /**
     * Set once the adapter is attached. It guards initView against a second run and decides
     * whether event 1135 switches tabs now or is deferred.
     */
    private boolean viewInitialized;

    /**
     * Read from the arguments. It chooses the tab set, which icons show and the screen URL.
     */
    private boolean marketPage;

    private List<Fragment> fragments;

    /**
     * Cache for industryObservable; null forces a network fetch.
     */
    private List<SecondFieldData> industryList;

    /**
     * Index marked selected in fetched data and passed to the dialog. Index 0 is never marked by
     * industryObservable because of its nonzero check.
     */
    private int selectIndustryPosition = 0;

    /**
     * Created only on the market page; otherwise it stays null and industryModifyObservable never
     * emits.
     */
    private WholeDomainDialog wholeDomainDialog;

    /**
     * Tab to select once the view is initialized. 0 means nothing pending, since the first tab is
     * already the default.
     */
    private int pendingPosition;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_dictionary_layout;
    }

    @Override
    protected void onViewInflated() {

        // Without arguments the defaults are false and 0, which gives the non-market page on tab
        // 0.
        if (getArguments() != null) {
            marketPage = getArguments().getBoolean("isMarketPage");
            pendingPosition = getArguments().getInt("initPosition", 0);
        }

        if (marketPage) {
            ivWholeIndustry.setVisibility(View.VISIBLE);
            wholeDomainDialog = new WholeDomainDialog();
        }

        initListener();
        initData();
    }

    @Override
    protected void setVisibleState(boolean visibility) {
        super.setVisibleState(visibility);
        // Hiding the fragment while the theme container is open resets it, so the pager shows on
        // return.
        if (!visibility && flThemeContainer.getVisibility() == View.VISIBLE) {
            resetVisibilityFlags();
        }
        // The adapter is attached lazily, on the first visible call only.
        if (viewInitialized || !visibility) return;

        viewInitialized = true;
        initView();
        // Applied after initView because setCurrentItem needs the adapter in place.
        if (pendingPosition != 0) {
            vpContainer.setCurrentItem(pendingPosition);
            pendingPosition = 0;
        }
    }

    private void resetVisibilityFlags() {
        themeContainerShown = false;
        vpContainer.setVisibility(View.VISIBLE);
        flThemeContainer.setVisibility(View.GONE);
        ivWholeThemes.setImageResource(R.drawable.icon_theme_unselected);
    }

    private void initData() {
        // With a finished activity or no context, no child fragments are built and the list stays
        // null.
        if (activityFinished() || getContext() == null) return;
        fragments = new ArrayList<>();

        if (marketPage) {
            // The order of fragments must match the title order in initView, since the adapter
            // pairs them by index.
            fragments.add(getChildFragmentManager().getFragmentFactory().instantiate(getContext().getClassLoader(), TagAnalysisFragment.class.getName()));//领域分析
            fragments.add(getChildFragmentManager().getFragmentFactory().instantiate(getContext().getClassLoader(), DomainMapFragment.class.getName()));//领域图谱
            fragments.add(getChildFragmentManager().getFragmentFactory().instantiate(getContext().getClassLoader(), TrackFragment.class.getName()));//领域热度
        } else {
            fragments.add(getChildFragmentManager().getFragmentFactory().instantiate(getContext().getClassLoader(), ThemeIndexFragment.class.getName()));//新闻资讯
            fragments.add(getChildFragmentManager().getFragmentFactory().instantiate(getContext().getClassLoader(), ChoiceInfoListFragment.class.getName()));//融资速递
        }
    }

    private void initView() {

        List<String> title;
        if (marketPage) {
            ivFilter.setVisibility(View.GONE);
            ivWholeThemes.setVisibility(View.GONE);
            title = Arrays.asList("领域分析", "领域图谱", "领域热度");
        } else {
            ivWholeThemes.setVisibility(View.VISIBLE);
            title = Arrays.asList("新闻资讯", "融资速递");
        }

        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), title, fragments);
        vpContainer.setAdapter(adapter);
        // Keeps every page alive. For example, 3 tabs give a limit of 2.
        vpContainer.setOffscreenPageLimit(adapter.getCount() - 1);
        // Hidden on both page types at first; onPageSelected shows it only on position 1 of the
        // non-market page.
        ivFilter.setVisibility(View.GONE);
        tab_layout.setViewPager(vpContainer);
    }

    private void initListener() {

        rlSearch.setOnClickListener(this);
        ivWholeThemes.setOnClickListener(this);
        ivFilter.setOnClickListener(this);
        ivWholeIndustry.setOnClickListener(this);

        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (marketPage) {
                    // Only the last tab hides ivWholeIndustry. With 3 fragments, positions 0 and 1
                    // show it and position 2 hides it.
                    if (position < fragments.size() - 1) {
                        ivWholeIndustry.setVisibility(View.VISIBLE);
                    } else {
                        ivWholeIndustry.setVisibility(View.GONE);
                    }
                } else {
                    ivFilter.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                    if (position == 0) {
                        ivWholeThemes.setVisibility(View.VISIBLE);
                        ivWholeThemes.setImageResource(R.drawable.icon_theme_unselected);
                    } else {
                        ivWholeThemes.setVisibility(View.GONE);
                        // Leaving tab 0 closes an open theme container so the pager is visible
                        // again.
                        if (themeContainerShown) {
                            themeContainerShown = false;
                            flThemeContainer.setVisibility(View.GONE);
                            vpContainer.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Any tab click closes the theme container. The clicked view's tag holds its tab index as
        // an Integer.
        tab_layout.setOnTabClickListener(v -> {
            themeContainerShown = false;
            vpContainer.setVisibility(View.VISIBLE);
            flThemeContainer.setVisibility(View.GONE);

            int position = (int) v.getTag();
            if (position == 0) {
                ivWholeThemes.setImageResource(R.drawable.icon_theme_unselected);
            }
            tab_layout.setCurrentPosition(position);

            if (marketPage) {
                String value = "lyfx";
                // Maps the position to a tracking value: 0 gives "lyfx", 1 gives "lytp" and any
                // other position gives "lyrd".
                if (position == 0) {
                    value = "lyfx";
                } else if (position == 1) {
                    value = "lytp";
                } else {
                    value = "lyrd";
                }
                TrackHelper.trackClick(getScreenUrl(), "$element_id", value);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } else {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", position == 0 ? "dy" : "jssd");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each early return still reports the click, so every path calls trackViewOnClick exactly
        // once.
        if (needLogin()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        switch (v.getId()) {
            case R.id.rl_search:
                Intent searchIntent = BaseActivity.getActivityIntent(getContext(), SearchActivity.class);
                startActivity(searchIntent);
                break;
            case R.id.iv_whole_themes:
                TrackHelper.trackClick("sampleapp://dictionary/dy", "$element_id", "dy_qbzt");
                // The first time the container opens it adds ThemeTypeListFragment under its tag;
                // later opens find it by tag and refresh it instead. commitAllowingStateLoss
                // avoids an exception if the state was already saved.
                themeContainerShown = !themeContainerShown;
                if (themeContainerShown) {
                    flThemeContainer.setVisibility(View.VISIBLE);
                    vpContainer.setVisibility(View.GONE);
                    ivWholeThemes.setImageResource(R.drawable.icon_theme_selected);

                    FragmentManager fm = getChildFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    Fragment fragment = fm.findFragmentByTag(ThemeTypeListFragment.TAG);

                    if (fragment == null) {
                        ft.add(R.id.fl_theme_container, new ThemeTypeListFragment(), ThemeTypeListFragment.TAG);
                        ft.commitAllowingStateLoss();
                    } else {
                        ((ThemeTypeListFragment) fragment).refreshListData();
                    }

                } else {
                    ivWholeThemes.setImageResource(R.drawable.icon_theme_unselected);
                    flThemeContainer.setVisibility(View.GONE);
                    vpContainer.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_filter:
                TrackHelper.trackClick("sampleapp://chance/jssd", "$element_id", "sort");
                // Broadcasts CallResult 1218 on the default EventBus rather than acting here.
                EventBus.getDefault().post(new CallResult(1218));
                break;

            case R.id.iv_whole_industry:
                String value = "";
                // Both branches send the same value; only the screen URL differs by the current
                // tab.
                if (vpContainer.getCurrentItem() == 0) {
                    value = "all_fields_zk";
                    TrackHelper.trackClick("sampleapp://ranking/lyfx", "$element_id", value);
                } else {
                    value = "all_fields_zk";
                    TrackHelper.trackClick("sampleapp://ranking/lytp", "$element_id", value);
                }
                showDomainDialog();
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Filled by event 1247 and read by showDomainDialog. While it is null, the dialog does not
     * open.
     */
    List<SecondFieldData> domainList;

    @Override
    public void eventBusListener(CallResult callResult) {
        switch (callResult.code) {
            case 1135:
                // The tab index arrives boxed in values and is unboxed by the int cast.
                int position = (int) callResult.values;
                // Before the adapter is attached the index is stored and applied in
                // setVisibleState.
                if (vpContainer == null || !viewInitialized) {
                    pendingPosition = position;
                    break;
                }
                vpContainer.setCurrentItem(position);
                break;
            case 1216:
                ivFilter.setImageResource(R.drawable.icon_filter_had);
                break;
            case 1217:
                ivFilter.setImageResource(R.drawable.icon_main_chance_filter);
                break;
            case 1250:
                if (marketPage) {
                    vpContainer.setCurrentItem(1);
                }
                break;
            case 1247:
                Object o = callResult.values;
                if (o instanceof SecondFieldDataList) {
                    SecondFieldDataList secondFieldDataList = (SecondFieldDataList) o;

                    // Only a non-empty list replaces the cache, so an empty update keeps the
                    // previous domains.
                    if (secondFieldDataList.domainList != null && secondFieldDataList.domainList.size() > 0) {
                        domainList = secondFieldDataList.domainList;
                    }
                }

                break;
        }
    }

    /**
     * Emits the industry list once, then completes. With no cache or forceRefresh it fetches,
     * indexes each item and fills its formList; otherwise it replays the cached list.
     */
    public Observable<List<SecondFieldData>> industryObservable(boolean forceRefresh) {
        if (industryList == null || forceRefresh) {
            // observeOn(io) moves the numbering loop off the caller's thread; the result then
            // passes through RxSchedulers.switchSchedulers().
            return ApiFactory.getCompanyAPI().getOneLevelFieldListRx().observeOn(Schedulers.io()).<List<SecondFieldData>>flatMap(listApiResponse -> {
                if (listApiResponse.code == 0 && listApiResponse.data != null) {
                    List<SecondFieldData> industryData = listApiResponse.data.getAll_industry();
                    int position = 0;
                    for (SecondFieldData s : industryData) {
                        List<Float> formPercent = new ArrayList<>();
                        // Takes the y value of the first entry of each chart bean and skips beans
                        // with no entries. For example, 3 beans with one empty give a formList of
                        // 2 floats.
                        for (IndustryHotChartVOBean bean : s.getIndustryLabelChartVo()) {
                            if (bean.getEntrys().size() > 0)
                                formPercent.add(bean.getEntrys().get(0).getY());
                        }
                        s.setPosition(position);
                        s.setFormList(formPercent);
                        ++position;
                    }
                    // Marks the item only when the index is nonzero and in range. For example,
                    // index 5 with 4 items is skipped.
                    if (selectIndustryPosition != 0 && industryData.size() > selectIndustryPosition) {
                        industryData.get(selectIndustryPosition).setSelected(true);
                    }
                    // The cache is written before the list is emitted, so a later call without
                    // forceRefresh replays it.
                    industryList = industryData;
                    return Observable.create(SyncOnSubscribe.createStateless(o -> {
                        o.onNext(industryData);
                        o.onCompleted();
                    }));
                }
                return null;
            }).compose(RxSchedulers.switchSchedulers());
        } else {
            return Observable.create(SyncOnSubscribe.createStateless(o -> {
                o.onNext(industryList);
                o.onCompleted();
            }));
        }
    }

    private void showDomainDialog() {
        if (activityFinished()) return;
        // Requires a non-empty domain list from event 1247.
        if (domainList == null || domainList.size() == 0) return;

        // wholeDomainDialog exists only on the market page, which is also the only page where
        // iv_whole_industry is visible. The list is set before show, and the selection is applied
        // after it.
        wholeDomainDialog.setDomainList(domainList);
        wholeDomainDialog.show(getActivity().getSupportFragmentManager());
        wholeDomainDialog.changeSelectStatus(selectIndustryPosition);
    }

    public Observable<SecondFieldData> industryModifyObservable() {
        // Each subscription installs its own callback on the dialog, replacing the previous one.
        return Observable.create(new IndustryModifyOnSubscribe(wholeDomainDialog));
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    @Override
    public String getScreenUrl() {
        // Also used as the screen URL for tab-click tracking.
        return marketPage ? "sampleapp://ranking" : "sampleapp://dictionary";
    }

    public List<SecondFieldData> getIndustryData() {
        return industryList;
    }

    public void setIndustryData(List<SecondFieldData> secondFieldData) {
        this.industryList = secondFieldData;
    }

    public int getSelectIndustryPosition() {
        return selectIndustryPosition;
    }

    public void setSelectIndustryPosition(int selectIndustryPosition) {
        this.selectIndustryPosition = selectIndustryPosition;
    }
}
