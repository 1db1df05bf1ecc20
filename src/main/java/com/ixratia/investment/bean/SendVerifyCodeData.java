/*
 * Holds three geetest_-prefixed strings, success, challenge and gt, all kept as text.
 */
package com.ixratia.investment.bean;

public class SendVerifyCodeData {
    public String geetest_success;
    public String geetest_challenge;
    public String geetest_gt;
}
