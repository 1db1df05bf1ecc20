/*
 * ORM row, stored in table ProjectBrowsedBean, recording whether one user has browsed one
 * company's project.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.model.BaseOrm;
import com.litesuits.orm.db.annotation.Table;

@Table("ProjectBrowsedBean")
public class ProjectBrowsedBean extends BaseOrm {

    public String companyId;
    public String userId;
    public boolean projectBrowsed;

}
