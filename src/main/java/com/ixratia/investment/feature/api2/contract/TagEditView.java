/*
 * Tag-editing callbacks. It has overloads for adding and removing a tag by String key or by
 * TagListChildrenBean, and delivers top-level categories and tag lists. It extends only
 * MessageView.
 */
package com.ixratia.investment.feature.api2.contract;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.bean.TagListChildrenBean;
import com.ixratia.investment.bean.TagTopLevelBean;

import java.util.List;

public interface TagEditView extends MessageView {

    void add(String key);

    void remove(String key);

    void add(TagListChildrenBean data);

    void remove(TagListChildrenBean data);

    void initView();

    void cateList(List<TagTopLevelBean> data);

    void tagsList(List<String> data);

    /**
     * The bean overload of tagsList adds a success flag that the String overload lacks.
     */
    void tagsList(List<TagListChildrenBean> data, boolean isSuccess);
}
