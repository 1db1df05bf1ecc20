/*
 * Parcelable project record passed between Android components. writeToParcel and the protected
 * Parcel constructor must write and read the fields in exactly the same order and types, or every
 * later field is read wrongly.
 */
package com.ixratia.investment.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckStateData implements Parcelable {
    public String brief;
    public String cid;
    public int ccid;
    public boolean hasManager;
    public String logo;
    public String name;
    public String status;
    public String tags;                 //项目所属标签此字段由枚举表示 {“1”:”AI 人工智能”,”2”:”VR/AR”,,”3”:”网络安全”，”4”:”物联网”,”5”:”机器人”,”6”:”区块链”,”7”:”自动驾驶”}
    public String financeStatus;        //1：未融资，2：已融资
    public String fullName;

    public CheckStateData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brief);
        dest.writeString(this.cid);
        dest.writeInt(this.ccid);
        // hasManager is written as one byte, 1 for true and 0 for false, and read back as true for
        // any nonzero byte.
        dest.writeByte(this.hasManager ? (byte) 1 : (byte) 0);
        dest.writeString(this.logo);
        dest.writeString(this.name);
        dest.writeString(this.status);
        dest.writeString(this.tags);
        dest.writeString(this.financeStatus);
        dest.writeString(this.fullName);
    }

    protected CheckStateData(Parcel in) {
        this.brief = in.readString();
        this.cid = in.readString();
        this.ccid = in.readInt();
        this.hasManager = in.readByte() != 0;
        this.logo = in.readString();
        this.name = in.readString();
        this.status = in.readString();
        this.tags = in.readString();
        this.financeStatus = in.readString();
        this.fullName = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel; newArray
     * only allocates an array of the requested size.
     */
    public static final Parcelable.Creator<CheckStateData> CREATOR = new Parcelable.Creator<CheckStateData>() {
        @Override
        public CheckStateData createFromParcel(Parcel source) {
            return new CheckStateData(source);
        }

        @Override
        public CheckStateData[] newArray(int size) {
            return new CheckStateData[size];
        }
    };
}
