/*
 * QR content held as a type string and a parameter string.
 */
package com.ixratia.investment.bean;

public class QrInfo {
    public String type;
    public String parameter;
}
