/*
 * Holds a single int code, separate from the code field on the wrapper.
 */
package com.ixratia.investment.module.login.model;

public class LoginStatusData {

    public int code;
}
