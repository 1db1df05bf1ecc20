/*
 * Reports three flows, each with a success and a failure callback: fetching a FollowedEntity,
 * fetching a string list through requestDicSuccess, and an update whose success has no payload.
 */
package com.ixratia.investment.mvp.contract;

import com.ixratia.investment.bean.FollowedEntity;

import java.util.List;

public interface FollowedView {
    void init();
    void requestFollowedSuccess(FollowedEntity data);

    void requestFollowedFail(String getErrorContent);

    void requestDicSuccess(List<String> data);

    void requestDicFial(String getErrorContent);

    void updatetFollowedSuccess();

    void updateFollowedFail(String getErrorContent);
}
