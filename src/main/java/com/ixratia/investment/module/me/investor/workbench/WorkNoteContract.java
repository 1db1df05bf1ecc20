package com.ixratia.investment.module.me.investor.workbench;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.NoteData;

/**
 * Notes of one workbench project, paged by the last note id.
 */
public interface WorkNoteContract {

    interface WorkNoteView extends MvpView, MessageView {
        void initView();

        /**
         * isReload is true for the first page, which replaces the list.
         */
        void noteData(NoteData noteData, boolean isReload);

        void showEmptyPage(String empty);

        void showErrorPage(String error);
    }
}
