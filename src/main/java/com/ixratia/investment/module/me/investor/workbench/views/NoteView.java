/*
 * Callbacks for a notes list: a page of note data with its refresh flag, view setup, error and
 * empty pages, and the note that was deleted.
 */
package com.ixratia.investment.module.me.investor.workbench.views;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.NoteData;
import com.ixratia.investment.bean.NoteInfo;

public interface NoteView extends MvpView, MessageView {

    void noteData(NoteData data, boolean isRefresh);

    void initView();

    void showErrorPage(String errMsg);

    void showEmptyPage(String errMsg);

    void deleted(NoteInfo currentInfo);
}
