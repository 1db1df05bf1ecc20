package com.ixratia.investment.module.project.card;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.CardListInfo;

import java.util.List;

/**
 * The card list page: receives the loaded cards.
 */
public interface CardListView extends MvpView, MessageView {

    void getList(List<CardListInfo> list, boolean isRefresh);
}
