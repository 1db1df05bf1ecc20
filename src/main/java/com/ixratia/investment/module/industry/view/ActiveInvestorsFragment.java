/*
 * Presents a searchable list of active investors. Each text change stores the keyword in the
 * presenter and restarts a 500 ms timer on `searchHandler`; when the timer fires it shows the
 * loading indicator and calls `presenter.start()`. The keyboard search or Enter action runs the
 * same reload at once, provided the trimmed input is not empty. Results come back through
 * `showContent`, which updates the footer and the empty state. Clicks clear the text, close the
 * host activity, open an investor profile from a tagged row, or retry a failed load.
 */
package com.ixratia.investment.module.industry.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.ActiveInvestorsBean;
import com.ixratia.investment.industry.presenter.ActiveInvestorsPresenter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ActiveInvestorsFragment extends
        BaseListFragment<List<ActiveInvestorsBean>, ActiveInvestorsBean, ActiveInvestorsPresenter>
        implements View.OnClickListener, TextView.OnEditorActionListener {

    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * Builds a new fragment with no arguments.
     */
    public static ActiveInvestorsFragment instance() {
        return new ActiveInvestorsFragment();
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<ActiveInvestorsBean> createAdapter() {
        // The fragment is handed to the adapter as its click listener, so row clicks can reach the
        // `rl_content` case of `onClick`.
        return new ActiveInvestorAdapter(getContext(), this);
    }

    /**
     * Only `iv_delete` and `tv_search` are bound by this annotation; the row and retry cases reach
     * `onClick` through listeners given to the adapter.
     */
    @OnClick({
            R.id.iv_delete,
            R.id.tv_search,
    })
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Clearing the text fires `afterTextChanged`, which hides the delete icon and
                // schedules a search with an empty keyword.
                editText.setText("");
                break;
            case R.id.tv_search:
                getActivity().finish();
                break;
            case R.id.rl_content: {
                // The type check skips views whose tag is not an investor, so a missing or foreign
                // tag does nothing.
                if (view.getTag() instanceof ActiveInvestorsBean){
                    ActiveInvestorsBean bean = (ActiveInvestorsBean) view.getTag();
                    Intent intent = UserProfileActivity.getIntent(getContext(), bean.uid, bean.investorId);
                    startActivity(intent);
                }

            }
            break;
            case R.id.tv_retry: {
                // A retry hides the keyboard before reloading with the current keyword.
                ViewUtils.closeInPut(editText);
                showLoadingIndicator(true);
                presenter.start();
            }
            break;
        }
        // Tracking runs for every click, whatever the view id, including ids not handled above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_active_investors;
    }

    @Override
    public ActiveInvestorsPresenter providePresenter() {
        return new ActiveInvestorsPresenter();
    }

    // Runs the search once typing has paused
    Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The message's contents are ignored; any message delivered here triggers a full
            // reload.
            showLoadingIndicator(true);
            presenter.start();
        }
    };

    @Override
    protected void initDataWithViews(Bundle args) {
        super.initDataWithViews(args);
        // Makes the adapter's error retry view call `onClick`, which lands in the `tv_retry` case.
        adapter.setErrorRetryListener(this);
        editText.setOnEditorActionListener(this);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is stored untrimmed before the reload is scheduled, so the delayed
                // `presenter.start()` sees the latest text.
                presenter.keyword = s.toString();
                ivDelete.setVisibility(TextUtils.isEmpty(presenter.keyword) ? View.INVISIBLE : View.VISIBLE);
                // Dropping pending messages before posting a new one debounces typing. For
                // example, keys at 0 ms and 300 ms leave a single search at 800 ms.
                searchHandler.removeCallbacksAndMessages(null);
                searchHandler.sendEmptyMessageDelayed(0, 500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Pending searches are dropped before the view goes away, so a delayed reload cannot run
        // against destroyed views.
        searchHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The event is null for plain IME actions, hence the null check before reading the key
        // code.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            String input = editText.getText().toString().trim();
            // An empty input still consumes the action, but it starts no immediate search.
            if (TextUtils.isEmpty(input)) return true;
            showLoadingIndicator(true);
            presenter.start();
            ViewUtils.closeInPut(editText);
            return true;
        }
        return false;
    }

    @Override
    public void showContent(List<ActiveInvestorsBean> list, boolean isLoadMore) {
        super.showContent(list, isLoadMore);
        showLoadingIndicator(false);
        // The footer is bound with 1 when the presenter reports no further pages, otherwise with
        // 0.
        adapter.getFooterHolder().bind(!presenter.hasMore() ? 1 : 0);
        showEmptyView();
    }

    private void showEmptyView() {
        adapter.emptyDrawableId = R.drawable.img_no_data;
        // The empty state is set only when no rows are left; a non-empty result leaves the
        // adapter's empty flag as it was.
        if (adapter.getListSize() <= 0) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
        }
    }
}
