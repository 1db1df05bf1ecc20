/*
 * Wraps the list of popup entries that are shown to the user.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class Popup implements Serializable {

    public List<PopupData> data;
}
