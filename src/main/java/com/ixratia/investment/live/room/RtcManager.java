/*
 * Wraps a single RtcEngine voice session behind a lazily created singleton. instance() builds the
 * manager and runs init, which creates the engine and sets it up for live broadcasting with
 * speakerphone output and periodic volume reports. Most control methods forward to the engine and
 * skip the call when it is null. Engine events arrive in eventHandler, which hands them to one
 * RtcListener, turning uids into strings and replacing the local uid 0 with the id learned when
 * the join succeeds. releaseRTC destroys the engine and drops the singleton, so the next
 * instance() starts over with no listener set.
 */
package com.ixratia.investment.live.room;

import com.orhanobut.logger.Logger;

import android.content.Context;

import com.ixratia.investment.app.KrApplication;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.util.Locale;

public final class RtcManager {
    private RtcEngine        rtcEngine;
    /**
     * Uid the engine reported in onJoinChannelSuccess; it stays 0 until the first successful join.
     */
    private int              localUid;
    private Context          context;
    /**
     * Single receiver of engine events; every callback checks it for null, so events arriving
     * before setListener are not forwarded.
     */
    private RtcListener      listener;
    /**
     * Built by instance() under the class lock and cleared by releaseRTC while it still points at
     * that manager.
     */
    private static RtcManager sharedInstance;

    /**
     * A field initializer, so it exists before the constructor body and before init passes it to
     * RtcEngine.create. Each override calls super first, then forwards to the listener if one is
     * set.
     */
    private IRtcEngineEventHandler eventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onAudioRouteChanged(int routing) {
            super.onAudioRouteChanged(routing);
            Logger.d("语音路由变化===" + routing);
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int volume) {
            super.onAudioVolumeIndication(speakers, volume);
            // Only entries with volume above 0 are forwarded, so silent speakers in a report
            // produce no call.
            for (AudioVolumeInfo info : speakers) {
                if (info.volume > 0) {
                    int uid = info.uid;
                    // uid 为 0 表示本地用户
                    if (uid == 0) {
                        // Example: after joining as 1001, an entry {uid 0, volume 40} reaches the
                        // listener as (1001, 40); before any join it arrives as (0, 40).
                        uid = localUid;
                    }
                    if (listener != null) {
                        listener.onAudioVolumeIndication(uid, info.volume);
                    }
                }
            }
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            super.onClientRoleChanged(oldRole, newRole);
            Logger.d(String.format("onClientRoleChanged %d %d", oldRole, newRole));
            if (listener != null) {
                listener.onClientRoleChanged(oldRole, newRole);
            }
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            if (listener != null) {
                listener.onConnectionStateChanged(state, reason);
            }
        }

        @Override
        public void onError(int err) {
            super.onError(err);
            // The numeric code is logged and forwarded as its decimal string, e.g. 17 becomes
            // "17".
            Logger.d(err);
            if (listener != null) {
                listener.postRtcError(String.valueOf(err));
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            // Saved before notifying the listener so later volume reports for uid 0 map to this
            // id; when joinChannel was given uid 0, this is the id the engine assigned.
            localUid = uid;
            if (listener != null) {
                listener.onJoinChannelSuccess(channel, String.valueOf(localUid));
            }
        }

        @Override
        public void onLeaveChannel(RtcStats rtcStats) {
            super.onLeaveChannel(rtcStats);
            if (listener != null) {
                listener.onLeaveChannel();
            }
        }

        @Override
        public void onLocalAudioStateChanged(int state, int error) {
            super.onLocalAudioStateChanged(state, error);
            if (listener != null) {
                // Only the state is forwarded; the error argument is dropped.
                listener.onLocalAudioStateChanged(state);
            }
        }

        @Override
        public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
            super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
            if (listener != null) {
                listener.onRemoteAudioStateChanged(uid, state, reason, elapsed);
            }
        }

        @Override
        public void onRequestToken() {
            super.onRequestToken();
            if (listener != null) {
                listener.onRequestToken();
            }

        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            super.onTokenPrivilegeWillExpire(token);
            if (listener != null) {
                listener.onTokenPrivilegeWillExpire(token);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            if (listener != null) {
                // The uid is passed on as a decimal string.
                listener.onSpeakerJoin(String.valueOf(uid));
            }
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            super.onUserMuteAudio(uid, muted);
            // Only logged; nothing reaches the listener for this event.
            Logger.d(String.format("onUserMuteAudio %d %b", uid, muted));
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            if (listener != null) {
                // The offline reason is not passed on.
                listener.onSpeakerLeft(String.valueOf(uid));
            }
        }
    };

    private RtcManager() {
        context = KrApplication.getBaseApplication();
    }

    /**
     * init runs only on the call that found no instance; later calls return the existing manager
     * without re-running it, so if engine creation failed, init must be called directly to try
     * again.
     */
    public static RtcManager instance() {
        if (sharedInstance == null) {
            synchronized (RtcManager.class) {
                if (sharedInstance == null) {
                    sharedInstance = new RtcManager();
                }
                sharedInstance.init();
            }
        }
        return sharedInstance;
    }

    /**
     * Returns false when there is no engine or while it reports state 2 or 4, and true for any
     * other state value; the engine is queried up to twice.
     */
    public boolean getConnectionState() {
        if (rtcEngine == null) {
            return false;
        }
        // 2: 连接中 4: 重新连接中
        if (rtcEngine.getConnectionState() == 2
                || rtcEngine.getConnectionState() == 4) {
            return false;
        }
        return true;
    }

    /**
     * Creates the engine only if missing, but reapplies the settings below on every call while an
     * engine exists, resetting both signal volumes to 100 and the speakerphone default.
     */
    public void init() {
        if (rtcEngine == null) {
            try {
                // A creation exception is printed and swallowed, leaving rtcEngine null, so the
                // settings are skipped and later forwarding calls do nothing.
                rtcEngine = RtcEngine.create(context, "YOUR_AGORA_APP_ID", eventHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (rtcEngine != null) {
            rtcEngine.adjustPlaybackSignalVolume(100);
            rtcEngine.adjustRecordingSignalVolume(100);
            rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            // Reports speaker volumes every 200 ms with smoothing factor 3 and no voice activity
            // detection; these reports drive onAudioVolumeIndication above.
            rtcEngine.enableAudioVolumeIndication(200, 3, false);
            // Only the default route; setEnableSpeakerphone switches it at runtime.
            rtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
        }
    }

    /**
     * Requires a created engine: it reads rtcEngine without checking for null.
     */
    public boolean isSpeakerphoneEnabled() {
        return rtcEngine.isSpeakerphoneEnabled();
    }

    /**
     * 加入频道
     *
     * @param channel 频道名
     * @param uid     用户id
     * @param token   rtc token
     */
    public void joinChannel(String channel, int uid, String token) {
        if (rtcEngine != null) {
            // Arguments follow the engine's order: token, channel name, no extra info, uid. The
            // outcome arrives later through onJoinChannelSuccess or onError, not as a return
            // value.
            rtcEngine.joinChannel(token, channel, null, uid);
        }
    }

    /**
     * 离开频道
     */
    public void leaveChannel() {
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
    }

    public void muteAllRemoteAudioStreams(boolean mute) {
        if (rtcEngine != null) {
            rtcEngine.muteAllRemoteAudioStreams(mute);
        }
    }

    public void muteLocalAudioStream(boolean mute) {
        if (rtcEngine != null) {
            rtcEngine.muteLocalAudioStream(mute);
        }
    }

    public void pauseAudioMixing() {
        if (rtcEngine != null) {
            rtcEngine.pauseAudioMixing();
        }
    }

    /**
     * 刷新rtc token
     */
    public void refreshRtcToken(String token) {
        if (rtcEngine != null) {
            rtcEngine.renewToken(token);
        }
    }

    /**
     * RtcEngine.destroy is static and takes no reference, so the field is cleared separately
     * afterwards.
     */
    public void releaseRTC() {
        if (rtcEngine != null) {
            RtcEngine.destroy();
            rtcEngine = null;
        }
        // The identity check leaves a newer manager untouched; after this, instance() builds a
        // fresh manager and engine with no listener, so setListener must be called again.
        synchronized (RtcManager.class) {
            if (sharedInstance == this) {
                sharedInstance = null;
            }
        }
    }

    public void resumeAudioMixing() {
        if (rtcEngine != null) {
            rtcEngine.resumeAudioMixing();
        }
    }

    public void setAudioMixingVolume(int volume) {
        if (rtcEngine != null) {
            rtcEngine.adjustAudioMixingVolume(volume);
        }
    }

    /**
     * 设置直播角色
     *
     * @param role CLIENT_ROLE_BROADCASTER = 1: 主播CLIENT_ROLE_AUDIENCE  = 2: 观众
     */
    public void setClientRole(int role) {
        if (rtcEngine != null) {
            rtcEngine.setClientRole(role);
        }
    }

    public void setEnableSpeakerphone(boolean enableSpeaker) {
        if (rtcEngine != null) {
            rtcEngine.setEnableSpeakerphone(enableSpeaker);
        }
    }

    public void setListener(RtcListener listener) {
        this.listener = listener;
    }

    /**
     * 设置麦克风静音
     *
     * @param mute true: 静音 false: 取消静音
     */
    public int setMute(boolean mute) {
        // Returns the engine's result code, or -1 when no engine exists; muteLocalAudioStream
        // makes the same call but discards the code.
        if (rtcEngine != null) {
            return rtcEngine.muteLocalAudioStream(mute);
        }
        return -1;
    }

    public void setReverbPreset(int option) {
        if (rtcEngine != null) {
            // Sends an engine parameter as JSON, e.g. option 3 yields
            // {"che.audio.morph.reverb_preset": 3}; setVoiceChanger builds the same form with
            // che.audio.morph.voice_changer.
            rtcEngine.setParameters(String.format(Locale.getDefault(), "{\"che.audio.morph.reverb_preset\": %d}", option));
        }
    }

    public void setVoiceChanger(int option) {
        if (rtcEngine != null) {
            rtcEngine.setParameters(String.format(Locale.getDefault(), "{\"che.audio.morph.voice_changer\": %d}", option));
        }
    }

    public void startAudioMixing(String filePath) {
        if (rtcEngine != null) {
            // Plays the file once (cycle 1), mixed with the microphone rather than replacing it
            // (replace false), and sent to remote users as well as played locally (loopback
            // false).
            rtcEngine.startAudioMixing(filePath, false, false, 1);
        }
    }

    public void stopAudioMixing() {
        if (rtcEngine != null) {
            rtcEngine.stopAudioMixing();
        }
    }


    /**
     * Receives engine events already translated by eventHandler: joined and leaving users and the
     * local join id as decimal strings, errors as code strings, volume reports with the local uid
     * resolved.
     */
    public interface RtcListener {


        void onAudioVolumeIndication(int uid, int volume);

        void onClientRoleChanged(int oldRole, int newRole);

        void onConnectionStateChanged(int state, int reason);

        void onJoinChannelSuccess(String channel, String uid);

        void onLeaveChannel();

        void onLocalAudioStateChanged(int state);

        void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed);

        void onRequestToken();

        void onSpeakerJoin(String uid);

        void onSpeakerLeft(String uid);

        void onTokenPrivilegeWillExpire(String token);

        void postRtcError(String error);
    }
}
