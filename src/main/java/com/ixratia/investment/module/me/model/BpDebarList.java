/*
 * Wraps the blocked organisation entries in a single org list.
 */
package com.ixratia.investment.module.me.model;

import java.util.List;

/**
 * 投送bp设置
 */
public class BpDebarList {
    public List<BpDebarEntity> org;
}
