package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * Card Bean Class for Visiting Card Leather Bag
 *
 */
public class CardProfile implements Serializable {
    /**
     * All three fields are Strings; imgUrl and avatar are separate images.
     */
    public String imgUrl;
    public String name;
    public String avatar;
}
