/*
 * Parcelable filter option. CREATOR rebuilds instances through the protected Parcel constructor,
 * which reads val, desc, position and isSelected in the same order writeToParcel writes them. type
 * is not written, so it comes back as 0 after a parcel round trip. Equality and hashing depend
 * only on val.
 */
package com.ixratia.investment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FilterItem implements Parcelable {

    /**
     * Parcelable requires this static field; newArray returns an array whose elements are all
     * null.
     */
    public static final Creator<FilterItem> CREATOR = new Creator<FilterItem>() {
        @Override
        public FilterItem createFromParcel(Parcel in) {
            return new FilterItem(in);
        }

        @Override
        public FilterItem[] newArray(int size) {
            return new FilterItem[size];
        }
    };

    /**
     * Gson fills this field from the JSON key value or, failing that, val; when writing it emits
     * value.
     */
    @SerializedName(value = "value", alternate = "val")
    public String val;
    public String desc;
    public int position;
    public boolean isSelected;
    public int type;

    public FilterItem() {
    }

    public FilterItem(String desc) {
        this.desc = desc;
    }

    public FilterItem(String desc, String val) {
        this.desc = desc;
        this.val = val;
    }

    public FilterItem(String desc, boolean isSelected) {
        this.desc = desc;
        this.isSelected = isSelected;
    }

    public FilterItem(String desc, String val, boolean isSelected) {
        this.desc = desc;
        this.val = val;
        this.isSelected = isSelected;
    }

    /**
     * Reads must mirror the write order exactly; swapping two reads would put desc into val and
     * the reverse.
     */
    protected FilterItem(Parcel in) {
        val = in.readString();
        desc = in.readString();
        position = in.readInt();
        // The flag travels as one byte, and any nonzero byte reads as true.
        isSelected = in.readByte() != 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FilterItem filterItem = (FilterItem) obj;
        // Throws NullPointerException when this item's val is null, as with FilterItem(desc). A
        // null val on the other item just gives false.
        return getVal().equals(filterItem.getVal());
    }

    public String getDesc() {
        return desc;
    }

    public String getVal() {
        return val;
    }

    @Override
    public int hashCode() {
        // Also throws NullPointerException when val is null, so desc-only items can't be put in a
        // HashSet or used as HashMap keys until val is set.
        return getVal().hashCode();
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setVal(String val) {
        this.val = val;
    }

    @Override
    public String toString() {
        // Prints only isSelected and desc, so two items with different val can print the same.
        return "FilterItem{" +
                "isSelected=" + isSelected +
                ", desc='" + desc + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the order the Parcel constructor must read.
        dest.writeString(val);
        dest.writeString(desc);
        dest.writeInt(position);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
