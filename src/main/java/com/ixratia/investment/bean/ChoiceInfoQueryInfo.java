package com.ixratia.investment.bean;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds request parameter maps for a filtered, paged list from the filter fields it holds.
 * getQueryInvestMap pages by page number, while getQueryMap pages by seq and omits page; both
 * leave out empty filters.
 */
public class ChoiceInfoQueryInfo {

    public String pageSize = "20";
    public int page = 1;

    public String address;
    public String phases;
    public String subTags;
    public String tags;
    public String type;
    public String source;

    public long seq = -1;
    public boolean newData;

    public Map<String, String> getQueryInvestMap(boolean localUpdate) {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", pageSize);
        // localUpdate asks for page 1; otherwise it asks for the page after the stored one, so
        // page 1 sends "2". page itself is not advanced here.
        map.put("page", localUpdate ? "" + 1 : "" + (page + 1));
        // An address of "0" is treated like an empty one and not sent.
        if (!TextUtils.isEmpty(address) && !"0".equals(address))
            map.put("address", address);
        if (!TextUtils.isEmpty(phases))
            map.put("phases", phases);
        if (!TextUtils.isEmpty(subTags))
            map.put("subTags", subTags);
        if (!TextUtils.isEmpty(tags))
            map.put("tags", tags);
        if (!TextUtils.isEmpty(source)) {
            map.put("source", source);
        }
        // type is always sent as "2" here, ignoring the type field, which only getQueryMap uses.
        map.put("type", "2");
        map.put("newData", String.valueOf(newData));
        return map;
    }

    public Map<String, String> getQueryMap() {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", pageSize);
        // seq starts at -1, so it is sent only once it has been set to a positive value.
        if (seq > 0)
            map.put("seq", seq + "");
        if (!TextUtils.isEmpty(address) && !"0".equals(address))
            map.put("address", address);
        if (!TextUtils.isEmpty(phases))
            map.put("phases", phases);
        if (!TextUtils.isEmpty(subTags))
            map.put("subTags", subTags);
        if (!TextUtils.isEmpty(tags))
            map.put("tags", tags);
        if (!TextUtils.isEmpty(type))
            map.put("type", type);
        return map;
    }
}
