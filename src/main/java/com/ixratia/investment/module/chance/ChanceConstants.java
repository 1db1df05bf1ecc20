/*
 * Shared constants for the chance module: review statuses, numeric levels, content types, bundle
 * and map keys, list filter and action names, and numeric codes and ids kept as strings. Values
 * are plain literals compared by value, so two names with equal values, such as TYPE_ONE and
 * FLAG_ONE, can stand in for each other wherever only the value is checked.
 */
package com.ixratia.investment.module.chance;

public interface ChanceConstants {

    String KEY_EMPTY = "";

    /**
     * 待审核
     */
    String STATUS_PENDING = "PENDING";
    /**
     * 审核通过
     */
    String STATUS_PASSED = "PASSED";
    /**
     * 审核被拒绝
     */
    String STATUS_REJECTED = "REJECTED";

    /**
     * Twelve consecutive levels from 0 to 11, each named after its own value.
     */
    int LEVEL_0 = 0;
    int LEVEL_1 = 1;
    int LEVEL_2 = 2;
    int LEVEL_3 = 3;
    int LEVEL_4 = 4;
    int LEVEL_5 = 5;
    int LEVEL_6 = 6;
    int LEVEL_7 = 7;
    int LEVEL_8 = 8;
    int LEVEL_9 = 9;
    int LEVEL_10 = 10;
    int LEVEL_11 = 11;

    /**
     * Lower-case type names; string comparison with equals is case-sensitive, so "project" does
     * not match "PROJECT".
     */
    String TYPE_PROJECT = "project";
    String TYPE_FUND = "fund";
    String TYPE_TRACK = "track";

    String KEY_INFO = "info";
    String KEY_HOT_VALUE = "hot_value";
    /**
     * finance_early:早期
     */
    String KEY_FINANCE_EARLY = "finance_early";
    /**
     * finance_growth:成长期
     */
    String KEY_FINANCE_GROWTH = "finance_growth";
    /**
     * finance_mature:成熟期
     */
    String KEY_FINANCE_MATURE = "finance_mature";
    /**
     * Keys for finance totals, alongside the three finance-phase keys above.
     */
    String KEY_FINANCE_COUNT = "finance_count";
    String KEY_FINANCE_AMOUNT = "finance_amount";
    String KEY_LIST_INFO = "list_info";
    String KEY_TIME = "time";
    String KEY_TYPE_LIST = "type_list";
    String KEY_NUMBER = "number";
    String KEY_MORE = "key_more";

    /**
     * TYPE_ONE/TYPE_TWO are ints, while VALUE_ONE/VALUE_TWO below are strings; an int 1 and the
     * string "1" are not equal, so the kind must match what the caller compares against.
     */
    int TYPE_ONE = 1;
    int TYPE_TWO = 2;

    /**
     * Tab identifiers held as strings, not ints.
     */
    String TAB_4 = "4";
    String TAB_5 = "5";
    String KEY_POSITION = "position";
    String KEY_CURRENT_TAB = "current_tab";

    /**
     * ALL:全部,APPLY:申请,HISTORY:历史
     * MY_PUBLISH:我发布的,RECOMMAND:推荐
     */
    String FILTER_ALL = "ALL";
    String FILTER_APPLY = "APPLY";
    String FILTER_HISTORY = "HISTORY";
    String FILTER_MY_PUBLISH = "MY_PUBLISH";
    String FILTER_MY_APPLY = "MY_APPLY";

    String FILTER_RECOMMAND = "RECOMMAND";
    /**
     * UNCOMMITTED:未提交,UNEXAMINE：审核中
     * EXAMINE_REJECT：审核拒绝
     * APPLY_END:报名已结束
     * ACTIVITYING：活动中
     * ACTIVITY_END:活动已结束
     */
    String FILTER_UNCOMMITTED = "UNCOMMITTED";
    String FILTER_UNEXAMINE = "UNEXAMINE";
    String FILTER_ACTIVITYING = "ACTIVITYING";

    /**
     * Further filter values beyond the ones described in the comment above.
     */
    String FILTER_APPLYING = "APPLYING";
    String FILTER_EXAMINE_REJECT = "EXAMINE_REJECT";
    String FILTER_APPLY_END = "APPLY_END";
    String FILTER_ACTIVITY_END = "ACTIVITY_END";
    String FILTER_APPLYED="APPLYED";

    String KEY_LIVE_ID = "live_id";
    String KEY_ID = "id";

    int FLAG_ONE = 1;
    int FLAG_TWO = 2;

    String KEY_TYPE = "type";

    String KEY_INPUT = "input";

    /**
     * SUBSCRIBE:订阅
     * PARTAKE:参加
     * RELEASE:发布
     */

    String ACTION_SUBSCRIBE = "SUBSCRIBE";
    String ACTION_PARTAKE = "PARTAKE";
    String ACTION_RELEASE = "RELEASE";

    String KEY_ROOM_ID = "room_id";
    String KEY_LOGIN_JUST = "login_just";

    /**
     * Codes kept as strings "0" to "3"; compare them with equals, not ==.
     */
    String CODE_0 = "0";
    String CODE_1 = "1";
    String CODE_2 = "2";
    String CODE_3 = "3";

    /**
     * String ids starting at "5"; there are no ID_1 to ID_4 constants.
     */
    String ID_5 = "5";
    String ID_6 = "6";
    String ID_7 = "7";
    String ID_8 = "8";
    String ID_9 = "9";
    String ID_10 = "10";

    String VALUE_ONE = "1";
    String VALUE_TWO = "2";
    String VALUE_THREE = "3";
    String VALUE_FOUR = "4";
    /**
     * FILTER_VALUE_ALL is lower-case "all" and so differs from FILTER_ALL "ALL" under a
     * case-sensitive comparison.
     */
    String FILTER_VALUE_ALL = "all";

    /**
     * Subscription and online states, separate from the review statuses at the top.
     */
    String STATUS_SUBSCRIBED = "SUBSCRIBED";
    String STATUS_ONLINE = "ONLINE";
    String STATUS_CLOSED = "CLOSED";
}
