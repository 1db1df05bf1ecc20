/*
 * top3Projects is a plain list, so nothing here limits it to three entries.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class InitIndustryFeed {
    public List<InitAttention> industryAttentions;
    public List<InitProjectRelated> top3Projects;
}
