/*
 * Serializable project exposure record with an id, a name, two status flags and two lists of dated
 * counts.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class ExposureProjectListBean implements Serializable {
    public int ccid;

    public String cname;

    public boolean commitedStatus;

    public boolean exposureStatus;

    public List<ExposureNums> exposureNums;
    public List<ExposureNum> exposureNum;

    /**
     * ExposureNums and ExposureNum have identical fields but are distinct types, so a list of one
     * cannot be assigned to the other.
     */
    public static class ExposureNums{
        public int count;

        public String date;
    }


    public static class ExposureNum{
        public int count;

        public String date;
    }


}
