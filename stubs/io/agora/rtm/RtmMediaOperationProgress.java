// Stand-in for Agora RTM 1.4 (io.agora.rtm, not served by any registry here): progress of a media upload or download.
package io.agora.rtm;

public class RtmMediaOperationProgress {
    public long totalSize;
    public long currentSize;
}
