/*
 * A channel entry with id, topic, type, counts, club and an attached profile. setItemType and
 * setProfileData return this, so calls chain: new ChannelBean().setItemType(1).setProfileData(p).
 */
package com.ixratia.investment.module.live.model;

import com.ixratia.investment.bean.ProfileData;

public class ChannelBean {
    public String channelId;
    public String channelTopic;
    public String channelType;
    public int itemType;
    public ProfileData profileData;

    public int speakerCount;
    public int userCount;
    public String clubId;
    public String clubName;


    public ChannelBean setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    public ChannelBean setProfileData(ProfileData profileData) {
        this.profileData = profileData;
        return this;
    }
}
