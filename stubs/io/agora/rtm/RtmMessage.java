// Stand-in for Agora RTM 1.4 (io.agora.rtm, not served by any registry here): a text message.
package io.agora.rtm;

public class RtmMessage {
    private String text;

    protected RtmMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
