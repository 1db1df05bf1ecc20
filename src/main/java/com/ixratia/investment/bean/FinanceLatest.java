/*
 * A public-field entry with company, finance and investor strings, a list of Sign items and
 * display flags such as isHeader and showDivider.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.utils.CollectionUtils;

import java.util.List;

public class FinanceLatest {

    public boolean isHeader;
    public String name;

    public String intro;
    public List<Sign> item;
    public String timestamp;
    public String cid;
    public String ccid;
    public String logo;
    public String finance;
    public String investorStr;
    public String totalCount;
    public boolean industryMatch;
    public String industryCountDesc;
    public boolean showDivider = false;

    /**
     * Returns only the Sign names, each followed by a space: names A and B give "A B ". An empty
     * item list gives "".
     */
    @Override
    public String toString() {
        if (CollectionUtils.isEmpty(item)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Sign sign : item) {
            sb.append(sign.name);
            sb.append(" ");
        }
        return sb.toString();
    }
}
