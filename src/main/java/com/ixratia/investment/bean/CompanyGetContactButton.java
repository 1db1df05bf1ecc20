/*
 * Describes a contact button: visibility, label text, an int type, a contact uid and a manager
 * flag.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class CompanyGetContactButton implements Serializable {
    public int contactUid;
    public String desc;
    public boolean show;
    //0 不显示 1可声明 2可编辑 3可领投
    public int type;
    public boolean hasManager;
}
