/*
 * Groups a contact button, workflow status and two ids; serializing it works only if
 * WorkflowStatus is serializable too.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class CompanyExtra implements Serializable {
    public CompanyGetContactButton getContactButton;
    public WorkflowStatus workflowStatus;
    public int managerId;
    public int fundingSeasonStartupProjectId;
}
