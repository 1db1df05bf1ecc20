/*
 * Shows one column of the company list, named by the columnId and columnName arguments, wiring a
 * CompanyListPresenter and a ProjectListAdapter that both get the column id. The presenter pushes
 * results back through the view callbacks: pages, banners, total counts and a pending position for
 * a refresh marker. A scroll listener records the deepest visible row and toggles the parent's
 * button in the focus column. It also shows a pinned copy of the filter bar once the in-list
 * filter row leaves the top. Row clicks open the company profile and mark it read, and the filter
 * choice survives recreation through the saved state bundle.
 */
package com.ixratia.investment.module.project.projectList.view;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.bean.FilterUrlBean;
import com.ixratia.investment.bean.RoundPicsData;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.common.filter.LabelFilterFragment;
import com.ixratia.investment.module.project.companyList.CompanyFragment;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.projectList.CompanyListContract;
import com.ixratia.investment.module.project.projectList.presenter.CompanyListPresenter;
import com.ixratia.investment.module.project.projectList.view.holder.FilterTextViewHolder;
import com.ixratia.investment.module.project.projectList.view.holder.FocusCompanyViewHolder;
import com.ixratia.investment.module.project.projectList.view.holder.NewPublishViewHolder;
import com.ixratia.investment.module.project.tags.view.TagsManagerActivity;
import com.ixratia.investment.utils.AnimationListenerAdapter;
import com.ixratia.investment.utils.ReadedListUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class ProjectListFragment extends BaseListFragment<List<CompanyDataData>, CompanyDataData, CompanyListPresenter>
        implements View.OnClickListener, LabelFilterFragment.OnFilterDoneListener, CompanyListContract.CompanyListView {


    /**
     * Pinned filter bar outside the list. It holds the total-count text and filter icon and is
     * shown only while the in-list filter row is scrolled away.
     */
    @BindView(R.id.container_filter_text)
    View container_filter_text;
    /**
     * Label announcing how many new projects a refresh brought; the two animations below show and
     * hide it.
     */
    @BindView(R.id.tv_count_added)
    TextView tv_count_added;

    private Animation addedInAnimation;
    private Animation addedOutAnimation;

    /**
     * Column ids matched against columnId; the adapter and the scroll listener use them to pick
     * holders, the filter row position and focus-column behavior.
     */
    public static final String COLUMN_FILTER = "1";
    public static final String COLUMN_FOCUS = "2";

    public static final String ARG_COLUMN_ID = "columnId";
    public static final String ARG_COLUMN_NAME = "columnName";

    public static final int REQUEST_TAGS = 1024;

    /**
     * Filled from the arguments in onPrepare; until then the empty string matches neither column
     * id.
     */
    public String columnId = "";

    private RecyclerView.OnScrollListener scrollListener;

    private TextView totalCountView;
    private TextView filterIcon;

    public String columnName = "";

    /**
     * Largest last-visible adapter position seen while scrolling. The value -1 means no scroll has
     * been recorded, which suppresses uploadMaxCount.
     */
    private int lastVisiblePosition = -1;

    public static ProjectListFragment instance(String columnId, String columnName) {
        ProjectListFragment fragment = new ProjectListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_COLUMN_ID, columnId);
        args.putString(ARG_COLUMN_NAME, columnName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing while the presenter is not created; otherwise it shows the loading indicator
     * before asking for the first page.
     */
    public void start() {
        if (presenter != null) {
            showLoadingIndicator(true);
            presenter.onRefresh();
        }
    }

    /**
     * False while no presenter exists.
     */
    public boolean isHasFollowedLabel() {
        return presenter != null && presenter.hasFollowedLabel;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_project_child;
    }

    /**
     * providePresenter and createAdapter pass columnId on, so they see the argument value only if
     * this has already run.
     */
    @Override
    protected void onPrepare() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            columnId = arguments.getString(ARG_COLUMN_ID);
            columnName = arguments.getString(ARG_COLUMN_NAME);
        }
    }

    @Override
    public void onDestroyView() {
        // The listener object outlives the view, because onSetupViews creates it only once. It is
        // detached from the old list here and attached to the new one there.
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(scrollListener);
        }
        super.onDestroyView();
    }

    @Override
    protected void onSetupViews() {
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .drawable(R.drawable.line_divider_left)
                .size(1)
                .showLastDivider(false)
                .build());
        if (scrollListener == null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Keeps the maximum, so scrolling back up never lowers the recorded depth.
                    lastVisiblePosition = Math.max(lastVisiblePosition, ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition());
                    if (COLUMN_FOCUS.equals(columnId)) {
                        // With followed labels, the parent's button gets whether this is a
                        // downward scroll (dy > 0); without them it always gets true.
                        if (presenter.hasFollowedLabel) {
                            ((CompanyFragment) getParentFragment()).showHideFABFromFocus(dy > 0);
                        } else {
                            ((CompanyFragment) getParentFragment()).showHideFABFromFocus(true);
                        }
                    }
                    // Looks up the in-list filter row at the same position setFilterCount uses.
                    // While its top is at or below the list's top edge the pinned bar stays
                    // hidden; once the top goes negative, say -5, the pinned copy appears.
                    View find = ((LinearLayoutManager) recyclerView.getLayoutManager()).findViewByPosition(COLUMN_FILTER.equals(columnId) && !((ProjectListAdapter) adapter).isBannersEmpty() ? 1 : 0);
                    if (find != null) {
                        int top = find.getTop();
                        container_filter_text.setVisibility(top >= 0 ? View.INVISIBLE : View.VISIBLE);
                    } else {
                        // When that row is not laid out it has scrolled far off, so the pinned bar
                        // shows, unless the adapter holds a single row such as the empty-focus
                        // page.
                        container_filter_text.setVisibility(adapter.getItemCount() != 1 ? View.VISIBLE : View.INVISIBLE);
                    }
                }
            };
        }
        mRecyclerView.addOnScrollListener(scrollListener);

        // Both views sit inside the pinned bar; showTotalCount and showIconFiltered keep them in
        // step with the in-list filter row.
        totalCountView = (TextView) container_filter_text.findViewById(R.id.tv_totalCount);
        filterIcon = (TextView) container_filter_text.findViewById(R.id.tv_filter);
        filterIcon.setOnClickListener(this);

        // The in-animation reveals the label when it starts and the out-animation hides it when it
        // ends, so the label is visible only between the two.
        addedInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.set_new_added_in);
        addedInAnimation.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationStart(Animation animation) {
                tv_count_added.setVisibility(View.VISIBLE);
            }
        });
        addedOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.set_new_added_out);
        addedOutAnimation.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                tv_count_added.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onVisibleCountLessThanTotalCount() {
        resetVisibilityFlags();
    }

    @Override
    public void onVisibleCountEqualsTotalCount() {
        super.onVisibleCountEqualsTotalCount();
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_f2f4f5));
    }

    @Override
    public CompanyListPresenter providePresenter() {
        // The column id is set before the presenter is handed to the base class.
        CompanyListPresenter presenter = new CompanyListPresenter();
        presenter.setColumnId(columnId);
        return presenter;
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<CompanyDataData> createAdapter() {
        // This fragment is the click listener for every row holder, so all row clicks arrive in
        // onClick.
        return new ProjectListAdapter(getContext(), this, columnId);
    }

    @Override
    public void showEmptyFocus(boolean isEmpty) {
        ((ProjectListAdapter) adapter).setEmptyFocus(isEmpty);
        // This method does not notify the adapter. A false flag in the focus column forces the
        // parent's button visible.
        if (!isEmpty && COLUMN_FOCUS.equals(columnId)) {
            ((CompanyFragment) getParentFragment()).showHideFABFromFocus(true);
        }
    }

    @Override
    public void showEmptyPage(String errorMessage) {
        super.showEmptyPage(errorMessage);
    }


    @Override
    public void showContent(List<CompanyDataData> data, boolean clear) {
        // A cleared load jumps to the top and replaces the list; otherwise the page may get a
        // refresh marker and is then appended.
        if (clear) mRecyclerView.scrollToPosition(0);
        if (clear) {
            adapter.setList(data);
        } else {
            if (!CollectionUtils.isEmpty(data)) {
                // The pending position is consumed (reset to -1) only when it is positive and the
                // page is non-empty. Example: 20 items shown, a page of 10 and pendingNewAdd 25
                // give insertPosition 5, so the marker lands at overall index 25. Values 15
                // (insertPosition -5) and 30 (not below 30) are both skipped.
                int newPosition = presenter.pendingNewAdd;
                if (newPosition > 0) {
                    // 传过来的position是在新的list中的位置,adapter的list还是旧的(因为添加在后)
                    presenter.pendingNewAdd = -1;
                    int smallPosition = adapter.getList().size();
                    int biggerPosition = data.size() + smallPosition;
                    int insertPosition = newPosition - smallPosition;
                    // 只有在大于原来的数,小于total的数之间才插入
                    if (biggerPosition > newPosition && insertPosition >= 0) {
                        CompanyDataData d = new CompanyDataData();
                        d.refreshHit = true; // 类型为刷新hit
                        // Inserts into the caller's list, so the page passed in now also contains
                        // the marker.
                        data.add(insertPosition, d);
                    }
                }
            }
            adapter.addToLast(data);
        }
        // Called for both cleared and appended loads, with the page as received plus any marker.
        showFooter(data);
    }

    @Override
    public void showFooter(List<CompanyDataData> data) {
        super.showFooter(data);
    }

    @Override
    public void showBanner(List<RoundPicsData> banners) {
        // Banners add or remove the header row and shift every position, so the whole list is
        // redrawn.
        ProjectListAdapter adapter = (ProjectListAdapter) this.adapter;
        adapter.setBanners(banners);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTotalCount(int totalCount, boolean isSelected) {
        if (adapter != null) {
            // The pinned bar and the in-list filter row both get the same text. A zero total uses
            // a fixed no-result message instead of the formatted count.
            if (totalCount == 0) {
                totalCountView.setText("暂未找到结果");
                ((ProjectListAdapter) adapter).setFilterCount("暂未找到结果", isSelected);
            } else {
                Spanned countString = FilterTextViewHolder.getFilteredString(totalCount);
                totalCountView.setText(countString);
                ((ProjectListAdapter) adapter).setFilterCount(countString, isSelected);
            }
        }
    }

    @Override
    public void showIconFiltered(boolean isSelected) {
        // Sets only the pinned bar's icon; the in-list row gets its selected state through
        // setFilterCount.
        filterIcon.setSelected(isSelected);
    }

    @Override
    public void showRefreshCount(int count) {
        // A count of zero shows no label. Otherwise the label slides in and the out-animation
        // starts 2000 ms later.
        if (count != 0) {
            tv_count_added.setText("新增了" + count + "个项目");
            tv_count_added.startAnimation(addedInAnimation);
            tv_count_added.postDelayed(() -> tv_count_added.startAnimation(addedOutAnimation), 2000);
        }
    }

    @Override
    public boolean isDataEmpty() {
        return CollectionUtils.isEmpty(adapter.getList());
    }

    @Override
    public void onClick(View view) {
        // For company rows the view tag is read as that row's holder, which carries the company.
        switch (view.getId()) {
            case R.id.holder_company:
                // Opens the profile, marks the company read, redraws that row and records the ccid
                // in the read list. Any failure, such as a tag of another type, is logged and the
                // click is ignored.
                try {
                    NewPublishViewHolder holder = (NewPublishViewHolder) view.getTag();
                    String ccid = holder.company.ccid;
                    startActivity(CompanyProfileV2Activity.instance(getContext(), ccid, columnName));
                    holder.company.isRead = true;
                    adapter.notifyItemChanged(holder.getAdapterPosition());
                    ReadedListUtils.saveToReadedList("readedList", ccid);
                } catch (Exception e) {
                    com.orhanobut.logger.Logger.e(e.toString());
                }
                break;
            case R.id.holder_company_focus:
                try {
                    FocusCompanyViewHolder holder = (FocusCompanyViewHolder) view.getTag();
                    String ccid = holder.company.ccid;
                    startActivity(CompanyProfileV2Activity.instance(getContext(), ccid, columnName));
                    holder.company.isRead = true;
                    adapter.notifyItemChanged(holder.getAdapterPosition());
                    ReadedListUtils.saveToReadedList("readedList", ccid);
                } catch (Exception e) {
                    com.orhanobut.logger.Logger.e(e.toString());
                }
                break;
            // The banner row is position 0 when present; clearing the banners makes the adapter
            // drop that header offset.
            case R.id.iv_close:
                adapter.notifyItemRemoved(0);
                ((ProjectListAdapter) adapter).setBanners(null);
                break;
            case R.id.tv_filter:
                // Opens the filter dialog with the presenter's current filter. The context must be
                // an AppCompatActivity for the cast.
                LabelFilterFragment.instance(presenter.getFilterUrlBean())
                        .setOnFilterDoneListener(this)
                        .show(((AppCompatActivity) getContext()).getSupportFragmentManager());
                break;
            case R.id.tv_add_label:
                toTagsManangerActivity();
                break;
            default:
                break;
        }
    }

    public void toTagsManangerActivity() {
        startActivityForResult(TagsManagerActivity.instance(getContext()), REQUEST_TAGS);
    }

    @Override
    public void onFilterDone() {
        presenter.onFilterDone();
    }

    @Override
    public void onFilterDataDone() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes after any result, whatever the request or result code.
        showLoadingIndicator(true);
        presenter.onRefresh();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the presenter's current filter under the key that onActivityCreated reads back.
        outState.putParcelable("extraParcelable", presenter.getFilterUrlBean());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores only when there is saved state and a presenter exists; otherwise the presenter
        // keeps its own filter.
        if (savedInstanceState != null && presenter != null) {
            FilterUrlBean parcelable = savedInstanceState.getParcelable("extraParcelable");
            presenter.setFilterUrlBean(parcelable);
        }
    }

    public void uploadMaxCount() {
        // Skips reporting when the column has no name or no scroll was ever recorded.
        if (!TextUtils.isEmpty(columnName) && lastVisiblePosition >= 0) {
            // Reports the deepest row position reached in this column, which is the largest last
            // visible position seen across all scrolls.
            TrackHelper.pageSlidingMax(columnName, lastVisiblePosition);
        }
    }
}
