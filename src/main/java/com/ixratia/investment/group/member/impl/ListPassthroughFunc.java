package com.ixratia.investment.group.member.impl;

import com.ixratia.investment.bean.GroupMemberInfo;

import java.util.List;

import rx.functions.Func1;

// Processes the list in place and passes the same list on
public final  class ListPassthroughFunc implements Func1<List<GroupMemberInfo>, List<GroupMemberInfo> > {

    /**
     * Holds no state, so one shared instance serves every caller. The private constructor keeps it
     * the only one.
     */
    public final static ListPassthroughFunc INSTANCE = new ListPassthroughFunc();

    private ListPassthroughFunc() {}

    @Override
    public final List<GroupMemberInfo> call(List<GroupMemberInfo> list) {
        GroupMemberPresenter.dealDatas(list);
        return list;
    }
}
