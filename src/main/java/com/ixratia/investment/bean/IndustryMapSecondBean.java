/*
 * Middle map node whose getter hides third-level children with a status other than 1.
 */
package com.ixratia.investment.bean;

import com.annimon.stream.Stream;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndustryMapSecondBean implements Serializable {
    public String name;
    public String id;
    public String project_num;
    public int sort;

    private List<IndustryMapThirdBean> child;

    /**
     * Never returns null: a missing list gives an empty one, and children with statuses 1, 0, 1
     * give the two with status 1.
     */
    public List<IndustryMapThirdBean> getChild() {
        //只取展示的标签
        if (child == null) {
            return new ArrayList<>();
        }
        return Stream.of(child).filter(it -> it.status == 1).toList();
    }
}
