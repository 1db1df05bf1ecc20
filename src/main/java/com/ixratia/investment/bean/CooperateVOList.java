/*
 * One company entry with its name, logo, record id and interaction count.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class CooperateVOList implements Serializable {
    /**
     * 企业名称
     */
    public String name;
    /**
     * 交互次数
     */
    public int num;
    /**
     * 记录的id
     */
    public int id;
    /**
     * 企业logo
     */
    public String logo;

}
