/*
 * Single chat message, stored in the ChatInfo LiteOrm table and also Serializable. Identity is the
 * id alone, so equals and hashCode treat two messages with the same id as one, whatever their
 * content or flags.
 */
package com.ixratia.investment.bean;

import android.text.SpannableString;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 * Chat Single Bean
 *
 */
@Table("ChatInfo")
public class ChatInfo implements Serializable {

    /**
     * The primary key is assigned by the app (BY_MYSELF), so id must be set before saving, and two
     * messages with the same id collide.
     */
    @Column("id")
    @PrimaryKey(AssignType.BY_MYSELF)
    public long id;
    public int type;
    public String uid;
    public String avatar;
    public String content;
    public String refer;
    public int chatType = 0;//1 圆桌邀请
    public long timeStamp;

    public boolean sent;  //是否已发送
    public boolean isSending;
    public boolean read;//自己是否阅读
    public boolean sendFailure;
    public boolean talkerRead;//对方是否阅读

    @Ignore
    public Extra extra;
    public UsercardData usercardData;
    public transient SpannableString textSpanString;
    public boolean beBack;

    public ChatInfo() {}

    public ChatInfo(int type, long timeStamp) {
        this.type = type;
        this.timeStamp = timeStamp;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ChatInfo chatInfo = (ChatInfo) obj;

        if (getId() != chatInfo.getId()) {
            return false;
        }
        return true;
    }


    public long getId() {
        return id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low halves; for example, id 5
        // gives 5.
        return (int) (getId() ^ (getId() >>> 32));
    }

    public void setId(long id) {
        this.id = id;
    }
}
