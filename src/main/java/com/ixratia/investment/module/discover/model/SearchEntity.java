/*
 * Holds one search hit; getRandomColor colors by its argument, whose name shadows the field, and
 * delegates to CompanyAvatar.
 */
package com.ixratia.investment.module.discover.model;

import com.ixratia.investment.widget.CompanyAvatar;

public class SearchEntity {
    public String searchKey;
    public String name;
    public String brief;
    public String logo;
    public String cid;

    public int getRandomColor(String name) {
        return CompanyAvatar.getRandomColor(name);
    }
}
