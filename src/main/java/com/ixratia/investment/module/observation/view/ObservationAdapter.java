package com.ixratia.investment.module.observation.view;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ObserCompany;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.observation.holder.ObserComViewHolder;
import com.ixratia.investment.module.observation.holder.ObserEmptyViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Rows are ObserCompany items. A list whose first item has isEmpty means "no projects" and shows
 * the empty view.
 */
public class ObservationAdapter extends BaseRefreshLoadMoreAdapter<ObserCompany> {

    /**
     * Maps ccid to selected state. It is created on the first setList, which must run before
     * selectProject, isSelectAll or setSelectAll.
     */
    private Map<Integer, Boolean> selectedMap;
    private boolean selectAll;
    public static final int VIEW_TYPE_EMPTY = 3;

    public ObservationAdapter(Context context, View.OnClickListener emptyListener) {
        super(context, true);
        this.emptyListener = emptyListener;
        hasEnterEntrance = true;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_EMPTY:
                return new ObserEmptyViewHolder(context, parent);
            default:
                // Row holders get the fragment's click listener.
                return new ObserComViewHolder(context, parent, emptyListener);
        }
    }

    public void readList(List<ObserCompany> readList) {
        if (readList == null)
            return;
        if (readList.size() == 0)
            return;

        Observable.just(null)
                .map(o -> {
                    for (ObserCompany mem : readList) {
                        mem.unreadCount = 0;
                    }
                    // Items are saved with unreadCount already set to 0. The refresh happens after
                    // the save.
                    KrOrm.INSTANCE.save(readList);
                    return true;
                })
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(aBoolean -> {
                    notifyDataSetChanged();
                }, throwable -> {
                    Logger.e(throwable.toString());
                }, () -> Logger.d("complete"));
    }

    public void deleteList(List<ObserCompany> deleteList) {
        if (deleteList == null) return;
        if (deleteList.size() == 0) return;
        // An empty adapter ignores the call.
        if (items == null || items.size() == 0) return;

        Observable.just(null)
                .map(o -> {
                    items.removeAll(deleteList);
                    KrOrm.INSTANCE.delete(deleteList);
                    return true;
                })
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(aBoolean -> {
                    // When nothing is left, the list becomes one placeholder. setList also resets
                    // the selection map.
                    if (!hasProjects()) {
                        ObserCompany tempItem = new ObserCompany();
                        tempItem.isEmpty = true;
                        List<ObserCompany> list = new ArrayList<>();
                        list.add(0, tempItem);
                        setList(list);
                    }
                    notifyDataSetChanged();
                }, throwable -> {
                    Logger.e(throwable.toString());
                }, () -> Logger.d("complete"));
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // The type depends on the whole list, not the position. While the placeholder is shown,
        // every row uses the empty type.
        if (!hasProjects()) {
            return VIEW_TYPE_EMPTY;
        } else {
            return 0;
        }
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, ObserCompany data, int position) {
        super.bindData(holder, data, position);
    }

    public List<ObserCompany> getSelectList() {
        List<ObserCompany> selectList = new ArrayList<>();
        if (items == null || items.size() == 0) return selectList;
        for (ObserCompany member : items) {
            if (member.isSelect) {
                selectList.add(member);
            }
        }
        return selectList;
    }

    public boolean hasProjects() {
        if (items == null || items.size() == 0) return false;
        // Only the first item is checked for the placeholder flag.
        return !items.get(0).isEmpty;
    }

    public boolean isSelectAll() {
        // The result is also cached in selectAll. An empty map counts as all selected.
        return selectAll = !selectedMap.containsValue(false);
    }

    public boolean inEditMode;

    public void refreshRedDotData(List<ObserCompany> redDotData) {
        if (redDotData == null) return;
        if (redDotData.size() == 0) return;
        if (items == null || items.size() == 0) return;
        Observable.just(null)
                .map(o -> {
                    for (ObserCompany localProject : items) {
                        for (ObserCompany redProject : redDotData) {
                            // Items match on equal cname, and two empty names also match. Every
                            // matching item takes the other entry's unread count.
                            if (TextUtils.isEmpty(localProject.cname) && TextUtils.isEmpty(redProject.cname)
                                    || localProject.cname.equals(redProject.cname)) {
                                if (localProject.unreadCount != redProject.unreadCount) {
                                    localProject.unreadCount = redProject.unreadCount;
                                }
                            }
                        }
                    }
                    return true;
                })
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(aBoolean -> {
                    notifyDataSetChanged();
                }, throwable -> {
                    Logger.e(throwable.toString());
                }, () -> Logger.d("complete"));
    }

    public void selectProject(ObserCompany data) {
        if (data == null) return;
        // Items that share a ccid share one entry.
        selectedMap.put(data.ccid, data.isSelect);
    }

    /**
     * 设置进入编辑模式
     */
    public void setEditStatus(boolean edit) {
        inEditMode = edit;
        int count = getItemCountInner();
        if (count > 0) {
            if (items.size() > 0) {
                for (ObserCompany member : items) {
                    member.isEdit = edit;
                }
            }
        }
    }

    /**
     * An empty list is ignored and the selectAll flag is left as it was. Otherwise each item's
     * flag and its map entry are set together.
     */
    public void setSelectAll(boolean selectAll) {
        if (items == null || items.size() == 0) return;
        this.selectAll = selectAll;
        Observable.just(null)
                .map(o -> {
                    for (ObserCompany member : items) {
                        member.isSelect = this.selectAll;
                        selectedMap.put(member.ccid, this.selectAll);
                    }
                    return true;
                })
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(aBoolean -> {
                    notifyDataSetChanged();
                }, throwable -> {
                    Logger.e(throwable.toString());
                }, () -> Logger.d("complete"));
    }

    @Override
    public void setList(List<ObserCompany> mList) {
        super.setList(mList);
        if (selectedMap == null) {
            selectedMap = new HashMap<>();
        }
        selectedMap.clear();
        if (items != null && items.size() > 0) {
            for (ObserCompany item : items) {
                selectedMap.put(item.ccid, false);
            }
        }
    }
}
