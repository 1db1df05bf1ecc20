/*
 * Hosts the note list for one work item: it reads the id, project name, ccid and add-note flag
 * from the launching intent into a WorkNotePresenter, which loads pages and reports back through
 * the WorkNoteView callbacks. Loaded notes go to a NoteAdapter on a RecyclerView, and a
 * LoadingMoreScrollListener asks the presenter for the next page. A second scroll listener shrinks
 * or grows the floating add button. A one-time hint popup is anchored under that button until the
 * user dismisses it, and a preference flag keeps it hidden after that. When launched in add-note
 * mode, an AddNoteDialog opens first; cancelling it closes the screen, and closing it any other
 * way brings up the popup.
 */
package com.ixratia.investment.module.me.investor.workbench;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.LoadingMoreScrollListener;
import com.ixratia.investment.bean.NoteData;
import com.ixratia.investment.config.event.EventMessage;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.me.investor.workbench.adapter.NoteAdapter;
import com.ixratia.investment.module.me.investor.workbench.presenter.WorkNotePresenter;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.dialog.AddNoteDialog;
import com.baiiu.tsnackbar.Prompt;

public class WorkNoteActivity extends BaseActivity implements View.OnClickListener, LoadingMoreScrollListener
        .LoadMoreCallback, LoadingMoreScrollListener.VisibleCountCallback, WorkNoteContract.WorkNoteView,
        AddNoteDialog.DismissCallback {
    /**
     * Intent extra keys shared by the getIntent factories and initOnCreate, so a caller and the
     * reader always agree on names.
     */
    public static final String EXTRA_WORK_ID     = "work_id";
    public static final String EXTRA_PROJECT_NAME = "project_name";
    public static final String EXTRA_ADD_NOTE     = "add_note";
    public static final String EXTRA_CCID        = "ccid";

    /**
     * Preference key for the hint popup; it reads as true until disablePopupHint writes false.
     */
    public static final String KEY_NOTE_LIST_POP = "key_note_list_pop";
    // Views
    @BindView(R.id.iv_cancel)
    ImageView          ivCancel;
    @BindView(R.id.tv_confirm)
    TextView           tvConfirm;
    @BindView(R.id.toolbar_frameTitleBar)
    LinearLayout       toolbarFrameTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView       recyclerView;
    @BindView(R.id.ib_fab)
    ImageButton        ibFab;
    @BindView(R.id.title)
    TextView           title;
    LoadingMoreScrollListener loadMoreListener;
    protected LinearLayoutManager layoutManager;
    private NoteAdapter noteAdapter;
    private WorkNotePresenter presenter;
    private PopupWindow       popupWindow;
    private AddNoteDialog addNoteDialog;
    // 滑动监听
    private RecyclerView.OnScrollListener scrollListener;
    // FAB动画监听
    private boolean isAnimating = false;
    /**
     * Runs when the button grows back; it must set VISIBLE at start because the hide listener left
     * the button GONE.
     */
    Animator.AnimatorListener fabShowListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            isAnimating = true;
            ibFab.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Every time the button reappears the hint popup is offered again, but
            // showAddNotePopup returns early once the preference has been cleared.
            showAddNotePopup();
            isAnimating = false;
        }
    };
    Animator.AnimatorListener fabHideListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            isAnimating = true;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            isAnimating = false;
            // GONE only after the shrink finishes, so the scale and alpha fade stays visible.
            ibFab.setVisibility(View.GONE);
        }
    };
    static final Interpolator FAST_OUT_LINEAR_IN = new FastOutLinearInInterpolator();
    static final Interpolator LINEAR_OUT_SLOW_IN = new LinearOutSlowInInterpolator();

    @Override
    @OnClick({R.id.tv_confirm, R.id.iv_cancel, R.id.ib_fab})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                TrackHelper.trackClick("note页_查看项目详情");
                startActivity(CompanyProfileV2Activity.instance(this, presenter.ccid,"scan_page"));
                break;
            case R.id.iv_cancel:
                finish();
                break;
            case R.id.ib_fab:
                // This dialog gets no dismiss callback, so closing it neither finishes the screen
                // nor triggers the popup path in dismiss.
                new AddNoteDialog.Builder().id(presenter.id).build().showDialog(getSupportFragmentManager());
                break;
            default:
                break;
        }
    }

    /**
     * Full factory; the shorter overloads pass empty ccid and project name and addNote false,
     * which hides the confirm button and leaves the title empty.
     */
    public static Intent getIntent(Context context, int id, boolean addNote, String ccid, String projectName) {
        return new Intent(context, WorkNoteActivity.class)
                .putExtra(EXTRA_WORK_ID, id)
                .putExtra(EXTRA_ADD_NOTE, addNote)
                .putExtra(EXTRA_CCID, ccid)
                .putExtra(EXTRA_PROJECT_NAME, projectName);
    }

    public static Intent getIntent(Context context, int id, boolean addNote) {
        return getIntent(context, id, addNote, "", "");
    }

    public static Intent getIntent(Context context, int id) {
        return getIntent(context, id, false);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_work_note;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new WorkNotePresenter();
        presenter.attachView(this);
        // -1 is the default when no id extra is present and is treated as an invalid launch.
        presenter.id = getIntent().getIntExtra(EXTRA_WORK_ID, -1);
        presenter.projectName = getIntent().getStringExtra(EXTRA_PROJECT_NAME);
        presenter.ccid = getIntent().getStringExtra(EXTRA_CCID);
        presenter.addNote = getIntent().getBooleanExtra(EXTRA_ADD_NOTE, false);
        if (presenter.id == -1) finish();
        else {
            // The project-detail action is only offered when there is a real ccid: null, empty or
            // "0" hides it but keeps its layout space.
            tvConfirm.setVisibility(TextUtils.isEmpty(presenter.ccid) || "0".equals(presenter.ccid) ? View.INVISIBLE : View.VISIBLE);
            presenter.init();
            presenter.start();

            TrackHelper.trackPage("项目note页");
            // Add-note mode shows the dialog right away with this activity as its callback;
            // otherwise the hint popup is tried after a 500 ms delay posted on the title view.
            if (presenter.addNote) {
                addNoteDialog = new AddNoteDialog.Builder().id(presenter.id).build();
                addNoteDialog.setCallBackInterface(this);
                addNoteDialog.showDialog(getSupportFragmentManager());
            } else {
                title.postDelayed(this::showPopupNow, 500);
            }
        }
    }

    private void showPopupNow() {
        showAddNotePopup();
    }

    @Override
    public void initView() {
        // The toolbar starts transparent; showEmptyPage and showErrorPage later give it the
        // primary color.
        if (toolbar != null) {
            com.baiiu.tsnackbar.LUtils.paddingContainer(this, toolbar);
            toolbar.setBackgroundColor(Color.TRANSPARENT);
        }
        if (toolbarClose != null) {
            toolbarClose.setVisibility(ActivityStackManager.get().exceedsLimit ? View.VISIBLE : View.INVISIBLE);
        }
        this.title.setText(presenter.projectName);
        // 设置适配器
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        noteAdapter = new NoteAdapter(this, false, this);
        recyclerView.setAdapter(noteAdapter);
        noteAdapter.setErrorRetryListener(this);
        // 加载更多监听
        loadMoreListener = new LoadingMoreScrollListener(this, this);
        // setOnScrollListener replaces the single legacy listener slot, while addOnScrollListener
        // below adds to the list, so both the paging listener and the button listener get scroll
        // events.
        recyclerView.setOnScrollListener(loadMoreListener);
        // 滑动监听
        if (scrollListener == null) scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Positive dy (list moving toward later items) passes true, which shrinks and
                // hides the button; negative dy passes false, which grows it back; dy of 0 does
                // nothing.
                if (dy > 0) showHideFABFromFocus(true);
                else if (dy < 0) showHideFABFromFocus(false);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void noteData(NoteData noteData, boolean isReload) {
        // A null result is ignored, leaving the adapter and the loading-more state as they were.
        if (noteData != null) {
            noteAdapter.addData(noteData.data, isReload);
            // The presenter's end-of-data flag is copied before the footer is rebound so the
            // footer reflects it; onLoadMoreComplete then lets the scroll listener ask for the
            // next page.
            noteAdapter.noMore = presenter.noMore;
            noteAdapter.bindFooter(false);
            loadMoreListener.onLoadMoreComplete();
            // Checks the adapter's item count after merging, so a reload that returns nothing
            // shows the empty page even if earlier pages had items.
            if (noteAdapter.getItemCountInner() == 0) showEmptyPage("抱歉，暂无内容");
            else noteAdapter.hadData();
        }
    }

    @Override
    public void showSuccessInfo(String success) {
        if (!TextUtils.isEmpty(success)) com.baiiu.tsnackbar.TSnackbar.make(recyclerView, success, Prompt.SUCCESS).show();
    }

    @Override
    public void showErrorInfo(String error) {
        if (!TextUtils.isEmpty(error)) com.baiiu.tsnackbar.TSnackbar.make(recyclerView, error, Prompt.ERROR).show();
    }

    @Override
    public void showEmptyPage(String empty) {
        // Empty and error are exclusive states: setting one clears the other before the full
        // refresh.
        noteAdapter.setEmpty(true, empty);
        noteAdapter.setError(false, empty);
        noteAdapter.notifyDataSetChanged();
        if (toolbar != null) toolbar.setBackgroundColor(ViewUtils.getColor(R.color.colorPrimary));
    }

    @Override
    public void showErrorPage(String error) {
        noteAdapter.setError(true, error);
        noteAdapter.setEmpty(false, error);
        noteAdapter.notifyDataSetChanged();
        if (toolbar != null) toolbar.setBackgroundColor(ViewUtils.getColor(R.color.colorPrimary));
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onUserEvent(EventMessage eventMessage) {
        if (eventMessage != null) {
            switch (eventMessage.code) {
                // Reloads from the start; the zero scroll event goes through the scroll listeners,
                // and dy 0 leaves the button as it is.
                case 1038:
                    recyclerView.onScrolled(0, 0);
                    presenter.start();
                    break;
                case 1037:
                    // Only String payloads are shown; any other data type is ignored.
                    if (eventMessage.data instanceof String) {
                        showErrorInfo((String) eventMessage.data);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onLoadingMore() {
        presenter.getData(false);
    }

    @Override
    public void onVisibleCountLessThanTotalCount() {
    }

    @Override
    public void onVisibleCountEqualsTotalCount() {
    }


    /**
     * 向下滑动隐藏FAB, 向上滑动展示FAB
     */
    public void showHideFABFromFocus(boolean show) {
        // While an animation is running the request is dropped, not queued.
        if (isAnimating) {
            return;
        }
        if (show) {
            // true leads to the shrink to scale 0 and alpha 0 with the accelerating interpolator;
            // the hide listener then sets GONE.
            ibFab.animate().scaleX(0).scaleY(0).alpha(0.0f).setDuration(200).setInterpolator(FAST_OUT_LINEAR_IN)
                    .setListener(fabHideListener).start();
        } else {
            ibFab.animate().scaleX(1).scaleY(1).alpha(1.0f).setDuration(200).setInterpolator(LINEAR_OUT_SLOW_IN)
                    .setListener(fabShowListener).start();
        }
    }

    private void showAddNotePopup() {
        // Guards the delayed and animation-end paths, which can fire after the activity starts
        // finishing.
        if (isFinishing()) return;
        if (!PreferenceHelper.get().get(KEY_NOTE_LIST_POP, true)) return;

        popupWindow = new PopupWindow(this);
        popupWindow.setContentView(ViewUtils.inflate(this, R.layout.pop_note_add));
        popupWindow.setWidth(ViewUtils.dp(170));
        popupWindow.setHeight(ViewUtils.dp(61));
        // Focusable plus outside-touchable with a non-null background lets a tap outside or back
        // dismiss the popup, and any dismiss runs disablePopupHint.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (popupWindow.getContentView() != null)
            popupWindow.getContentView().setOnClickListener(this::dismissPopup);
        popupWindow.setOnDismissListener(WorkNoteActivity::disablePopupHint);
        int[] loc = new int[2];
        ibFab.getLocationOnScreen(loc);
        // Shown only when the button reports a nonzero screen x; it is anchored below the button
        // and shifted 115 dp left, so a 170 dp popup extends to the left of the button.
        if (loc[0] != 0) popupWindow.showAsDropDown(ibFab, -ViewUtils.dp(115), 0);
    }

    private void dismissPopup(View view) {
        if (popupWindow != null) popupWindow.dismiss();
    }

    private static void disablePopupHint() {
        // commit writes the flag synchronously, so a popup attempt right after sees false.
        PreferenceHelper.get().put(KEY_NOTE_LIST_POP, false).commit();
    }

    @Override
    public void dismiss(boolean cancel) {
        // cancel true means the add-note launch was abandoned, so the whole screen closes;
        // otherwise the hint popup is tried after 400 ms.
        if (cancel) {
            finish();
        } else {
            title.postDelayed(this::showPopupIfActive, 400);
        }
    }

    private void showPopupIfActive() {
        if (!isFinishing()) {
            showAddNotePopup();
        }
    }

    @Override
    protected void onDestroy() {
        // A popup still showing when the activity is destroyed would leak its window, so it is
        // dismissed before the base teardown.
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
        super.onDestroy();
    }
}
