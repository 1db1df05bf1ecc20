/*
 * Shows the comment list of a live room, or of its replay when isReplay is set, through the shared
 * list fragment base. Comments pushed over the event bus are added to the top when the list is
 * scrolled to its first item. Otherwise they are buffered in unreadComments behind a sliding
 * banner, and are merged in when the banner is tapped or the user scrolls back to the top. Cancel
 * events remove a comment from the visible list or, failing that, from the buffer. Toggling the
 * in-wall flag and deleting go through the presenter, and selectedComment remembers the target for
 * the success callback. In live mode, showContent passes the last item's select_update to the
 * presenter after each load.
 */
package com.ixratia.investment.module.live.ui.fragment;
import com.ixratia.investment.utils.ToastUtils;

import com.annimon.stream.Stream;
import com.annimon.stream.Optional;
import com.annimon.stream.function.Function;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.ListDividerDecoration;
import com.ixratia.investment.bean.CommentBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.live.view.CommentCallbackView;
import com.ixratia.investment.module.live.model.AgoraMessage;
import com.ixratia.investment.module.live.presenter.CommentListPresenter;
import com.ixratia.investment.module.live.ui.activity.RoomReplayActivity;
import com.ixratia.investment.module.live.ui.adapter.LiveCommentAdapter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 直播-互动精选页
 */
public class LiveCommentFragment extends
        BaseListFragment<List<CommentBean>, CommentBean, CommentListPresenter> implements
        View.OnClickListener, ScreenAutoTracker, CommentCallbackView {

    /**
     * Chooses the presenter's mode in providePresenter. In live mode it also lets showContent
     * update setLastMin.
     */
    private boolean isReplay;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_live_comment_unread)
    TextView tvUnread;
    /**
     * Set just before an in-wall or delete request, so that commentInWallSuccess knows which
     * comment the server acted on.
     */
    private CommentBean selectedComment;
    /**
     * Counts buffered comments. It goes up with each add, and goes down on a cancel only while the
     * banner is visible.
     */
    private int unreadCount;
    private List<CommentBean> unreadComments;

    /**
     * Slides the banner up by its own height over 200 ms, then hides it. The buffer is also
     * emptied, so callers must insert buffered comments before calling this.
     */
    private void resetUnread() {
        unreadCount = 0;
        unreadComments.clear();
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        translateAnimation.setDuration(200);
        tvUnread.startAnimation(translateAnimation);
        tvUnread.setVisibility(View.GONE);
    }

    /**
     * Does nothing when the count is 0 or less. It slides the banner in only if it is not already
     * visible, and rewrites the text every time. With a count of 3 the text reads 有3条新评论，请点击查看.
     */
    private void updateUnreadView() {
        if (unreadCount <= 0) {
            return;
        }
        if (tvUnread.getVisibility() != View.VISIBLE) {
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            translateAnimation.setDuration(200);
            tvUnread.startAnimation(translateAnimation);
            tvUnread.setVisibility(View.VISIBLE);
        }
        tvUnread.setText(MessageFormat.format("有{0}条新评论，请点击查看", unreadCount));
    }

    public static LiveCommentFragment instance(boolean isReplay) {
        LiveCommentFragment fragment = new LiveCommentFragment();
        fragment.setReplay(isReplay);
        // Also kept in the arguments, so a fragment the system rebuilds (rotation, process restore) gets it back in onCreate.
        Bundle args = new Bundle();
        args.putBoolean("isReplay", isReplay);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void commentInWallSuccess() {
        if (selectedComment != null) {
            // The map is run only for its effect on the shared bean objects; the returned list is
            // not kept. The selected comment's flag flips, and every other comment is set to 0, so
            // at most one comment is marked in-wall. For example, selecting id 7 with inwall 0
            // leaves id 7 at 1 and all others at 0.
            Stream.of(adapter.getList()).map((Function<CommentBean, CommentBean>) commentBean -> {
                if (selectedComment.getId() == commentBean.getId()) {
                    commentBean.setInwall(commentBean.getInwall() == 0 ? 1 : 0);
                } else {
                    commentBean.setInwall(0);
                }
                return commentBean;
            }).toList();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void commentDeleteSuccess() {

    }

    @Override
    public void eventBusListener(CallResult callResult) {
        // The base handler runs first. Events without a message are then ignored here.
        super.eventBusListener(callResult);
        if (TextUtils.isEmpty(callResult.getMessage())) {
            return;
        }
        switch (callResult.getMessage()) {
            case "EVENT_LIVE_COMMENT_ADD":
                AgoraMessage agoraMessageAdd = (AgoraMessage) callResult.getValues();
                if (agoraMessageAdd != null) {
                    CommentBean commentBean = new CommentBean(
                            agoraMessageAdd.uid,
                            0L,
                            agoraMessageAdd.orgName,
                            0,
                            0,
                            agoraMessageAdd.avatar,
                            agoraMessageAdd.talkId,
                            agoraMessageAdd.talkContent,
                            0,
                            1,
                            0,
                            agoraMessageAdd.name,
                            agoraMessageAdd.position,
                            agoraMessageAdd.enterpriser,
                            agoraMessageAdd.investorType,
                            agoraMessageAdd.selectUpdate);
                    // 列表未停留在顶部时先暂存为未读评论
                    if (getLayoutManager().findFirstVisibleItemPosition() != 0) {
                        if (unreadComments == null) {
                            unreadComments = new ArrayList<>();
                        }
                        // Newest first, matching where the adapter would have placed it.
                        unreadComments.add(0, commentBean);
                        unreadCount += 1;
                        updateUnreadView();
                    } else {
                        // At the top, the comment goes straight into the list, and any empty-state
                        // view from an earlier empty load is cleared.
                        adapter.addToFirst(commentBean);
                        adapter.setEmpty(false, null);
                    }
                }
                break;
            case "EVENT_LIVE_COMMENT_CANCEL":
                AgoraMessage agoraMessageCancel = (AgoraMessage) callResult.getValues();
                // A talkId of 0 is ignored. The visible list is searched first, and the unread
                // buffer only when no match is found there.
                if (agoraMessageCancel != null && agoraMessageCancel.talkId != 0) {
                    Stream<CommentBean> list = Stream.of(adapter.getList());
                    Optional<CommentBean> optional = list.filter(
                            commentBean -> agoraMessageCancel.talkId == commentBean.getId()
                    ).findFirst();
                    if (optional.isPresent()) {
                        ((BaseRefreshLoadMoreAdapter)
                                adapter)
                                .move(optional.get());
                        // Removing the last visible comment switches the list to the same empty
                        // state that showContent uses.
                        if (adapter.getList().size() == 0) {
                            adapter.setEmpty(true, R.drawable.icon_list_empty, "暂无互动精选", R.color.white);
                            adapter.notifyDataSetChanged();
                        }
                    } else if (!AppUtils.isListEmpty(unreadComments)) {
                        Optional<CommentBean> unreadCommentBeanOptional =
                                Stream.of(unreadComments).filter((x) -> agoraMessageCancel.talkId == x.getId()).findFirst();
                        if (unreadCommentBeanOptional.isPresent()) {
                            unreadComments.remove(unreadCommentBeanOptional.get());
                            if (tvUnread.getVisibility() == View.VISIBLE) {
                                // Example: with a count of 1, the decrement reaches 0 and
                                // resetUnread hides the banner. With a count of 3, the text
                                // updates to 2.
                                if (--unreadCount > 0) {
                                    updateUnreadView();
                                } else {
                                    resetUnread();
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<CommentBean> createAdapter() {
        return new LiveCommentAdapter(getContext(), this);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // Every early exit still calls trackViewOnClick, so Sensors Analytics records the click on
        // each path.
        if (getActivity() == null || getActivity().isFinishing()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        int i = view.getId();
        if (i == R.id.tv_live_comment_unread) {
            // Buffered comments go in at index 0 before resetUnread clears the buffer. The list
            // then scrolls up to show them.
            adapter.insertToAt(unreadComments, 0);
            resetUnread();
            mRecyclerView.smoothScrollToPosition(0);
        }
        // Only item views tagged with a CommentBean continue. The banner carries no tag, so its
        // click ends here.
        CommentBean commentBean = (CommentBean) view.getTag();
        if (commentBean == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_replay_clip:
                if (getActivity() instanceof RoomReplayActivity) {
                    RoomReplayActivity activity = (RoomReplayActivity) getActivity();
                    // Clip seeking works only inside RoomReplayActivity. In any other host, the
                    // click does nothing.
                    activity.setReplayClip(commentBean.getTalkPoint());
                }
                break;
            case R.id.tv_inwall:
                selectedComment = commentBean;
                // Requests the opposite of the current flag: 0 becomes 1, and any other value
                // becomes 0. commentInWallSuccess applies the same toggle locally.
                listPresenter.commentInWall(commentBean.getId(), commentBean.getInwall() == 0 ? 1 : 0);
                break;
            case R.id.tv_delete:
                selectedComment = commentBean;
                // The delete's success callback does nothing, so the list is not changed here.
                listPresenter.commentDelete(commentBean.getId());
                break;
            case R.id.rl_comment:
                getActivity().startActivity(UserProfileActivity.getIntent(getActivity(), commentBean.getUid()));
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, which builds the presenter with isReplay.
        if (getArguments() != null) isReplay = getArguments().getBoolean("isReplay");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached after the base teardown, so presenter callbacks no longer reach this fragment.
        listPresenter.detachView();
    }

    @Override
    public String getScreenUrl() {
        return "example://live_broadcasting_comments";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    public void setReplay(boolean replay) {
        isReplay = replay;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_live_comment;
    }

    @Override
    public void showErrorInfo(String msg) {
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void showLoadingDialog(boolean show) {
        if (show) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // Adds a divider between comments, with its sizes converted from dp for the current
        // screen.
        recyclerView.addItemDecoration(new ListDividerDecoration(
                getActivity(),
                1,
                ViewUtils.dip2px(getActivity(), 0.25f),
                ViewUtils.getColor(R.color.color_e5e5e5),
                ViewUtils.dip2px(getActivity(), 16f),
                ViewUtils.dip2px(getActivity(), 16f),
                true));
        tvUnread.setOnClickListener(this);
        adapter.setFooterViewColor(R.color.white);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling upward until the first item is visible merges the buffer
                // automatically, just like tapping the banner.
                if (tvUnread.getVisibility() == View.VISIBLE
                        && dy < 0
                        && getLayoutManager().findFirstVisibleItemPosition() == 0) {
                    adapter.insertToAt(unreadComments, 0);
                    resetUnread();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }
        });
    }

    @Override
    public CommentListPresenter providePresenter() {
        return new CommentListPresenter(this, isReplay);
    }

    @Override
    public void showContent(List<CommentBean> data, boolean isRefresh) {
        showLoadingIndicator(false);
        // An empty first page with an empty adapter shows the empty state and skips the base
        // handling. If the adapter still holds comments, for example ones added by live events,
        // the base class handles the result.
        if (isRefresh && AppUtils.isListEmpty(data) && AppUtils.isListEmpty(adapter.getList())) {
            adapter.setEmpty(true, R.drawable.icon_list_empty, "暂无互动精选", R.color.white);
            adapter.notifyDataSetChanged();
            return;
        }
        super.showContent(data, isRefresh);
        // Only live mode passes the select_update of the last loaded comment to the presenter.
        if (!isReplay && adapter.getListSize() > 0) {
            listPresenter.setLastMin
                    (adapter.getList().get(adapter.getListSize() - 1).getSelect_update());
        }
    }

    @Override
    protected void setVisibleState(boolean isVisible) {
        super.setVisibleState(isVisible);
        if (isVisible) {
            // Each time the fragment becomes visible counts as a new screen view.
            TrackHelper.trackViewScreen(getScreenUrl());
        }
    }
}
