/*
 * A Parcelable holder of a user id, a message text and a 0/1 choice type, so instances can be
 * passed through an Android Parcel. writeToParcel and the Parcel constructor must keep the same
 * order (uid, content, choiceType) because a Parcel is read back by position.
 */
package com.ixratia.investment.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayContactBean implements Parcelable{

    public int uid;//创始人id
    public String content;//介绍信信息
    public int choiceType;//选择类型0或1，1表示选中元素

    public PayContactBean() {
    }

    /**
     * The two-argument form leaves choiceType at 0, which means not chosen.
     */
    public PayContactBean(int uid, String content) {
        this.uid = uid;
        this.content = content;
    }

    public PayContactBean(int uid, String content, int choiceType) {

        this.uid = uid;
        this.content = content;
        this.choiceType = choiceType;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. A new field must be added at
     * the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uid);
        dest.writeString(this.content);
        dest.writeInt(this.choiceType);
    }

    /**
     * Reads in write order. A mismatch would shift every later value, for example reading part of
     * content as choiceType.
     */
    protected PayContactBean(Parcel in) {
        this.uid = in.readInt();
        this.content = in.readString();
        this.choiceType = in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR when rebuilding instances. It
     * delegates each object to the Parcel constructor.
     */
    public static final Parcelable.Creator<PayContactBean> CREATOR = new Parcelable.Creator<PayContactBean>() {
        @Override
        public PayContactBean createFromParcel(Parcel source) {
            return new PayContactBean(source);
        }

        @Override
        public PayContactBean[] newArray(int size) {
            return new PayContactBean[size];
        }
    };
}
