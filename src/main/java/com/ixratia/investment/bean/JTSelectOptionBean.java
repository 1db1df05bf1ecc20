/*
 * A single select option that carries only its label string.
 */
package com.ixratia.investment.bean;

public class JTSelectOptionBean {
    public String label;
}
