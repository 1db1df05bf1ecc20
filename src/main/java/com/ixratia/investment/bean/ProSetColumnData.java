/*
 * An int count and status for a project-set column.
 */
package com.ixratia.investment.bean;

public class ProSetColumnData {
    public int count;
    public int status;
}
