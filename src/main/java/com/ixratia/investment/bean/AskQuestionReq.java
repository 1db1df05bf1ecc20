package com.ixratia.investment.bean;

import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.utils.UserManager;

/**
 * Request body carrying a question's text and the id of the room it targets.
 */
public class AskQuestionReq {

    private String liveRoomId;
    private String talkContent;

    /**
     * Leaves both fields null, so liveRoomId must then be set explicitly.
     */
    public AskQuestionReq() {

    }

    public AskQuestionReq(String talkContent) {
        this.talkContent = talkContent;
        // Uses the replay room id while the user is in a replay room and the live room id
        // otherwise, read once here at construction.
        liveRoomId = UserManager.getInstance().inReplayRoom() ? RoomManager.getInstance().getReplayRoomId() : RoomManager.getInstance().getRoomId();
    }

    public String getLiveRoomId() {
        return liveRoomId;
    }

    public String getTalkContent() {
        return talkContent;
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public void setTalkContent(String talkContent) {
        this.talkContent = talkContent;
    }
}
