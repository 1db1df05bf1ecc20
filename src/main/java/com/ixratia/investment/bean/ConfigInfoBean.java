/*
 * Holds the setting entries for one platform and version string.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class ConfigInfoBean {

    public List<SettingEntry> entry;
    public String platform;
    public String version;
}
