/*
 * Lets the user choose followed tags from a grid and saves the choice through a presenter.
 * getIntent builds the launch intent with an isFirst flag. init creates the tag adapter and dialog
 * and hides cancel when isFirst is true. Presenter results fill the adapter: requestDicSuccess
 * supplies the selectable tags and requestFollowedSuccess the ones already selected. Confirm sends
 * the adapter's selection string to updateFollowed. A successful update shows a snackbar and runs
 * MyFollowDismissRunnable a second later. Every failure shows the presenter's message in a
 * snackbar.
 */
package com.ixratia.investment.module.me.view.activity.investor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.module.me.investor.industryFollowed.FollowPresenter;
import com.ixratia.investment.bean.FollowedEntity;
import com.ixratia.investment.mvp.contract.FollowedView;
import com.ixratia.investment.module.me.view.adapter.FollowTagAdapter;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

import java.util.List;

public class IMyFollowActivity extends BaseActivity implements View.OnClickListener, FollowedView {


    @BindView(R.id.follow_tags)
    GridView gridView;

    @BindView(R.id.cancel)
    TextView mCancelTv;

    @BindView(R.id.srl_follow_tags)
    SwipeRefreshLayout srl_follow_tags;

    /**
     * Created in initOnCreate; it stays null only if onCreate has not run.
     */
    FollowPresenter presenter;
    /**
     * Null until init runs, which is why onClick checks it before reading the selection.
     */
    FollowTagAdapter adapter;
    LoadDialog loadDialog;

    /**
     * Static and takes parameters, so it does not replace Activity.getIntent(); the no-argument
     * call in init still reads the launching intent.
     */
    public static Intent getIntent(Context context, boolean isFirst) {
        Intent intent = new Intent(context, IMyFollowActivity.class);
        intent.putExtra("isFirst", isFirst);
        return intent;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_my_follow;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new FollowPresenter(this);
        presenter.init();
    }

    @Override
    @OnClick({R.id.cancel, R.id.confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel: {
                finish();
                break;
            }
            case R.id.confirm: {

                // Starts false, but a null adapter is still rejected below, so a confirm before
                // init shows the same error as an empty selection.
                boolean emptyFollowed = false;

                if (adapter != null) {
                    // TextUtils.isEmpty treats both null and "" as empty, so an adapter with
                    // nothing chosen fails here.
                    emptyFollowed = TextUtils.isEmpty(adapter.getSelectStr());
                }

                // The snackbar asks for at least one choice, and the return skips the update so
                // nothing is sent.
                if (adapter == null || emptyFollowed) {
                    TSnackbar.make(srl_follow_tags, "请选择至少一个行业", Prompt.ERROR).show();
                    return;
                }

                if (adapter != null) {
                    presenter.updateFollowed(adapter.getSelectStr());
                }
                break;
            }
        }
    }


    @Override
    public void init() {
        adapter = new FollowTagAdapter();
        gridView.setAdapter(adapter);
        loadDialog = new LoadDialog(this);
        srl_follow_tags.setColorSchemeResources(R.color.colorPrimaryDark);
        srl_follow_tags.setOnRefreshListener(new MyFollowRefreshListener(this));
        // Defaults to false, so cancel stays visible when the intent has no isFirst extra.
        boolean isFirst = getIntent().getBooleanExtra("isFirst", false) ;
        // INVISIBLE rather than GONE keeps the cancel view's space in the layout.
        mCancelTv.setVisibility(isFirst ?View.INVISIBLE:View.VISIBLE);
    }

    @Override
    public void requestDicFial(String error) {
        // Only the tag-list request stops the spinner on failure, because a pull-to-refresh
        // reloads that list.
        srl_follow_tags.setRefreshing(false);
        TSnackbar.make(srl_follow_tags, error, Prompt.ERROR).show();
    }

    @Override
    public void requestDicSuccess(List<String> data) {
        srl_follow_tags.setRefreshing(false);
        // Sets the selectable tags; the current selection arrives separately through
        // requestFollowedSuccess.
        adapter.setSourceStr(data);
    }

    @Override
    public void requestFollowedFail(String error) {
        // Loading the saved selection failing leaves the grid as it was and only shows the
        // message.
        TSnackbar.make(srl_follow_tags, error, Prompt.ERROR).show();
    }

    @Override
    public void requestFollowedSuccess(FollowedEntity data) {
        // Marks the tags in data.data as selected; data must be non-null or this throws.
        adapter.setSelectStr(data.data);
    }

    @Override
    public void updateFollowedFail(String error) {
        // The selection stays as the user left it, so confirm can simply be pressed again.
        TSnackbar.make(srl_follow_tags, error, Prompt.ERROR).show();
    }

    @Override
    public void updatetFollowedSuccess() {
        // The success snackbar stays up for one second before MyFollowDismissRunnable runs.
        TSnackbar.make(srl_follow_tags, "更新成功", Prompt.SUCCESS).show();
        loadDialog.dismiss();
        srl_follow_tags.postDelayed(new MyFollowDismissRunnable(this), 1000);
    }


}
