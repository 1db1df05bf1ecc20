/*
 * Callback contract for follow-screen results: dictionary tag lists or followed data on success, a
 * message string on failure.
 */
package com.ixratia.investment.module.me.model;

import com.ixratia.investment.bean.FollowedEntity;

import java.util.List;

public interface IMyFollow {
    void requestDictDataS(List<String> dictData);

    void requestDictDataF(String msg);

    void requestFollowedS(FollowedEntity followedData);

    void requestFollowedF(String msg);
}
