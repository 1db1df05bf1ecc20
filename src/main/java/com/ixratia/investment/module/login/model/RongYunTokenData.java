/*
 * Holds one token string, the payload of RongYunToken's data field.
 */
package com.ixratia.investment.module.login.model;

public class RongYunTokenData {
    public String token;
}
