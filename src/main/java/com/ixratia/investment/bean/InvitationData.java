/*
 * Carries an invitation's alert image and id across Android Parcel boundaries.
 */
package com.ixratia.investment.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InvitationData implements Parcelable {
    /**
     * Android needs this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<InvitationData> CREATOR = new Creator<InvitationData>() {
        @Override
        public InvitationData createFromParcel(Parcel source) {
            return new InvitationData(source);
        }

        @Override
        public InvitationData[] newArray(int size) {
            return new InvitationData[size];
        }
    };
    public String alertImg;
    public int id;

    /**
     * Reads the string before the int, matching writeToParcel; changing either order breaks
     * unparceling.
     */
    protected InvitationData(Parcel in) {
        this.alertImg = in.readString();
        this.id = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alertImg);
        dest.writeInt(this.id);
    }
}
