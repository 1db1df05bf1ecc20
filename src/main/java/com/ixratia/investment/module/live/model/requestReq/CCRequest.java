/*
 * Builds the request bodies for the chat room and club calls. Static factories create a new
 * instance and call fluent setters, each of which returns this, so calls can be chained as in
 * kick. Paging has two shapes: the two-argument setPageInfo fills a nested CCRequestPage, while
 * setPageNum and the three-argument setPageInfo set the top-level pageNum and pageSize fields.
 * Fields that are never set stay null, and only the ones a call needs are filled.
 */
package com.ixratia.investment.module.live.model.requestReq;

public class CCRequest {
    public String channelId;
    //ccid 列表
    public int[] inviteUserList;

    public String clubName;
    public String phone;
    public String clubId;

    public String pageNum;
    public String pageSize;
    public String name;

    public String isBlocked;
    public String[] blockerIdList;

    public String userCode;
    public String changeUserId;
    public String userType;

    public String userCodeTo;

    public CCRequestPage page;

    /**
     * Uses the top-level pageNum, pageSize and name fields, not the nested page object.
     */
    public static CCRequest getPageInfo(String pageNum, String pageSize, String name) {
        return new CCRequest().setPageInfo(pageNum, pageSize, name);
    }

    /**
     * Defaults the page size to "20" and goes into the nested page object.
     */
    public static CCRequest getPageInfo(String pageNum) {
        return new CCRequest().setPageInfo(pageNum, "20");
    }

    public static CCRequest getPageInfo(String pageNum,String pageSize) {
        return new CCRequest().setPageInfo(pageNum,pageSize);
    }

    /**
     * Replaces page with a new CCRequestPage each call, so earlier page values are dropped.
     */
    public CCRequest setPageInfo(String pageNum, String pageSize) {
        page = new CCRequestPage();
        page.currentPage = pageNum;
        page.pageSize = pageSize;
        return this;
    }

    public CCRequest setPageInfo(String pageNum, String pageSize, String name) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.name = name;
        return this;
    }

    public static CCRequest userCodeTo(String userCode) {
        return new CCRequest().setUserCodeTo(userCode);
    }

    /**
     * Converts the int code with String.valueOf, for example 42 becomes "42", and then stores it
     * like the String overload does.
     */
    public static CCRequest userCodeTo(int userCode) {
        return new CCRequest().setUserCodeTo(String.valueOf(userCode));
    }

    public CCRequest setUserCodeTo(String userCode) {
        this.userCodeTo = userCode;
        return this;
    }

    /**
     * Sets only channelId; json is just the setter for that field.
     */
    public static CCRequest joinRoom(String channelId) {
        return new CCRequest().json(channelId);
    }

    /**
     * Like getPageInfo(pageNum), it defaults the size to "20", but it sets the top-level pageNum
     * and pageSize fields instead of the nested page.
     */
    public static CCRequest getPageNum(String pageNum) {
        return new CCRequest().setPageNum(pageNum,"20");
    }

    public static CCRequest invitePhone(String phone) {
        return new CCRequest().phone(phone);
    }

    /**
     * Fills channelId and isBlocked, and wraps the single blockerId into a one-element
     * blockerIdList.
     */
    public static CCRequest kick(String channelId, String isBlocked, String blockerId) {
        return new CCRequest().json(channelId).isBlocked(isBlocked).blockerIdList(blockerId);
    }

    /**
     * The arguments are passed on in order: channelId goes to the channelId field, changeUserId to
     * the changeUserId field, and userType to userType.
     */
    public static CCRequest toSpeaker(String channelId, String changeUserId, String userType) {
        return new CCRequest().setToSpeaker(channelId, changeUserId, userType);
    }


    public CCRequest json(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public CCRequest phone(String phone) {
        this.phone = phone;
        return this;
    }

    public CCRequest setClubName(String clubName) {
        this.clubName = clubName;
        return this;
    }

    public CCRequest inviteClubFans(String clubId, String userCode) {
        this.clubId = clubId;
        this.userCode = userCode;
        return this;
    }

    /**
     * Wraps one id in a new one-element array, replacing any list set earlier.
     */
    public CCRequest inviteUserList(int userId) {
        this.inviteUserList = new int[]{userId};
        return this;
    }

    public CCRequest setPageNum(String pageNum, String pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        return this;
    }

    public CCRequest isBlocked(String isBlocked) {
        this.isBlocked = isBlocked;
        return this;
    }

    /**
     * Replaces any earlier list with a new one-element array holding uid.
     */
    public CCRequest blockerIdList(String uid) {
        this.blockerIdList = new String[]{uid};
        return this;
    }

    public CCRequest setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    /**
     * The first argument goes into channelId and the second into changeUserId, whatever the
     * parameter names say.
     */
    public CCRequest setToSpeaker(String changeUserId, String userCode, String userType) {
        this.channelId = changeUserId;
        this.changeUserId = userCode;
        this.userType = userType;
        return this;
    }
}
