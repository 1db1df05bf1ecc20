package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * An emoji: its index, drawable resource and name (the text key).
 */
public class ChatEmoji implements Serializable {

    public int index;
    public int drawable;
    public String name;

    public ChatEmoji() {
    }

    public ChatEmoji(int index, int drawable, String name) {
        this.index = index;
        this.drawable = drawable;
        this.name = name;
    }
}
