/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.ixratia.investment.bean;

public class JTSelectOptions {

}
