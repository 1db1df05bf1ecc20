package com.ixratia.investment.module.message.presenter;

import com.ixratia.investment.module.message.QuickListView;
import com.ixratia.investment.module.message.model.QuickReplyData;
import com.ixratia.investment.module.message.model.source.IQuickList;
import com.ixratia.investment.module.message.model.source.QuickListImpl;

import java.util.List;

/**
 * Presenter of the quick-reply list (module.message.view.QuickListActivity). Loading and deleting
 * go through QuickListImpl, which reports back through IQuickList; the reply picked in the list
 * and the changed flag are kept there too.
 */
public class QuickListPresenter implements IQuickList {

    private final QuickListView view;
    private final QuickListImpl impl;

    public QuickListPresenter(QuickListView view) {
        this.view = view;
        impl = new QuickListImpl(this);
    }

    public void init() {
        view.initView();
        view.initListener();
    }

    public void getList() {
        view.showLoading(true);
        impl.getQuickList();
    }

    public void deleteList(QuickReplyData data) {
        view.showLoading(true);
        impl.deleteQuickList(data);
    }

    public void setDeleteData(QuickReplyData data) {
        impl.mDeleteData = data;
    }

    public QuickReplyData getDeleteData() {
        return impl.mDeleteData;
    }

    /**
     * Once set, the flag stays set: the list screen then returns RESULT_OK.
     */
    public void setChangeStatus() {
        impl.mIsChange = true;
    }

    public boolean hadChange() {
        return impl.mIsChange;
    }

    @Override
    public void quickList(List<QuickReplyData> data) {
        view.showLoading(false);
        view.setList(data);
    }

    @Override
    public void onFailure(String s) {
        view.showLoading(false);
        view.onFailure(s);
    }

    @Override
    public void delete(QuickReplyData info) {
        view.showLoading(false);
        view.delete(info);
    }
}
