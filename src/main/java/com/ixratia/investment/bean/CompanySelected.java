/*
 * Wraps the selected companies in a concrete ArrayList.
 */
package com.ixratia.investment.bean;

import java.util.ArrayList;

public class CompanySelected {
    public ArrayList<CompanySelectedData> data;
}
