/*
 * Builds the message screen's tabs lazily. On the first lazy init it picks tabs by the user's
 * roles, in a fixed order: BP inbox for investors, then BP outbox for startups, and always the
 * interaction tab last. It then ties a MagicIndicator navigator to the ViewPager. The two action
 * icons show only while the last tab is selected, and clicking them posts EventBus messages or
 * opens message settings. EventBus codes 1004 and 6040 update the last tab's badge or jump to a
 * tab. Public setters let other code set red points or the last tab's text, and a repeat tap on
 * the last tab calls the sift listener.
 */
package com.ixratia.investment.module.message.messages.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.LazyMvpFragment;
import com.ixratia.investment.base.list.TabFragmentAdapter;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.inmail.NoOpPresenter;
import com.ixratia.investment.module.message.messageSetting.MessageSetActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.navigator.BadgePagerTitleView;
import com.ixratia.investment.widget.navigator.BadgeTitleAdapter;
import com.ixratia.investment.widget.navigator.CustomCommonNavigator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.EventBus;

public class MsgTabFragment extends LazyMvpFragment<NoOpPresenter> {

    @BindView(R.id.tab) MagicIndicator magicIndicator;
    @BindView(R.id.vp_container) ViewPager vpContainer;
    @BindView(R.id.iv_message_state) ImageView iv_message_state;
    @BindView(R.id.iv_whole_setting) ImageView iv_whole_setting;

    /**
     * tabTitles and tabFragments are parallel lists: an item's index is its pager position.
     */
    private List<String> tabTitles = new ArrayList<>(8);
    private List<Fragment> tabFragments = new ArrayList<>(8);
    private TabFragmentAdapter pagerAdapter;
    private CustomCommonNavigator navigator;
    private BadgeTitleAdapter navigatorBuilder;

    //当前选中的tab下标
    private int currentTab;
    /**
     * May be null; it is called only on a repeat tap of the last tab.
     */
    private MsgSiftListener siftListener;

    public interface MsgSiftListener {
        void onMsgSift();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_msg_tab_layout;
    }

    @Override
    protected NoOpPresenter providePresenter() {
        return new NoOpPresenter();
    }

    @Override
    protected void initBoundViews(Bundle savedInstanceState) {
        super.initBoundViews(savedInstanceState);
    }

    /**
     * Must run after tabTitles is filled, because the builder receives that list.
     */
    private void initNavigator() {
        navigator = new CustomCommonNavigator(getActivity(), 13);
        navigatorBuilder = new BadgeTitleAdapter.Builder<String>()
                .setContext(getActivity())
                .setTitleData(tabTitles)
                .setOnClickListener(v -> {
                    int position = (Integer) v.getTag();
                    vpContainer.setCurrentItem(position);
                    // Example with 3 tabs: the first tap on index 2 only switches the page; a
                    // second tap while currentTab is 2 calls onMsgSift.
                    if (null != tabTitles && tabTitles.size() >= 1 && position == tabTitles.size() - 1 &&
                            position == currentTab && null != siftListener)
                        siftListener.onMsgSift();
                    currentTab = position;
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).build();
        navigator.setAdapter(navigatorBuilder);
        navigator.setAdjustMode(false);
        navigator.setNeedIndicator(false);
        navigator.setType(1);
        magicIndicator.setNavigator(navigator);
        // Keeps the indicator in step with swipes on the pager.
        ViewPagerHelper.bind(magicIndicator, vpContainer);
    }

    /**
     * A user with both roles gets 3 tabs, and a user with neither role gets only the interaction
     * tab.
     */
    private void initData() {

        if (UserManager.getInstance().hasInverstorRole()) {
            tabTitles.add("BP收件箱");
            tabFragments.add(new BpInBoxFragment());
        }

        if (UserManager.getInstance().isStartUPValue()) {
            tabTitles.add("BP发件箱");
            tabFragments.add(new BpOutBoxFragment());
        }

        tabTitles.add("互动");
        tabFragments.add(new MsgFragment());

        //只有一个tab时显示消息操作按钮
        dispatchUserVisible(tabTitles.size() == 1);
        // The navigator has to exist before setBadgeNumber, which returns early while it is null.
        initNavigator();
        setBadgeNumber("" + UserManager.getInstance().getMsgTabDotTotalNum());

        pagerAdapter = new TabFragmentAdapter(getChildFragmentManager(), tabFragments);
        vpContainer.setAdapter(pagerAdapter);
        // A limit of 3 on each side keeps all of the at most three tab fragments alive.
        vpContainer.setOffscreenPageLimit(3);
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Also updates currentTab while swiping, so the repeat-tap check follows swipes as
                // well as taps.
                currentTab = position;
            }

            @Override
            public void onPageSelected(int position) {
                // Each case means position equals size minus 1, so the icons show only on the last
                // tab: size 1 at position 0, size 2 at 1, size 3 at 2.
                dispatchUserVisible((tabTitles.size() == 1 && position == 0) ||
                        (tabTitles.size() == 2 && position == 1) ||
                        (tabTitles.size() == 3 && position == 2));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The tabs are built here and not at view creation, so the navigator is null and the setters
     * do nothing until this has run.
     */
    @Override
    protected void onLazyInit() {
        super.onLazyInit();
        initData();
    }

    @SensorsDataInstrumented
    @OnClick({R.id.iv_message_state, R.id.iv_whole_setting})
    public void onClick(View v) {
        // Early returns still call the analytics hook before leaving.
        if (isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (needLogin()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.iv_message_state:
                EventBus.getDefault().post(new CallResult(6026));
                break;
            case R.id.iv_whole_setting:
                TrackHelper.trackClick("welrorix://mail", "$element_id", "message_setting", "$element_content", "消息全局设置");
                // Settings opens unless the user has no identity and checkCertifiedInvestor
                // returns true. The result comes back under request code 1010.
                if (!UserManager.getInstance().noIdentity() || !checkCertifiedInvestor()) {
                    Intent intent = MessageSetActivity.getIntent(getContext(), false);
                    startActivityForResult(intent, 1010);
                }
                break;
            default:
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 切换消息操作按钮的显示
     */
    private void dispatchUserVisible(boolean isVisible) {
        iv_message_state.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        iv_whole_setting.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        if (null != presenter)
            presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void eventBusListener(CallResult message) {
        super.eventBusListener(message);
        switch (message.code) {
            case 1004:
                if (message.getBooleanValue())
                    setBadgeNumber("" + UserManager.getInstance().getMsgTabDotNum());
                break;
            case 6040:
                if (null != vpContainer) {
                    if (UserManager.getInstance().isOnlyStartUp() || UserManager.getInstance().isStartUpAndService()) {
                        vpContainer.setCurrentItem(0);
                    }
                    if (UserManager.getInstance().isStartUpAndInvestor()) {
                        vpContainer.setCurrentItem(1);
                    }
                    EventBus.getDefault().post(new CallResult(2006));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; for request 1010 the returned intent is forwarded
        // under code 6025.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case 1010:
                EventBus.getDefault().post(new CallResult(6025, data));
                break;
        }
    }

    /**
     * The badge always goes on the last title, which is the interaction tab.
     */
    private void setBadgeNumber(String num) {
        if (null == navigator || AppUtils.isListEmpty(tabTitles))
            return;
        BadgePagerTitleView pagerTitleView = (BadgePagerTitleView) navigator.getPagerTitleView(tabTitles.size() - 1);
        if (null != pagerTitleView) {
            pagerTitleView.setBadgeNumView(num);
        }
    }

    /**
     * Always targets index 0, which holds the inbox when the investor role added it first.
     */
    public void setInBoxRedPointShow(boolean isVisible) {
        if (null == navigator)
            return;
        BadgePagerTitleView pagerTitleView = (BadgePagerTitleView) navigator.getPagerTitleView(0);
        if (null != pagerTitleView) {
            pagerTitleView.setRedPointVisibility(isVisible);
        }
    }

    /**
     * With 2 tabs the outbox sits at index 0, and with 3 tabs at index 1; with 1 tab nothing
     * changes.
     */
    public void setOutBoxRedPointShow(boolean isVisible) {
        if (null == navigator)
            return;
        BadgePagerTitleView pagerTitleView = null;
        if (tabTitles.size() == 2) {
            pagerTitleView = (BadgePagerTitleView) navigator.getPagerTitleView(0);
        } else if (tabTitles.size() == 3) {
            pagerTitleView = (BadgePagerTitleView) navigator.getPagerTitleView(1);
        }
        if (null != pagerTitleView)
            pagerTitleView.setRedPointVisibility(isVisible);
    }

    /**
     * Replaces the text of the last tab title.
     */
    public void setMsgTypeContent(String content) {
        if (null == navigator || AppUtils.isListEmpty(tabTitles))
            return;
        BadgePagerTitleView pagerTitleView = (BadgePagerTitleView) navigator.getPagerTitleView(tabTitles.size() - 1);
        if (null != pagerTitleView)
            pagerTitleView.setText(content);
    }

    public void setOnMsgSiftListener(MsgSiftListener msgSiftListener) {
        this.siftListener = msgSiftListener;
    }
}
