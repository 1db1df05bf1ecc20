/*
 * A batch of LatestPublishData items with a timestamp string and a long ts.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class RecommandGroup {

    public List<LatestPublishData> beans;
    public String timestamp;
    public long ts;

}
