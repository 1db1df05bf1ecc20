/*
 * Serializable chart row with an id, a name, a rankStatus code, a button-visibility flag and a
 * selection flag, all reached through getters and setters. rankStatus carries the codes described
 * in its field comment. The setter stores any int without checking it, so a value outside those
 * codes is kept as given and interpreting it is left to whoever reads the bean.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class ChartChildItemBean implements Serializable {

    private int id;

    /**
     * -1代表不需要上升或下降图标添加
     * 1000代表最新上榜：无背景无字体
     * 9999代表new，背景为红色，字体白色
     * 小于0时为上升排名箭头 + 数字 ， 背景为绿色，字体也是绿色
     * 大于0时为下阶排名箭头 + 数字 ， 背景为红色，字体也是红色
     */
    private int rankStatus;
    private boolean showButton;
    private boolean isSelected;
    private String name;


    public boolean isShowButton() {
        return showButton;
    }

    public void setShowButton(boolean showButton) {
        this.showButton = showButton;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRankStatus() {
        return rankStatus;
    }

    public void setRankStatus(int rankStatus) {
        this.rankStatus = rankStatus;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
