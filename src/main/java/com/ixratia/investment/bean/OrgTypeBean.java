/*
 * A type with no members of its own; an instance carries no data.
 */
package com.ixratia.investment.bean;

public class OrgTypeBean {

}
