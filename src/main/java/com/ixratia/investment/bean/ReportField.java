/*
 * Wraps a single JTField describing the report type.
 */
package com.ixratia.investment.bean;

public class ReportField {

    public JTField report_type;
}
