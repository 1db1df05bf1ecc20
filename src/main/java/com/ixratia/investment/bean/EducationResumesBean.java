/*
 * Serializable education record with id, college and degree fields and string start and end times.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class EducationResumesBean implements Serializable {
    public int id; //教育经历唯一字段
    /**
     * fakeId starts at -1, unlike id, which defaults to 0.
     */
    public int fakeId = -1; //用于 HOLDER 唯一标识
    public int collegeId ;
    public String educationId;
    public String degree;
    public String startTime;
    public String endTime;
    public String name;
    public String major;

    public int degreeType;
    public String logo;
}
