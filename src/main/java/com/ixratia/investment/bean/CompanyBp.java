/*
 * Adds a bp file and an int hasBp marker to the BaseCompanyFeedBack fields.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class CompanyBp extends BaseCompanyFeedBack implements Serializable {
    public FileBp bp;
    public int hasBp;
}
