/*
 * Search screen for adding projects to a project set, driven by a SearchProjectPresenter that
 * calls back through the SearchProjectView methods. Each non-empty text change or search key press
 * calls resetSearch, which clears the list and sets searchPending, and then asks the presenter for
 * a fresh first page; scrolling near the end asks for further pages. initList and showErrorPage
 * use searchPending to tell a first-page result from a later page, and loadingMore stops a second
 * page request while one is in flight. Tapping a suggestion adds that project to the set id from
 * the intent and, on success, posts an EventBus result.
 */
package com.ixratia.investment.module.collect;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.ModifyPackageBean;
import com.ixratia.investment.bean.SearchProjectInfo;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.collect.adapter.SuggestProjectAdapter;
import com.ixratia.investment.module.collect.presenter.SearchProjectPresenter;
import com.ixratia.investment.module.collect.view.SearchProjectView;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;

public class SearchProjectsActivity extends BaseActivity implements View.OnClickListener, SearchProjectView {

    private static final String EXTRA_ID = "id";

    private SuggestProjectAdapter adapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_projects)
    RecyclerView rvProjects;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.pb_load)
    MaterialProgressBar pdLoad;

    private SearchProjectPresenter presenter;
    /**
     * Set from the last page result; while it is false the scroll listener never requests another
     * page.
     */
    private boolean hasMore;
    /**
     * True from a request until its result or error arrives; it blocks duplicate load-more
     * requests.
     */
    private boolean loadingMore;
    /**
     * True between resetSearch and the first result, so the next callback is treated as a fresh
     * search.
     */
    private boolean searchPending;
    /**
     * -1 when the intent has no id, in which case tapping a suggestion does nothing.
     */
    private int projectSetId;

    public static Intent getIntent(Context context, int id) {
        return new Intent(context, SearchProjectsActivity.class)
                .putExtra(EXTRA_ID, id);
    }

    private void initListener() {
        ivClear.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field, including through iv_clear, leaves the old list in place
                // because empty text starts no search.
                if (s.length() > 0) {
                    resetSearch();
                    presenter.searchProjects(s.toString(), true);
                }
            }
        });
        editText.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Handles both the IME search action and a hardware Enter; the event is consumed even
            // when the trimmed text is empty and no search is made.
            if (i == EditorInfo.IME_ACTION_SEARCH || keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                String name = editText.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    return true;
                }
                resetSearch();
                presenter.searchProjects(name, true);
                return true;
            }
            return false;
        });
        rvProjects.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!hasMore) {
                    return;
                }
                WrapContentLinearLayoutManager layoutManager = (WrapContentLinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItemPos = layoutManager.findLastVisibleItemPosition();
                int childArraySize = recyclerView.getChildCount();
                // 滚到倒数第二个item开始load more
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPos >= totalItemCount - 2 && childArraySize > 2 && !loadingMore) {
                    loadingMore = true;
                    // The footer is switched to type 0 before the presenter is asked for the next
                    // page with an empty keyword and false.
                    adapter.setFooterType(0);
                    adapter.notifyDataSetChanged();
                    presenter.searchProjects("", false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Closes the dialog opened by the suggestion tap and posts CallResult(1222) carrying the set
     * id and 1.
     */
    @Override
    public void addSuccess() {
        dismissLoadDialog();
        TopToastUtils.showMessage("新项目添加成功", "success");
        ModifyPackageBean modifyPackageBean = new ModifyPackageBean(projectSetId, 1);
        EventBus.getDefault().post(new CallResult(1222, modifyPackageBean));
    }

    @Override
    public void initList(List<SearchProjectInfo> list, boolean more) {
        hasMore = more;
        ivClear.setVisibility(View.VISIBLE);
        pdLoad.setVisibility(View.GONE);
        loadingMore = false;
        if (searchPending) {
            searchPending = false;
            if (list != null && list.size() != 0) {
                if (!more) {
                    adapter.setFooterType(1);
                } else {
                    adapter.setFooterType(0);
                }
                adapter.addList(list, true);
            } else {
                adapter.setEmpty(true, "暂无数据");
                adapter.notifyDataSetChanged();
            }
        } else {
            if (list != null && list.size() > 0) {
                if (hasMore) {
                    adapter.setFooterType(0);
                } else {
                    adapter.setFooterType(1);
                }
                // The item count is read before appending, and the list then scrolls to one past
                // it, inside the rows just added.
                int oldSize = adapter.getItemCount();
                adapter.addList(list, false);
                rvProjects.scrollToPosition(oldSize + 1);
            } else {
                adapter.setFooterType(1);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvProjects.setLayoutManager(layoutManager);
        adapter = new SuggestProjectAdapter(mContext, this);
        rvProjects.setAdapter(adapter);
        projectSetId = getIntent().getIntExtra(EXTRA_ID, -1);
        presenter = new SearchProjectPresenter(this);
        initListener();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Suggestion rows carry their SearchProjectInfo as the view tag. The add request is
            // sent only when both the tag and the set id are present, and the loading dialog is
            // closed by addSuccess, or by showErrorPage when no fresh search is pending.
            case R.id.ll_suggest_project:
                SearchProjectInfo projectInfo = (SearchProjectInfo) view.getTag();
                if (projectInfo != null && projectSetId != -1) {
                    showLoadDialog();
                    presenter.addToSet(projectInfo.id, projectSetId);
                }
                break;
            case R.id.iv_back:
                ViewUtils.closeInPut(editText);
                finish();
                break;
            case R.id.iv_clear:
                // Setting empty text starts no search, because the watcher ignores empty input.
                editText.setText("");
                ivClear.setVisibility(View.GONE);
                ViewUtils.showKeyboard(editText);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hides the keyboard on Back before the default handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ViewUtils.closeInPut(editText);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showErrorPage(String msg, String tag) {
        if (isFinishing()) return;
        if (TextUtils.isEmpty(msg)) return;
        if (searchPending) {
            searchPending = false;
            loadingMore = false;
            pdLoad.setVisibility(View.GONE);
            adapter.setError(true, msg);
            adapter.setFooterType(2);
            adapter.notifyDataSetChanged();
        } else {
            if (isShowingLoadDialog()) {
                dismissLoadDialog();
            }
            TopToastUtils.showMessage(msg);
            if ("typeList".equals(tag)) {
                loadingMore = false;
                hasMore = true;
                adapter.setFooterType(2);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Called before every fresh search: loadingMore is set so the scroll listener cannot request a
     * page while the first one loads, and the list is emptied and scrolled back to the top.
     */
    private void resetSearch() {
        loadingMore = true;
        searchPending = true;
        pdLoad.setVisibility(View.VISIBLE);
        ivClear.setVisibility(View.GONE);
        adapter.clearList();
        adapter.setShowFooter(false);
        adapter.setEmpty(false, "");
        adapter.notifyDataSetChanged();
        rvProjects.scrollToPosition(0);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_search_projects;
    }
}
