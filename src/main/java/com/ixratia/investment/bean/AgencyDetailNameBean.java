/*
 * Parcelable organization summary passed between Android components. writeToParcel and the Parcel
 * constructor must handle the seven fields in the same order, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.ixratia.investment.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AgencyDetailNameBean implements Parcelable {

    public String createUser;
    public String into;
    public boolean isExist;
    public String name;
    public int orgid;
    public String logo;
    public String type;

    public AgencyDetailNameBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createUser);
        dest.writeString(this.into);
        // isExist travels as a byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.isExist ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeInt(this.orgid);
        dest.writeString(this.logo);
        dest.writeString(this.type);
    }

    /**
     * Reads in write order: createUser, into, isExist, name, orgid, logo, type. A new field must
     * be added at the same position in both methods.
     */
    protected AgencyDetailNameBean(Parcel in) {
        this.createUser = in.readString();
        this.into = in.readString();
        this.isExist = in.readByte() != 0;
        this.name = in.readString();
        this.orgid = in.readInt();
        this.logo = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<AgencyDetailNameBean> CREATOR = new Parcelable.Creator<AgencyDetailNameBean>() {
        @Override
        public AgencyDetailNameBean createFromParcel(Parcel source) {
            return new AgencyDetailNameBean(source);
        }

        @Override
        public AgencyDetailNameBean[] newArray(int size) {
            return new AgencyDetailNameBean[size];
        }
    };
}
