/*
 * Carries a single boolean flag, hasOrg, which is false until assigned.
 */
package com.ixratia.investment.bean;

public class FavoriteOrgStateBean {
    public boolean hasOrg;
}
