/*
 * Top node of the map tree; child holds IndustryMapSecondBean nodes, and their children are
 * IndustryMapThirdBean.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class IndustryMapData  implements Serializable {
    public String name;
    public String id;
    public String project_num;
    public List<IndustryMapSecondBean> child;
}
