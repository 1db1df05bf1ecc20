/*
 * Holds the periods a ranking can cover as nested insertion-ordered maps: monthList goes from year
 * to month to a RankTimeRange, and weekList adds a week level under each month. List getters copy
 * one level's keys into a new ArrayList. Lookups walk down level by level and return null or an
 * empty list once a key or level is missing. Default getters take the first key at each weekly
 * level. Keys from getWeekYearData and getWeekMonthData are the inputs the deeper weekly lookups
 * take.
 */
package com.ixratia.investment.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class RankingDateListResp {

    /**
     * LinkedHashMap keeps insertion order, which fixes the order of every key list built from it.
     */
    private LinkedHashMap<String,LinkedHashMap<String,RankTimeRange>> monthList;
    /**
     * Year, then month, then week, then range; the default getters read only its first entries.
     */
    private LinkedHashMap<String,LinkedHashMap<String,LinkedHashMap<String,RankTimeRange>>> weekList;

    public LinkedHashMap<String, LinkedHashMap<String, RankTimeRange>> getMonthList() {
        return monthList;
    }

    public void setMonthList(LinkedHashMap<String, LinkedHashMap<String, RankTimeRange>> monthList) {
        this.monthList = monthList;
    }

    public LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, RankTimeRange>>> getWeekList() {
        return weekList;
    }

    public void setWeekList(LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, RankTimeRange>>> weekList) {
        this.weekList = weekList;
    }

    /**
     * Builds a new list on each call, so editing it leaves the map alone; with no map it returns
     * the immutable empty list, which throws on add.
     */
    public List<String> getMonthYearData() {
        if (monthList != null) {
            return new ArrayList<String>(monthList.keySet());
        }
        return Collections.emptyList();
    }

    /**
     * A null or empty key, an unknown year or a null monthList all give the empty list.
     */
    public List<String> getMonthMonthData(String key) {
        if (monthList != null && !TextUtils.isEmpty(key)) {
            LinkedHashMap<String,RankTimeRange> map = monthList.get(key);
            if (map != null) {
                return new ArrayList<String>(map.keySet());
            }
        }
        return Collections.emptyList();
    }

    /**
     * Returns the range under both keys, or null when either key is empty or missing.
     */
    public RankTimeRange getMonthMonthData(String yearKey, String monthKey) {
        if (monthList != null && !TextUtils.isEmpty(yearKey) && !TextUtils.isEmpty(monthKey)) {
            LinkedHashMap<String,RankTimeRange> map = monthList.get(yearKey);
            if (map != null) {
                return map.get(monthKey);
            }
        }
        return null;
    }

    public List<String> getWeekYearData() {
        if (weekList != null) {
            return new ArrayList<String>(weekList.keySet());
        }
        return Collections.emptyList();
    }

    public List<String> getWeekMonthData(String key) {
        if (weekList != null && !TextUtils.isEmpty(key)) {
            LinkedHashMap<String,LinkedHashMap<String,RankTimeRange>> map = weekList.get(key);
            if (map != null) {
                return new ArrayList<String>(map.keySet());
            }
        }
        return Collections.emptyList();
    }

    public List<String> getWeekWeekData(String yearKey, String monthKey) {
        if (weekList != null && !TextUtils.isEmpty(yearKey) && !TextUtils.isEmpty(monthKey)) {
            LinkedHashMap<String,LinkedHashMap<String,RankTimeRange>> yearMap = weekList.get(yearKey);
            if (yearMap != null) {
                LinkedHashMap<String,RankTimeRange>monthMap = yearMap.get(monthKey);
                if (monthMap != null) {
                    return new ArrayList<String>(monthMap.keySet());
                }
            }
        }
        return Collections.emptyList();
    }

    /**
     * weekKey is not checked for emptiness and goes straight to get, so an unknown or null weekKey
     * yields null.
     */
    public RankTimeRange getWeekWeekData(String yearKey, String monthKey, String weekKey) {
        if (weekList != null && !TextUtils.isEmpty(yearKey) && !TextUtils.isEmpty(monthKey)) {
            LinkedHashMap<String,LinkedHashMap<String,RankTimeRange>> yearMap = weekList.get(yearKey);
            if (yearMap != null) {
                LinkedHashMap<String,RankTimeRange>monthMap = yearMap.get(monthKey);
                if (monthMap != null) {
                    return monthMap.get(weekKey);
                }
            }
        }
        return null;
    }

    /**
     * weekList must hold at least one entry: iterator().next() on an empty map throws
     * NoSuchElementException, and only a null map returns null.
     */
    public String getDefaultWeekYearData() {
        if (weekList != null) {
           return weekList.entrySet().iterator().next().getKey();
        }
        return null;
    }

    /**
     * An empty month map under the first year also makes next() throw.
     */
    public String getDefaultWeekMonthData() {
        if (weekList != null) {
            String yearKey = weekList.entrySet().iterator().next().getKey();
            LinkedHashMap<String,LinkedHashMap<String,RankTimeRange>> yearMap = weekList.get(yearKey);
            if (yearMap != null) {
                return yearMap.entrySet().iterator().next().getKey();
            }
        }
        return null;
    }

    /**
     * For weekList {A: {B: {C: r1, D: r2}}} this returns C, and getFirstWeekWeekData returns r1.
     */
    public String getDefaultWeekWeekData() {
        if (weekList != null) {
            String yearKey = weekList.entrySet().iterator().next().getKey();
            LinkedHashMap<String,LinkedHashMap<String,RankTimeRange>> yearMap = weekList.get(yearKey);
            if (yearMap != null) {
                LinkedHashMap<String,RankTimeRange> monthMap = yearMap.get(yearMap.entrySet().iterator().next().getKey());
                if (monthMap != null) {
                    return monthMap.entrySet().iterator().next().getKey();
                }
            }
        }
        return null;
    }

    public RankTimeRange getFirstWeekWeekData() {
        if (weekList != null) {
            String yearKey = weekList.entrySet().iterator().next().getKey();
            LinkedHashMap<String,LinkedHashMap<String,RankTimeRange>> yearMap = weekList.get(yearKey);
            if (yearMap != null) {
                LinkedHashMap<String,RankTimeRange> monthMap = yearMap.get(yearMap.entrySet().iterator().next().getKey());
                if (monthMap != null) {
                    return monthMap.get(monthMap.entrySet().iterator().next().getKey());
                }
            }
        }
        return null;
    }

    /**
     * Start and end of one period as strings; the getters turn a null time into an empty string.
     */
    public static class RankTimeRange {
        private String endTime;
        private String startTime;

        public String getEndTime() {
            return endTime == null ? "" : endTime;
        }

        public String getStartTime() {
            return startTime == null ? "" : startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
