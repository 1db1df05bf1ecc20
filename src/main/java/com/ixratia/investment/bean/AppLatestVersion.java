/*
 * Holds a single string field named android, with no logic.
 */
package com.ixratia.investment.bean;

public class AppLatestVersion {

    public String android;
}
