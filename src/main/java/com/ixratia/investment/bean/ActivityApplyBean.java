/*
 * Plain mutable record of one sign-up to an activity. It holds ids linking it to the activity,
 * session and users, the applicant's contact details, sms and review state, creator and updater
 * audit fields, and the submitted form as one string. Every field is private and reachable only
 * through a getter and a setter that read or assign it directly, with no validation and no
 * defaults beyond Java's zero, false and null. toString prints the fields from id through
 * fieldsContent and leaves out the last four fields declared.
 */
package com.ixratia.investment.bean;

public class ActivityApplyBean {

    /**
     * Record identifier. It has no initializer, so it stays 0 until setId or a deserializer fills
     * it.
     */
    private int id;
    /**
     * Activity this sign-up belongs to, held as an int here, whereas ActivityMessageBean and
     * ActivitySignUpBean carry actId as a String.
     */
    private int actId;
    private int chanceUserId;
    private int uid;
    private String realName;
    private String phone;
    /**
     * Spelled comapny in the field, getter, setter and toString label alike, so a rename must
     * touch all four.
     */
    private String comapny;
    private String wechat;
    private String applierType;
    /**
     * Stored as an int rather than a boolean, so it can hold more than two values; this class does
     * not define them.
     */
    private int investorWhenApply;
    /**
     * Flag kept beside sendSmsStatus; the two are set independently and neither setter updates the
     * other.
     */
    private boolean sendSms;
    private int sendSmsStatus;
    /**
     * status and examineStatus are separate ints, and nothing here links their values.
     */
    private int status;
    private int examineStatus;
    /**
     * Reject text held apart from examineStatus; setting a status does not clear it.
     */
    private String examineRejectReson;
    private int activitySessionId;
    /**
     * Creator and updater each carry an X-prefixed uid and name plus a plain uid and name. All are
     * set one by one, with no check that they agree.
     */
    private int createXuid;
    private int createUid;
    private String createXname;
    private String createName;
    /**
     * Kept as a raw long, so toString prints the number unformatted.
     */
    private long createTime;
    private int updateXuid;
    private int updateUid;
    private String updateXname;
    private String updateName;
    private long updateTime;
    /**
     * Whole form content as one String, which this class never parses.
     */
    private String fieldsContent;

    /**
     * These four fields come after the audit block and are the ones toString does not print.
     */
    private boolean enterpriser;
    private boolean investortype;
    private String avatar;
    private int position;

    public int getActId() {
        return actId;
    }

    public int getActivitySessionId() {
        return activitySessionId;
    }

    public String getApplierType() {
        return applierType;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getChanceUserId() {
        return chanceUserId;
    }

    public String getComapny() {
        return comapny;
    }

    public String getCreateName() {
        return createName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCreateUid() {
        return createUid;
    }

    public String getCreateXname() {
        return createXname;
    }

    public int getCreateXuid() {
        return createXuid;
    }

    public String getExamineRejectReson() {
        return examineRejectReson;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public String getFieldsContent() {
        return fieldsContent;
    }

    public int getId() {
        return id;
    }

    public int getInvestorWhenApply() {
        return investorWhenApply;
    }

    public String getPhone() {
        return phone;
    }

    public int getPosition() {
        return position;
    }

    public String getRealName() {
        return realName;
    }

    public int getSendSmsStatus() {
        return sendSmsStatus;
    }

    public int getStatus() {
        return status;
    }

    public int getUid() {
        return uid;
    }

    public String getUpdateName() {
        return updateName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUpdateUid() {
        return updateUid;
    }

    public String getUpdateXname() {
        return updateXname;
    }

    public int getUpdateXuid() {
        return updateXuid;
    }

    public String getWechat() {
        return wechat;
    }

    /**
     * Boolean accessors use the is prefix rather than get, the JavaBeans form for primitive
     * boolean.
     */
    public boolean isEnterpriser() {
        return enterpriser;
    }

    /**
     * Returns investortype exactly as stored, which is false until set.
     */
    public boolean isInvestortype() {
        return investortype;
    }

    public boolean isSendSms() {
        return sendSms;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }

    public void setActivitySessionId(int activitySessionId) {
        this.activitySessionId = activitySessionId;
    }

    public void setApplierType(String applierType) {
        this.applierType = applierType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChanceUserId(int chanceUserId) {
        this.chanceUserId = chanceUserId;
    }

    public void setComapny(String comapny) {
        this.comapny = comapny;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUid(int createUid) {
        this.createUid = createUid;
    }

    public void setCreateXname(String createXname) {
        this.createXname = createXname;
    }

    public void setCreateXuid(int createXuid) {
        this.createXuid = createXuid;
    }

    public void setEnterpriser(boolean enterpriser) {
        this.enterpriser = enterpriser;
    }

    public void setExamineRejectReson(String examineRejectReson) {
        this.examineRejectReson = examineRejectReson;
    }

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }

    public void setFieldsContent(String fieldsContent) {
        this.fieldsContent = fieldsContent;
    }

    /**
     * Assigns id directly, so callers can set any int, including 0 or negatives.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setInvestorWhenApply(int investorWhenApply) {
        this.investorWhenApply = investorWhenApply;
    }

    public void setInvestortype(boolean investortype) {
        this.investortype = investortype;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSendSms(boolean sendSms) {
        this.sendSms = sendSms;
    }

    public void setSendSmsStatus(int sendSmsStatus) {
        this.sendSmsStatus = sendSmsStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    /**
     * Only stores the value; nothing updates updateTime automatically when other setters run.
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUid(int updateUid) {
        this.updateUid = updateUid;
    }

    public void setUpdateXname(String updateXname) {
        this.updateXname = updateXname;
    }

    public void setUpdateXuid(int updateXuid) {
        this.updateXuid = updateXuid;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while numbers and booleans appear bare. A
        // null string prints as 'null', so a null realName gives realName='null'.
        return "ActivityApplyBean{" +
            "id=" + id +
            ", actId=" + actId +
            ", chanceUserId=" + chanceUserId +
            ", uid=" + uid +
            ", realName='" + realName + '\'' +
            ", phone='" + phone + '\'' +
            ", comapny='" + comapny + '\'' +
            ", wechat='" + wechat + '\'' +
            ", applierType='" + applierType + '\'' +
            ", investorWhenApply=" + investorWhenApply +
            ", sendSms=" + sendSms +
            ", sendSmsStatus=" + sendSmsStatus +
            ", status=" + status +
            ", examineStatus=" + examineStatus +
            ", examineRejectReson='" + examineRejectReson + '\'' +
            ", activitySessionId=" + activitySessionId +
            ", createXuid=" + createXuid +
            ", createUid=" + createUid +
            ", createXname='" + createXname + '\'' +
            ", createName='" + createName + '\'' +
            ", createTime=" + createTime +
            ", updateXuid=" + updateXuid +
            ", updateUid=" + updateUid +
            ", updateXname='" + updateXname + '\'' +
            ", updateName='" + updateName + '\'' +
            ", updateTime=" + updateTime +
            ", fieldsContent='" + fieldsContent + '\'' +
            '}';
    }
}
