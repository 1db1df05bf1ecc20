/*
 * Wraps the list of similar company summaries from one response.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class CompanySimilarData {
    public List<CompanySimilar> data;
}
