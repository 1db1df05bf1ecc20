/*
 * Holds one employee's name and job title as plain strings.
 */
package com.ixratia.investment.bean;

public class BusinessEmployees {


    /**
     * jobTitle : 经理
     */

    public String name;
    public String jobTitle;
}
