/*
 * Shows the companies for one tag as a refreshable list inside ContainerActivity, built by
 * instance() with the tag id, name and source as arguments. TagProjectsPresenter reads those
 * arguments, loads data and drives the screen through the ProjectsMvpView callbacks, which update
 * the adapter, a header pinned above the list and a follow action in the toolbar. The pinned
 * header container_filter_text copies a header inside the adapter, and the scroll listener shows
 * it only once the list's first row has moved up. Row taps open the company profile and mark the
 * row read, the menu view toggles the tag subscription, and the filter text opens
 * LabelFilterFragment, whose completion goes back to the presenter. The presenter's FilterUrlBean
 * is saved with the instance state and put back after recreation.
 */
package com.ixratia.investment.module.project.tags.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.bean.FilterUrlBean;
import com.ixratia.investment.bean.RoundPicsData;
import com.ixratia.investment.module.common.filter.LabelFilterFragment;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.projectList.view.ProjectListAdapter;
import com.ixratia.investment.module.project.projectList.view.holder.FocusCompanyViewHolder;
import com.ixratia.investment.module.project.projectList.view.holder.NewPublishViewHolder;
import com.ixratia.investment.module.project.tags.ProjectsMvpView;
import com.ixratia.investment.module.project.tags.presenter.TagProjectsPresenter;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ReadedListUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.tracking.TrackHelper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class TagProjectsFragment extends BaseListFragment<List<CompanyDataData>, CompanyDataData,
        TagProjectsPresenter> implements View.OnClickListener,
        LabelFilterFragment.OnFilterDoneListener, ProjectsMvpView {
    /**
     * Bound by TagProjectsFragment_ViewBinding, so it is set before onSetupViews looks up
     * tvTotalCount and tvFilter inside it.
     */
    @BindView(R.id.container_filter_text) View container_filter_text;
    /**
     * Argument keys written by instance() and read back when the presenter parses the arguments.
     */
    public static final String TAG_ID = "tag_id";
    public static final String TAG_NAME = "tag_name";
    public static final String FOCUSED_TEXT = "已关注";
    public static final String UNFOCUSED_TEXT = "已取消关注";
    /**
     * Prefix of the source passed to the company profile, followed by the tag name.
     */
    private static final String LOG_TAG = "TAG";

    /**
     * The tag name is used both as the container's title and as an argument, and the source goes
     * in under the literal key "source".
     */
    public static Intent instance(Context context, long tagId, String tagName, String source) {
        Bundle args = new Bundle();
        args.putLong(TAG_ID, tagId);
        args.putString(TAG_NAME, tagName);
        args.putString("source", source);
        return ContainerActivity.newInstance(context, tagName, TagProjectsFragment.class.getName(), args);
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        // Shows the pinned header only while row 0 is scrolled partly off the top. For example,
        // top = -12 shows it and top = 0 hides it with GONE. When row 0 is not laid out at all,
        // the list has scrolled past it, so the header is shown. The exception is an adapter
        // holding a single item, where it is made INVISIBLE.
        @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            View view = linearLayoutManager.findViewByPosition(0);
            if (view != null) {
                final int top = view.getTop();
                container_filter_text.setVisibility(top < 0 ? View.VISIBLE : View.GONE);
            } else {
                int visibility;
                if (adapter.getItemCount() == 1) {
                    visibility = View.INVISIBLE;
                } else {
                    visibility = View.VISIBLE;
                }
                container_filter_text.setVisibility(visibility);
            }
        }
    };
    private TextView tvTotalCount;
    private TextView tvFilter;
    private TextView focusMenuView;

    @Override public int provideLayoutId() {
        return R.layout.fragment_project_child;
    }

    @Override protected void onSetupViews() {
        // Casts the context to Activity and BaseActivity, so the fragment must be hosted by a
        // BaseActivity whose toolbar and actionBar are already set.
        com.baiiu.tsnackbar.LUtils.translucentToStatusBar((Activity) getContext());
        BaseActivity base = (BaseActivity) getContext();
        com.baiiu.tsnackbar.LUtils.paddingContainer(getContext(), base.toolbar);
        base.actionBar.setDisplayHomeAsUpEnabled(false);
        if (base.toolbarBack != null){
            base.toolbarBack.setVisibility(View.VISIBLE);
            base.toolbarBack.setOnClickListener(this);
        }
        if (base.toolbarClose != null) {
            base.toolbarClose.setOnClickListener(this);
            //默认是隐藏状态
            base.toolbarClose.setVisibility(View.INVISIBLE);
        }
        // Needed for onCreateOptionsMenu to be called, which creates focusMenuView.
        setHasOptionsMenu(true);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).margin(ViewUtils.dp(15), 0)
                .color(ViewUtils.getColor(R.color.dividercolor_e7e7e7)).size(1).showLastDivider(false).build());
        mRecyclerView.addOnScrollListener(scrollListener);
        tvTotalCount = (TextView) container_filter_text.findViewById(R.id.tv_totalCount);
        tvFilter = (TextView) container_filter_text.findViewById(R.id.tv_filter);
        tvFilter.setOnClickListener(this);
        // The close button starts INVISIBLE and only appears when ActivityStackManager reports its
        // limit is exceeded.
        updateToolbarCloseVisibility();
    }

    private void updateToolbarCloseVisibility() {
        BaseActivity base = (BaseActivity) getContext();
        if (base.toolbarClose != null) {
            //配置之后显示
            int visibility = ActivityStackManager.get().exceedsLimit ? View.VISIBLE : View.INVISIBLE;
            base.toolbarClose.setVisibility(visibility);
        }
    }

    @Override public TagProjectsPresenter providePresenter() {
        TagProjectsPresenter presenter = new TagProjectsPresenter();
        // The column id is set before the arguments are parsed, and it is the same "0" that
        // createAdapter passes to ProjectListAdapter.
        presenter.setColumnId("0");
        presenter.parseArguments(getArguments());
        return presenter;
    }

    @Override protected BaseRefreshLoadMoreAdapter<CompanyDataData> createAdapter() {
        return new ProjectListAdapter(getContext(), this, "0");
    }

    @Override public void showEmptyFocus(boolean showFocus) {
    }

    @Override public void showContent(List<CompanyDataData> data, boolean isRefresh) {
        // On a refresh the list jumps back to the top, so the new first page is not shown from an
        // old scroll offset.
        if (isRefresh) {
            mRecyclerView.scrollToPosition(0);
        }
        super.showContent(data, isRefresh);
    }

    @Override public void showErrorPage(String error) {
        // A null or empty error becomes a default message. The list is cleared, the retry icon is
        // turned off and the empty state is reset before the error state is set, so the adapter
        // renders only the error view.
        if (adapter != null) {
            error = TextUtils.isEmpty(error) ? "网络请求失败" : error;
            adapter.clear();
            ((ProjectListAdapter) adapter).setShowErrorRetryIcon(false);
            adapter.setEmpty(false, error);
            adapter.setError(true, error);
            adapter.notifyDataSetChanged();
        }
    }

    @Override public void showBanner(List<RoundPicsData> data) {
    }

    @Override public void showTotalCount(int totalCount, boolean isIconFilter) {

    }

    @Override public void showTitleAddedCount(int totalCount, int weekAddCount, boolean isIconFilter) {
        // Returns early if the activity is gone or onSetupViews has not yet found tvTotalCount.
        // Both the pinned header and the adapter's own header get the same text, so the two copies
        // stay in step.
        if (getActivity() == null || getActivity().isFinishing() || tvTotalCount == null) return;
        if (adapter == null) return;
        if (totalCount == 0) {
            tvTotalCount.setText("暂未找到结果");
            //同步顶部的文案信息
            ((ProjectListAdapter) adapter).setFilterCount("暂未找到结果", isIconFilter);

        } else {
            Spanned titleCount = getTitleAddedCountString(totalCount, weekAddCount, isIconFilter);
            tvTotalCount.setText(titleCount);

            //同步顶部的文案信息
            ((ProjectListAdapter) adapter).setFilterCount(titleCount, isIconFilter);
        }
    }

    @Override
    public void hideFilterContainer(boolean hasBanner) {
        // With a banner present, the pinned header is hidden outright and the adapter hides its
        // copy. Otherwise only the adapter is told to show its copy.
        if (getActivity() == null || getActivity().isFinishing() || container_filter_text == null) {
            return;
        }
        if (hasBanner) {
            container_filter_text.setVisibility(View.GONE);
            ((ProjectListAdapter)adapter).hideFilterContainer(true);
        } else {
            ((ProjectListAdapter)adapter).hideFilterContainer(false);
        }
    }

    @Override public void showIconFiltered(boolean isIconFiltered) {
        // Relies on onSetupViews having set tvFilter. The selected state marks that an icon filter
        // is active.
        tvFilter.setSelected(isIconFiltered);
    }

    /**
     * Builds HTML with a grey label and the count in dark bold. When hasFilter is true only the
     * total is shown. When it is false the weekly added count follows the total. For example,
     * totalCount 25 and weekAddCount 3 with no filter produce "25" and "3" in bold within the grey
     * text.
     */
    public static Spanned getTitleAddedCountString(int totalCount, int weekAddCount, boolean hasFilter) {
        StringBuilder builder = new StringBuilder();
        if (hasFilter) {
            builder.append("<font color='#FF969FA9'>精选了</font> ")
                    .append("<font color='#FF5a626d'><strong>")
                    .append(totalCount)
                    .append("</strong></font>")
                    .append(" <font color='#FF969FA9'>个项目</font>");
        } else {
            builder.append("<font color='#FF969FA9'>精选了</font> ")
                    .append("<font color='#FF5a626d'><strong>")
                    .append(totalCount)
                    .append("</strong></font>")
                    .append(" <font color='#FF969FA9'>个项目")
                    .append("，7日内新增")
                    .append("<font color='#FF5a626d'><strong>")
                    .append(weekAddCount)
                    .append("</strong></font>")
                    .append("个项目</font>");
        }
        return Html.fromHtml(builder.toString());
    }

    @Override public void showRefreshCount(int count) {

    }

    @Override public boolean isDataEmpty() {
        // True when the adapter holds no rows, which the presenter can use to choose between an
        // empty view and the content.
        return CollectionUtils.isEmpty(adapter.getList());
    }

    @Override public void onClick(View v) {
        // Row views carry their view holder in their tag. Any exception in a row branch, such as a
        // tag holding the wrong holder type, is logged and the tap is ignored.
        switch (v.getId()) {
            case R.id.holder_company_focus:
                try {
                    FocusCompanyViewHolder viewHolder = (FocusCompanyViewHolder) v.getTag();
                    // The source is LOG_TAG plus the tag name, so a tag named "AI" gives "TAGAI".
                    startActivity(CompanyProfileV2Activity.instance(getContext(), viewHolder.company.ccid, LOG_TAG + presenter.tagName));
                    // 更新阅读状态并存储阅读状态
                    viewHolder.company.isRead = true;
                    // The read flag is set on the in-memory item and that row is redrawn. The ccid
                    // is then persisted under "readedList" so the read state lasts beyond this
                    // list.
                    adapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    ReadedListUtils.saveToReadedList("readedList", viewHolder.company.ccid);
                } catch (Exception e) {
                    com.orhanobut.logger.Logger.e(e.toString());
                }
                break;
            case R.id.holder_company:
                try {
                    NewPublishViewHolder viewHolder = (NewPublishViewHolder) v.getTag();
                    startActivity(CompanyProfileV2Activity.instance(getContext(), viewHolder.company.ccid, LOG_TAG + presenter.tagName));
                    // 更新阅读状态并存儲阅读状态
                    viewHolder.company.isRead = true;
                    adapter.notifyItemChanged(viewHolder.getAdapterPosition());
                    ReadedListUtils.saveToReadedList("readedList", viewHolder.company.ccid);
                } catch (Exception e) {
                    com.orhanobut.logger.Logger.e(e.toString());
                }
                break;
            case R.id.menu_focus:
                // 取消关注
                if ("取消关注".equals(focusMenuView.getText().toString())) {
                    presenter.notFocus();
                    TrackHelper.subscriberTag("tag_detail_page", presenter.tagName, false);
                } else {
                    presenter.focus();
                    TrackHelper.subscriberTag("tag_detail_page", presenter.tagName, true);
                }
                break;
            case R.id.toolbar_close:
                ActivityStackManager.get().clearClose();
                break;
            case R.id.toolbar_back:
                getActivity().finish();
                break;
            case R.id.tv_filter:
                // The dialog starts from the presenter's current FilterUrlBean. This fragment is
                // the listener, so onFilterDone hands the result back to the presenter.
                LabelFilterFragment.instance(presenter.getFilterUrlBean())
                        .setOnFilterDoneListener(this)
                        .show(((AppCompatActivity) getContext()).getSupportFragmentManager());
                break;
        }
    }

    @Override public void onFilterDone() {
        presenter.onFilterDone();
    }

    @Override
    public void onFilterDataDone() {
    }


    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The action view replaces the item's title. Giving it the menu_focus id sends its clicks
        // through this fragment's onClick switch.
        MenuItem item = menu.add(0, 0, 0, "关注");
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        focusMenuView = (TextView) ViewUtils.inflate(getContext(), R.layout.layout_textview);
        focusMenuView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Stays blank until the presenter calls showFocusText, which needs this view to exist
        // first.
        focusMenuView.setText("");
        focusMenuView.setId(R.id.menu_focus);
        focusMenuView.setOnClickListener(this);
        focusMenuView.setTextColor(Color.WHITE);
        item.setActionView(focusMenuView);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override public void showFocusText(boolean isSubScribed) {
        if (isSubScribed) {
            focusMenuView.setText("取消关注");
        } else {
            focusMenuView.setText("关注");
        }
    }

    @Override public void showProSetDialog(boolean skipGuide, String funcType) {

    }

    /**
     * 外部调用修改状态
     */
    public void changeFocusStatus() {
        // Reads the stored subscription flag for this tag id from "FOCUS_TAGS_LIST", defaulting to
        // not subscribed. It does nothing without a presenter or tag id.
        if (presenter != null && !TextUtils.isEmpty(presenter.tagId)) {
            showFocusText(PreferenceHelper.get("FOCUS_TAGS_LIST").get("" + presenter.tagId, false));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onActivityCreated reads, so the filter selection survives
        // recreation.
        outState.putParcelable("extraParcelable", presenter.getFilterUrlBean());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The restored bean replaces whatever the presenter parsed from the arguments, but only
        // when there is saved state and a presenter.
        if (savedInstanceState != null && presenter != null) {
            presenter.setFilterUrlBean((FilterUrlBean) savedInstanceState.getParcelable("extraParcelable"));
        }
    }
}
