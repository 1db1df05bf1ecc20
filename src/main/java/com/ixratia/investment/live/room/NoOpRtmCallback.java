/*
 * Hands RTM operations a result callback that ignores the outcome: success and failure both return
 * without acting, while the given RoomManager is kept in a field.
 */
package com.ixratia.investment.live.room;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class NoOpRtmCallback implements ResultCallback<Void> {

    final RoomManager owner;

    NoOpRtmCallback(RoomManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Void aVoid) {

    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {

    }
}
