/*
 * Wraps one shared whiteboard SDK session for a live room: it builds the SDK on a given view,
 * joins a room, and then offers scene, slide, drawing-tool and permission operations on that room.
 * Callers get the single instance through getInstance, which also builds the SDK configuration
 * once. They then call setEnableInterrupterAPI if needed, getWhiteSdk with the view, and joinRoom,
 * in that order. The room and member state fields are filled only when the join promise succeeds,
 * and nearly every operation does nothing while room is null, including after leaveRoom. SDK
 * events pass out through the room listener and common callback to two optional listener
 * interfaces.
 */
package com.ixratia.investment.live.room;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.module.live.webView.HttpDnsWebViewClient;
import com.ixratia.investment.utils.ImageUrlUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.google.gson.Gson;
import com.herewhite.sdk.CommonCallback;
import com.herewhite.sdk.Room;
import com.herewhite.sdk.RoomListener;
import com.herewhite.sdk.RoomParams;
import com.herewhite.sdk.WhiteSdk;
import com.herewhite.sdk.WhiteSdkConfiguration;
import com.herewhite.sdk.WhiteboardView;
import com.herewhite.sdk.domain.AnimationMode;
import com.herewhite.sdk.domain.BroadcastState;
import com.herewhite.sdk.domain.ImageInformation;
import com.herewhite.sdk.domain.ImageInformationWithUrl;
import com.herewhite.sdk.domain.LoggerOptions;
import com.herewhite.sdk.domain.MemberState;
import com.herewhite.sdk.domain.PptPage;
import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.RoomPhase;
import com.herewhite.sdk.domain.RoomState;
import com.herewhite.sdk.domain.SDKError;
import com.herewhite.sdk.domain.Scene;
import com.herewhite.sdk.domain.SceneState;
import com.herewhite.sdk.domain.ShapeType;
import com.herewhite.sdk.domain.ViewMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class WhiteBoardManager {

    /**
     * Scene directory roots: posters live at /poster/poster0 and slide decks at
     * /ppt/sources<id>/ppt<i>. The scene-type checks below compare the current path against these
     * prefixes.
     */
    public static final String POSTER_PATH = "/poster";
    public static final String PPT_PATH = "/ppt";
    /**
     * Tool name, like the groups below, meant as the applianceName argument of
     * setCurrentApplianceName.
     */
    public static final String LASER_POINTER = "laserPointer";

    /**
     * Drawing tool names for setCurrentApplianceName. No code here checks that a caller's name is
     * one of these.
     */
    public static final String RECTANGLE = "rectangle";
    public static final String PENCIL = "pencil";
    public static final String SELECTOR = "selector";

    public static final String ELLIPSE = "ellipse";
    public static final String ERASER = "eraser";
    public static final String TEXT = "text";
    public static final String STRAIGHT = "straight";
    public static final String ARROW = "arrow";

    public static final String HAND = "hand";

    private static final String           TAG             = "g0";
    /**
     * Room events. Phase changes and undo/redo counts go to whiteBoardListener, and state changes
     * go to roomStateListener. Disconnect, kick and frame errors are only logged. With no listener
     * set, the forwarded events are dropped.
     */
    private              RoomListener     roomListener    = new RoomListener() {
        @Override
        public void onPhaseChanged(RoomPhase phase) {
            if (whiteBoardListener != null) {
                whiteBoardListener.onPhaseChanged(phase);
            }
        }

        @Override
        public void onDisconnectWithError(Exception e) {
            Log.d(TAG, "onDisconnectWithError: " + e.getMessage());
        }

        @Override
        public void onKickedWithReason(String reason) {
            Log.d(TAG, "onKickedWithReason: " + reason);

        }

        @Override
        public void onRoomStateChanged(RoomState modifyState) {
            // The whole state is serialized with Gson only for the log. The broadcast mode is
            // logged only when the change carries a broadcast state.
            Log.d(TAG, "modifyState :" + new Gson().toJson(modifyState));
            if (modifyState.getBroadcastState() != null) {
                BroadcastState broadcastState = modifyState.getBroadcastState();

                Log.d(TAG, "roomMode :" + broadcastState.getMode().toString());
            }
            if (roomStateListener != null) {
                roomStateListener.onRoomStateChanged(modifyState);
            }
        }

        @Override
        public void onCatchErrorWhenAppendFrame(long userId, Exception e) {
            Log.d(TAG, "userId: " + userId + " " + e.getMessage());

        }

        @Override
        public void onCanUndoStepsUpdate(long canUndoSteps) {
            if (whiteBoardListener != null) {
                whiteBoardListener.onCanUndoStepsUpdate(canUndoSteps);
            }
        }

        @Override
        public void onCanRedoStepsUpdate(long canRedoSteps) {
            if (whiteBoardListener != null) {
                whiteBoardListener.onCanRedoStepsUpdate(canRedoSteps);
            }
        }
    };
    /**
     * CommonCallback 是 SDK 事件的回调，通过 whiteSdk.setCommonCallbacks 传入。<br/>
     * urlInterrupter：拦截 SDK 内部的请求 URL，通过此方法可以对 SDK 内部的所有图片转链进行干预替换。<br/>
     * sdkSetupFail：SDK 注入 iframe 失败的回调。<br/>
     * throwError：SDK 抛出的异常或警告。<br/>
     * onMessage：收到通过 dispatchMessage 发送的消息。<br/>
     * onPPTMediaPlay：PPT dispatch 动画行为将会回调该函数。<br/>
     * onPPTMediaPause：PPT 中止 dispatch 动画行为将会回调该函数。<br/>
     */
    private              CommonCallback   commonCallback  = new CommonCallback() {
        // Each callback forwards to whiteBoardListener when one is set and otherwise does nothing.
        @Override
        public void sdkSetupFail(SDKError skdError) {
            if (whiteBoardListener != null) {
                whiteBoardListener.sdkSetupFail(skdError.toString());
            }
        }

        /**
         * sdk 抛出异常时调用
         * @param args 异常信息
         */
        @Override
        public void throwError(Object args) {
            if (whiteBoardListener != null) {
                // String.valueOf turns any payload, including null, into text before it is handed
                // on.
                whiteBoardListener.throwError(String.valueOf(args));
            }
        }

        /**
         * 当有消息时触发
         */
        @Override
        public void onMessage(JSONObject msg) {
            if (whiteBoardListener != null) {
                whiteBoardListener.onMessage(msg);
            }
        }

        /**
         *当ppt开始播放的时候
         */
        @Override
        public void onPPTMediaPlay() {
            if (whiteBoardListener != null) {
                whiteBoardListener.onPPTMediaPlay();
            }
        }

        /**
         *@des ppt播放暂停回调
         */
        @Override
        public void onPPTMediaPause() {
            if (whiteBoardListener != null) {
                whiteBoardListener.onPPTMediaPause();
            }
        }

        @Override
        public String urlInterrupter(String sourceUrl) {
            if (whiteBoardListener != null) {
                // Returning null when no listener is set hands no replacement URL back to the SDK.
                return whiteBoardListener.urlInterrupter(sourceUrl);
            }
            return null;
        }
    };
    /**
     * Set only by joinPromise.then and cleared by leaveRoom; most public methods test it before
     * acting.
     */
    private              Room             room;
    private              WhiteSdk         whiteSdk;
    private              RoomParams       roomParams;
    /**
     * Created fresh on each successful join, so tool settings made before a join, or after
     * leaveRoom, are not carried into the new room. The stroke and tool setters change this object
     * and then push the whole object to the room.
     */
    private              MemberState      memberState;
    /**
     * 是否是自己主动断开的连接
     */
    private              boolean          disconnectedBySelf;
    /**
     * 封面的宽高
     */
    private              Double           posterWidth;
    /**
     * Cached by insertPoster and setPosterParam so removeScenes can rebuild the poster scene
     * later.
     */
    private              Double           posterHeight;
    private              String           posterUrl;
    private              WhiteBoardListener whiteBoardListener;
    private              RoomStateListener  roomStateListener;
    private              WhiteSdkConfiguration configuration;
    /**
     * The application context, used to build the WhiteSdk and the HttpDns service.
     */
    private              Context                  appContext = KrApplication.getBaseApplication();
    /**
     * Join outcome. On success the room is stored, serialization is turned on, and both operations
     * and device inputs are disabled. Local drawing therefore stays off until a caller enables it
     * through disableOperations and disableDeviceInputs.
     */
    private Promise<Room> joinPromise = new Promise<Room>() {
        @Override
        public void then(Room newRoom) {
            room = newRoom;
            Logger.d("RoomLiveActivity_join:加入房间成功");
            room.disableSerialization(false);
            memberState = new MemberState();
            room.disableOperations(true);
            room.disableDeviceInputs(true);

        }

        @Override
        public void catchEx(SDKError error) {
            // The toast appears only while RoomManager reports a whiteboard reconnect in progress.
            // The retry callback below is sent on every failure.
            if (RoomManager.getInstance().getWhiteBoardReconnectStatus()) {
                TopToastUtils.showMessage("房间重连失败");
            }
            if (roomStateListener != null) {
                roomStateListener.onJoinRoomRetry(error.getMessage());
            }
            Log.d(TAG, String.valueOf(error.getJsStack()));
            Log.d(TAG, String.valueOf(error.getMessage()));
            Logger.d("RoomLiveActivity_join:开始加入房间 " + error.getJsStack() + " " + error.getMessage() + " " + error.toString());
        }
    };


    private WhiteBoardManager() {
    }

    /**
     * Runs init on every call. init keeps the first configuration it built, so repeated calls are
     * cheap and keep earlier settings.
     */
    public static WhiteBoardManager getInstance() {
        SingletonHolder.INSTANCE.init();
        return SingletonHolder.INSTANCE;
    }

    /**
     * Null until a join succeeds and again after leaveRoom.
     */
    public RoomState getRoomState() {
        if (room != null) {
            return room.getRoomState();
        }
        return null;
    }

    public void setPoster(String poster) {
        this.posterUrl = poster;
    }

    /**
     * After this, removeScenes with isRemoveScreenShot set passes an empty URL to insertPoster, so
     * only the cached size is written and no poster scene is put.
     */
    public void removePosterUrlCache() {
        this.posterUrl = null;
    }


    public void setPosterParam(double pptWidth, double pptHeight) {
        this.posterWidth = pptWidth;
        this.posterHeight = pptHeight;
    }

    /**
     * The size is cached even when room is null or the URL is empty. This lets a later
     * removeScenes reuse it.
     */
    public void insertPoster(String url, double pptWidth, double pptHeight) {
        this.posterWidth = pptWidth;
        this.posterHeight = pptHeight;
        if (room != null && !TextUtils.isEmpty(url)) {
            // A single scene named poster0 holding the image as a slide page. It is put at index 0
            // of /poster, so the target path below is /poster/poster0.
            Scene[] scenes = new Scene[]{new Scene("poster0", new PptPage(
                    url, pptWidth, pptHeight))};
            room.putScenes(POSTER_PATH, scenes, 0);
            // The switch is asynchronous. Room is checked again inside the callback because
            // leaveRoom may have cleared it before the result arrives. A failed switch is ignored.
            room.setScenePath(POSTER_PATH + "/poster0", new Promise<Boolean>() {
                @Override
                public void then(Boolean isValid) {
                    if (room != null) {
                        room.scalePptToFit(AnimationMode.Immediately);
                    }
                }

                @Override
                public void catchEx(SDKError t) {

                }
            });
        }
    }

    public void setPptNextStep() {
        if (room != null) {
            room.pptNextStep();
        }
    }

    public void setPptPreviousStep() {
        if (room != null) {
            room.pptPreviousStep();
        }
    }

    /**
     * True only when the current path is exactly /poster/poster0 and the first scene in that
     * directory has a slide page. For example, the path /poster/poster0 with an image page gives
     * true, while /ppt/sources7/ppt0 gives false.
     */
    public boolean hasDisplayLiveImagePost() {
        if (room != null) {
            SceneState state = room.getSceneState();
            if (state != null) {
                String scenePath = state.getScenePath();
                if (POSTER_PATH.concat("/poster0").equals(scenePath)) {
                    Scene[] scenes = state.getScenes();
                    if (scenes != null && scenes.length >= 1) {
                        if (scenes[0].getPpt() != null) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 当前房间是否是封面
     */
    public boolean isPosterScene() {
        if (room != null) {
            SceneState state = room.getSceneState();
            if (state != null) {
                String scenePath = state.getScenePath();
                if (scenePath.startsWith(POSTER_PATH)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Prefix test against /ppt, so every deck directory such as /ppt/sources12 counts. An empty or
     * null path gives false.
     */
    public boolean isPPtScene() {
        if (room != null) {
            SceneState state = room.getSceneState();
            if (state != null) {
                String scenePath = state.getScenePath();
                if (!TextUtils.isEmpty(scenePath)) {
                    if (scenePath.startsWith(PPT_PATH)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Each URL first goes through ImageUrlUtils.compressAliyunPoster with 1080 and "px". It then
     * becomes scene ppt<i>, put one at a time at index i of /ppt/sources<sourcesId>. For sourcesId
     * "12" and three URLs this makes /ppt/sources12/ppt0 to ppt2 and then switches to ppt0. With
     * an empty list nothing is put, yet the switch to ppt0 is still requested.
     */
    public void insertPPt(List<String> drawImageInformations, String sourcesId, double pptWidth, double pptHeight) {
        if (room != null) {

            for (int i = 0; i < drawImageInformations.size(); i++) {
                Scene[] scenes = new Scene[]{new Scene("ppt" + i, new PptPage(
                        ImageUrlUtils.compressAliyunPoster(drawImageInformations.get(i), 1080, "px"),
                        pptWidth, pptHeight))};
                room.putScenes(PPT_PATH + "/sources" + sourcesId, scenes, i);
            }
            // The view is scaled to fit the slide only after the switch succeeds, and only if the
            // room still exists then.
            room.setScenePath(PPT_PATH + "/sources" + sourcesId + "/ppt0", new Promise<Boolean>() {
                @Override
                public void then(Boolean isValid) {
                    if (room != null) {
                        room.scalePptToFit(AnimationMode.Immediately);
                    }
                }

                @Override
                public void catchEx(SDKError t) {

                }
            });
        }
    }

    public void insert(ImageInformation drawImageInformation) {
        if (room != null) {
            room.insertImage(drawImageInformation);
        }
    }

    public void insert(ImageInformationWithUrl drawImageInformation) {
        if (room != null) {
            room.insertImage(drawImageInformation);
        }
    }

    /**
     * 请求当前房间的广播状态，返回值始终为 null
     */
    public ViewMode getViewMode() {
        if (room != null) {
            room.getBroadcastState(new Promise<BroadcastState>() {
                @Override
                public void then(BroadcastState state) {
                    ViewMode mode = state.getMode();
                }

                @Override
                public void catchEx(SDKError t) {

                }
            });
        }
        return null;
    }

    /**
     * Null when there is no room. Callers must also handle a null state from the SDK.
     */
    public SceneState getSceneState() {
        if (room != null) {
            return room.getSceneState();
        }
        return null;
    }

    /**
     * Null when either the room or its scene state is missing.
     */
    public String getScenePath() {
        String scenePath = null;
        if (room != null) {
            SceneState state = room.getSceneState();
            if (state != null) {
                scenePath = state.getScenePath();
            }
        }
        return scenePath;
    }

    /**
     * 判断是否是在初始化的房间页面
     */
    public boolean isInitScene() {
        // Becomes true only for a non-empty current path beginning with /init. No room, no state,
        // or an empty path all give false.
        boolean isInitScene = false;
        if (room != null) {
            SceneState sceneState = room.getSceneState();
            if (sceneState != null && !TextUtils.isEmpty(sceneState.getScenePath())) {
                if (sceneState.getScenePath().startsWith("/init")) {
                    isInitScene = true;
                }
            }
        }
        return isInitScene;
    }

    public void leaveRoom() {
        if (room != null) {
            room.disconnect(new Promise<Object>() {
                @Override
                public void then(Object o) {
                    Log.d(TAG, "whiteBoardLeaveRoom: ");
                }

                @Override
                public void catchEx(com.herewhite.sdk.domain.SDKError t) {
                    Log.d(TAG, "whiteBoardLeaveRoom: " + t.getJsStack());
                }
            });

            // releaseRoom is called right after disconnect is requested, without waiting for its
            // callback. The room field is then cleared, so other methods skip work until a new join.
            whiteSdk.releaseRoom();
            room = null;
        }
    }

    /**
     * Each permission setter below applies only to the current room. A new join resets operations
     * and device inputs to disabled through joinPromise.
     */
    public void disableCameraTransform(boolean disableCameraTransform) {
        if (room != null) {
            room.disableCameraTransform(disableCameraTransform);
        }
    }

    /**
     *设置是否禁用设备输入
     * 当 disableDeviceInputs==true ，禁用设备输入，但同时 disableOperations=false 时，能够调用 room 的 api 来操作文件
     */

    public void disableDeviceInputs(boolean disable) {
        if (room != null) {
            room.disableDeviceInputs(disable);
        }
    }


    public void disableOperations(boolean disable) {
        if (room != null) {
            room.disableOperations(disable);
        }
    }

    public void setScalePptToFit() {
        if (room != null) {
            room.scalePptToFit(AnimationMode.Immediately);
        }
    }

    /**
     * The promise is handed to the SDK unchanged and gets the result of the index switch. With no
     * room it is never called.
     */
    public void setSceneIndex(Integer integer, Promise promise) {
        if (room != null) {
            room.setSceneIndex(integer, promise);
        }
    }

    /**
     * Results go to scenesPromise, which reads only the first scene's name and keeps nothing.
     */
    public void getSceneAsynchronous() {
        if (room != null) {
            room.getScenes(scenesPromise);
        }
    }

    Promise<Scene[]> scenesPromise = new Promise<Scene[]>() {
        @Override
        public void then(Scene[] scenes) {
            String name = scenes[0].getName();

        }

        @Override
        public void catchEx(SDKError t) {
        }
    };

    /**
     * Before the first successful join memberState is null, so the width is dropped. After
     * leaveRoom it changes only the local object, which the next join replaces.
     */
    public void setStrokeWidth(double number) {
        if (memberState != null) {
            memberState.setStrokeWidth(number);
            if (room != null) {
                room.setMemberState(memberState);
            }
        }
    }

    /**
     * A null shapeType uses the one-argument SDK overload. Otherwise the shape type is sent along
     * with the tool name. The same memberState rules as setStrokeWidth apply.
     */
    public void setCurrentApplianceName(String applianceName, ShapeType shapeType) {
        if (memberState != null) {
            if (shapeType == null) {
                memberState.setCurrentApplianceName(applianceName);
            } else {
                memberState.setCurrentApplianceName(applianceName, shapeType);
            }
            if (room != null) {
                room.setMemberState(memberState);
            }
        }
    }

    /**
     * Reads the current directory's scenes directly from the room, or returns null when there is
     * none.
     */
    public Scene[] getSceneSynchronous() {
        if (room != null) {
            return room.getScenes();
        }
        return null;
    }

    /**
     * 设置画笔颜色
     */
    public void setStrokeColor(int[] colors) {
        // The colour array is stored on the shared memberState and sent to the room, under the
        // same join rules as the other tool setters.
        if (memberState != null) {
            memberState.setStrokeColor(colors);
            if (room != null) {
                room.setMemberState(memberState);
            }
        }
    }

    public void setViewMode(ViewMode freedom) {
        if (room != null) {
            room.setViewMode(freedom);
        }
    }

    /**
     * With isRemoveScreenShot set, the poster is put back from the cached URL and size right after
     * the removal. The room therefore returns to /poster/poster0 when a URL is cached.
     */
    public void removeScenes(String path, boolean isRemoveScreenShot) {
        if (room != null) {
            room.removeScenes(path);
            if (isRemoveScreenShot) {
                insertPoster(posterUrl, posterWidth, posterHeight);
            }
        }
    }

    public void refreshWhiteBoardViewSize() {
        if (room != null) {
            room.refreshViewSize();
        }
    }

    public void setWhiteBoardListener(WhiteBoardListener whiteBoardListener) {
        this.whiteBoardListener = whiteBoardListener;
    }

    /**
     * False when there is no room, the same as a read-only room.
     */
    public boolean getWritable() {
        if (room != null) {
            return room.getWritable();
        }
        return false;
    }

    /**
     * The outcome reaches whiteBoardListener.onRoomWritable only on success. A failure, or having
     * no room, produces no callback.
     */
    public void setWritable(boolean isWriteable) {
        if (room != null) {
            room.setWritable(isWriteable, new Promise<Boolean>() {
                @Override
                public void then(Boolean state) {
                    if (whiteBoardListener != null) {
                        whiteBoardListener.onRoomWritable(state);
                    }
                }

                @Override
                public void catchEx(SDKError t) {

                }
            });
        }
    }

    /**
     * Set to true by reconnect before it disconnects. Nothing in this class sets it back to false,
     * so callers reset it through setDisconnectBySelf.
     */
    public boolean isDisconnectedBySelf() {
        return disconnectedBySelf;
    }

    public void setDisconnectBySelf(boolean disconnectBySelf) {
        this.disconnectedBySelf = disconnectBySelf;
    }

    public void init() {
        // The null check builds the configuration only once. A setEnableInterrupterAPI change
        // therefore survives later getInstance calls, but only WhiteSdk instances built after the
        // change use it.
        if (configuration == null) {
            configuration = new WhiteSdkConfiguration("YOUR_WHITEBOARD_APP_IDENTIFIER", true);
            /*
             * setReportDebugLogMode 设置 SDK 是否发送日志信息。<br/>
             * setDisableReportLog 设置是否取消发送报错日志。<br/>
             * setPrintLevelMask 设置 SDK 打印日志等级。<br/>
             */
            LoggerOptions loggerOptions = new LoggerOptions();
            loggerOptions.setReportDebugLogMode(LoggerOptions.ReportMode.always);
            loggerOptions.setDisableReportLog(true);
            loggerOptions.setPrintLevelMask(LoggerOptions.Level.error);
            LoggerOptions.Level printLevelMask = loggerOptions.getPrintLevelMask();
            configuration.setLoggerOptions(loggerOptions);
        }
    }

    /**
     * When enabled, the HttpDns service pre-resolves the fixed list of four whiteboard hosts. The
     * view's WebView client is then replaced with one backed by that service. When disabled, the
     * view is left as it is.
     */
    public void useHttpDnsService(boolean isUseHttpDnsService, WhiteboardView mWhiteboardView) {
        if (isUseHttpDnsService) {
            HttpDnsService httpdns = HttpDns.getService(appContext, "YOUR_HTTPDNS_ACCOUNT_ID");
            ArrayList<String> hostArray = new ArrayList<String>(
                    Arrays.asList("expresscloudharestoragev2.herewhite.com", "cloudharev2.herewhite.com",
                            "scdncloudharestoragev3.herewhite.com", "cloudcapiv4.herewhite.com"));
            httpdns.setPreResolveHosts(hostArray);
            mWhiteboardView.setWebViewClient(new HttpDnsWebViewClient(httpdns));
        }
    }

    /**
     * Does nothing without a room. Force, or a token-only request, calls
     * RoomManager.refreshNetLessRoomToken with false and the live id right away, without
     * disconnecting. For reconnect(false, false) it flags a self disconnect, disconnects, and then
     * makes the same call whether the disconnect succeeds or fails.
     */
    public void reconnect(boolean isForce, boolean isOnlyRequestToken) {
        if (room != null) {
            if (isForce) {
                RoomManager.getInstance().refreshNetLessRoomToken(false, RoomManager.getInstance().getLiveId());
            } else {
                if (isOnlyRequestToken) {
                    RoomManager.getInstance().refreshNetLessRoomToken(false, RoomManager.getInstance().getLiveId());
                } else {
                    setDisconnectBySelf(true);
                    room.disconnect(new Promise<Object>() {
                        @Override
                        public void then(Object o) {
                            RoomManager.getInstance().refreshNetLessRoomToken(false, RoomManager.getInstance().getLiveId());
                        }

                        @Override
                        public void catchEx(com.herewhite.sdk.domain.SDKError t) {
                            RoomManager.getInstance().refreshNetLessRoomToken(false, RoomManager.getInstance().getLiveId());
                        }
                    });
                }
            }
        }
    }

    /**
     * A single slot; a new listener replaces the old one, and null stops delivery.
     */
    public void setWhiteBoardRoomStateListener(RoomStateListener whiteBoardListener) {
        this.roomStateListener = whiteBoardListener;
    }

    /**
     * Passed straight to the room; does nothing without a room.
     */
    public void cleanScene(boolean isRemoveScenes) {
        if (room != null) {
            room.cleanScene(isRemoveScenes);
        }
    }

    /**
     * Uses the configuration that getInstance always creates through init. The setting must come
     * before getWhiteSdk(view) for the new SDK to receive it.
     */
    public void setEnableInterrupterAPI(boolean enableInterrupterAPI) {
        configuration.setEnableInterrupterAPI(enableInterrupterAPI);
    }

    public void undo() {
        if (room != null) {
            room.undo();
        }
    }

    public void redo() {
        if (room != null) {
            room.redo();
        }
    }

    /**
     * Returns the SDK most recently built by getWhiteSdk(view), or null if none has been built
     * yet.
     */
    public WhiteSdk getWhiteSdk() {
        return whiteSdk;
    }

    /**
     * Builds a new SDK on every call and replaces the stored one. The common callbacks are
     * attached to each new SDK, so SDK events reach whiteBoardListener.
     */
    public WhiteSdk getWhiteSdk(WhiteboardView whiteboardView) {
        whiteSdk = new WhiteSdk(whiteboardView, appContext, configuration);
        whiteSdk.setCommonCallbacks(commonCallback);
        Logger.d("RoomLiveActivity_join:初始化WhiteSdk");
        return whiteSdk;
    }

    /**
     * Unlike leaveRoom, this neither disconnects nor clears the room field.
     */
    public void releaseRoom() {
        if (whiteSdk != null) {
            whiteSdk.releaseRoom();
        }
    }

    public void releasePlayer() {
        if (whiteSdk != null) {
            whiteSdk.releasePlayer();
        }
    }


    /**
     * The params are stored even when no SDK exists yet. In that case no join starts and no
     * callback fires. The outcome arrives through joinPromise, and room events through
     * roomListener.
     */
    public void joinRoom(RoomParams roomParams) {
        this.roomParams = roomParams;
        if (whiteSdk != null) {
            Logger.d("RoomLiveActivity_join:开始加入房间");
            whiteSdk.joinRoom(roomParams, roomListener, joinPromise);
        }
    }

    /**
     * Receives join failures from joinPromise and every room state change from roomListener.
     */
    public interface RoomStateListener {

        void onJoinRoomRetry(String errorMessage);

        void onRoomStateChanged(RoomState modifyState);
    }

    /**
     * Receives SDK callbacks, undo and redo counts, and room phase changes, and the result of
     * setWritable. Only urlInterrupter returns a value to the SDK.
     */
    public interface WhiteBoardListener {

        void onMessage(JSONObject msg);

        void onPPTMediaPlay();

        void onPPTMediaPause();

        void sdkSetupFail(String errorMessage);

        void throwError(Object args);

        void onCanUndoStepsUpdate(long canUndoSteps);

        void onCanRedoStepsUpdate(long canRedoSteps);

        String urlInterrupter(String sourceUrl);

        void onPhaseChanged(RoomPhase phase);

        void onRoomWritable(boolean state);
    }

    /**
     * The holder class is initialized on the first getInstance call, and the JVM builds INSTANCE
     * exactly once at that point.
     */
    private static class SingletonHolder {
        private static WhiteBoardManager INSTANCE = new WhiteBoardManager();

    }

}
