// Stand-in for Agora RTM 1.4 (io.agora.rtm, not served by any registry here): an image message.
package io.agora.rtm;

public class RtmImageMessage extends RtmMessage {
    protected RtmImageMessage(String text) {
        super(text);
    }
}
