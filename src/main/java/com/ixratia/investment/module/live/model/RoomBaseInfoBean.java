/*
 * Carries one live room's data as a Serializable object with public fields: its times and status
 * codes, the linked projects, the current user, nested user lists and media URLs. Apart from one
 * getter, its only behaviour is getCompressPoster, which hands posterImgUrl and a height to
 * ImageUrlUtils to get a resized poster address.
 */
package com.ixratia.investment.module.live.model;

import com.ixratia.investment.bean.MyProjectsBean;
import com.ixratia.investment.utils.ImageUrlUtils;

import java.io.Serializable;
import java.util.List;

public class RoomBaseInfoBean implements Serializable {

    public String liveId;
    /**
     * Starts as an empty string rather than null, so a new instance has an empty theme until one
     * is assigned.
     */
    public String liveTheme="";
    public String posterImgUrl;
    public long preStartTime;
    public long startTime;
    public long endTime;
    public List<MyProjectsBean> projectName;
    public LiveCurrentUserBean currentUser;
    public String roomOwnerUid;
    public int watchNumber;
    public String liveRoomType;
    public int status;
    /**
     * The nested object holds its own currentUser and dots fields, which are separate references
     * from the ones on this class.
     */
    public RoomBaseUserInfoBean roomBaseUserInfoBean;
    public int resourceConvertStatus;
    public int showStatus;
    public String mp3VideoUrl;
    public String mp4RecordUrl;
    public int liveType;
    public String introduce;
    public long updateTime;
    public boolean accessed;
    public String accessReason;
    public boolean needHelp;
    public int joinRoomType;
    public int examineType;
    public int likeTotalNumber;
    public int handsType;
    public String codeUrl;
    public String watchVideoUrl;
    public boolean needWhiteBoard;
    public int livePlatformType;
    public int id;
    public String createId;
    public int pushStreamStatus;
    public int roomType;
    public int recordStatus;
    public List<SendMessageUserVo> dots;
    public int accessCode;
    public int subscribeType;
    public boolean experienceStatus;
    public String playStreamUrl;
    public int publishStatus;

    public int getHandsType() {
        return handsType;
    }

    /**
     * Delegates to ImageUrlUtils.compressAliyunPoster with posterImgUrl and targetHeight and
     * returns its result unchanged; what happens when posterImgUrl is null depends on that
     * utility.
     */
    public String getCompressPoster(int targetHeight) {
       return ImageUrlUtils.compressAliyunPoster(posterImgUrl,targetHeight);
    }
}
