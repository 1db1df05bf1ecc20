/*
 * Holds a new project's id together with its workflow's id and name.
 */
package com.ixratia.investment.bean;

public class ProjectAddData {

    public int id;
    public int workflowId;  //投资工作流
    public String workflowName;


}
