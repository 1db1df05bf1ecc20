/*
 * View contract for editing tags: initial setup, adding or removing a single TagInfo, and
 * receiving a full TagInfo list and a DictTagInfo list.
 */
package com.ixratia.investment.company.tag;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.bean.DictTagInfo;
import com.ixratia.investment.bean.TagInfo;

import java.util.List;

public interface TagEditView extends MessageView {
    void initView();

    void add(TagInfo tagInfo);

    void remove(TagInfo tagInfo);

    void tagsList(List<TagInfo> tagInfos);

    void cateList(List<DictTagInfo> dictTagInfos);
}
