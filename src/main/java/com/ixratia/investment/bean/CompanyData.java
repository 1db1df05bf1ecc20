/*
 * Holds a totalCount, follow flags, filter labels and the rows, which Gson reads from the JSON key
 * cells.
 */
package com.ixratia.investment.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompanyData {
    public int totalCount;
    @SerializedName("cells")
    public List<CompanyDataData> data;
    public boolean hasFollowed;
    public boolean hasFollowedLabel;
    public List<String> filterLabels;
}
