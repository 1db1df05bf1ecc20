/*
 * Holds one related-record row with its title, summary, linked entities, type labels and expand
 * and line-count fields.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class JTRelatedTableData {

    public JTInfoBean related_id;
    public String summary;
    public List<JTInfoBean> summary_entity;
    public String title;
    public List<String> type;//类型
    public boolean isExpend;
    public boolean isExpendAfter;
    public int lines;//行数
    public int linesAfter;//行数
    public long last_modified_at;

    /**
     * Returns the first type label, or an empty string when the list is null or has no entries.
     */
    public String getTypeInfo() {
        if(type == null||type.size()==0){
            return "";
        }
        return type.get(0);
    }
}
