package com.ixratia.investment.widget.chinamap.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The provinces one ChinaMapView draws. The list is never null.
 */
public class ChinaMapProvinces {

    private List<MapProvince> provinceList = new ArrayList<>();

    public List<MapProvince> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<MapProvince> provinceList) {
        this.provinceList = provinceList == null ? new ArrayList<>() : provinceList;
    }
}
