package com.ixratia.investment.module.me.model;

import com.ixratia.investment.utils.CollectionUtils;

import java.util.List;

public class WebDialogEntity {
    public String title;        //标题
    public String text;         //内容

    public String position;             //center "center", "top", "bottom"
    public boolean cancel;              //右上角取消按钮是否显示 （true yes， false no）
    public List<WebDialogEntityButton> buttons; //按钮

    public boolean isEmpty() {
        // The entity is empty when text, title and position are all empty, or when buttons is
        // null. A title with null buttons still counts as empty, but an empty buttons list does
        // not.
        return CollectionUtils.isAllEmpty(text, title, position)
                || buttons == null;
    }

}
