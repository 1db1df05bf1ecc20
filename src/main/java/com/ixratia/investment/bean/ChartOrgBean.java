package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * Response bean the code only names as a type; members are added as callers read them.
 */
public class ChartOrgBean implements Serializable {

}
