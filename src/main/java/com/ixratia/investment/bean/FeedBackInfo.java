/*
 * Extends BaseCompanyFeedBack with one boolean field, canCorrect, and adds no behavior.
 */
package com.ixratia.investment.bean;

public class FeedBackInfo extends BaseCompanyFeedBack {

    public boolean canCorrect;
}
