/*
 * Carries one synchronized chat message, and as a Parcelable, Android can pass it between
 * components. writeToParcel and the Parcel constructor must keep the same field order: timeStamp,
 * talkerRead, content, sent, uid, type. A Parcel is read back sequentially, so any mismatch shifts
 * every later field. CREATOR rebuilds instances through that constructor.
 */
package com.ixratia.investment.bean;

import android.os.Parcel;
import android.os.Parcelable;

//消息同步实体类
public class MessageSynchronizationBean implements Parcelable{

    public long timeStamp;
    public boolean talkerRead;          //已读
    public boolean sent;                //发送,接收  true,false
    public int type;                    //消息类型
    public int uid;
    public String content;

    public MessageSynchronizationBean(long timeStamp, boolean talkerRead, String content, boolean sent, int uid, int type) {
        this.talkerRead = talkerRead;
        this.timeStamp = timeStamp;
        this.content = content;
        this.sent = sent;
        this.uid = uid;
        this.type = type;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.timeStamp);
        // Booleans are written as a byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.talkerRead ? (byte) 1 : (byte) 0);
        dest.writeString(this.content);
        dest.writeByte(this.sent ? (byte) 1 : (byte) 0);
        dest.writeInt(this.uid);
        dest.writeInt(this.type);
    }

    /**
     * The no-argument constructor leaves content null, the numbers 0 and both flags false.
     */
    public MessageSynchronizationBean() {
    }

    protected MessageSynchronizationBean(Parcel in) {
        this.timeStamp = in.readLong();
        this.talkerRead = in.readByte() != 0;
        this.content = in.readString();
        this.sent = in.readByte() != 0;
        this.uid = in.readInt();
        this.type = in.readInt();
    }

    public static final Creator<MessageSynchronizationBean> CREATOR = new Creator<MessageSynchronizationBean>() {
        @Override
        public MessageSynchronizationBean createFromParcel(Parcel source) {
            return new MessageSynchronizationBean(source);
        }

        @Override
        public MessageSynchronizationBean[] newArray(int size) {
            return new MessageSynchronizationBean[size];
        }
    };
}
