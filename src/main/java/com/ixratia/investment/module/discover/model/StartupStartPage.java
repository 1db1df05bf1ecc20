/*
 * Holds the startup list only, with no paging counters, so it is loaded in one request.
 */
package com.ixratia.investment.module.discover.model;

import java.util.List;

public class StartupStartPage {
    public List<StartupStartEntity> data;
}
