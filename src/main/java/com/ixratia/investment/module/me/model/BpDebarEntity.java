/*
 * One blocked organisation entry: its auth id and display name.
 */
package com.ixratia.investment.module.me.model;

/**
 * 屏蔽列表
 */
public class BpDebarEntity {
    public String auth_id;
    public String auth_name;
}
