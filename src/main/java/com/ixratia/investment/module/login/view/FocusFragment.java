/*
 * Lets the user pick industries to follow after login. FollowPresenter is created in initView and
 * reports back through the FollowedView callbacks. init builds the adapter, loading dialog and
 * pull-to-refresh that those callbacks use, so init must run before any callback arrives. Confirm
 * checks that at least one tag is selected, shows the dialog and asks the presenter to save. On
 * success a per-user preference is stored, MainActivity starts and other activities are closed.
 */
package com.ixratia.investment.module.login.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.bean.FollowedEntity;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.mvp.contract.FollowedView;
import com.ixratia.investment.module.me.investor.industryFollowed.FollowPresenter;
import com.ixratia.investment.module.me.view.adapter.FollowTagAdapter;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;

import java.util.List;

/**
 * Industry picker shown after login. FollowPresenter loads the tags and answers through the
 * FollowedView callbacks below.
 */
public class FocusFragment extends BaseFragment implements View.OnClickListener, FollowedView {
    @BindView(R.id.follow_tags) GridView gridView;
    @BindView(R.id.srl_follow_tags) SwipeRefreshLayout srl_follow_tags;

    /**
     * Stays null until init runs, which is why onClick checks it before reading the selection.
     */
    FollowTagAdapter industryAdapter;
    /**
     * Shown only when Confirm is pressed, but every callback dismisses it, so the tag-list
     * callbacks are also harmless when it is not showing.
     */
    LoadDialog loadDialog;
    FollowPresenter presenter;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_guide_focus;
    }

    @Override
    protected void initView() {
        presenter = new FollowPresenter(this);
        presenter.init();
    }

    @OnClick(R.id.confirm)
    @Override
    public void onClick(View v) {
        // Returns early on a fast second tap, so a second update request is not sent while the
        // first is pending.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.confirm:
                if (industryAdapter != null) {
                    String selectStr = industryAdapter.getSelectStr();
                    // An empty selection is reported through requestFollowedFail, which shows the
                    // error snackbar without calling the presenter.
                    if (TextUtils.isEmpty(selectStr)) {
                        requestFollowedFail("请选择至少一个行业");
                        return;
                    }
                    loadDialog.show(true);
                    presenter.updateFollowed(selectStr);
                }
                break;
            default:
        }
    }

    @Override
    public void init() {
        industryAdapter = new FollowTagAdapter();
        gridView.setAdapter(industryAdapter);

        loadDialog = new LoadDialog(getContext());

        srl_follow_tags.setColorSchemeResources(R.color.colorPrimaryDark);
        // Pull-to-refresh asks the presenter for the tag list again. Both requestDicSuccess and
        // requestDicFial stop the spinner.
        srl_follow_tags.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.requestData();
            }
        });
    }

    @Override
    public void requestDicFial(String message) {
        loadDialog.dismiss();
        srl_follow_tags.setRefreshing(false);
        com.baiiu.tsnackbar.TSnackbar.make(srl_follow_tags, message, Prompt.ERROR).show();
    }

    @Override
    public void requestDicSuccess(List<String> result) {
        loadDialog.dismiss();
        srl_follow_tags.setRefreshing(false);
        industryAdapter.setSourceStr(result);
    }

    @Override
    public void requestFollowedFail(String message) {
        loadDialog.dismiss();
        com.baiiu.tsnackbar.TSnackbar.make(srl_follow_tags, message, Prompt.ERROR).show();
    }

    @Override
    public void requestFollowedSuccess(FollowedEntity result) {
        loadDialog.dismiss();
        // The user's saved follows are passed to the adapter as the current selection, so earlier
        // choices appear already picked.
        industryAdapter.setSelectStr(result.data);
    }

    @Override
    public void updateFollowedFail(String message) {
        loadDialog.dismiss();
        com.baiiu.tsnackbar.TSnackbar.make(srl_follow_tags, message, Prompt.ERROR).show();
    }

    @Override
    public void updatetFollowedSuccess() {
        // Stores true under the current user's id and commits it before MainActivity starts and
        // the other activities are closed.
        PreferenceHelper.get().put(UserManager.getInstance().getUser().id, true).commit();
        loadDialog.dismiss();
        startActivity(MainActivity.getActivityIntent(getContext(), MainActivity.class));
        ActivityStackManager.get().finishActs(false);
    }
}
