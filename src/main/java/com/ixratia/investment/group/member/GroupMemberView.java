/*
 * Actions a group-member screen exposes to its presenter: setting, changing or cancelling
 * managers, deleting and multi-selecting members, checking items, mentioning members and creating
 * a group.
 */
package com.ixratia.investment.group.member;

import com.ixratia.investment.bean.GroupMemberInfo;
import com.ixratia.investment.bean.GroupUserInfo;

import java.util.List;

public interface GroupMemberView {
    public void setGroupManager();

    public void changeGroupManager();

    public void delGroupMember();
    public void changeMoreSelect(List<GroupMemberInfo> list);
    public void addCheckedView(GroupMemberInfo item);
    public void cancelGroupManager(GroupMemberInfo item);

    public void changeGroupManager(GroupMemberInfo item);

    public void delCheckedView(GroupMemberInfo item);
    public void atGroupMember(boolean double_click, List<GroupUserInfo> userInfoList);
    public void createGroup(String name);


}
