/*
 * Describes one user in a live room and also one timeline mark, so the same objects can fill user
 * lists and tick drawings. Identity is the uid: equals and hashCode both depend only on it, so
 * hash-based collections treat two entries with the same uid as duplicates. getItemType returns
 * liveUserType, and a multi-type adapter uses that value to choose the item layout. The adapter
 * position fields start at -1, and speech starts at -1 to mark a missing value.
 */
package com.ixratia.investment.module.live.model;

import com.ixratia.investment.R;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Objects;

public class SendMessageUserVo implements Serializable, MultiItemEntity {
    public String uid;
    public String name;
    public String phone;
    public String position;
    public String entityName;
    public int enterpriser;
    public String avatar;
    public int liveUserType;

    public String title;
    public int investorType;

    public boolean isSpeaking;
    /**
     * 0：关闭；
     * 1：在麦上，还未说话；
     * 2：正在说话；
     * -1：接口没有返回in Speak字段
     */
    public int speech = -1;
    /**
     * -1 means no list position has been recorded yet; adapterPositionSpeaker starts with the same
     * value.
     */
    public int adapterPosition = -1;

    public int adapterPositionSpeaker = -1;

    /**
     * 绘图TickView需要的参数
     */
    public long sortTime;

    /**
     * 0 means unset; getColor replaces it with a resource id.
     */
    public int color;

    public float location;

    public String moment;

    public String momentContent;

    public float momentPoint;

    public long timeDuration;


    public int roomAction;//房间权限
    public int joinType;//操作
    /**
     * @ 界面单独参数
     */
    public boolean needBottomDivide;

    public SendMessageUserVo() {
    }

    /**
     * Sets only the identity and display fields. liveUserType stays 0, so getItemType returns 0
     * for these entries.
     */
    public SendMessageUserVo(String entityName, String uid, String name, String avartar, int investorType) {
        this.name = name;
        this.entityName = entityName;
        this.uid = uid;
        this.avatar = avartar;
        this.investorType = investorType;
    }

    /**
     * Sets only the item type and name, with uid left null. Under equals, two such entries compare
     * equal because both uids are null.
     */
    public SendMessageUserVo(int liveUserType, String name) {
        this.liveUserType = liveUserType;
        this.name = name;
    }

    /**
     * Matches a SendMessageUserVo, or a plain String, by uid, so list.contains(uidString) can find
     * an entry. Null returns false, and any other type falls back to identity comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if(null == obj){
            return false;
        }
        if (obj instanceof SendMessageUserVo) {
            SendMessageUserVo friend = (SendMessageUserVo) obj;
            return Objects.equals(this.uid, friend.uid);
        } else if(obj instanceof String){
            String uid = (String) obj;
            return Objects.equals(this.uid, uid);
        }
        return super.equals(obj);
    }

    /**
     * Hashes only uid so that it agrees with equals for two SendMessageUserVo objects. A null uid
     * hashes to a fixed value.
     */
    @Override
    public int hashCode() {
        return Objects.hash(uid);
    }


    /**
     * When color is 0 this returns the R.color.white resource id; otherwise it returns the stored
     * value, for example 5 returns 5.
     */
    public int getColor() {
        return color == 0 ? R.color.white : color;
    }

    /**
     * The adapter picks a layout from liveUserType, so entries built with the uid constructor
     * report type 0.
     */
    @Override
    public int getItemType() {
        return this.liveUserType;
    }

    public float getLocation() {
        return location;
    }

    public String getMoment() {
        return moment;
    }

    public String getMomentContent() {
        return momentContent;
    }

    public float getMomentPoint() {
        return momentPoint;
    }

    public long getSortTime() {
        return sortTime;
    }

    public long getTimeDuration() {
        return timeDuration;
    }

    public String getUid() {
        return uid;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setLocation(float location) {
        this.location = location;
    }

    public void setMoment(String moment) {
        this.moment = moment;
    }

    public void setMomentContent(String momentContent) {
        this.momentContent = momentContent;
    }

    public void setMomentPoint(float momentPoint) {
        this.momentPoint = momentPoint;
    }

    public void setTimeDuration(long timeDuration) {
        this.timeDuration = timeDuration;
    }
}
