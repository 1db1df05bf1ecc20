// Stand-in for Agora RTM 1.4 (io.agora.rtm, not served by any registry here): a file message.
package io.agora.rtm;

public class RtmFileMessage extends RtmMessage {
    protected RtmFileMessage(String text) {
        super(text);
    }
}
