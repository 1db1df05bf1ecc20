/*
 * Identifies one selected company by cid, name and ccid, and can be passed between Android
 * components as a Parcelable. writeToParcel writes three strings, the protected Parcel constructor
 * reads them back, and CREATOR is the hook Android calls to rebuild instances.
 */
package com.ixratia.investment.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanySelectedData implements android.os.Parcelable {
    public String cid;
    public String name;
    public String ccid;

    public CompanySelectedData() {
    }

    public CompanySelectedData(String cid, String name) {
        this.cid = cid;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes cid, name then ccid. The Parcel constructor must read them in the same order, or the
     * values swap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cid);
        dest.writeString(this.name);
        dest.writeString(this.ccid);
    }

    protected CompanySelectedData(Parcel in) {
        this.cid = in.readString();
        this.name = in.readString();
        this.ccid = in.readString();
    }

    /**
     * Android requires this public static CREATOR to unparcel the class. newArray supplies
     * correctly typed arrays when whole arrays are read from a Parcel.
     */
    public static final Creator<CompanySelectedData> CREATOR = new Creator<CompanySelectedData>() {
        @Override
        public CompanySelectedData createFromParcel(Parcel source) {
            return new CompanySelectedData(source);
        }

        @Override
        public CompanySelectedData[] newArray(int size) {
            return new CompanySelectedData[size];
        }
    };
}
