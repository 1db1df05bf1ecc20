/*
 * Describes one row of the message list, stored in a litesuits ORM table keyed by a uid the code
 * assigns itself. Fields marked @Ignore, such as the parsed roles array and the project info, are
 * not stored, while the roles persist through their JSON string. equals and hashCode choose the
 * fields that define identity from inmailListType and localItemType. As a result, group chats,
 * system messages and invitations each de-duplicate on a different key.
 */
package com.ixratia.investment.bean;

import android.text.SpannableString;
import android.text.TextUtils;

import com.ixratia.investment.utils.JsonUtils;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 这里面的数据作用是缓存部分 IM 消息 以及一些展示的数据
 */
@Table("InmailBean")
public class InmailBean {
    /**
     * With AssignType.BY_MYSELF the ORM does not generate uid, so uid must be set before saving;
     * two rows with the same uid share one primary key.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    public int uid;
    /**
     * 100 项目邀请
     * 200 圈聊
     */
    public int inmailListType;
    public int unReadCount;
    public String avatar;
    public String name;
    public String identity;
    public String content;
    public String recommendReason;
    public String recommendContent;
    public long timeStamp;
    public long id; //最新消息的id
    public boolean top;
    public boolean read;
    public boolean lastChatBeBack;
    public boolean disturb;
    public boolean sent;
    public int recommendType;
    public int type;    //这是个json用的字段区别投资人或是项目方
    public int entityType; //实体化身份 1：创业者|投资人，2：投资机构 同一为仅取详情页中的identity字段
    public String entityName; //对应的实体的名字
    public int localItemType; // 0:圈聊 1:系统消息 2：邀请
    @Ignore
    private int systemMsgType;    // 系统消息分类 1：系统邀请 2：建群通知 3：进群通知 4：离群通知 5：修改群通知
    private String identityRolesJson;
    @Ignore
    private String[] identityRoles;
    public GroupChatInfo inmailGroupList; // 圈聊群情报
    @Ignore
    public MessageProjectBean messageProjectVo;// 项目信息无法持久化
    @Ignore
    private int ccid;
    @Ignore
    private int taskId;
    @Ignore
    private List<String> interviewAvatars;
    @Ignore
    public SpannableString spannableString;

    public int getSystemMsgType() {
        return systemMsgType;
    }

    public void setSystemMsgType(int systemMsgType) {
        this.systemMsgType = systemMsgType;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * 获取完整标签id的方法
     */
    public String[] getIdentityRoles() {
        return identityRoles;
    }

    /**
     * If a non-empty array arrives while no JSON is stored, the JSON field becomes Arrays.toString
     * of it, so {a, b} gives [a, b]. In either case the array passed in is the one kept.
     */
    public void setIdentityRoles(String[] identityRoles) {
        if (identityRoles != null && identityRoles.length != 0 && TextUtils.isEmpty(identityRolesJson)) {
            this.identityRoles = JsonUtils.toStringArray(identityRolesJson);
            identityRolesJson = Arrays.toString(identityRoles);
        }
        this.identityRoles = identityRoles;
    }

    public String getIdentityRolesJson() {
        return identityRolesJson;
    }

    /**
     * 标签为空时由 json 解析出标签
     */
    public void setIdentityRolesJson(String identityRolesJson) {
        if (!TextUtils.isEmpty(identityRolesJson) && (identityRoles == null || identityRoles.length == 0)) {
            this.identityRoles = JsonUtils.toStringArray(identityRolesJson);
        }
        this.identityRolesJson = identityRolesJson;
    }

    public int getCcid() {
        return ccid;
    }

    public void setCcid(int ccid) {
        this.ccid = ccid;
    }

    public List<String> getInterviewAvatars() {
        return interviewAvatars;
    }

    public void setInterviewAvatars(List<String> interviewAvatars) {
        this.interviewAvatars = interviewAvatars;
    }

    //相等是看群的相等或者是单聊的相等
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InmailBean)) {
            return false;
        }
        InmailBean other = (InmailBean) obj;
        // Unless both sides are 100 or 0, only two 200 entries with the same
        // group base id match.
        if ((inmailListType != 100 && inmailListType != 0)
                || (other.inmailListType != 100 && other.inmailListType != 0)) {
            // inmailGroupList is read on both sides when both are 200, so 200 rows need it set;
            // hashCode also reads it for any 200 row.
            return inmailListType == 200 && other.inmailListType == 200
                    && inmailGroupList.getGroupBaseId() == other.inmailGroupList.getGroupBaseId();
        }
        // With both sides 100 or 0, which mix freely, two system messages (localItemType 1) match
        // on systemMsgType alone. For example, two rows of type 3 are equal even with different
        // uids.
        if (other.localItemType == 1 && localItemType == 1) {
            return getSystemMsgType() == other.getSystemMsgType();
        }
        // Two invitations match on uid. Any other pairing, such as two localItemType 0 rows or a
        // system message against an invitation, is unequal unless it is the same object.
        if (other.localItemType == 2 && localItemType == 2) {
            return uid == other.uid;
        }
        return false;
    }

    /**
     * Follows equals so that equal rows hash alike. System rows under 100 or 0 hash systemMsgType,
     * 200 rows hash the group base id, and the rest hash uid. uid covers invitations matched by
     * uid and rows that equals matches only to themselves.
     */
    @Override
    public int hashCode() {
        switch (this.inmailListType) {
            case 100:
            case 0:
                switch (this.localItemType) {
                    case 1:
                        return Objects.hash(getSystemMsgType());
                    case 2:
                        return Objects.hash(uid);
                }
                return Objects.hash(uid);
            case 200:
                return Objects.hash(this.inmailGroupList.getGroupBaseId());
            default:
                return Objects.hash(uid);
        }
    }


}
