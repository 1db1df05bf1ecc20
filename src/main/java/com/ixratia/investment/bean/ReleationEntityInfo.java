/*
 * Related entity with a follow value, ID, name and numeric entity type.
 */
package com.ixratia.investment.bean;

/**
 * 关联实体对象
 */
public class ReleationEntityInfo {
    public int follow;
    public int id;
    public String name;
    public int entityType;//1项目，2投资人，3机构，4人，5基金
}
