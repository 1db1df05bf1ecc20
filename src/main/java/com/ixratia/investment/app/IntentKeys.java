package com.ixratia.investment.app;

/**
 * Keys match by exact, case-sensitive string, so "TAG_NAME" and "tag_id" must each be used as
 * written. Whatever writes a value and whatever reads it must share the same constant.
 */
public interface IntentKeys {
    String FROM_KEY = "from";
    String TYPE_KEY = "type";
    String TAB_KEY = "tab";
    String TAG_TYPE_KEY = "tag_type";
    String TAG_ID_KEY = "tag_id";
    String TAG_NAME_KEY = "TAG_NAME";
    String TAG_FOCUS_KEY = "tag_focus";
    String TAB_INT_KEY = "tab_int";
    String TAG_INVEST_KEY = "TAG_INVEST";
    String ID_KEY = "id";


    String BASE_INFO_KEY = "BASE_INFO";

    String SHOW_NOTICE_KEY = "show_notice";

    /**
     * Holds the same value as AppConstants.USER_INFO_KEY, so both constants name the same entry.
     */
    String USER_INFO_KEY = "USER_INFO";
    String FLAG_KEY = "FLAG";

    String ORG_ID_KEY = "ORG_ID";
    String NAME_KEY = "NAME";
    String ENTITY_TYPE_KEY = "ENTITY_TYPE";
    String POSITION_KEY = "POSITION";
    String CID_KEY = "cid";

    String CHANNEL_KEY = "CHANNEL";

    String TITLE_KEY = "title";

    String CCID_KEY = "CCID";
    String UID_KEY = "UID";

    String KR_ID_KEY = "KR_ID";
    String MAJOR_KEY = "MAJOR";
    String DESCRIPTION_KEY = "description";
    String BRIEF_KEY = "brief";

    String LEAVE_KEY = "LEAVE";

    String FAKE_ID_KEY = "FAKE_ID";
    /**
     * start time
     */
    String START_TIME_KEY = "START_TIME";
    /**
     * end time
     */
    String END_TIME_KEY = "END_TIME";
    String IS_EDIT_KEY = "IS_EDIT";

    String DEGREE_KEY = "DEGREE";
    String EXTRA_COMPANY_ID_KEY = "EXTRA_COMPANY_ID";

    String LOGO_KEY = "LOGO";
    String SOURCE_KEY = "SOURCE";

    // 奖项
    String AWARD_KEY = "AWARD";
    String AWARD_TIME_KEY = "AWARD_TIME";



    String COUNT_KEY = "COUNT";




    String BP_URL_KEY = "BP_URL";

    String URL_KEY = "URL";
    String TRACE_URL_KEY = "trace_url";

    String STATS_REFER_KEY = "statsRefer";
    String TASK_ID_KEY = "task_id";
    String OPEN_BP_KEY = "openBp";

    String MOTION_KEY= "motion";
    String DETAIL_INFO_KEY= "detail_info";

    String CHAT_UID_KEY = "CHAT_UID";
    String MEMBERS_KEY = "MEMBERS";
    String CHAT_MESSAGE_KEY = "CHAT_MESSAGE";
}
