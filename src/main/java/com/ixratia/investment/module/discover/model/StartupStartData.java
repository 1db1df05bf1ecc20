/*
 * Wraps the startup list in the common response bean, whose code StartupStartImpl checks for 0.
 */
package com.ixratia.investment.module.discover.model;

import com.ixratia.investment.base.BaseBean;

public class StartupStartData extends BaseBean {
    public StartupStartPage data;
}
