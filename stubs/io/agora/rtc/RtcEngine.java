// Stand-in for Agora RTC 3.x (io.agora.rtc, not served by any registry here): the audio engine.
// No media service or audio device is used here: the engine keeps the settings made on it, joinChannel returns
// -Constants.ERR_FAILED and the connection stays disconnected.
package io.agora.rtc;

import android.content.Context;

public class RtcEngine {
    private static RtcEngine instance;

    private final Context context;
    private final String appId;
    private final IRtcEngineEventHandler handler;
    private int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private String token;
    private String parameters;
    private boolean localAudioMuted;
    private boolean allRemoteAudioMuted;
    private int volumeIndicationInterval;
    private int audioMixingVolume = 100;
    private int playbackSignalVolume = 100;
    private int recordingSignalVolume = 100;
    private boolean speakerphoneEnabled;
    private boolean defaultRouteToSpeakerphone;

    private RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || appId == null) {
            throw new IllegalArgumentException("context and appId are required");
        }
        if (instance == null) {
            instance = new RtcEngine(context, appId, handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    /**
     * Always returns -1 (ERR_FAILED) and never calls the handler, unlike the Agora engine, which
     * starts joining and reports through onJoinChannelSuccess.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        this.token = token;
        return -Constants.ERR_FAILED;
    }

    public int leaveChannel() {
        return 0;
    }

    /**
     * Always DISCONNECTED in this stub, whatever was called before.
     */
    public int getConnectionState() {
        return Constants.CONNECTION_STATE_DISCONNECTED;
    }

    public int renewToken(String token) {
        this.token = token;
        return 0;
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int getChannelProfile() {
        return channelProfile;
    }

    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    public int getClientRole() {
        return clientRole;
    }

    public int setParameters(String parameters) {
        this.parameters = parameters;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        allRemoteAudioMuted = muted;
        return 0;
    }

    /**
     * Only the interval is kept, and smooth and reportVad are ignored. No onAudioVolumeIndication
     * is ever delivered here.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeIndicationInterval = interval;
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        audioMixingVolume = volume;
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        playbackSignalVolume = volume;
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        recordingSignalVolume = volume;
        return 0;
    }

    /**
     * Always fails with -1 here, and no file is played.
     */
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        return -Constants.ERR_FAILED;
    }

    public int stopAudioMixing() {
        return 0;
    }

    public int pauseAudioMixing() {
        return 0;
    }

    public int resumeAudioMixing() {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphoneEnabled = enabled;
        return 0;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphoneEnabled;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        defaultRouteToSpeakerphone = defaultToSpeaker;
        speakerphoneEnabled = defaultToSpeaker;
        return 0;
    }
}
