/*
 * Wraps the ReportField fields that paged results carry in their meta section.
 */
package com.ixratia.investment.bean;

public class JTMeta {
    public ReportField fields;//基础数据

}
