/*
 * Serializable record of one project, with a selected flag alongside its logo, name, id, brief and
 * status booleans.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class MainEntrepreneurProjectBean implements Serializable {
    public boolean selected;

    public String logo;
    public String name;
    public int id;
    public String brief;//项目简介
    public boolean hasBp;//是否上传bp
    public boolean hasComplete;//是否完善bp信息
    public boolean isPaidProject;//是否付费
    public boolean isCommitedProject;//是否提交
}
