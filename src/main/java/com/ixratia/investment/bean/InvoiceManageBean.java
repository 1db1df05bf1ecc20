/*
 * Holds a single showTip text field for invoice management.
 */
package com.ixratia.investment.bean;

public class InvoiceManageBean {
    public String showTip;
}
