/*
 * A user's profile card in a live room: identity, organisation, follower counts, intro and
 * position, all as public fields.
 */
package com.ixratia.investment.module.live.model;

public class LiveUserCardBean {
    public int identity;
    public String avatar;
    public String name;
    public String org;
    public int orgType;
    public int investorType;
    public String orgTypeEnum;
    public String orgId;
    public int enterpriser;
    public String intro;
    public int fans;
    public int follows;
    public int is_display_weixin;
    public String position;

    /**
     * 查询直播间用户有没有关注4种状态
     */
    public int isFollow;

}
