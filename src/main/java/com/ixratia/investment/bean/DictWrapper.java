/*
 * Envelope around a Dict payload, with an int code and a msg string.
 */
package com.ixratia.investment.bean;

public class DictWrapper {
	
	public Dict data;
	public int code;
	public String msg;
}
