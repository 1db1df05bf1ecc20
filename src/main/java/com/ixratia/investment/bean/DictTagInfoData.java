/*
 * Wraps the list of DictTagInfo categories under data; the nested labels of each category come
 * with it here but are not persisted.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class DictTagInfoData {
    /**
     * cate_name : 行业
     * id : 1010
     * labels : [{"id":5,"label":"O2O"},{"id":6,"label":"传媒/互联网营销"},{"id":7,"label":"电子商务"},{"id":8,"label":"非电商O2O"},{"id":9,"label":"互联网教育"},{"id":10,"label":"社交"},{"id":11,"label":"投资/金融"},{"id":12,"label":"旅游/租房"}]
     */

    public List<DictTagInfo> data;
}
