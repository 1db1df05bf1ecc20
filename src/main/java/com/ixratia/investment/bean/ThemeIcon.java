package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * Icon of a theme.
 */
public class ThemeIcon implements Serializable {

    public String logoPic;
}
