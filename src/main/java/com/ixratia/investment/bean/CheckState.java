/*
 * Holds two flags, hasSame and isExist, and a list of CheckStateData entries.
 */
package com.ixratia.investment.bean;

import java.util.ArrayList;

public class CheckState {
    public boolean hasSame;
    public ArrayList<CheckStateData> com;
    public boolean isExist;
}
