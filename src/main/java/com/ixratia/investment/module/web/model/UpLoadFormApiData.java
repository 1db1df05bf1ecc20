/*
 * Plain holder for the policy and signature strings of an upload form.
 */
package com.ixratia.investment.module.web.model;

public class UpLoadFormApiData {

    public String policy;

    public String signature;
}
