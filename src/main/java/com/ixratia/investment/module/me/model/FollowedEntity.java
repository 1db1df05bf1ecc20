/*
 * Wraps the list of project id strings carried in FollowedData.
 */
package com.ixratia.investment.module.me.model;

import java.util.List;

/**
 * 我的 关注项目（用于记录用户在浏览列表／浏览详情页时，对项目进行的收藏、不感兴趣、已趟过等操作）
 */
public class FollowedEntity {
    public List<String> data;//项目ID
}
