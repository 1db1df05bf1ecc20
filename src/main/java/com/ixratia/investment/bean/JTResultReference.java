/*
 * Adds a paged JTResultDataReference, as result, to the JTBaseData fields.
 */
package com.ixratia.investment.bean;

public class JTResultReference extends JTBaseData {

    public JTResultDataReference result;
}
