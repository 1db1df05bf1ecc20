/*
 * One batch of NoteInfo entries plus a boolean named more.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class NoteData {
    public List<NoteInfo> data;
    public boolean more;
}
