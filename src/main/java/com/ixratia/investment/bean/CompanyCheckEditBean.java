/*
 * Wraps the single canEdit answer as a boolean field.
 */
package com.ixratia.investment.bean;

/**
 * 有没有权限编辑公司
 *
 */
public class CompanyCheckEditBean {
    public boolean canEdit;
}
