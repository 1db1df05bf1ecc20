/*
 * Carries a single token string as a public field.
 */
package com.ixratia.investment.bean;

public class ShareToken {

    public String token;
}
