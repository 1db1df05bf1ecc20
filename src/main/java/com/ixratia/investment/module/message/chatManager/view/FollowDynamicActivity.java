/*
 * Shows a paged list of followed users from FollowPresenter, with pull-to-refresh,
 * scroll-triggered paging, an empty state and a network error panel. initOnCreate builds the
 * presenter and adapter before initListener so the listeners can use them, then requests page 1.
 * Results come back through the FollowView callbacks loadFollowList, saveFollow, showError and the
 * loading methods. The page field is shared by refresh, retry and paging: each resets it to 1 or
 * increments it before calling getFollowList. Follow-status updates arrive through
 * focusStatusChange and are patched into the held list, and a mutual follow made while in a live
 * room may send room notifications.
 */
package com.ixratia.investment.module.message.chatManager.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.CardUserInRoomData;
import com.ixratia.investment.bean.FocusStatusBean;
import com.ixratia.investment.bean.FollowBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.live.room.RtmManager;
import com.ixratia.investment.module.message.chatManager.adapter.FollowDynamicAdapter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.widget.pop.CommonMessagePop;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * @describe 粉丝动态
 */
public class FollowDynamicActivity extends BaseActivity implements View.OnClickListener, FollowView {

    @BindView(R.id.img_dynamic_back)
    ImageView imgBack;
    @BindView(R.id.srl_dynamic)
    SwipeRefreshLayout srlDynamic;
    @BindView(R.id.rv_dynamic)
    RecyclerView rvDynamic;
    @BindView(R.id.rl_load_status)
    RelativeLayout rlLaodStatus;
    @BindView(R.id.iv_loading)
    GifImageView ivLoading;
    @BindView(R.id.ll_error_layout)
    LinearLayout llError;
    @BindView(R.id.tv_error_info)
    TextView tvError;

    /**
     * 1-based number of the last requested page; reset to 1 on refresh and retry, incremented by
     * scroll paging.
     */
    private int page;
    private FollowDynamicAdapter adapter;
    private FollowPresenter mPresenter;
    /**
     * Holds the list from the most recent loadFollowList call, which focusStatusChange scans for
     * matching users.
     */
    private List<FollowBean.DataBean> followList;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_follow_dynamic;
    }

    private void initListener() {
        imgBack.setOnClickListener(this);
        // Pull-to-refresh requests page 1 with the first flag false and isRefresh true, so
        // loadFollowList replaces rows rather than appending them.
        srlDynamic.setOnRefreshListener(
            () -> {
                page = 1;
                mPresenter.getFollowList(false, 1, true);
            }
        );

        // When the adapter reports no further pages, hides the footer once layout shows every item
        // on screen, e.g. 5 items with 5 children laid out; childCount > 1 skips the case where
        // one view or none is laid out.
        if (adapter != null && !adapter.hasMore()) {
            rvDynamic.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> {
                    final int itemCount = ((LinearLayoutManager) rvDynamic.getLayoutManager()).getItemCount();
                    final int childCount = rvDynamic.getChildCount();
                    if (childCount > 1 && childCount >= itemCount) {
                        adapter.getFooterHolder(null).bind(View.GONE);
                    }
                }
            );
        }

        rvDynamic.addOnScrollListener(
            new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // No more pages means nothing to fetch, so scrolling does nothing.
                    if (!adapter.hasMore()) {
                        return;
                    }
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int itemCount = layoutManager.getItemCount();
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    int childCount = recyclerView.getChildCount();
                    // Requests the next page only after scrolling stops with the last visible item
                    // within two of the end; with 20 items, position 18 or 19 qualifies.
                    // childCount > 2 ignores near-empty lists.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisiblePosition >= itemCount - 2 && childCount > 2) {
                        // page is advanced before the call so the presenter receives the new
                        // number; isRefresh false makes loadFollowList append.
                        page++;
                        mPresenter.getFollowList(false, page, false);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            }
        );
    }

    public static Intent newInstance(Context mContext) {
        return new Intent(mContext, FollowDynamicActivity.class);
    }

    @Override
    protected void focusStatusChange(FocusStatusBean focusStatusBean) {
        super.focusStatusChange(focusStatusBean);
        if (focusStatusBean == null) {
            return;
        }
        if (followList != null && followList.size() > 0) {
            for (FollowBean.DataBean dataBean : followList) {
                if (!TextUtils.isEmpty(focusStatusBean.userCode) && focusStatusBean.userCode.equals(
                    dataBean.getFollowedUid())) {
                    dataBean.setFollowEach(focusStatusBean.focus ? 1 : 0);
                    adapter.updateItem(dataBean);
                }
            }
        }
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Presenter and adapter must exist before initListener, since the listeners registered
        // there call them.
        mPresenter = new FollowPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvDynamic.setLayoutManager(layoutManager);
        adapter = new FollowDynamicAdapter(mContext, this);
        rvDynamic.setAdapter(adapter);
        initListener();
        page = 1;
        // The first load passes true as the first argument, unlike refresh and paging; the
        // error-panel retry does the same.
        mPresenter.getFollowList(true, 1, true);
    }

    @Override
    public void loadFollowList(List<FollowBean.DataBean> list, boolean hasMore, boolean isRefresh) {
        followList = list;
        showLoading(false);
        srlDynamic.setRefreshing(false);
        adapter.setLoading(false);
        if (list.size() > 0) {
            adapter.addData(list, isRefresh);
        } else {
            if (isRefresh) {
                adapter.setEmpty(true, "您还没有人关注！");
            }
        }
        if (hasMore) {
            adapter.setFooterType(0);
        } else {
            adapter.setFooterType(1);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles the back button, error-panel retry and the row ids item_follow_dynamic,
     * tv_dynamic_unfollow and tv_dynamic_follow; rapid repeat taps are dropped. Row actions read
     * the FollowBean.DataBean stored as the view's tag and do nothing if it is absent.
     */
    @OnClick(R.id.ll_error_layout)
    @Override
    public void onClick(View v) {
        if (AppUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_dynamic_back:
                finish();
                break;
            case R.id.ll_error_layout:
                page = 1;
                mPresenter.getFollowList(true, 1, true);
                break;
            case R.id.item_follow_dynamic:
                FollowBean.DataBean userBean = (FollowBean.DataBean) v.getTag();
                if (userBean == null) {
                    return;
                }
                startActivity(UserProfileActivity.getIntent(this, userBean.getFollowedUid()));
                break;
            case R.id.tv_dynamic_unfollow:
                final FollowBean.DataBean focusBean = (FollowBean.DataBean) v.getTag();
                if (focusBean == null) {
                    return;
                }
                // Calls saveFollow with 0 directly, without a confirmation popup.
                mPresenter.saveFollow(focusBean, 0);
                break;
            case R.id.tv_dynamic_follow:
                final FollowBean.DataBean dataBean = (FollowBean.DataBean) v.getTag();
                if (dataBean == null) {
                    return;
                }

                // This button asks for confirmation in a popup and calls saveFollow with 1 only
                // when the confirm button is pressed.
                CommonMessagePop pop = new CommonMessagePop.Builder().setContext(this).setTitle("确认不再关注？")
                    .setContentTextVisibility(View.GONE).setConfirmText("确定").setCancelText("取消")
                    .setConfirmOnClickListener(
                        v1 -> mPresenter.saveFollow(dataBean, 1)
                    ).build();
                pop.showPopupWindow();
                break;
            default:
                break;
        }
    }

    @Override
    public void saveFollow(FollowBean.DataBean focusBean) {
        adapter.updateItem(focusBean);

        //不在房间内不需要发送消息
        if (!UserManager.getInstance().inRoom()) {
            return;
        }

        //互相关注的需要发送房间消息和频道消息
        if (focusBean.getFollowEach() == 1 && UserManager.getInstance().inRoom()) {
            //关注通知
            ApiFactory.getRoomAPI().checkUserOnLine(RoomManager.getInstance().getRoomId(),
                focusBean.getFollowedUid())
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(liveResponse -> {
                    CardUserInRoomData userInRoomData = liveResponse.data;
                    // Only an online user gets the direct follow message and the channel
                    // broadcast; an offline result sends neither. Request errors show the
                    // throwable's message as a top toast.
                    if (userInRoomData.onlineStat) {
                        //房间内
                        RoomManager.getInstance()
                            .sendMsgToFollower("follow", focusBean.getFollowedUid(),
                                UserManager.getInstance().getUserName() + " 关注了你");
                        //发送频道消息
                        RtmManager.instance().sendChannelMessage(15,
                            UserManager.getInstance().getUserName() + " 通过直播间认识了新朋友");
                    }
                }, throwable -> {
                    TopToastUtils.showMessage(throwable.getMessage());
                });
        }
    }

    @Override
    public void showError() {
        if (adapter != null) {
            adapter.clearList();
        }
        srlDynamic.setVisibility(View.GONE);
        rlLaodStatus.setVisibility(View.VISIBLE);
        ivLoading.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
        tvError.setText(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
    }

    @Override
    public void showLoadDialog(boolean isShow) {
        if (isShow) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            rlLaodStatus.setVisibility(View.VISIBLE);
            ivLoading.setVisibility(View.VISIBLE);
            llError.setVisibility(View.GONE);
            srlDynamic.setVisibility(View.GONE);
        } else {
            rlLaodStatus.setVisibility(View.GONE);
            srlDynamic.setVisibility(View.VISIBLE);
        }
    }
}
