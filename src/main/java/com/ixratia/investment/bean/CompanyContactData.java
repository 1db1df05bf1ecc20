/*
 * Carries one contact's name, phone, position and weixin strings and implements Parcelable so an
 * instance can be put into an Android Intent or Bundle. writeToParcel and the Parcel constructor
 * form a pair that must stay in step. The empty constructor lets code build an instance and fill
 * the public fields directly.
 */
package com.ixratia.investment.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyContactData implements Parcelable {

    /**
     * Android reads this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<CompanyContactData> CREATOR = new Creator<CompanyContactData>() {
        @Override
        public CompanyContactData createFromParcel(Parcel source) {
            return new CompanyContactData(source);
        }

        @Override
        public CompanyContactData[] newArray(int size) {
            return new CompanyContactData[size];
        }
    };

    public String phone;
    public String name;
    public String weixin;
    public String position;

    public CompanyContactData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is name, phone, position, weixin, which differs from the field order; the
        // Parcel constructor reads in this same order, so change both together or values land in
        // the wrong fields.
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.position);
        dest.writeString(this.weixin);
    }

    protected CompanyContactData(Parcel in) {
        this.name = in.readString();
        this.phone = in.readString();
        this.position = in.readString();
        this.weixin = in.readString();
    }
}
