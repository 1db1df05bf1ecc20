/*
 * View contract for a list of TagInfo items, with setup, an emptiness query, single-tag list and
 * footer updates, and showing a full list.
 */
package com.ixratia.investment.company.tag;

import android.view.View;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.bean.TagInfo;

import java.util.List;

public interface FocusListView extends MessageView {
    void initView();

    boolean isDataEmpty();

    void cancelForList(TagInfo tag);

    void addForFooter(TagInfo data,View v);

    void showFocusList(List<TagInfo> datas);
}
