/*
 * Shows the user's favorited companies as a list grouped by month. The presenter supplies a flat
 * list in which a header entry (with no info) comes before the company entries of its month. The
 * adapter picks a view type for each entry, and a GroupItemDecoration receives the same list after
 * every load. Tapping a company opens its profile for a result; when the profile reports that the
 * company is no longer followed, the row is removed, and its month header too if that row was the
 * header's last one. clickedHolder is the state shared between onClick and onActivityResult.
 */
package com.ixratia.investment.module.me.investor.companyCollected;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CollectCompanySortData;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.projectList.view.holder.NewPublishViewHolder;
import com.ixratia.investment.utils.CollectionUtils;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * 收藏的创投公司
 */
public class CollectFragment extends BaseListFragment<List<CollectCompanySortData>, CollectCompanySortData, CollectPresenter> implements View.OnClickListener {

  /**
   * Header entries get this type; getItemViewTypeInner chooses it whenever info is null.
   */
  public static final int TYPE_GROUP = 0;

  public static final int TYPE_ITEM = 1;

  /**
   * The row most recently tapped; onActivityResult reads its current adapter position to know
   * which entry to remove.
   */
  private NewPublishViewHolder clickedHolder;

  /**
   * 用来画分组的
   */
  private GroupItemDecoration groupDecoration;


  @Override
  public void onVisibleCountLessThanTotalCount() {
    scrollListener.setLoading(true);
  }

  @Override
  public void onVisibleCountEqualsTotalCount() {
    super.onVisibleCountEqualsTotalCount();
    mRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_f2f4f5));
  }

  @Override
  public void showContent(List<CollectCompanySortData> collectCompanySortData, boolean isPaging) {
    super.showContent(collectCompanySortData, isPaging);

    // The decoration receives the adapter's full list rather than just the new page, so after
    // paging it still sees every header.
    groupDecoration.setList(adapter.getList());
  }

  @Override
  public CollectPresenter providePresenter() {
    return new CollectPresenter();
  }

  @Override
  protected void onSetupViews() {
    // The decoration starts with a null list and is filled on the first showContent, so this setup
    // must run before content arrives.
    groupDecoration = new GroupItemDecoration(null);
    mRecyclerView.addItemDecoration(groupDecoration);
  }

  @Override
  protected BaseRefreshLoadMoreAdapter<CollectCompanySortData> createAdapter() {

    return new BaseRefreshLoadMoreAdapter<CollectCompanySortData>(getActivity()) {
      @Override
      protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
          return new GroupViewHolder(context, parent);
        } else if (viewType == TYPE_ITEM) {
          return new NewPublishViewHolder(context, parent, CollectFragment.this);
        }
        // Any other view type yields no holder.
        return null;
      }

      @Override
      protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        CollectCompanySortData data = items.get(position);
        if (holder instanceof GroupViewHolder) {
          // A header binds only its month string; a company row binds the company data.
          holder.bind(data.groupStr);
        } else {
          holder.bind(data.info);
        }
      }

      @Override
      protected int getItemViewTypeInner(int position) {
        return items.get(position).info != null ? TYPE_ITEM : TYPE_GROUP;
      }
    };
  }

  @Override
  public void onClick(View v) {
    try {
      // The tapped view's tag must be the NewPublishViewHolder. Any other tag, or a missing
      // company, throws and is only logged, so nothing opens.
      clickedHolder = (NewPublishViewHolder) v.getTag();
      startActivityForResult(CompanyProfileV2Activity.instance(getActivity(), clickedHolder.company.ccid, "favorite_list"), 1003);
    } catch (Exception e) {
      Logger.e(e.toString());
    }
  }

  @Override
  public void showEmptyPage(String string) {
    // The incoming message is ignored and the fixed text is always shown.
    super.showEmptyPage("无感兴趣项目");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both the request code and the result code must be 1003, and a missing "followed" extra
    // counts as false, which also removes the row.
    if (requestCode == 1003 && resultCode == 1003 && clickedHolder != null && !data.getBooleanExtra("followed", false)) {
      int adapterPosition = clickedHolder.getAdapterPosition();
      // A holder that is no longer bound reports -1, and then nothing is removed.
      if (adapterPosition >= 0) {
        List<CollectCompanySortData> dataList = adapter.getList();
        CollectCompanySortData removed = dataList.remove(adapterPosition);
        String groupStr = removed.groupStr;
        // the group header is left alone, so it goes as well
        if (isGroupSingle(dataList, groupStr)) {
          CollectCompanySortData groupData = new CollectCompanySortData();
          groupData.groupStr = groupStr;
          // The header is found with a probe entry that holds only groupStr, so this depends on
          // CollectCompanySortData.equals matching it.
          int indexOfGroup = dataList.indexOf(groupData);
          dataList.remove(indexOfGroup);
          // A header always precedes its rows, so indexOfGroup is below adapterPosition. For
          // example, with the header at 4 and the row at 5, notifying 5 and then 4 keeps both
          // reported indexes valid.
          adapter.notifyItemRemoved(adapterPosition);
          adapter.notifyItemRemoved(indexOfGroup);

          if (CollectionUtils.isEmpty(dataList)) {
            showEmptyPage(null);
          }
        } else {
          adapter.notifyItemRemoved(adapterPosition);
        }
      }
    }
  }

  /**
   * Counts the entries that carry groupStr; it is called after the row has been removed, so the
   * header itself counts once. Header plus two rows, one removed, gives 2 and returns false;
   * header plus one row gives 1 and returns true. A null groupStr returns false.
   */
  private static boolean isGroupSingle(List<CollectCompanySortData> dataList, String groupStr) {
    if (groupStr != null) {
      int i = 0;
      for (CollectCompanySortData sortData : dataList) {
        if (!groupStr.equals(sortData.groupStr)) {
          continue;
        }
        i++;
        if (i > 1) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

}
