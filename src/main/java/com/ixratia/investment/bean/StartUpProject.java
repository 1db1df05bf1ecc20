/*
 * Wraps a list of CompanyDataData entries in the field com.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class StartUpProject {

    public List<CompanyDataData> com;
}
