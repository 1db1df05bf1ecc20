/*
 * Shows a list of projects loaded by ProjectsPresenter inside a ContainerActivity, opened through
 * instance with a project-set id and a source. Setup wires custom toolbar back and close buttons,
 * a row divider and a scroll listener that shows a floating filter bar once the list scrolls. The
 * presenter drives the view: it fills the list and title count, and calls showProSetDialog to ask
 * for a password, whose confirm button stores the code in presenter.filterLabels and refreshes.
 * The share menu item stays hidden while that dialog is up, and sharing or copying a link needs
 * presenter.proSetInfo. The filter bean survives recreation through the saved instance state.
 */
package com.ixratia.investment.module.project.tags.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConfig;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.bean.FilterUrlBean;
import com.ixratia.investment.bean.RoundPicsData;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.module.common.filter.LabelFilterFragment;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.projectList.view.ProjectListAdapter;
import com.ixratia.investment.module.project.projectList.view.holder.FocusCompanyViewHolder;
import com.ixratia.investment.module.project.projectList.view.holder.NewPublishViewHolder;
import com.ixratia.investment.module.project.tags.ProjectsMvpView;
import com.ixratia.investment.module.project.tags.presenter.ProjectsPresenter;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.ReadedListUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.share.model.ShareContent;
import com.ixratia.investment.widget.dialog.ProSetPasswordDialog;
import com.ixratia.investment.widget.dialog.ShareDialog;
import com.baiiu.tsnackbar.Prompt;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class ProjectsForH5Fragment extends BaseListFragment<List<CompanyDataData>,
        CompanyDataData, ProjectsPresenter>
        implements View.OnClickListener, WeChatCallback, LabelFilterFragment.OnFilterDoneListener, ProjectsMvpView,
        ProSetPasswordDialog.Callback {

    /**
     * Count text inside the floating filter bar, written by showTitleAddedCount.
     */
    private TextView totalCountView;
    @BindView(R.id.container_filter_text)
    View container_filter_text;
    private TextView filterView;
    private ShareDialog shareDialog;
    private ProSetPasswordDialog passwordDialog;
    /**
     * Tracks whether showProSetDialog last asked for the dialog to be shown.
     */
    private boolean proSetDialogShowing;

    public static final String PROJECTS_ID_KEY = "projects_id";
    public static final String FROM_KEY = "from";
    public static final String CHANGE_TITLE_SIZE_KEY = "needChangeTitleSize";
    /**
     * Created in onCreateOptionsMenu; stays null until the menu exists, so showProSetDialog checks
     * it.
     */
    MenuItem shareMenuItem = null;

    /**
     * The bundle always sets the title-size flag to true and the container title to an empty
     * string.
     */
    public static Intent instance(Context context, long projectsId, String from) {
        Bundle bundle = new Bundle();
        bundle.putLong(PROJECTS_ID_KEY, projectsId);
        bundle.putString(FROM_KEY, from);
        bundle.putBoolean(CHANGE_TITLE_SIZE_KEY, true);
        return ContainerActivity.newInstance(context, "", ProjectsForH5Fragment.class.getName(), bundle);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_project_child;
    }

    @Override
    protected void onSetupViews() {
        com.baiiu.tsnackbar.LUtils.translucentToStatusBar((Activity) getActivity());
        BaseActivity baseActivity = (BaseActivity) this.getActivity();
        com.baiiu.tsnackbar.LUtils.paddingContainer(getActivity(), baseActivity.toolbar);
        // The system up arrow is turned off because back is handled by the custom toolbarBack
        // view, whose clicks go to onClick.
        baseActivity.actionBar.setDisplayHomeAsUpEnabled(false);
        if (null != baseActivity.toolbarBack) {
            baseActivity.toolbarBack.setVisibility(View.VISIBLE);
            baseActivity.toolbarBack.setOnClickListener(this);
        }
        if (null != baseActivity.toolbarClose) {
            baseActivity.toolbarClose.setOnClickListener(this);
            // Close starts hidden; updateCloseVisibility at the end of setup shows it only when
            // the activity stack has exceeded its limit, and tapping it calls clearClose.
            baseActivity.toolbarClose.setVisibility(View.INVISIBLE);
        }
        setHasOptionsMenu(true);
        // One-pixel dividers with a 15dp margin on one side and none on the other, and no divider
        // after the last row.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .margin(ViewUtils.dp(15), 0)
                .color(ViewUtils.getColor(R.color.dividercolor_e7e7e7))
                .size(1)
                .showLastDivider(false)
                .build());

        // While row 0 is laid out the filter bar shows only after its top scrolls above the list,
        // e.g. top -20 gives VISIBLE and top 0 gives GONE; once row 0 is off screen the bar shows,
        // except with exactly one adapter item, when it is INVISIBLE.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                View childViewFirst = layoutManager.findViewByPosition(0);
                if (childViewFirst != null) {
                    int top = childViewFirst.getTop();
                    container_filter_text.setVisibility(top < 0 ? View.VISIBLE : View.GONE);
                } else {
                    container_filter_text.setVisibility(adapter.getItemCount() == 1 ? View.INVISIBLE : View.VISIBLE);
                }
            }
        });

        // Both text views are looked up inside the bound filter bar, so they share its visibility.
        totalCountView = (TextView) container_filter_text.findViewById(R.id.tv_totalCount);
        filterView = (TextView) container_filter_text.findViewById(R.id.tv_filter);
        filterView.setOnClickListener(this);
        updateCloseVisibility();
    }

    private void updateCloseVisibility() {
        BaseActivity activity = (BaseActivity) getActivity();
        // Activities without a close view are skipped.
        if (null == activity.toolbarClose) return;
        activity.toolbarClose.setVisibility(ActivityStackManager.get().exceedsLimit ?
                View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onVisibleCountEqualsTotalCount() {
        super.onVisibleCountEqualsTotalCount();
        // Grey background while every item fits on screen; onVisibleCountLessThanTotalCount undoes
        // it once the list overflows.
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_f2f4f5));
    }

    @Override
    public void onVisibleCountLessThanTotalCount() {
        resetVisibilityFlags();
    }

    @Override
    public ProjectsPresenter providePresenter() {
        // The column is fixed to "0" and arguments are parsed before the presenter is handed back,
        // so it has its state before the first load.
        ProjectsPresenter presenter = new ProjectsPresenter();
        presenter.setColumnId("0");
        presenter.parseArguments(getArguments());
        return presenter;
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<CompanyDataData> createAdapter() {
        return new ProjectListAdapter(getActivity(), this, "0");
    }

    @Override
    public void showEmptyFocus(boolean isFocus) {

    }

    @Override
    public void showContent(List<CompanyDataData> content, boolean isRefresh) {
        // A refreshed list starts from the top before the new items replace the old ones.
        if (isRefresh) mRecyclerView.scrollToPosition(0);
        super.showContent(content, isRefresh);
    }

    @Override
    public void showBanner(List<RoundPicsData> picsList) {

    }

    @Override
    public void showTotalCount(int totalCount, boolean hasFilter) {

    }

    @Override
    public void showFocusText(boolean isFocus) {

    }

    @Override
    public void showProSetDialog(boolean isVisible, String title) {
        // The share item is hidden exactly while the password dialog is requested.
        if (shareMenuItem != null) {
            shareMenuItem.setVisible(!isVisible);
        }
        // The dialog is created once and reused for later calls.
        if (null == passwordDialog) {
            passwordDialog = new ProSetPasswordDialog(getContext(), this, this);
        }
        if (isVisible) {
            proSetDialogShowing = true;
            // A repeat request while the dialog is open clears the stored code and resets the
            // input with the new title instead of opening a second dialog.
            if (passwordDialog.isShowing()) {
                presenter.filterLabels = null;
                passwordDialog.resetEdit(title);
            } else {
                passwordDialog.show();
            }
        } else {
            proSetDialogShowing = false;
            // Hiding only closes a dialog that is actually showing.
            if (passwordDialog.isShowing()) {
                passwordDialog.close();
            }
        }
    }

    @Override
    public void showTitleAddedCount(int totalCount, int newAdd, boolean hasFilter) {
        // Nothing is updated once the activity is finishing.
        if (getActivity().isFinishing()) return;
        // A zero count gets a plain text; any other count gets the styled text from
        // getTitleAddedCountString, and the same text goes to both the header and the adapter.
        if (totalCount == 0) {
            String result = "暂未找到结果";
            totalCountView.setText(result);
            if (adapter != null) {
                ((ProjectListAdapter) adapter).setFilterCount(result, hasFilter);
            }
        } else {
            Spanned result = getTitleAddedCountString(totalCount, newAdd, hasFilter);
            totalCountView.setText(result);
            if (adapter != null) {
                ((ProjectListAdapter) adapter).setFilterCount(result, hasFilter);
            }
        }

    }

    @Override
    public void hideFilterContainer(boolean isHide) {
    }

    @Override
    public void showIconFiltered(boolean hasFilter) {
        filterView.setSelected(hasFilter);
    }

    /**
     * 生成显示已精选项目总数的标题文本
     */
    public static Spanned getTitleAddedCountString(int totalCount, int newAdd, boolean hasFilter) {
        String html_ = "<font color='#FF969FA9'>".concat("已为您精选了") + "</font> " +
                "<font color='#FF5a626d'><strong>" + totalCount + "</strong></font>" +
                " <font color='#FF969FA9'>个项目</font>";
        return Html.fromHtml(html_);
    }

    @Override
    public void showRefreshCount(int refreshCount) {

    }

    @Override
    public boolean isDataEmpty() {
        // The list counts as empty when CollectionUtils reports the adapter's list as empty.
        return CollectionUtils.isEmpty(adapter.getList());
    }

    @Override
    public void onClick(View v) {
        // Every clickable view in the screen, its rows and both dialogs routes through this one
        // switch on the view id.
        switch (v.getId()) {
            case R.id.holder_company:
                // The row view's tag holds its holder; the profile opens, the company is marked
                // read, its row redraws and its ccid is saved to the "readedList" read list, and
                // any exception such as a tag of another type is only logged.
                try {
                    NewPublishViewHolder holder = (NewPublishViewHolder) v.getTag();
                    startActivity(CompanyProfileV2Activity.instance(getActivity(), holder.company.ccid, presenter.fromSource));
                    holder.company.isRead = true;
                    adapter.notifyItemChanged(holder.getAdapterPosition());
                    ReadedListUtils.saveToReadedList("readedList", holder.company.ccid);

                } catch (Exception ex) {
                    com.orhanobut.logger.Logger.e(ex.toString());
                }
                break;
            case R.id.holder_company_focus:
                try {
                    FocusCompanyViewHolder holder = (FocusCompanyViewHolder) v.getTag();
                    startActivity(CompanyProfileV2Activity.instance(getActivity(), holder.company.ccid, presenter.fromSource));
                    holder.company.isRead = true;
                    adapter.notifyItemChanged(holder.getAdapterPosition());
                    ReadedListUtils.saveToReadedList("readedList", holder.company.ccid);
                } catch (Exception ex) {
                    com.orhanobut.logger.Logger.e(ex.toString());
                }
                break;
            case R.id.tv_filter:
                // The filter dialog is built from the presenter's current filter bean and reports
                // back through onFilterDone.
                LabelFilterFragment.instance(presenter.getFilterUrlBean(), true)
                        .setOnFilterDoneListener(this)
                        .show(((AppCompatActivity) getActivity()).getSupportFragmentManager());
                break;
            case R.id.toolbar_back:
                getActivity().finish();
                break;
            case R.id.toolbar_close:
                ActivityStackManager.get().clearClose();
                break;
            // Tapping the dialog's content area or cancel closes the whole screen through
            // callBack.
            case R.id.pro_set_dialog_content_rl:
                callBack();
                break;
            case R.id.pro_set_cancel:
                callBack();
                break;
            case R.id.pro_set_dialog_confirm:
                // Only a filled code is accepted: it goes to presenter.filterLabels, the dialog
                // shows loading and the refresh request carries it; otherwise an error snackbar
                // asks for the code.
                if (passwordDialog.isFill()) {
                    presenter.filterLabels = passwordDialog.getVerifyCode();
                    passwordDialog.loading(true);
                    presenter.onRefresh();
                } else {
                    com.baiiu.tsnackbar.TSnackbar.make(mRecyclerView, "请输入四位数字密码", Prompt.ERROR).show();
                }
                break;
            case R.id.share_rl:
                dismissShareDialog();
                break;
            case R.id.share_moments:
                // Without project-set info there is nothing to share, so the dialog just closes.
                if (presenter.proSetInfo == null) {
                    dismissShareDialog();
                    break;
                }
                shareResource(false);
                break;
            case R.id.share_wechat:
                if (presenter.proSetInfo == null) {
                    dismissShareDialog();
                    break;
                }
                shareResource(true);
                break;
            case R.id.share_copylink:
                // The dialog closes first; the link is only copied when project-set info exists.
                dismissShareDialog();
                if (presenter.proSetInfo != null) {
                    ShareManager.getInstance()
                            .shareToCopy(AppConfig.BASE_URL + "m/#/find/share/" + presenter.proSetInfo.proSetId);
                    com.baiiu.tsnackbar.TSnackbar.make(mRecyclerView, "已复制到剪贴板", Prompt.SUCCESS).show();
                }
                break;
        }
    }

    @Override
    public void onFilterDone() {
        presenter.onFilterDone();
    }

    @Override
    public void onFilterDataDone() {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The share item is added hidden and only becomes visible when showProSetDialog is called
        // with false.
        shareMenuItem = menu.add(1, R.id.share, 1, "分享");
        shareMenuItem.setIcon(R.mipmap.nav_icon_share);
        shareMenuItem.setShowAsAction(MenuItem. SHOW_AS_ACTION_ALWAYS);
        shareMenuItem.setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, whether or not it is the share item.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.share) {
            showShareDialog();
        }
        return true;
    }

    public void showShareDialog() {
        // The share dialog is created lazily and reused; without project-set info an error
        // snackbar shows instead.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(getContext(), this);
        }
        if (presenter.proSetInfo == null) {
            com.baiiu.tsnackbar.TSnackbar.make(mRecyclerView, "此项目无法分享", Prompt.ERROR).show();
        } else {
            shareDialog.show();
        }
    }

    public void dismissShareDialog() {
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    /**
     * true 代表分享微信好友, false 代表分享朋友圈
     */
    private void shareResource(boolean isWeChat) {

        // proSetName + "" turns a null name into the string "null"; the logo prefers sharePic and
        // falls back to imgUrl when sharePic is empty.
        ShareContent content = new ShareContent(presenter.proSetInfo.proSetName + "",
                AppConfig.BASE_URL + "m/#/find/share/" + presenter.proSetInfo.proSetId,
                presenter.hintText, "")
                .setLogoUrl(!TextUtils.isEmpty(presenter.proSetInfo.sharePic) ?
                        presenter.proSetInfo.sharePic : presenter.proSetInfo.imgUrl);
        if (isWeChat) {
            ShareManager.getInstance().shareToFriends(content, this);
        } else {
            ShareManager.getInstance().shareToCircle(content, this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The filter bean is saved as a Parcelable so filter choices survive recreation.
        outState.putParcelable("extraParcelable", presenter.getFilterUrlBean());

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restoring needs both saved state and an existing presenter; otherwise the presenter
        // keeps its current bean.
        if (savedInstanceState != null && presenter != null) {
            presenter.setFilterUrlBean((FilterUrlBean) savedInstanceState.getParcelable("extraParcelable"));
        }
    }

    /**
     * 微信分享接口回调
     */
    @Override
    public void onWeChatSuccess(String cid, String companyId) {

    }

    @Override
    public void onWeChatFailure(String error) {
        // The share dialog closes on failure, and a snackbar appears only when an error text was
        // given.
        dismissShareDialog();
        if (!TextUtils.isEmpty(error)) {
            com.baiiu.tsnackbar.TSnackbar.make(mRecyclerView, error, Prompt.ERROR).show();
        }
    }

    @Override
    public void onWeChatSuccess() {
        dismissShareDialog();
    }

    @Override
    public void callBack() {
        // Used by the password dialog and the cancel clicks; a second call while finishing is
        // skipped.
        if (!getActivity().isFinishing()) {
            getActivity().finish();
        }
    }
}
