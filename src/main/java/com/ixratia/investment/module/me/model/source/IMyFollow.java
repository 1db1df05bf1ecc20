/*
 * Receives MyFollowImpl results: the followed entity, the dictionary crmTags, or failure messages.
 */
package com.ixratia.investment.module.me.model.source;

import com.ixratia.investment.bean.FollowedEntity;

import java.util.List;

public interface IMyFollow {

    void requestFollowedS(FollowedEntity entity);

    void requestFollowedF(String msg);

    void requestDictDataS(List<String> dataS);

    void requestDictDataF(String msg);
}
