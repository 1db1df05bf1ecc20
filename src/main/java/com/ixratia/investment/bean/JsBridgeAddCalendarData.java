/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.ixratia.investment.bean;

public class JsBridgeAddCalendarData {
}
