/*
 * Shows one workflow stage's projects as a refreshable list, driven by WorkBenchListPresenter and
 * a WorkBenchListAdapter whose row clicks and long clicks come back to this fragment. Row taps
 * open dialogs or activities chosen by the view id and its tag. Removal, moving to another
 * workflow and feedback come back through presenter and dialog callbacks, which update the list,
 * lower the header count and recheck emptiness. The fragment also posts EventBus message 1035 or
 * 1036 depending on scroll direction and list state, and it reacts to 1034, 1040, 1043 and 1044.
 * workId has to be known before onCreate runs, because the presenter is built from it.
 */
package com.ixratia.investment.module.me.investor.workbench;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.WorkbenchProjectInfo;
import com.ixratia.investment.config.event.EventMessage;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.me.investor.feed.FeedInitActivity;
import com.ixratia.investment.module.me.investor.workbench.adapter.WorkBenchListAdapter;
import com.ixratia.investment.module.me.investor.workbench.holder.WorkBenchProjectHolder;
import com.ixratia.investment.module.me.investor.workbench.presenter.WorkBenchListPresenter;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.widget.dialog.WorkBenchDialog;
import com.ixratia.investment.widget.dialog.WorkFeedBackDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance acts as presenter callback, as listener for both dialogs and as click and
 * long-click listener for adapter rows, so every result lands back on this object.
 */
public class WorkBenchFragment extends
        BaseListFragment<List<WorkbenchProjectInfo>, WorkbenchProjectInfo, WorkBenchListPresenter>
        implements View.OnClickListener, View.OnLongClickListener, WorkBenchListPresenter.WorkBenchCallBack,
        WorkBenchDialog.WorkBenchCallback, WorkFeedBackDialog.FeedBackListener {

    /**
     * Held in a field so that onDestroyView can remove the same instance it added. It is created
     * only once and then re-added on each view setup.
     */
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * The row whose feed was opened last, so that event 1044 can clear its unread flag again after
     * the user returns.
     */
    private WorkbenchProjectInfo feedProject;
    /**
     * Workflow stage shown by this list. Values 0 to 5 have page names in setVisibleState, and it
     * is compared with the data of event 1034.
     */
    private int workId;
    //用于记录是否加载过数据
    private boolean hasContent;

    public static WorkBenchFragment instance() {
        return new WorkBenchFragment();
    }

    public WorkBenchFragment setWorkId(int workId) {
        this.workId = workId;
        // Kept in the arguments too, so a fragment the system rebuilds gets it back in onCreate.
        Bundle args = new Bundle();
        args.putInt(WorkBenchActivity.WORK_FLOW_ID_KEY, workId);
        setArguments(args);
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, which builds the presenter with workId.
        if (getArguments() != null)
            workId = getArguments().getInt(WorkBenchActivity.WORK_FLOW_ID_KEY);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Each case checks the tag's type before casting, so a view that lacks the expected tag
        // does nothing.
        switch (v.getId()) {
            case R.id.tv_retry:
                // Retry reruns the presenter's load from the start.
                presenter.start();
                break;
            case R.id.tv_error:
                if (v.getTag() instanceof WorkbenchProjectInfo) {
                    WorkbenchProjectInfo info = (WorkbenchProjectInfo) v.getTag();
                    WorkFeedBackDialog.Builder builder = new WorkFeedBackDialog.Builder();
                    builder.info(info).build().setFeedBackInterface(this).showDialog(getChildFragmentManager());
                }
                break;
            case R.id.iv_delete:
                if (v.getTag() instanceof WorkbenchProjectInfo) {
                    WorkbenchProjectInfo info = (WorkbenchProjectInfo) v.getTag();
                    // The list is left as it is here; the row and the header count change in
                    // delete(info) further down.
                    presenter.delete(info);
                    // The row's popup is stored under the iv_delete key. Dismissing it also runs
                    // the dismiss listener set in onLongClick, which turns scrolling back on.
                    if (v.getTag(R.id.iv_delete) instanceof PopupWindow) {
                        PopupWindow p = (PopupWindow) v.getTag(R.id.iv_delete);
                        if (p.isShowing()) {
                            p.dismiss();
                        }
                    }
                }
                break;

            case R.id.ll_work_project:
                if (v.getTag() instanceof Integer) {
                    int ccid = (int) v.getTag();
                    // Only a positive id opens the company profile, passed as a string with the
                    // source "search_list".
                    if (ccid > 0)
                        startActivity(CompanyProfileV2Activity.instance(getContext(), ccid + "", "search_list"));
                }
                break;
            case R.id.tv_change_work_bench:
                if (v.getTag() instanceof WorkbenchProjectInfo) {
                    WorkbenchProjectInfo info = (WorkbenchProjectInfo) v.getTag();
                    // The dialog names the current stage and lists every workbench stage. A choice
                    // comes back through changeWorkBench(projectInfo, workbenchId).
                    final WorkBenchDialog workBenchDialog = new WorkBenchDialog.Builder()
                            .text(String.format("当前处于“%s”，可选择调整", UserManager.getInstance().workBenchStatusName(workId)))
                            .infos(UserManager.getInstance().getWorkbenchInfoList())
                            .workflowId(workId)
                            .ccid(info.ccid)
                            .projectInfo(info)
                            .inWorkBench(true)
                            .build();
                    workBenchDialog.setDialogInterface(this);
                    workBenchDialog.showDialog(getChildFragmentManager());
                    TrackHelper.trackClick("工作台_调整工作流");
                }

                break;
            case R.id.ll_note:
            case R.id.tv_note_more:
                if (v.getTag() instanceof WorkbenchProjectInfo) {
                    WorkbenchProjectInfo info = (WorkbenchProjectInfo) v.getTag();
                    startActivity(WorkNoteActivity.getIntent(getContext(), info.id, false, "" + info.ccid, info.projectName));
                    // Remembered so that the note text carried by event 1040 can be written into
                    // this row.
                    presenter.selectedInfo = info;
                    TrackHelper.trackClick("工作台_查看note");
                }
                break;
            case R.id.tv_add_note:
                if (v.getTag() instanceof WorkbenchProjectInfo) {
                    WorkbenchProjectInfo info = (WorkbenchProjectInfo) v.getTag();
                    startActivity(WorkNoteActivity.getIntent(getContext(), info.id, true, "" + info.ccid, info.projectName));
                    presenter.selectedInfo = info;
                    TrackHelper.trackClick("工作台_添加note");
                }
                break;
            case R.id.tv_feed:
                if (v.getTag() instanceof WorkbenchProjectInfo) {
                    WorkbenchProjectInfo info = (WorkbenchProjectInfo) v.getTag();
                    feedProject = info;
                    // The unread mark is cleared and the whole list redrawn before the feed opens,
                    // so the row is already updated when the user comes back.
                    info.hasUnreadFeeds = false;
                    adapter.notifyDataSetChanged();
                    startActivity(FeedInitActivity.getIntent(getContext(), info.id, info.projectName));
                }
                break;
            case R.id.tv_add_project:
                startActivity(WorkBenchAddActivity.getIntent(getContext(), workId));
                break;
            default:
                break;
        }
    }


    @Override
    protected void onSetupViews() {
        super.onSetupViews();
        ((WorkBenchListAdapter) adapter).workId = workId;
        if (scrollListener == null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // A positive dy posts 1036 and a negative dy posts 1035; dy of 0 posts
                    // nothing.
                    if (dy > 0) {
                        EventBus.getDefault().post(new EventMessage(1036));
                    } else if (dy < 0) {
                        EventBus.getDefault().post(new EventMessage(1035));
                    }
                }
            };
        }
        mRecyclerView.addOnScrollListener(scrollListener);
        adapter.extraFlag = true;
        // Retry taps from the adapter reach the tv_retry case of onClick.
        adapter.setErrorRetryListener(this);
    }


    @Override
    public WorkBenchListPresenter providePresenter() {
        // Reads workId, so a fragment created without setWorkId or arguments gives the presenter
        // 0.
        return new WorkBenchListPresenter().setWorkId(workId).setIWorkBenchListCallBack(this);
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<WorkbenchProjectInfo> createAdapter() {
        return new WorkBenchListAdapter(getContext(), this, this);
    }

    @Override
    public void showContent(List<WorkbenchProjectInfo> content, boolean isFirstLoad) {
        super.showContent(content, isFirstLoad);
        hasContent = true;
        showLoadingIndicator(false);
        showFooter(content);
        // Passing true skips the to-do count reset in checkEmpty, since nothing has been removed
        // yet.
        boolean b = checkEmpty(true);
        // 1035 is posted only for a first load that is not empty while the fragment is visible.
        if (!b && isFirstLoad && visibleState) {
            EventBus.getDefault().post(new EventMessage(1035));
        }
    }


    @Override
    public void setWorkBenchText(String text) {

    }

    @Override
    public void setWorkBenchText(String text, int workBenchId) {

    }

    @Override
    public void showWorkBenchErrorTxt(String errorStr) {
        showErrorInfo(errorStr);
    }

    //project调整工作流
    @Override
    public void changeWorkBench(WorkbenchProjectInfo projectInfo, int workbenchId) {
        // Posts 1034 with the target workflow id, so a fragment showing that stage reloads in
        // onUserEvent. The row then leaves this list.
        if (projectInfo != null) {
            EventBus.getDefault().post(new EventMessage(1034, workbenchId));
            adapter.move(projectInfo);
            boolean b = checkEmpty(false);
            //头部总记录数
            if (!b) {
                // Example: a header count of 12 first resets the to-do count to 11 inside
                // checkEmpty, and then the first item's count is lowered to 11 here.
                WorkbenchProjectInfo first = adapter.getList().get(0);
                first.projectsTotleCount = first.projectsTotleCount - 1;
                adapter.notifyItemChanged(0);
            }
        }
    }


    //ChatInfo调整工作流
    @Override
    public void changeWorkBench(ChatInfo chatInfo, int workbenchId) {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        // Guards against a view that was never set up.
        if (mRecyclerView != null)
            mRecyclerView.removeOnScrollListener(scrollListener);
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventMessage event) {
        if (event == null)
            return;
        switch (event.type) {
            // A reload happens only when the event's id matches this fragment's stage, so other
            // stages ignore it.
            case 1034:
                if (event.data instanceof Integer) {
                    int id = (int) event.data;
                    if (id == workId) {
                        presenter.start();
                    }
                }
                break;
            // The string becomes lastNote of the row last opened through a note button; nothing
            // happens if no row was selected.
            case 1040:
                if (event.data instanceof String) {
                    String info = (String) event.data;
                    if (presenter.selectedInfo != null) {
                        presenter.selectedInfo.lastNote = info;
                        adapter.updata(presenter.selectedInfo);
                    }
                }

                break;
            case 1043:
                // The list jumps to the top only while the fragment is visible.
                if (visibleState) {
                    mRecyclerView.scrollToPosition(0);
                }
                break;
            case 1044:
                if (feedProject != null) {
                    feedProject.hasUnreadFeeds = false;
                    adapter.notifyDataSetChanged();
                }

                break;

            default:
                break;
        }

    }


    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.ll_work_project:
                // The row's holder is stored as a tag under the ll_work_project key; rows without
                // it get no popup.
                if (v.getTag(R.id.ll_work_project) instanceof WorkBenchProjectHolder) {
                    final WorkBenchProjectHolder holder = (WorkBenchProjectHolder) v.getTag(R.id.ll_work_project);
                    if (holder.popupWindow != null) {
                        int[] location = new int[2];
                        holder.itemView.getLocationInWindow(location);
                        // Free space is half of (screen height minus status bar) minus the row's
                        // top. Example: a 1920 px screen with a 60 px bar gives 930; a row at 1000
                        // gives -70, so the popup opens above the row with the arrow image
                        // flipped. Otherwise it drops 5dp below the row. In both cases it is
                        // shifted right by half the screen width minus 44dp.
                        int space = (ClickUtils.getSreenHeight(getActivity()) - ViewUtils.getStatusHeight()) / 2 - location[1];
                        if (space < 0) {
                            holder.setPopImg(false);
                            holder.popupWindow.showAsDropDown(holder.itemView, ClickUtils.getSreenWidth(getActivity()) / 2 - ViewUtils.dp(44), -holder.itemView.getHeight() - ViewUtils.dp(40));
                        } else {
                            holder.setPopImg(true);
                            holder.popupWindow.showAsDropDown(holder.itemView, ClickUtils.getSreenWidth(getActivity()) / 2 - ViewUtils.dp(44), ViewUtils.dp(5));
                        }
                        ((WrapContentLinearLayoutManager) mRecyclerView.getLayoutManager()).setScrollEnabled(false);
                        // Scrolling stays locked while the popup is shown, and any dismissal
                        // unlocks it.
                        holder.popupWindow.setOnDismissListener(() -> enableScroll());
                        // Consumed, so the row's click does not also open the company on release.
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        // Without a popup the long press is left unconsumed.
        return false;
    }

    /**
     * Assumes the list's layout manager is a WrapContentLinearLayoutManager, as onLongClick does.
     */
    final void enableScroll() {
        ((WrapContentLinearLayoutManager) mRecyclerView.getLayoutManager()).setScrollEnabled(true);
    }


    @Override
    public void delete(WorkbenchProjectInfo info) {
        if (info != null) {
            // Same order as changeWorkBench: update the list, check emptiness, then lower the
            // header count only if rows remain.
            adapter.move(info);
            ToastUtils.showMessage("删除工作流成功");
            boolean b = checkEmpty(false);
            //头部总记录数
            if (!b) {
                WorkbenchProjectInfo first = adapter.getList().get(0);
                first.projectsTotleCount = first.projectsTotleCount - 1;
                adapter.notifyItemChanged(0);
            }
        }
    }

    @Override
    public void feedback(WorkbenchProjectInfo projectInfo) {
        if (projectInfo != null) {
            // ccid is set to 0 and logo to null, and correctable is cleared, then only this row is
            // redrawn.
            projectInfo.correctable = false;
            projectInfo.ccid = 0;
            projectInfo.logo = null;
            adapter.updata(projectInfo);
        }
    }

    /**
     * Returns true and shows the empty state when the adapter holds one item or fewer. With init
     * false and a non-empty list, it first sets the to-do count to the first item's count minus
     * one; it reads that count before the caller lowers it.
     */
    private boolean checkEmpty(boolean init) {
        if (adapter.getList() != null && adapter.getList().size() != 0 && !init) {
            // Example: a first item holding 5 gives a to-do count of 4.
            final int size = adapter.getList().get(0).projectsTotleCount - 1;
            UserManager.getInstance().resetToDoCount(size);
        }
        if (adapter.getListSize() <= 1) {
            if (visibleState) {
                EventBus.getDefault().post(new EventMessage(1036));
            }
            // While visible it also posts 1036, matching the state of a list that was scrolled
            // down.
            adapter.setEmpty(true, "抱歉，没有找到对应的内容");
            adapter.notifyDataSetChanged();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void setVisibleState(boolean isVisibleToUser) {
        super.setVisibleState(isVisibleToUser);
        if (isVisibleToUser) {
            // Stages 0 to 5 each log a page name; any other workId logs nothing.
            switch (workId) {
                case 0:
                    TrackHelper.trackPage("待处理");
                    break;
                case 1:
                    TrackHelper.trackPage("待约见");
                    break;
                case 2:
                    TrackHelper.trackPage("待观察");
                    break;
                case 3:
                    TrackHelper.trackPage("跟进中");
                    break;
                case 4:
                    TrackHelper.trackPage("已投资");
                    break;
                case 5:
                    TrackHelper.trackPage("放弃");
                    break;
                default:
                    break;
            }

            // Before the first load finishes, no scroll-state event is posted.
            if (!hasContent)
                return;
            // Same rule as checkEmpty: a list of one item or fewer posts 1036, and a longer list
            // posts 1035.
            if (adapter == null || adapter.getListSize() <= 1) {
                EventBus.getDefault().post(new EventMessage(1036));
            } else {
                EventBus.getDefault().post(new EventMessage(1035));
            }
        }
    }


}
