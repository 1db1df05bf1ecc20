/*
 * Holds one comment or talk entry in a live room, with the speaker's profile and several int
 * status markers. Three constructors cover a full entry, a header-only marker and a short entry
 * for display. Fields a constructor does not set keep Java defaults (null, 0), and setters can
 * change any field later. Only getName guards against null; the other String getters can return
 * null.
 */
package com.ixratia.investment.bean;

public class CommentBean {

    /**
     * Int marker set only by the one-argument constructor or setHeader; the other constructors
     * leave it 0.
     */
    private int isHeader;
    private String uid;
    private long createTime;
    private String entityName;
    private int liveRoomId;
    private int entityId;
    private String avatar;
    private int id;
    private String talkContent;
    private int inwall;
    private int selected;
    private int talkStatus;
    private String name;
    private String position;
    private int isFollow;
    private int enterpriser;
    private int investorType;
    private long selectUpdate;
    private long talkPoint;

    /**
     * Full constructor: sets every field except isHeader, isFollow and talkPoint, which stay 0
     * until their setters are called.
     */
    public CommentBean(String uid, long createTime, String entityName, int liveRoomId, int entityId, String avatar,
                       int id, String talkContent, int inwall, int selected, int talkStatus, String name,
                       String position, int enterpriser, int investorType, long selectUpdate) {
        this.uid = uid;
        this.createTime = createTime;
        this.entityName = entityName;
        this.liveRoomId = liveRoomId;
        this.entityId = entityId;
        this.avatar = avatar;
        this.id = id;
        this.talkContent = talkContent;
        this.inwall = inwall;
        this.selected = selected;
        this.talkStatus = talkStatus;
        this.name = name;
        this.position = position;
        this.enterpriser = enterpriser;
        this.investorType = investorType;
        this.selectUpdate = selectUpdate;
    }


    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public int getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(int liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTalkContent() {
        return talkContent;
    }

    public void setTalkContent(String talkContent) {
        this.talkContent = talkContent;
    }

    public int getInwall() {
        return inwall;
    }

    public void setInwall(int inwall) {
        this.inwall = inwall;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getTalkStatus() {
        return talkStatus;
    }

    public void setTalkStatus(int talkStatus) {
        this.talkStatus = talkStatus;
    }

    public String getName() {
        // Returns "" for a null name, so a header-only instance still yields a usable string.
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getEnterpriser() {
        return enterpriser;
    }

    public void setEnterpriser(int enterpriser) {
        this.enterpriser = enterpriser;
    }

    public int getInvestorType() {
        return investorType;
    }

    public void setInvestorType(int investorType) {
        this.investorType = investorType;
    }

    /**
     * Accessor pair for selectUpdate under the name select_update.
     */
    public long getSelect_update() {
        return selectUpdate;
    }

    public void setSelect_update(long selectUpdate) {
        this.selectUpdate = selectUpdate;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getTalkPoint() {
        return talkPoint;
    }

    public void setTalkPoint(long talkPoint) {
        this.talkPoint = talkPoint;
    }

    /**
     * Returns an int, not a boolean, despite the is prefix; callers compare it with a value.
     */
    public int isHeader() {
        return isHeader;
    }

    public void setHeader(int isHeader) {
        this.isHeader = isHeader;
    }

    /**
     * Header-only constructor: every other field stays null or 0, so getName returns "" and
     * getTalkContent returns null.
     */
    public CommentBean(int isHeader) {
        this.isHeader = isHeader;
    }

    /**
     * Short constructor: sets identity and text fields only; createTime, liveRoomId, entityId and
     * the int markers stay 0.
     */
    public CommentBean(String uid, String avatar, int id, String talkContent, String name, String entityName,
                       String position) {
        this.uid = uid;
        this.avatar = avatar;
        this.id = id;
        this.talkContent = talkContent;
        this.name = name;
        this.entityName = entityName;
        this.position = position;
    }

}
