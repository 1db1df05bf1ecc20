/*
 * Wraps the list of launch-screen entries received as data.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class StartupStartPage {

    public List<StartupStartEntity> data; // 数据

}
