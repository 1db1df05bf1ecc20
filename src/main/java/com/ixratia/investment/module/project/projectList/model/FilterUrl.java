/*
 * Singleton holding the project list's chosen filters in three lists: tags, stages and areas. It
 * turns them into a display label and a request URL. getList returns the live list for an index,
 * so callers edit the selections in place. getFilterString builds the label, and toString builds
 * the list request with the selected filters appended.
 */
package com.ixratia.investment.module.project.projectList.model;

import com.ixratia.investment.config.net.ApiConfig;
import com.ixratia.investment.service.model.FilterItem;
import com.ixratia.investment.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目列表页筛选条件
 */
public enum FilterUrl {
    INSTANCE;
    private List<FilterItem> crmtags = new ArrayList<>(5);
    private List<FilterItem> stages = new ArrayList<>(5);
    private List<FilterItem> areas = new ArrayList<>(5);


    public List<FilterItem> getCrmtags() {
        return crmtags;
    }

    /**
     * 0 maps to tags, 1 to stages and 2 to areas. Any other index returns null.
     */
    public List<FilterItem> getList(int type) {
        if (type == 0) {
            return crmtags;
        } else if (type == 1) {
            return stages;
        } else if (type == 2) {
            return areas;
        }
        return null;

    }


    public String getFilterString() {
        // With nothing selected it returns null rather than a bare prefix.
        if (CollectionUtils.isAllEmpty(crmtags, stages, areas)) {
            return null;
        }
        StringBuilder builder = new StringBuilder("已选条件: ");
        int count = crmtags.size();
        for(int i = 0; i < count; i++){
            // Tags, stages and areas all add their names to the label, each followed by a
            // separator.
            builder.append(crmtags.get(i).name).append("、");
        }
        count = stages.size();
        for(int i = 0; i < count; i++){
            builder.append(stages.get(i).name).append("、");
        }
        count = areas.size();
        for(int i = 0; i < count; i++){
            builder.append(areas.get(i).name).append("、");
        }
        // Drops the trailing one-character separator. For example, tags A and B give the prefix
        // then A、B.
        return builder.toString().substring(0, builder.length() - 1);
    }

    @Override
    public String toString() {
        // The base URL already carries type and size, so each filter is appended with &.
        StringBuilder builder = new StringBuilder(ApiConfig.BASE_URL + "api/mobi-investor/company/chosen/v2/list?type=all&size=20");
        if (CollectionUtils.isAllEmpty(crmtags, stages, areas)) {
            return builder.toString();
        }
        if (!CollectionUtils.isEmpty(crmtags)) {
            builder.append("&tags=");
            int count = crmtags.size();
            for (int i = 0; i < count; i++){
                // Tags are sent by name, while stages and areas are sent by value.
                builder.append(crmtags.get(i).name);
                // No comma follows the last item, so tags A and B give tags=A,B.
                if(i != count - 1){
                    builder.append(",");
                }
            }
        }
        if (!CollectionUtils.isEmpty(stages)) {
            builder.append("&financingStages=");
            int count = stages.size();
            for (int i = 0; i < count; i++) {
                builder.append(stages.get(i).value);
                if(i != count - 1){
                    builder.append(",");
                }
            }
        }
        if (!CollectionUtils.isEmpty(areas)) {
            builder.append("&areas=");
            int count = areas.size();
            for (int i = 0; i < count; i++) {
                builder.append(areas.get(i).value);
                if(i != count - 1){
                    builder.append(",");
                }
            }
        }
        // With filters the URL ends in ts= with no value. The unfiltered URL returned earlier has
        // no ts parameter.
        return builder.append("&ts=").toString();
    }
}
