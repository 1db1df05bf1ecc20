/*
 * Holds two public contact strings, each null when not set.
 */
package com.ixratia.investment.bean;

public class CustomerService {
	public String rongSecretary;
	public String weixin;
}
