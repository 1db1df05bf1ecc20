/*
 * A page of RecommandGroup batches, a next-page flag and a timestamp string.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class RecommandPage {

    public List<RecommandGroup> group;
    public boolean isHasNext;
    public String timestamp;
}
