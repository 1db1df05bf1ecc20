/*
 * Serializable pairing of a notification's title and text with its custom payload.
 */
package com.ixratia.investment.config.xg.model;

import java.io.Serializable;

public class NotInfo implements Serializable {
    public String title;
    public String content;
    public CustomContentInfo contentInfo;
}
