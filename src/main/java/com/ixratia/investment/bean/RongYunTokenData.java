/*
 * Holds one token string.
 */
package com.ixratia.investment.bean;

public class RongYunTokenData {

    public String token;

}
