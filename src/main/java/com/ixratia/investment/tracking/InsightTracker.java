/*
 * Records analytics for insight searches. One shared instance holds the current keyword and unique
 * value, and each public track method combines them with its own arguments into a JSON payload
 * passed to SensorsTracker.trackSearch. Callers set that context with createUniqueValue before
 * tracking and reset it with clear; while no keyword is set, every track call sends nothing. The
 * "get_result" calls report a result count for one search type, and the "insight_details" calls
 * report opening one result by its id.
 */
package com.ixratia.investment.tracking;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class InsightTracker {
    /**
     * Created lazily by getInstance; the keyword and unique value below are shared by every caller
     * of this one instance.
     */
    private static InsightTracker instance;
    private String keyWord;
    private String uniqueValue;

    /**
     * The outer check skips the lock once the instance exists, and the inner check makes a thread
     * that waited on the lock reuse the instance created before it.
     */
    public static InsightTracker getInstance() {
        if (instance == null) {
            synchronized (InsightTracker.class) {
                if (instance == null) {
                    instance = new InsightTracker();
                }
            }
        }
        return instance;
    }

    /**
     * After clear, every track method returns early without sending, because the empty-keyword
     * check in trackInsightEvent sees null.
     */
    public void clear() {
        this.keyWord = null;
        this.uniqueValue = null;
    }

    /**
     * Must be called before the track methods; the values are reused unchanged by every later
     * event until replaced or cleared.
     */
    public void createUniqueValue(String keyWord, String uniqueValue) {
        this.keyWord = keyWord;
        this.uniqueValue = uniqueValue;
    }

    /**
     * Overload for events with no company name and no search rank; it passes null and -1, which
     * trackInsightEvent treats as omit.
     */
    private void trackInsight(String query_key_word, String behavior_type, String insight_id, int result_total, String search_type, String record_type,
                              String unique_value) {
        trackInsightEvent(query_key_word, behavior_type, insight_id, result_total, search_type, record_type, unique_value, null, -1);
    }

    /**
     * Optional fields are left out of the payload rather than sent empty: insight_id, record_type
     * and current_company_name only when non-empty, result_total only when zero or more, and
     * search_top only when not -1. For example, trackSearchOrg(0) sends result_total 0, while
     * trackEnterOrg passes -1, so no result_total key appears. A JSONException is caught and
     * printed, so the event is dropped instead of reaching the caller.
     */
    private void trackInsightEvent(String query_key_word, String behavior_type, String insight_id, int result_total, String search_type, String record_type, String unique_value, String current_company_name, int search_top) {
        // Without a keyword there is no search context, so no event is sent at all.
        if (TextUtils.isEmpty(query_key_word)) return;
        try {
            JSONObject obj = new JSONObject();
            obj.put("key_word", query_key_word);
            obj.put("behavior_type", behavior_type);
            if (!TextUtils.isEmpty(insight_id)) obj.put("insight_id", insight_id);
            if (result_total >= 0) obj.put("result_total", result_total);
            obj.put("search_type", search_type);
            if (!TextUtils.isEmpty(record_type)) obj.put("record_type", record_type);
            if (!TextUtils.isEmpty(current_company_name)) obj.put("current_company_name", current_company_name);
            if (search_top != -1) obj.put("search_top", search_top);
            // Written unconditionally, but JSONObject.put with a null value removes the key, so a
            // null unique value leaves it out of the payload.
            obj.put("unique_value", unique_value);
            SensorsTracker.getInstance().trackSearch(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void trackEnterNews(String insight_id) {
        trackInsight(this.keyWord, "insight_details", insight_id,
                -1, "InsightNews", null, this.uniqueValue);
    }

    public void trackEnterOrg(String insight_id) {
        trackInsight(this.keyWord, "insight_details", insight_id,
                -1, "InsightOrg", null, this.uniqueValue);
    }

    public void trackEnterPerson(String insight_id) {
        trackInsight(this.keyWord, "insight_details", insight_id,
                -1, "InsightInvestor", null, this.uniqueValue);
    }

    /**
     * The only detail event carrying a record type, a company name and a search rank; pass -1 as
     * search_top to omit the rank.
     */
    public void trackEnterProject(String insight_id, String current_company_name, int search_top) {
        trackInsightEvent(this.keyWord, "insight_details", insight_id,
                -1, "InsightProject", "100", this.uniqueValue, current_company_name, search_top);
    }

    public void trackEnterReport(String insight_id) {
        trackInsight(this.keyWord, "insight_details", insight_id,
                -1, "InsightResearchReportText", null, this.uniqueValue);
    }

    public void trackEnterServiceOrg(String insight_id) {
        trackInsight(this.keyWord, "insight_details", insight_id,
                -1, "InsightServiceOrg", null, this.uniqueValue);
    }

    public void trackEnterTag(String insight_id) {
        trackInsight(this.keyWord, "insight_details", insight_id,
                -1, "InsightIndustryLabel", null, this.uniqueValue);
    }

    /**
     * A negative result_total is omitted from the payload, and this holds for every search method
     * below.
     */
    public void trackSearchNews(int result_total) {
        trackInsight(this.keyWord, "get_result", null, result_total,
                "InsightNews", null, this.uniqueValue);
    }

    public void trackSearchOrg(int result_total) {
        trackInsight(this.keyWord, "get_result", null, result_total,
                "InsightOrg", null, this.uniqueValue);
    }

    public void trackSearchPerson(int result_total) {
        trackInsight(this.keyWord, "get_result", null, result_total,
                "InsightInvestor", null, this.uniqueValue);
    }

    /**
     * Unlike the other search events, project results also carry record_type.
     */
    public void trackSearchProject(int result_total) {
        trackInsight(this.keyWord, "get_result", null, result_total,
                "InsightProject", "100", this.uniqueValue);
    }

    public void trackSearchReport(int result_total) {
        trackInsight(this.keyWord, "get_result", null, result_total,
                "InsightResearchReportText", null, this.uniqueValue);
    }

    public void trackSearchServiceOrg(int result_total) {
        trackInsight(this.keyWord, "get_result", null, result_total,
                "InsightServiceOrg", null, this.uniqueValue);
    }

    public void trackSearchTag(int result_total) {
        trackInsight(this.keyWord, "get_result", null, result_total,
                "InsightIndustryLabel", null, this.uniqueValue);
    }

}
