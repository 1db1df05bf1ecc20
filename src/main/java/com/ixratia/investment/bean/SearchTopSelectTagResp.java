/*
 * Response holding two tag lists: CommonTag items under project and HotCommonTag items under
 * hotTag.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class SearchTopSelectTagResp {
    
    public List<CommonTag> project;
    
    public List<HotCommonTag> hotTag;
    
}
