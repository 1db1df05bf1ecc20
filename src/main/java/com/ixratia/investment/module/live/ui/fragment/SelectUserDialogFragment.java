/*
 * Presents a full-screen dialog where the user searches, pages through and picks entries from a
 * list loaded by InviteUserPresenter, then hands the picks back through OnSelectDoneListener
 * together with the caller's tag. Search, pull-to-refresh and the clear button all go through
 * refreshList, which restarts at page 1. Scrolling to the end requests pageIndex, and the
 * presenter answers through the InviteUserView callbacks such as queryUser. Row taps and the
 * select-all checkbox edit selectedUsers, a list shared with the adapter, and each such change
 * also updates the count on the done button.
 */
package com.ixratia.investment.module.live.ui.fragment;
import com.ixratia.investment.utils.ToastUtils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.InviteUsersList;
import com.ixratia.investment.live.view.InviteUserView;
import com.ixratia.investment.framework.common.view.dialog.BaseDialogFragment;
import com.ixratia.investment.module.live.adapter.InviteUserAdapter;
import com.ixratia.investment.module.live.presenter.InviteUserPresenter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CustomSwipeRefreshLayout;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请用户弹窗
 */
public class SelectUserDialogFragment extends BaseDialogFragment<InviteUserPresenter> implements InviteUserView,
        View.OnClickListener, InviteUserAdapter.InviteUserItemClickListener {

    @BindView(R.id.swipe_refresh)
    CustomSwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rv_header)
    RecyclerView rvUsers;
    @BindView(R.id.toolbar_title_up)
    TextView tvTitle;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.bt_done)
    Button selectDoneBtn;
    @BindView(R.id.et_title_search)
    EditText et_search;
    @BindView(R.id.check_box_select_all)
    CheckBox checkBoxSelectAll;

    /**
     * Current picks. The adapter gets this same list object, and a non-empty list passed in by a
     * caller is edited in place rather than copied.
     */
    private List<InviteUsersList> selectedUsers;
    private InviteUserAdapter adapter;
    /**
     * Next page to request when the list is scrolled to its end. refreshList resets it to 1, and
     * queryUser sets it to the returned page plus one.
     */
    private int pageIndex = 1;
    /**
     * Trimmed search text, kept current by the text watcher and sent with every refresh and page
     * request.
     */
    private String keyword;
    private String title;
    private OnSelectDoneListener selectDoneListener;
    /**
     * Select-all state is tracked here and not read from the checkbox; each checkbox change flips
     * it.
     */
    private boolean allSelected;
    private String tag;
    /**
     * Handed to the presenter's constructor in providePresenter and not read anywhere else in this
     * class.
     */
    private List<InviteUsersList> users;

    /**
     * Starts over from the first page with the current keyword and shows the spinner, which
     * queryUser or one of the show* callbacks turn off.
     */
    private void refreshList() {
        pageIndex = 1;
        swipeRefresh.setRefreshing(true);
        presenter.refreshByKeyword(keyword);
    }

    /**
     * Used when the framework re-creates the fragment; on that path title, tag, listener and both
     * lists stay unset.
     */
    public SelectUserDialogFragment() {
    }

    private SelectUserDialogFragment(String title, String tag, OnSelectDoneListener selectDoneListener) {
        this.title = title;
        this.tag = tag;
        setOnSelectDoneDismissListener(selectDoneListener);
    }

    /**
     * Creates the dialog with no preset selection and no user list for the presenter.
     */
    public static SelectUserDialogFragment startSelectUser(String title, String tag,
                                                           OnSelectDoneListener selectDoneListener) {
        return new SelectUserDialogFragment(title, tag, selectDoneListener);
    }

    @OnClick({R.id.toolbar_back, R.id.tv_select_all, R.id.iv_clear, R.id.bt_done})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                dismissDialog();
                break;
            case R.id.tv_select_all:
                // Flipping the checkbox runs the change listener set up in initDialogView, so the
                // label and the checkbox share one toggle path.
                checkBoxSelectAll.setChecked(!checkBoxSelectAll.isChecked());
                break;
            case R.id.iv_clear:
                // Clearing the text runs afterTextChanged first, so keyword is already empty when
                // refreshList sends it.
                et_search.setText("");
                refreshList();
                break;
            case R.id.bt_done:
                // With no listener set, the done button neither reports the picks nor dismisses
                // the dialog.
                if (selectDoneListener != null) {
                    selectDoneListener.OnSelectDone(selectedUsers, tag);
                    SelectUserDialogFragment.this.dismiss();
                }
                break;
            default:
                break;
        }
        // Runs for every click, after the matching case has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onItemClickListener(InviteUsersList user, int position) {
        // Rows whose followed uid is 0 cannot be picked, and the tap is ignored.
        if (user.getFollowedUid() == 0) {
            return;
        }
        // An empty list is replaced with a new one holding just this user. Otherwise the tap
        // toggles membership as judged by equals, so tapping the same row twice leaves it
        // unpicked.
        if (AppUtils.isListEmpty(selectedUsers)) {
            selectedUsers = new ArrayList<>();
            selectedUsers.add(user);
        } else {
            if (selectedUsers.contains(user)) {
                selectedUsers.remove(user);
            } else {
                selectedUsers.add(user);
            }
        }
        // Only the tapped row is redrawn, since one tap changes the state of that row alone.
        adapter.setSelectUsers(selectedUsers);
        adapter.notifyItemChanged(position);
        updateDoneButton();
    }

    @Override
    public void queryUser(boolean refresh, List<InviteUsersList> result, int page) {
        swipeRefresh.setRefreshing(false);
        // Fewer than 20 results, or none, selects footer state 1, and a full page selects 0. For
        // example, 12 results for page 3 give footer 1 and set pageIndex to 4.
        if (AppUtils.isListEmpty(result) || result.size() < 20) {
            adapter.bindFooter(1);
        } else {
            adapter.bindFooter(0);
        }
        pageIndex = page + 1;
        // A refresh jumps back to the top and replaces the list; a page load appends to it
        // instead.
        if (refresh) {
            rvUsers.scrollToPosition(0);
            adapter.setList(result);
        } else {
            adapter.addToLast(result);
        }

    }

    public void setOnSelectDoneDismissListener(OnSelectDoneListener iSelectDoneListener) {
        this.selectDoneListener = iSelectDoneListener;
    }

    /**
     * Marks the adapter as both errored and empty, with the empty-list icon and the message.
     */
    @Override
    public void showEmptyPage(String msg) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        adapter.setError(true, msg);
        adapter.setEmpty(true, R.drawable.icon_list_empty, msg);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorInfo(String msg) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        TopToastUtils.showMessage(msg);
    }

    /**
     * Unlike showEmptyPage, this clears the empty state and keeps only the error state.
     */
    @Override
    public void showErrorPage(String msg) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
        adapter.setEmpty(false, msg);
        adapter.setError(true, msg);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSuccessInfo(String msg) {
        TopToastUtils.showMessage(msg, "success", 0);
    }

    /**
     * The label shows the pick count, or 0 when the list is null or empty.
     */
    private void updateDoneButton() {
        selectDoneBtn.setText(String.format("完成(%d)", AppUtils.isListEmpty(selectedUsers) ? 0 : selectedUsers.size()));
    }

    /**
     * Receives the selection list itself, not a copy, along with the tag given at creation.
     */
    public interface OnSelectDoneListener {
        void OnSelectDone(List<InviteUsersList> list, String tag);
    }

    /**
     * Creates the dialog with a starting selection and a user list for the presenter; both
     * references are kept as given.
     */
    public static SelectUserDialogFragment startSelectUser(String title, String tag,
                                                           List<InviteUsersList> selectedUsers,
                                                           List<InviteUsersList> users,
                                                           OnSelectDoneListener selectDoneListener) {
        return new SelectUserDialogFragment(title, tag, selectedUsers, users, selectDoneListener);
    }

    private SelectUserDialogFragment(String title, String tag, List<InviteUsersList> selectedUsers,
                                     List<InviteUsersList> users, OnSelectDoneListener selectDoneListener) {
        this.title = title;
        this.tag = tag;
        this.selectedUsers = selectedUsers;
        this.users = users;
        setOnSelectDoneDismissListener(selectDoneListener);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_select_user;
    }

    @Override
    public InviteUserPresenter providePresenter() {
        return new InviteUserPresenter(users);
    }

    /**
     * Wires the list, adapter, refresh, paging, search and select-all handlers, then sets the done
     * label. presenter.start() is called only after the adapter is set, because queryUser and the
     * show* callbacks use the adapter.
     */
    @Override
    protected void initDialogView() {
        setFullScreen(true);
        setBottomTouchDismiss(true);
        presenter.attachView(this);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        final WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        rvUsers.setLayoutManager(mLayoutManager);
        // The adapter gets the same selectedUsers reference that the fragment edits.
        adapter = new InviteUserAdapter(getActivity(), this, selectedUsers);
        rvUsers.setAdapter(adapter);
        // The fragment, as a View.OnClickListener, also serves as the adapter's retry listener.
        adapter.setErrorRetryListener(this);
        presenter.start();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });
        rvUsers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // A page load is considered only when the last visible row is the adapter's last
                // item.
                int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
                if (lastVisibleItemPosition + 1 == adapter.getItemCount()) {
                    // While a refresh runs, reaching the end schedules no page load.
                    if (swipeRefresh.isRefreshing()) {
                        adapter.notifyItemRemoved(adapter.getItemCount());
                        return;
                    }
                    // presenter.loaded blocks further scheduling until the delayed request has
                    // fired, so repeated scroll events near the end schedule only one request per
                    // second.
                    if (!presenter.loaded) {
                        presenter.loaded = true;
                        // pageIndex and keyword are read when the delayed task runs, not when it
                        // is posted.
                        rv.postDelayed(() -> {
                            presenter.getUserData(false, keyword, pageIndex);
                            presenter.loaded = false;
                        }, 1000);
                    }
                }
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the trimmed text is kept, so a query made of spaces counts as empty and
                // hides the clear icon.
                keyword = s.toString().trim();
                if (keyword.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key starts a refresh only for a non-empty keyword; an empty query
                // leaves the list as it is.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty
                        (keyword)) {
                    ViewUtils.hideKeyboard(v);
                    refreshList();
                }
                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });
        updateDoneButton();
        checkBoxSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isChecked is ignored here, and the allSelected flag decides the direction.
                if (AppUtils.isListEmpty(selectedUsers)) {
                    //列表为空时
                    selectedUsers = new ArrayList<>();
                } else {
                    selectedUsers.clear();
                }
                // Selecting all copies only the rows the adapter holds right now, so rows loaded
                // later are not added; deselecting leaves the list cleared. For example, with 40
                // rows loaded, the first toggle gives 40 picks and the next gives 0.
                if (!allSelected) {
                    selectedUsers.addAll(adapter.getList());
                }
                allSelected = !allSelected;
                adapter.setSelectUsers(selectedUsers);
                adapter.notifyDataSetChanged();
                updateDoneButton();
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }
}
