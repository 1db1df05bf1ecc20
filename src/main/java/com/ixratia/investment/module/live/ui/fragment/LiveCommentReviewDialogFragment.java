package com.ixratia.investment.module.live.ui.fragment;
import com.ixratia.investment.utils.ToastUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.ListDividerDecoration;
import com.ixratia.investment.bean.CommentBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.framework.common.view.dialog.BaseDialogFragment;
import com.ixratia.investment.live.view.CommentView;
import com.ixratia.investment.module.live.adapter.LiveCommentReviewAdapter;
import com.ixratia.investment.module.live.presenter.CommentCheckPresenter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CustomSwipeRefreshLayout;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe: 评论审核
 */
public class LiveCommentReviewDialogFragment extends BaseDialogFragment<CommentCheckPresenter> implements CommentView, View.OnClickListener, LiveCommentReviewAdapter.CommentItemClickListener {

    @BindView(R.id.rv_header)
    RecyclerView rvUsers;
    @BindView(R.id.swipe_refresh)
    CustomSwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_live_invite_unread)
    TextView tvUnread;
    private LiveCommentReviewAdapter commentAdapter;
    private List<CommentBean> comments = new ArrayList<>();
    /**
     * Pages are numbered from 1.
     */
    private int page = 1;
    private boolean hasMore;

    public static LiveCommentReviewDialogFragment getInstance() {
        return new LiveCommentReviewDialogFragment();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_live_comment_review;
    }

    @Override
    protected void initDialogView() {
        setBottomTouchDismiss(true);
        presenter.attachView(this);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        rvUsers.setLayoutManager(layoutManager);
        rvUsers.addItemDecoration(new ListDividerDecoration(getActivity(), LinearLayout.VERTICAL, ViewUtils.dip2px(getActivity(), 0.25f)
                , ViewUtils.getColor(R.color.color_e5e5e5), ViewUtils.dip2px(getActivity(), 16f), ViewUtils.dip2px(getActivity(), 16f), true));
        commentAdapter = new LiveCommentReviewAdapter(getActivity(), this, comments);
        rvUsers.setAdapter(commentAdapter);
        presenter.start();
        // Retry starts again from the first page.
        commentAdapter.setErrorRetryListener(view -> {
            page = 1;
            presenter.start();
        });
        // Pull-to-refresh hides the unread banner, zeroes the counter and reloads from the first
        // page.
        swipeRefresh.setOnRefreshListener(() -> {
            tvUnread.setVisibility(View.GONE);
            RoomManager.getInstance().setCommentReviewTimes(0);
            page = 1;
            presenter.getData(false, page);
        });

        // Load the next page when the last item becomes visible
        rvUsers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires only when the last adapter row is on screen, no refresh is running and the
                // previous page was full.
                if (layoutManager.findLastVisibleItemPosition() + 1 == commentAdapter.getItemCount() && !swipeRefresh.isRefreshing() && hasMore) {
                    // Cleared before the request so further scroll callbacks cannot request the
                    // same page again. showContent sets it again from the size of the next result.
                    hasMore = false;
                    page++;
                    presenter.getData(false, page);
                }
            }
        });
    }

    @Override
    public CommentCheckPresenter providePresenter() {
        return new CommentCheckPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void dealOnMainThreadEventBus(CallResult result) {
        super.dealOnMainThreadEventBus(result);
        // Ignores events once the host activity is finishing.
        if (activityFinished()) {
            return;
        }
        if (TextUtils.isEmpty(result.getMessage())) {
            return;
        }
        switch (result.getMessage()) {
            case "EVENT_ROOM_COMMENT_REVIEW":
                // The banner is shown only while the shared counter is positive, and its text
                // includes that count.
                if (RoomManager.getInstance().getCommentReviewTimes() > 0) {
                    tvUnread.setVisibility(View.VISIBLE);
                    tvUnread.setText("有" + RoomManager.getInstance().getCommentReviewTimes() + "条新评论，请点击查看");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (!activityFinished() && getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            // Anchors the dialog to the bottom with no dimming and a transparent background.
            params.gravity = Gravity.BOTTOM;
            getDialog().getWindow().setAttributes(params);
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    @OnClick({R.id.hand_up_top_view, R.id.tv_live_invite_unread})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hand_up_top_view:
                dismiss();
                break;
            case R.id.tv_live_invite_unread:
                // Tapping the banner hides it and zeroes the counter before reloading.
                tvUnread.setVisibility(View.GONE);
                RoomManager.getInstance().setCommentReviewTimes(0);
                presenter.start();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            showLoading(false, true);
        } else {
            dismissLoading();
        }
    }

    @Override
    public void showSuccessInfo(String message) {

    }

    @Override
    public void showErrorInfo(String message) {
        TopToastUtils.showMessage(message);
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        if (commentAdapter != null) {
            // Clears any empty state so that the error row with retry is shown instead.
            commentAdapter.setEmpty(false, R.drawable.icon_list_empty, message, R.color.white);
            commentAdapter.setError(true, message);
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClickListener(CommentBean item, final int position) {
        presenter.updateComment(item, position);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activityFinished()) return;
        // Full screen width and 3/5 of the screen height; for example, a 1920 px tall screen gives
        // 1152 px.
        getDialog().getWindow().setLayout(AppUtils.getScreenWidth(getActivity()), AppUtils.getScreenHeight(getActivity()) * 3 / 5);
    }

    @Override
    public void showContent(List<CommentBean> data, boolean isRefresh) {
        // The empty state appears only on a refresh. An empty later page falls to the else branch,
        // which ends paging and appends nothing.
        if (AppUtils.isListEmpty(data) && isRefresh) {
            swipeRefresh.setRefreshing(false);
            commentAdapter.setEmpty(true, R.drawable.icon_list_empty, "暂无评论", R.color.white);
            commentAdapter.notifyDataSetChanged();
        } else {
            commentAdapter.getFooterHolder().getRootView().setBackgroundColor(ViewUtils.getColor(R.color.white));
            // A page with fewer than 5 items counts as the last one. A page of exactly 5 keeps
            // paging on, so the next request may come back empty.
            if (AppUtils.isListEmpty(data) || data.size() < 5) {
                hasMore = false;
                commentAdapter.bindFooter(1);
            } else {
                hasMore = true;
                commentAdapter.bindFooter(0);
            }
            if (isRefresh) {
                swipeRefresh.setRefreshing(false);
                rvUsers.scrollToPosition(0);
                commentAdapter.setList(data);
                // A refresh has loaded the latest comments, so the unread counter is zeroed. The
                // event tells subscribers to clear their badge. This fragment also receives it,
                // but with the counter at 0 it leaves the banner hidden.
                RoomManager.getInstance().setCommentReviewTimes(0);
                EventBus.getDefault().post(new CallResult("EVENT_ROOM_COMMENT_REVIEW", "清空小红点"));
            } else {
                commentAdapter.addToLast(data);
            }
        }
    }

    @Override
    public void showListLoading(boolean show) {
        if (show) {
            commentAdapter.setLoading(true);
        } else {
            commentAdapter.setLoading(false);
        }
    }

    @Override
    public void updateCommentResult(CommentBean mCommentBean, int position) {
        // Toggles the flag: 1 becomes 0, and any other value becomes 1.
        mCommentBean.setSelected(mCommentBean.getSelected() == 1 ? 0 : 1);
        commentAdapter.setSelectComment(mCommentBean, position);
    }
}
