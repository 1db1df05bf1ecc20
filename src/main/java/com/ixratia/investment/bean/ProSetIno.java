/*
 * A project set summary: name, int id, item count, image, a type string, a fetch code and a share
 * picture.
 */
package com.ixratia.investment.bean;

public class ProSetIno {
    public String proSetName;
    public int proSetId;
    public int proSetCount;

    //添加新增项目集字段
    public String imgUrl;
    public String type;

    public String fetchCode;
    public String sharePic;
}
