/*
 * Parcelable workbench entry with count, id, name and updated count, so it can be written to and
 * rebuilt from an Android Parcel. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR hands that constructor to the framework.
 */
package com.ixratia.investment.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkbenchInfo implements Parcelable {

    public int count;
    public int id;
    public String name;
    public int updatedCount;

    public WorkbenchInfo() {
    }

    /**
     * With this constructor, count and updatedCount stay 0.
     */
    public WorkbenchInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    protected WorkbenchInfo(Parcel in) {
        // The read order must match writeToParcel: count, id, name, updatedCount. Changing the
        // order on either side would assign values to the wrong fields.
        count = in.readInt();
        id = in.readInt();
        name = in.readString();
        updatedCount = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(updatedCount);
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a parcel.
     */
    public static final Creator<WorkbenchInfo> CREATOR = new Creator<WorkbenchInfo>() {
        @Override
        public WorkbenchInfo createFromParcel(Parcel source) {
            return new WorkbenchInfo(source);
        }

        @Override
        public WorkbenchInfo[] newArray(int size) {
            return new WorkbenchInfo[size];
        }
    };
}
