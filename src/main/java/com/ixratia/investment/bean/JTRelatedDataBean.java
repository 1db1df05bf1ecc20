/*
 * Paged result whose data holds the list of related table rows.
 */
package com.ixratia.investment.bean;

public class JTRelatedDataBean extends JTPageBean {

    public JTRelatedTableLiseBean data;
}
