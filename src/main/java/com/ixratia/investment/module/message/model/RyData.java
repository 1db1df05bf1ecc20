/*
 * Plain holder for two string identifiers, uID and mID, with no behaviour.
 */
package com.ixratia.investment.module.message.model;

public class RyData {

    public String uID;
    public String mID;
}
