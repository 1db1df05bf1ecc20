/*
 * One organization row in the search table. The latest investments come both as info beans and as
 * plain strings. invest_ent_count is a String, while the other counts are ints.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class OrgTableBean {

    public String name;
    public String description;
    public JTLogoBean logo;
    public int investment_num;
    public int investment_num_1;
    public String website;
    public List<JTInfoBean> latest_inv_2;
    public String id;
    public String invest_ent_count;
    public List<String> latest_inv;
    public String[] org_type;
    public boolean is_deleted;


    public String transferOrgType(String org_type) {
        return "";
    }

}
