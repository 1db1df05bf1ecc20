/*
 * One generic search hit: name, brief, logo, two id strings and the search key.
 */
package com.ixratia.investment.bean;

public class SearchEntity {

    public String name;
    public String brief;
    public String logo;
    public String ccid;
    public String cid;
    public String searchKey;

}
