/*
 * Holds a single boolean result from a gateway check.
 */
package com.ixratia.investment.bean;

public class CheckGatewayBean {
    public boolean passResult;
}
