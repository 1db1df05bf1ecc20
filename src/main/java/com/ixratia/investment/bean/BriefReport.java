/*
 * Plain holder of two boolean flags and two int values, one of them an industry code listed in its
 * field comment.
 */
package com.ixratia.investment.bean;

public class BriefReport {
    public boolean hasNewUserViewMyPro;
    public int focusIndustry;//1:VR/AR;2:人工智能;3:金融;4:其他;
    public int userCountOfViewMyPro;
    public boolean hasNewUserOrder;
}
