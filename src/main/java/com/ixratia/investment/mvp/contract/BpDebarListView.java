/*
 * Declares the outcomes an implementer is told about: no user, an error text, an empty result, a
 * list of BpDebarEntity, or a removal identified by id with a message.
 */
package com.ixratia.investment.mvp.contract;

import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.BpDebarEntity;

import java.util.List;

public interface BpDebarListView extends MvpView, LoadingIndicatorView, MessageView {
    void noUser();

    void bpDebarError(String getErrorContent);

    void empty();

    void bpDebarList(List<BpDebarEntity> bpDebarEntities);

    void removeSuccess(String id, String message);
}
