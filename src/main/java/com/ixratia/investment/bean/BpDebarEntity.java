/*
 * Pairs an auth_id string with an auth_name string.
 */
package com.ixratia.investment.bean;

public class BpDebarEntity{
    public String auth_id;
    public String auth_name;
}
