/*
 * Serializable member entry, such as a founder, with display fields plus label/value and API-name
 * fields. inv_type is an Object, so its concrete type is left to whatever fills it.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class ProjectFirstMemberBean implements Serializable{
    public String id;
    public String name;
    public String position;
    public String avatar;

    public String label;
    public String value;
    public String uid;
    public String object_describe_api_name;  // 人脉中的 投资人
    public String targetApiName;     // CrmPerson 中人脉
    public Object inv_type;          // CrmPerson 中人脉
}
