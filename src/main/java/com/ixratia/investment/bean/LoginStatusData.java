/*
 * Carries a single public int code, 0 until assigned.
 */
package com.ixratia.investment.bean;

public class LoginStatusData {

    public int code;
}
