/*
 * Three geetest strings, challenge, gt and success, all kept as text.
 */
package com.ixratia.investment.module.login.model;

public class SendVerifyCodeData {
    public String geetest_challenge;
    public String geetest_gt;
    public String geetest_success;
}
