/*
 * Plain data holder with a single public string field named bp.
 */
package com.ixratia.investment.module.project.profile.model;

public class BPData {
    public String bp;
}
