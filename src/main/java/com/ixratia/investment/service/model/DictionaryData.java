package com.ixratia.investment.service.model;

import java.io.Serializable;
import java.util.List;

/**
 * Dictionary for filters: titles of the filter rows, the options of each row (lines) and the
 * flat list of tag names.
 */
public class DictionaryData implements Serializable {

    public List<String> titles;
    public List<List<FilterItem>> lines;
    public List<String> list;
}
